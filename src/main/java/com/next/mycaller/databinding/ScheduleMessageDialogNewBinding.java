/*
 * Binds the schedule-message dialog layout inflated from R.layout.schedule_message_dialog_new.
 * bind finds the date and time image views, the edit_date and edit_time TextViews and a subtitle
 * under the root. The root itself doubles as scheduledMessageDialogHolder, so that field and
 * getRoot return the same ConstraintLayout. A missing child makes bind throw with that id's
 * resource name.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ScheduleMessageDialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dateImage;

  @NonNull
  public final TextView editDate;

  @NonNull
  public final TextView editTime;

  /**
   * This is the same object as rootView, not a separate child; see bind.
   */
  @NonNull
  public final ConstraintLayout scheduledMessageDialogHolder;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageView timeImage;

  private ScheduleMessageDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dateImage, @NonNull TextView editDate, @NonNull TextView editTime,
      @NonNull ConstraintLayout scheduledMessageDialogHolder, @NonNull TextView subtitle,
      @NonNull AppCompatImageView timeImage) {
    this.rootView = rootView;
    this.dateImage = dateImage;
    this.editDate = editDate;
    this.editTime = editTime;
    this.scheduledMessageDialogHolder = scheduledMessageDialogHolder;
    this.subtitle = subtitle;
    this.timeImage = timeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMessageDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMessageDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching is done below, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.schedule_message_dialog_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks date_image, edit_date, edit_time, subtitle and time_image in that order, and reports
   * only the first one missing.
   */
  @NonNull
  public static ScheduleMessageDialogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.date_image;
      AppCompatImageView dateImage = ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.edit_date;
      TextView editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_time;
      TextView editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      // The holder is the root view itself, so it is cast rather than searched for among the
      // root's children. A root that is not a ConstraintLayout throws ClassCastException at this
      // line, before subtitle and time_image are looked up.
      ConstraintLayout scheduledMessageDialogHolder = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time_image;
      AppCompatImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      return new ScheduleMessageDialogNewBinding((ConstraintLayout) rootView, dateImage, editDate,
          editTime, scheduledMessageDialogHolder, subtitle, timeImage);
    }
    // For example, if subtitle is absent, id was last set to R.id.subtitle, and its resource name
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
