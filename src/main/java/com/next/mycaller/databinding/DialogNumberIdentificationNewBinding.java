/*
 * Binds the dialog_number_identification_new layout to typed fields under a ConstraintLayout root:
 * two MaterialCardView instances, one a next button, plus a first-name EditText, a close image, a
 * linear text container and a text label. inflate creates the tree and passes it to bind, which
 * looks up all six children once and fails on the first one absent. The fields are final, so a
 * binding keeps the views found when bind ran.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class DialogNumberIdentificationNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LinearLayout llTextPlace;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView textView36;

  private DialogNumberIdentificationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull EditText edtFirstName,
      @NonNull ImageView imvClose, @NonNull LinearLayout llTextPlace,
      @NonNull MaterialCardView materialCardView, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtFirstName = edtFirstName;
    this.imvClose = imvClose;
    this.llTextPlace = llTextPlace;
    this.materialCardView = materialCardView;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberIdentificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberIdentificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent sizes the root's layout params for it without attaching. Attachment
    // happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_number_identification_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberIdentificationNewBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups in field order, and id is reassigned before each. A layout missing
    // both imv_close and textView36 reports imv_close, the earlier of the two.
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.ll_text_place;
      LinearLayout llTextPlace = ViewBindings.findChildViewById(rootView, id);
      if (llTextPlace == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // Only the root is cast here. Every child was checked non-null above, so the constructor
      // never receives a null child.
      return new DialogNumberIdentificationNewBinding((ConstraintLayout) rootView, btnNext,
          edtFirstName, imvClose, llTextPlace, materialCardView, textView36);
    }
    // getResourceName turns the numeric id into its readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
