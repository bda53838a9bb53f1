/*
 * Binds the reminder-time dialog layout: an rcvTime RecyclerView, a tv_message1 TextView and
 * cancel and submit MaterialCardViews under a ConstraintLayout root. inflate builds the tree from
 * R.layout.select_reminder_time_dialog_new and passes it to bind. bind finds each child in
 * declaration order and returns a complete binding, or throws a NullPointerException naming the
 * first id not found. The binding sets no adapter or listeners; whoever creates it configures
 * those on the exposed fields.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class SelectReminderTimeDialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cancelBtn;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final TextView tvMessage1;

  private SelectReminderTimeDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cancelBtn, @NonNull RecyclerView rcvTime,
      @NonNull MaterialCardView submitBtn, @NonNull TextView tvMessage1) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.rcvTime = rcvTime;
    this.submitBtn = submitBtn;
    this.tvMessage1 = tvMessage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectReminderTimeDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectReminderTimeDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's LayoutParams. Attaching is deferred to addView so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.select_reminder_time_dialog_new, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches cancelBtn, rcv_time, submitBtn and tv_message1 in that order. The first one absent
   * ends the search and is the one named in the exception.
   */
  @NonNull
  public static SelectReminderTimeDialogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The report-spam binding also looks up the cancelBtn id, with a CardView field there. Each
      // binding searches only under its own root, so the same id resolves to a different view in
      // each layout.
      id = R.id.cancelBtn;
      MaterialCardView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.rcv_time;
      RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialCardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all four children have been found.
      return new SelectReminderTimeDialogNewBinding((ConstraintLayout) rootView, cancelBtn, rcvTime,
          submitBtn, tvMessage1);
    }
    // The message carries the resource name of the last id tried, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
