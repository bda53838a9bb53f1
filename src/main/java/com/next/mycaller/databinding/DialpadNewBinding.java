/*
 * Wraps the dialpad_new layout and exposes twelve keys as typed, final view fields: ten digits
 * plus asterisk and hashtag, each as a TextView paired with a RelativeLayout holder. Inflating
 * goes through inflate, which always ends in bind; binding an existing tree calls bind directly.
 * bind finds each child view by id in a fixed order and passes them to the private constructor
 * only when all are present. If one is missing it throws, naming that view's resource, and the
 * layout root must be a ConstraintLayout because bind casts it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialpadNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, shared with dialpadHolder and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view found by R.id.dialpad_0; every key field is paired with a holder found by the same
   * id plus "_holder".
   */
  @NonNull
  public final TextView dialpad0;

  @NonNull
  public final RelativeLayout dialpad0Holder;

  @NonNull
  public final TextView dialpad1;

  @NonNull
  public final RelativeLayout dialpad1Holder;

  @NonNull
  public final TextView dialpad2;

  @NonNull
  public final RelativeLayout dialpad2Holder;

  @NonNull
  public final TextView dialpad3;

  @NonNull
  public final RelativeLayout dialpad3Holder;

  @NonNull
  public final TextView dialpad4;

  @NonNull
  public final RelativeLayout dialpad4Holder;

  @NonNull
  public final TextView dialpad5;

  @NonNull
  public final RelativeLayout dialpad5Holder;

  @NonNull
  public final TextView dialpad6;

  @NonNull
  public final RelativeLayout dialpad6Holder;

  @NonNull
  public final TextView dialpad7;

  @NonNull
  public final RelativeLayout dialpad7Holder;

  @NonNull
  public final TextView dialpad8;

  @NonNull
  public final RelativeLayout dialpad8Holder;

  @NonNull
  public final TextView dialpad9;

  @NonNull
  public final RelativeLayout dialpad9Holder;

  /**
   * Unlike the dialog dialpad binding, the asterisk key is present here, as a TextView with its
   * own holder.
   */
  @NonNull
  public final TextView dialpadAsterisk;

  @NonNull
  public final RelativeLayout dialpadAsteriskHolder;

  /**
   * Here the hashtag key is a TextView with a holder, so it can be handled like the digit keys
   * rather than as an image.
   */
  @NonNull
  public final TextView dialpadHashtag;

  @NonNull
  public final RelativeLayout dialpadHashtagHolder;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout dialpadHolder;

  private DialpadNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialpad0,
      @NonNull RelativeLayout dialpad0Holder, @NonNull TextView dialpad1,
      @NonNull RelativeLayout dialpad1Holder, @NonNull TextView dialpad2,
      @NonNull RelativeLayout dialpad2Holder, @NonNull TextView dialpad3,
      @NonNull RelativeLayout dialpad3Holder, @NonNull TextView dialpad4,
      @NonNull RelativeLayout dialpad4Holder, @NonNull TextView dialpad5,
      @NonNull RelativeLayout dialpad5Holder, @NonNull TextView dialpad6,
      @NonNull RelativeLayout dialpad6Holder, @NonNull TextView dialpad7,
      @NonNull RelativeLayout dialpad7Holder, @NonNull TextView dialpad8,
      @NonNull RelativeLayout dialpad8Holder, @NonNull TextView dialpad9,
      @NonNull RelativeLayout dialpad9Holder, @NonNull TextView dialpadAsterisk,
      @NonNull RelativeLayout dialpadAsteriskHolder, @NonNull TextView dialpadHashtag,
      @NonNull RelativeLayout dialpadHashtagHolder, @NonNull ConstraintLayout dialpadHolder) {
    this.rootView = rootView;
    this.dialpad0 = dialpad0;
    this.dialpad0Holder = dialpad0Holder;
    this.dialpad1 = dialpad1;
    this.dialpad1Holder = dialpad1Holder;
    this.dialpad2 = dialpad2;
    this.dialpad2Holder = dialpad2Holder;
    this.dialpad3 = dialpad3;
    this.dialpad3Holder = dialpad3Holder;
    this.dialpad4 = dialpad4;
    this.dialpad4Holder = dialpad4Holder;
    this.dialpad5 = dialpad5;
    this.dialpad5Holder = dialpad5Holder;
    this.dialpad6 = dialpad6;
    this.dialpad6Holder = dialpad6Holder;
    this.dialpad7 = dialpad7;
    this.dialpad7Holder = dialpad7Holder;
    this.dialpad8 = dialpad8;
    this.dialpad8Holder = dialpad8Holder;
    this.dialpad9 = dialpad9;
    this.dialpad9Holder = dialpad9Holder;
    this.dialpadAsterisk = dialpadAsterisk;
    this.dialpadAsteriskHolder = dialpadAsteriskHolder;
    this.dialpadHashtag = dialpadHashtag;
    this.dialpadHashtagHolder = dialpadHashtagHolder;
    this.dialpadHolder = dialpadHolder;
  }

  /**
   * Hands back the root given to bind, ready to be shown or added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root carries no layout params from a
   * container.
   */
  @NonNull
  public static DialpadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true, the inflater returns the parent, and
    // bind needs the layout root. Passing the parent still lets it supply the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialpad_new, parent, false);
    // Attaching is done here by hand, and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a dialpad_new tree; a root of another type fails the ConstraintLayout
   * cast, and a missing key fails the lookups below.
   */
  @NonNull
  public static DialpadNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each lookup first stores its id in id and then breaks on null, so leaving the block early
    // always carries the id of the first view that could not be found.
    missingId: {
      id = R.id.dialpad_0;
      TextView dialpad0 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0 == null) {
        break missingId;
      }

      id = R.id.dialpad_0_holder;
      RelativeLayout dialpad0Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_1;
      TextView dialpad1 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1 == null) {
        break missingId;
      }

      id = R.id.dialpad_1_holder;
      RelativeLayout dialpad1Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_2;
      TextView dialpad2 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2 == null) {
        break missingId;
      }

      id = R.id.dialpad_2_holder;
      RelativeLayout dialpad2Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_3;
      TextView dialpad3 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3 == null) {
        break missingId;
      }

      id = R.id.dialpad_3_holder;
      RelativeLayout dialpad3Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_4;
      TextView dialpad4 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4 == null) {
        break missingId;
      }

      id = R.id.dialpad_4_holder;
      RelativeLayout dialpad4Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_5;
      TextView dialpad5 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5 == null) {
        break missingId;
      }

      id = R.id.dialpad_5_holder;
      RelativeLayout dialpad5Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_6;
      TextView dialpad6 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6 == null) {
        break missingId;
      }

      id = R.id.dialpad_6_holder;
      RelativeLayout dialpad6Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_7;
      TextView dialpad7 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7 == null) {
        break missingId;
      }

      id = R.id.dialpad_7_holder;
      RelativeLayout dialpad7Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_8;
      TextView dialpad8 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8 == null) {
        break missingId;
      }

      id = R.id.dialpad_8_holder;
      RelativeLayout dialpad8Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_9;
      TextView dialpad9 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9 == null) {
        break missingId;
      }

      id = R.id.dialpad_9_holder;
      RelativeLayout dialpad9Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9Holder == null) {
        break missingId;
      }

      // The asterisk and hashtag pairs are checked last, so a layout missing both a digit and one
      // of these reports the digit.
      id = R.id.dialpad_asterisk;
      TextView dialpadAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsterisk == null) {
        break missingId;
      }

      id = R.id.dialpad_asterisk_holder;
      RelativeLayout dialpadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsteriskHolder == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag;
      TextView dialpadHashtag = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtag == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag_holder;
      RelativeLayout dialpadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtagHolder == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast and used both as the binding root and as this field.
      ConstraintLayout dialpadHolder = (ConstraintLayout) rootView;

      return new DialpadNewBinding((ConstraintLayout) rootView, dialpad0, dialpad0Holder, dialpad1,
          dialpad1Holder, dialpad2, dialpad2Holder, dialpad3, dialpad3Holder, dialpad4,
          dialpad4Holder, dialpad5, dialpad5Holder, dialpad6, dialpad6Holder, dialpad7,
          dialpad7Holder, dialpad8, dialpad8Holder, dialpad9, dialpad9Holder, dialpadAsterisk,
          dialpadAsteriskHolder, dialpadHashtag, dialpadHashtagHolder, dialpadHolder);
    }
    // Only reachable through a break. For example, if all digits resolve but
    // dialpad_hashtag_holder does not, id is R.id.dialpad_hashtag_holder, and its full resource
    // name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
