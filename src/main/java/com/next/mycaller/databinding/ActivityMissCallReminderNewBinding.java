/*
 * Binds the views of R.layout.activity_miss_call_reminder_new to typed final fields. The inflate
 * overloads inflate the layout, attach it to a parent only on request, and pass the root to bind.
 * bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first one absent; otherwise it builds the instance through the private constructor.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every public field is non-null on a returned instance, because bind constructs one only after
 * all its lookups succeed.
 */
public final class ActivityMissCallReminderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final MaterialCardView cvSnoozeTime;

  @NonNull
  public final MaterialCardView detailsBtn;

  @NonNull
  public final LinearLayout llNumber;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCallFrom;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerNumber;

  @NonNull
  public final TextView tvSnoozeTime;

  /**
   * Typed as plain View, so any widget with id view10 satisfies bind. The other fields require
   * their exact declared class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final View view10;

  private ActivityMissCallReminderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnMinus, @NonNull ImageView btnOk,
      @NonNull ImageView btnPlus, @NonNull MaterialCardView cvSnoozeTime,
      @NonNull MaterialCardView detailsBtn, @NonNull LinearLayout llNumber,
      @NonNull ConstraintLayout main, @NonNull TextView tvCallFrom, @NonNull TextView tvCallerName,
      @NonNull TextView tvCallerNumber, @NonNull TextView tvSnoozeTime, @NonNull View view10) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnOk = btnOk;
    this.btnPlus = btnPlus;
    this.cvSnoozeTime = cvSnoozeTime;
    this.detailsBtn = detailsBtn;
    this.llNumber = llNumber;
    this.main = main;
    this.tvCallFrom = tvCallFrom;
    this.tvCallerName = tvCallerName;
    this.tvCallerNumber = tvCallerNumber;
    this.tvSnoozeTime = tvSnoozeTime;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissCallReminderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissCallReminderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root, not parent. Attaching happens on
    // the next lines, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_miss_call_reminder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissCallReminderNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id searched. For example,
    // a missing tv_caller_name leaves id equal to R.id.tv_caller_name.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cvSnoozeTime;
      MaterialCardView cvSnoozeTime = ViewBindings.findChildViewById(rootView, id);
      if (cvSnoozeTime == null) {
        break missingId;
      }

      id = R.id.detailsBtn;
      MaterialCardView detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      // The root is cast, not looked up. A non-ConstraintLayout root throws ClassCastException
      // here, though only after the seven lookups above succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_call_from;
      TextView tvCallFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFrom == null) {
        break missingId;
      }

      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tv_caller_number;
      TextView tvCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNumber == null) {
        break missingId;
      }

      id = R.id.tvSnoozeTime;
      TextView tvSnoozeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeTime == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new ActivityMissCallReminderNewBinding((ConstraintLayout) rootView, btnClose, btnMinus,
          btnOk, btnPlus, cvSnoozeTime, detailsBtn, llNumber, main, tvCallFrom, tvCallerName,
          tvCallerNumber, tvSnoozeTime, view10);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
