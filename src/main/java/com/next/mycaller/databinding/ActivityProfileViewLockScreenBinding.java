/*
 * Holds typed references to the views of the activity_profile_view_lock_screen layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order and
 * passes them all to the private constructor. The root must be a ConstraintLayout: getRoot returns
 * it, and it is also exposed as mainScreen. If any required child is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivityProfileViewLockScreenBinding implements ViewBinding {
  /**
   * The inflated layout root, the same object as mainScreen, because bind casts rootView to fill
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView imvImpMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final ConstraintLayout mainScreen;

  @NonNull
  public final TextView numberDetail;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final CardView widgetView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null and
   * each field keeps its reference for the life of the binding.
   */
  private ActivityProfileViewLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull CardView backArrow, @NonNull CardView cardView4,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView imvImpMsg, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAppIcon,
      @NonNull ConstraintLayout mainScreen, @NonNull TextView numberDetail,
      @NonNull ImageView profileImage, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvTime, @NonNull TextView tvTime1, @NonNull CardView widgetView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backArrow = backArrow;
    this.cardView4 = cardView4;
    this.clNoData = clNoData;
    this.imvImpMsg = imvImpMsg;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llAppIcon = llAppIcon;
    this.mainScreen = mainScreen;
    this.numberDetail = numberDetail;
    this.profileImage = profileImage;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Passing parent only
    // lets it build layout params for the root. Attaching through the inflater would return parent
    // instead of the layout root, so bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_profile_view_lock_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewLockScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before looking it up, so after a break, id still names the view that
    // was not found. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backArrow;
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.imv_imp_msg;
      ImageView imvImpMsg = ViewBindings.findChildViewById(rootView, id);
      if (imvImpMsg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_app_icon;
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }

      // mainScreen is not searched for, because it is the root itself. If the layout root is not a
      // ConstraintLayout, this cast throws ClassCastException and the remaining lookups never run.
      ConstraintLayout mainScreen = (ConstraintLayout) rootView;

      id = R.id.number_detail;
      TextView numberDetail = ViewBindings.findChildViewById(rootView, id);
      if (numberDetail == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.widget_view;
      CardView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      return new ActivityProfileViewLockScreenBinding((ConstraintLayout) rootView, actionButton,
          backArrow, cardView4, clNoData, imvImpMsg, ivBack, ivClose, llAppIcon, mainScreen,
          numberDetail, profileImage, tvDate, tvInfo, tvTime, tvTime1, widgetView);
    }
    // Example: if actionButton is found but backArrow is not, id still holds R.id.backArrow, and
    // the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
