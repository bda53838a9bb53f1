/*
 * Binds the four views of sync_contacts_permission_dialog_layout_new, two CardViews and two
 * TextViews, under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up allowBtn, crossId, txt1 and txt_desp in that order and throws a
 * NullPointerException naming the first one missing; otherwise it returns an object whose fields
 * never change.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class SyncContactsPermissionDialogLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView allowBtn;

  @NonNull
  public final CardView crossId;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtDesp;

  private SyncContactsPermissionDialogLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView allowBtn, @NonNull CardView crossId, @NonNull TextView txt1,
      @NonNull TextView txtDesp) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.crossId = crossId;
    this.txt1 = txt1;
    this.txtDesp = txtDesp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncContactsPermissionDialogLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The view is added after inflation so that bind
   * gets the layout root rather than parent.
   */
  @NonNull
  public static SyncContactsPermissionDialogLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_contacts_permission_dialog_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other class fails the cast at the return with
   * ClassCastException, but only after all four lookups succeed.
   */
  @NonNull
  public static SyncContactsPermissionDialogLayoutNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so a break leaves it naming the missing view for
    // the message below.
    missingId: {
      id = R.id.allowBtn;
      CardView allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.crossId;
      CardView crossId = ViewBindings.findChildViewById(rootView, id);
      if (crossId == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_desp;
      TextView txtDesp = ViewBindings.findChildViewById(rootView, id);
      if (txtDesp == null) {
        break missingId;
      }

      return new SyncContactsPermissionDialogLayoutNewBinding((ConstraintLayout) rootView, allowBtn,
          crossId, txt1, txtDesp);
    }
    // If only txt1 and txt_desp were absent, the message would name txt1, since it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
