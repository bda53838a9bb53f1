/*
 * Binds the message_menu_pop_up_new layout, a MaterialCardView root holding three TextViews for
 * spam, block and delete, to typed references. The inflate methods inflate the layout and pass its
 * root to bind. bind looks up each TextView by id in order and builds the holder only when all
 * three are found; otherwise it throws with the name of the first one that is missing.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class MessageMenuPopUpNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addToSpamLayout;

  @NonNull
  public final TextView blockLayout;

  @NonNull
  public final TextView deleteLayout;

  private MessageMenuPopUpNewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addToSpamLayout, @NonNull TextView blockLayout,
      @NonNull TextView deleteLayout) {
    this.rootView = rootView;
    this.addToSpamLayout = addToSpamLayout;
    this.blockLayout = blockLayout;
    this.deleteLayout = deleteLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMenuPopUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither given parent layout params nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMenuPopUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to make matching layout params, and attaching happens in the step below.
    // Asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.message_menu_pop_up_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMenuPopUpNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addToSpamLayout;
      TextView addToSpamLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToSpamLayout == null) {
        break missingId;
      }

      id = R.id.blockLayout;
      TextView blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      TextView deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a MaterialCardView or this
      // cast throws ClassCastException.
      return new MessageMenuPopUpNewBinding((MaterialCardView) rootView, addToSpamLayout,
          blockLayout, deleteLayout);
    }
    // If blockLayout is absent, id still holds R.id.blockLayout after addToSpamLayout was found,
    // so the message ends in id/blockLayout and deleteLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
