/*
 * Binds a suggested-contact item, rooted at a ConstraintLayout, to an image view, a name text and
 * a letter text. inflate inflates the layout and passes the root to bind. bind casts the root to
 * serve as suggestedContactHolder, then resolves the other three views by id, throwing with the
 * name of the first id it fails to find.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemSuggestedContactNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout suggestedContactHolder;

  @NonNull
  public final ImageView suggestedContactImage;

  @NonNull
  public final TextView suggestedContactName;

  @NonNull
  public final TextView suggestedUsernameLetterTv;

  private ItemSuggestedContactNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout suggestedContactHolder, @NonNull ImageView suggestedContactImage,
      @NonNull TextView suggestedContactName, @NonNull TextView suggestedUsernameLetterTv) {
    this.rootView = rootView;
    this.suggestedContactHolder = suggestedContactHolder;
    this.suggestedContactImage = suggestedContactImage;
    this.suggestedContactName = suggestedContactName;
    this.suggestedUsernameLetterTv = suggestedUsernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root params have no container to resolve against before the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added afterwards when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_suggested_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedContactNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup. A root of another type throws ClassCastException
      // before id is assigned, so the missing-id path can only report one of the three ids below.
      ConstraintLayout suggestedContactHolder = (ConstraintLayout) rootView;

      id = R.id.suggested_contact_image;
      ImageView suggestedContactImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestedContactImage == null) {
        break missingId;
      }

      id = R.id.suggested_contact_name;
      TextView suggestedContactName = ViewBindings.findChildViewById(rootView, id);
      if (suggestedContactName == null) {
        break missingId;
      }

      id = R.id.suggested_username_letter_tv;
      TextView suggestedUsernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUsernameLetterTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root field and suggestedContactHolder end up
      // as the same object.
      return new ItemSuggestedContactNewBinding((ConstraintLayout) rootView, suggestedContactHolder,
          suggestedContactImage, suggestedContactName, suggestedUsernameLetterTv);
    }
    // If suggested_contact_name is absent, the image lookup has already succeeded, id holds
    // suggested_contact_name, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
