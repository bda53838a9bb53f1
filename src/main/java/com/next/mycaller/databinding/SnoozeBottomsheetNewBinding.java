/*
 * Builds an object holding the views of the snooze_bottomsheet_new layout under a ConstraintLayout
 * root. inflate creates the view tree and hands it to bind. bind looks up twenty-four children by
 * id in a fixed order, throws a NullPointerException naming the first absent id, and otherwise
 * passes them all to the private constructor. Six sets of three fields follow one pattern: a
 * ConstraintLayout (constraint30Min and so on), an ImageView (iv30min and so on) and a TextView
 * (tv30min and so on). References never change after construction.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Constructed only through bind, so every field is non-null; bind refuses to build the object
 * otherwise.
 */
public final class SnoozeBottomsheetNewBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; a root of any other class fails that cast
   * with ClassCastException, though only after all twenty-four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if it is absent the error names btn_ok, whichever other ids are also
   * missing.
   */
  @NonNull
  public final AppCompatButton btnOk;

  /**
   * The constraint* layouts match the iv* images and tv* labels below by suffix, though the
   * spelling differs, for example constraint2Hour, iv2hours and tv2hours; the binding itself does
   * not link them.
   */
  @NonNull
  public final ConstraintLayout constraint1Day;

  @NonNull
  public final ConstraintLayout constraint1Hour;

  @NonNull
  public final ConstraintLayout constraint2Hour;

  @NonNull
  public final ConstraintLayout constraint30Min;

  @NonNull
  public final ConstraintLayout constraint8Hour;

  @NonNull
  public final ConstraintLayout constraintInfinite;

  /**
   * constraintLayout20 to 22 are checked like the rest, so their ids must also exist in the layout
   * or bind fails.
   */
  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView iv1day;

  @NonNull
  public final ImageView iv1hour;

  @NonNull
  public final ImageView iv2hours;

  @NonNull
  public final ImageView iv30min;

  @NonNull
  public final ImageView iv8hours;

  @NonNull
  public final ImageView ivInfinite;

  @NonNull
  public final TextView tv1day;

  @NonNull
  public final TextView tv1hour;

  @NonNull
  public final TextView tv2hours;

  @NonNull
  public final TextView tv30min;

  @NonNull
  public final TextView tv8hours;

  @NonNull
  public final TextView tvInfinite;

  @NonNull
  public final TextView tvSnoozeTitle;

  /**
   * Only stores the references, relying on bind to have already checked each one for null.
   */
  private SnoozeBottomsheetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ConstraintLayout constraint1Day,
      @NonNull ConstraintLayout constraint1Hour, @NonNull ConstraintLayout constraint2Hour,
      @NonNull ConstraintLayout constraint30Min, @NonNull ConstraintLayout constraint8Hour,
      @NonNull ConstraintLayout constraintInfinite, @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout22,
      @NonNull ImageView imgCross, @NonNull ImageView iv1day, @NonNull ImageView iv1hour,
      @NonNull ImageView iv2hours, @NonNull ImageView iv30min, @NonNull ImageView iv8hours,
      @NonNull ImageView ivInfinite, @NonNull TextView tv1day, @NonNull TextView tv1hour,
      @NonNull TextView tv2hours, @NonNull TextView tv30min, @NonNull TextView tv8hours,
      @NonNull TextView tvInfinite, @NonNull TextView tvSnoozeTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.constraint1Day = constraint1Day;
    this.constraint1Hour = constraint1Hour;
    this.constraint2Hour = constraint2Hour;
    this.constraint30Min = constraint30Min;
    this.constraint8Hour = constraint8Hour;
    this.constraintInfinite = constraintInfinite;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout22 = constraintLayout22;
    this.imgCross = imgCross;
    this.iv1day = iv1day;
    this.iv1hour = iv1hour;
    this.iv2hours = iv2hours;
    this.iv30min = iv30min;
    this.iv8hours = iv8hours;
    this.ivInfinite = ivInfinite;
    this.tv1day = tv1day;
    this.tv1hour = tv1hour;
    this.tv2hours = tv2hours;
    this.tv30min = tv30min;
    this.tv8hours = tv8hours;
    this.tvInfinite = tvInfinite;
    this.tvSnoozeTitle = tvSnoozeTitle;
  }

  /**
   * Returns the ConstraintLayout that bind was given, not a newly looked-up view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent are dropped and
   * nothing is attached.
   */
  @NonNull
  public static SnoozeBottomsheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException from addView once
   * inflation is done.
   */
  @NonNull
  public static SnoozeBottomsheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout parameters suited to
    // parent, while the returned view stays the layout root rather than parent.
    View root = inflater.inflate(R.layout.snooze_bottomsheet_new, parent, false);
    // Adding the view here by hand is what lets bind always receive the layout root; inflating
    // with attach true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-four ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static SnoozeBottomsheetNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id; the block is
    // never left normally, because it ends in a return.
    missingId: {
      // Setting id before every lookup keeps it pointing at the current view, which is the one the
      // error message below reports.
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constraint1Day;
      ConstraintLayout constraint1Day = ViewBindings.findChildViewById(rootView, id);
      if (constraint1Day == null) {
        break missingId;
      }

      id = R.id.constraint1Hour;
      ConstraintLayout constraint1Hour = ViewBindings.findChildViewById(rootView, id);
      if (constraint1Hour == null) {
        break missingId;
      }

      id = R.id.constraint2Hour;
      ConstraintLayout constraint2Hour = ViewBindings.findChildViewById(rootView, id);
      if (constraint2Hour == null) {
        break missingId;
      }

      id = R.id.constraint30Min;
      ConstraintLayout constraint30Min = ViewBindings.findChildViewById(rootView, id);
      if (constraint30Min == null) {
        break missingId;
      }

      id = R.id.constraint8Hour;
      ConstraintLayout constraint8Hour = ViewBindings.findChildViewById(rootView, id);
      if (constraint8Hour == null) {
        break missingId;
      }

      id = R.id.constraintInfinite;
      ConstraintLayout constraintInfinite = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfinite == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.iv_1day;
      ImageView iv1day = ViewBindings.findChildViewById(rootView, id);
      if (iv1day == null) {
        break missingId;
      }

      id = R.id.iv_1hour;
      ImageView iv1hour = ViewBindings.findChildViewById(rootView, id);
      if (iv1hour == null) {
        break missingId;
      }

      id = R.id.iv_2hours;
      ImageView iv2hours = ViewBindings.findChildViewById(rootView, id);
      if (iv2hours == null) {
        break missingId;
      }

      id = R.id.iv_30min;
      ImageView iv30min = ViewBindings.findChildViewById(rootView, id);
      if (iv30min == null) {
        break missingId;
      }

      id = R.id.iv_8hours;
      ImageView iv8hours = ViewBindings.findChildViewById(rootView, id);
      if (iv8hours == null) {
        break missingId;
      }

      id = R.id.iv_infinite;
      ImageView ivInfinite = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinite == null) {
        break missingId;
      }

      id = R.id.tv_1day;
      TextView tv1day = ViewBindings.findChildViewById(rootView, id);
      if (tv1day == null) {
        break missingId;
      }

      id = R.id.tv_1hour;
      TextView tv1hour = ViewBindings.findChildViewById(rootView, id);
      if (tv1hour == null) {
        break missingId;
      }

      id = R.id.tv_2hours;
      TextView tv2hours = ViewBindings.findChildViewById(rootView, id);
      if (tv2hours == null) {
        break missingId;
      }

      id = R.id.tv_30min;
      TextView tv30min = ViewBindings.findChildViewById(rootView, id);
      if (tv30min == null) {
        break missingId;
      }

      id = R.id.tv_8hours;
      TextView tv8hours = ViewBindings.findChildViewById(rootView, id);
      if (tv8hours == null) {
        break missingId;
      }

      id = R.id.tv_infinite;
      TextView tvInfinite = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinite == null) {
        break missingId;
      }

      id = R.id.tv_snooze_title;
      TextView tvSnoozeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null.
      return new SnoozeBottomsheetNewBinding((ConstraintLayout) rootView, btnOk, constraint1Day,
          constraint1Hour, constraint2Hour, constraint30Min, constraint8Hour, constraintInfinite,
          constraintLayout20, constraintLayout21, constraintLayout22, imgCross, iv1day, iv1hour,
          iv2hours, iv30min, iv8hours, ivInfinite, tv1day, tv1hour, tv2hours, tv30min, tv8hours,
          tvInfinite, tvSnoozeTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example a name
    // ending in id/tv_snooze_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
