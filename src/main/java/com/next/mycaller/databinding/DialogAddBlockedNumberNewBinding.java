/*
 * Inflates or wraps a dialog layout whose ConstraintLayout root holds an AppCompatButton, a
 * CardView, an ImageView, an EditText, a plain View and an included layout bound through
 * DialpadDialogBinding. inflate defers to bind, which finds each child by ID, wraps the included
 * layout in its own binding and reuses the root as dialogHolder. The holder is built only after
 * every lookup, including the nested bind, has succeeded.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogAddBlockedNumberNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBlock;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final ImageView crossBtn;

  /**
   * A nested binding rather than a View, whose own fields give access to the children of the
   * included layout.
   */
  @NonNull
  public final DialpadDialogBinding dialPad;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout dialogHolder;

  @NonNull
  public final EditText etAddNumber;

  @NonNull
  public final View view;

  private DialogAddBlockedNumberNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBlock, @NonNull CardView cardView8, @NonNull ImageView crossBtn,
      @NonNull DialpadDialogBinding dialPad, @NonNull ConstraintLayout dialogHolder,
      @NonNull EditText etAddNumber, @NonNull View view) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.cardView8 = cardView8;
    this.crossBtn = crossBtn;
    this.dialPad = dialPad;
    this.dialogHolder = dialogHolder;
    this.etAddNumber = etAddNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBlockedNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBlockedNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_blocked_number_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBlockedNumberNewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBlock;
      AppCompatButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.dialPad;
      View dialPad = ViewBindings.findChildViewById(rootView, id);
      if (dialPad == null) {
        break missingId;
      }
      // The raw view is handed to DialpadDialogBinding.bind, which does its own lookups and may
      // throw its own missing-view error naming an ID inside the included layout.
      DialpadDialogBinding binding_dialPad = DialpadDialogBinding.bind(dialPad);

      // Taken from the root before etAddNumber is looked up. The order only affects which missing
      // ID is reported, not the result when all views exist.
      ConstraintLayout dialogHolder = (ConstraintLayout) rootView;

      id = R.id.etAddNumber;
      EditText etAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAddNumber == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under R.id.view passes the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and binding_dialPad, not the raw dial pad view,
      // is what gets stored.
      return new DialogAddBlockedNumberNewBinding((ConstraintLayout) rootView, btnBlock, cardView8,
          crossBtn, binding_dialPad, dialogHolder, etAddNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
