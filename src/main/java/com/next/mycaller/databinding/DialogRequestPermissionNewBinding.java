/*
 * Binds the dialog_request_permission_new layout: inflate builds the views and passes the root to
 * bind. bind finds six required children (an image, four text views and a card) and stores them
 * with the ConstraintLayout root in final fields. The object keeps no other state and is produced
 * only when every child was found; otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogRequestPermissionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final CardView yesId;

  private DialogRequestPermissionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView subtext, @NonNull TextView tvBtn,
      @NonNull TextView tvDescription, @NonNull TextView txt1, @NonNull CardView yesId) {
    this.rootView = rootView;
    this.img = img;
    this.subtext = subtext;
    this.tvBtn = tvBtn;
    this.tvDescription = tvDescription;
    this.txt1 = txt1;
    this.yesId = yesId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's top view; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_request_permission_new, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go img, subtext, tv_btn, tv_description, txt1, yesId. If img and subtext exist but
   * tv_btn does not, the exception names tv_btn and the remaining ids are never looked up.
   */
  @NonNull
  public static DialogRequestPermissionNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.yesId;
      CardView yesId = ViewBindings.findChildViewById(rootView, id);
      if (yesId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogRequestPermissionNewBinding((ConstraintLayout) rootView, img, subtext, tvBtn,
          tvDescription, txt1, yesId);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
