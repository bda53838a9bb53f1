/*
 * Binds the short-code info layout, a RelativeLayout root holding a divider, an info icon and a
 * text view. inflate creates the tree and calls bind. bind fetches the three children in order and
 * throws a NullPointerException naming the first missing ID. replyDisabledInfoHolder and getRoot
 * return the same RelativeLayout.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class LayoutInvalidShortCodeInfoNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so a view of any type with that ID satisfies the lookup.
   */
  @NonNull
  public final View attachmentDivider;

  @NonNull
  public final AppCompatImageView replyDisabledInfo;

  /**
   * Same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final RelativeLayout replyDisabledInfoHolder;

  @NonNull
  public final AppCompatTextView replyDisabledText;

  private LayoutInvalidShortCodeInfoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View attachmentDivider, @NonNull AppCompatImageView replyDisabledInfo,
      @NonNull RelativeLayout replyDisabledInfoHolder, @NonNull AppCompatTextView replyDisabledText) {
    this.rootView = rootView;
    this.attachmentDivider = attachmentDivider;
    this.replyDisabledInfo = replyDisabledInfo;
    this.replyDisabledInfoHolder = replyDisabledInfoHolder;
    this.replyDisabledText = replyDisabledText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvalidShortCodeInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvalidShortCodeInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invalid_short_code_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvalidShortCodeInfoNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id names the child not found; for instance, a layout lacking reply_disabled_text
    // leaves id at R.id.reply_disabled_text after the first two lookups succeed.
    missingId: {
      id = R.id.attachment_divider;
      View attachmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDivider == null) {
        break missingId;
      }

      id = R.id.reply_disabled_info;
      AppCompatImageView replyDisabledInfo = ViewBindings.findChildViewById(rootView, id);
      if (replyDisabledInfo == null) {
        break missingId;
      }

      // Being the root, this cannot be missing, so it never changes id; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout replyDisabledInfoHolder = (RelativeLayout) rootView;

      id = R.id.reply_disabled_text;
      AppCompatTextView replyDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (replyDisabledText == null) {
        break missingId;
      }

      // Both root arguments are the same object, passed once as the root and once as the holder.
      return new LayoutInvalidShortCodeInfoNewBinding((RelativeLayout) rootView, attachmentDivider,
          replyDisabledInfo, replyDisabledInfoHolder, replyDisabledText);
    }
    // Only reached by a break, so id is the first required ID not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
