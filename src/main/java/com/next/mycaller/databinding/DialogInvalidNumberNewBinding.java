/*
 * Binds the dialog_invalid_number_new layout to an object that exposes its one description text
 * view alongside the ConstraintLayout root. inflate creates the tree and passes it to bind, the
 * only place the text view is resolved.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogInvalidNumberNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogInvalidNumberDesc;

  private DialogInvalidNumberNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogInvalidNumberDesc) {
    this.rootView = rootView;
    this.dialogInvalidNumberDesc = dialogInvalidNumberDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while attaching by hand gives the view the parent's layout params
    // and leaves attachment to attachToParent.
    View root = inflater.inflate(R.layout.dialog_invalid_number_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidNumberNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required view, so any failure message names dialog_invalid_number_desc.
      // The root cast below runs only after that view is found.
      id = R.id.dialog_invalid_number_desc;
      TextView dialogInvalidNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvalidNumberDesc == null) {
        break missingId;
      }

      return new DialogInvalidNumberNewBinding((ConstraintLayout) rootView,
          dialogInvalidNumberDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
