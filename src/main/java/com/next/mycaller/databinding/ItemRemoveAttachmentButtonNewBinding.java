/*
 * Wraps the remove-attachment button layout, whose root is a CoordinatorLayout, and exposes its
 * single image view as a final field. Both inflate overloads inflate the layout and pass the root
 * to bind, and bind can also be called on a view that is already inflated. bind finds the image by
 * id and either builds the holder or throws with that id's resource name.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemRemoveAttachmentButtonNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView removeAttachmentButton;

  private ItemRemoveAttachmentButtonNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView removeAttachmentButton) {
    this.rootView = rootView;
    this.removeAttachmentButton = removeAttachmentButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveAttachmentButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveAttachmentButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the parent only supplies layout params. The root is
    // added afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remove_attachment_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveAttachmentButtonNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break straight to the throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.remove_attachment_button;
      AppCompatImageView removeAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachmentButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or bind throws
      // ClassCastException.
      return new ItemRemoveAttachmentButtonNewBinding((CoordinatorLayout) rootView,
          removeAttachmentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
