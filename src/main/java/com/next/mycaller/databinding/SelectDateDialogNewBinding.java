/*
 * Binds the date-selection dialog layout: a DatePicker, a btnContinue TextView and a LinearLayout,
 * held under a ConstraintLayout root. inflate produces the tree from
 * R.layout.select_date_dialog_new and passes its root to bind. bind checks the three children in
 * the order btnContinue, date_Picker, linear_layout and throws on the first absent one, so a
 * binding never holds a null field.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class SelectDateDialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout linearLayout;

  private SelectDateDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull DatePicker datePicker,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.datePicker = datePicker;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for LayoutParams only. Attaching is done by addView
    // afterward, so that bind is handed the inflated root.
    View root = inflater.inflate(R.layout.select_date_dialog_new, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent would fail here, so the caller must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching. When a search fails, id therefore names exactly
   * the view that was not found.
   */
  @NonNull
  public static SelectDateDialogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The lookup uses the id name as the layout declares it, date_Picker, which differs in case
      // from the field name.
      id = R.id.date_Picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children are found.
      return new SelectDateDialogNewBinding((ConstraintLayout) rootView, btnContinue, datePicker,
          linearLayout);
    }
    // For example, a layout lacking linear_layout passes the first two checks and reports
    // id/linear_layout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
