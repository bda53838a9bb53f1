/*
 * Holds typed references to the views of the activity_sale_lock_screen_new layout. This layout has
 * more parts than the profile lock screen: cancel controls, data and no-data containers, two
 * RecyclerViews and two ConstraintLayout Group helpers. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves every required child by id, in the same order
 * as the constructor parameters, and builds the binding only when all are found. The root must be
 * a ConstraintLayout: getRoot returns it, and it is also exposed as mainScreen. A missing child
 * makes bind throw a NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivitySaleLockScreenNewBinding implements ViewBinding {
  /**
   * The layout root, shared with mainScreen, because bind casts the same rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView cancelCard;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout clData;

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
  public final LinearLayout llMissedCalls;

  @NonNull
  public final LinearLayout llUnreadMsges;

  @NonNull
  public final ConstraintLayout mainScreen;

  /**
   * A ConstraintLayout Group is a helper that is not drawn itself but holds a list of referenced
   * views. Changing its visibility changes theirs, so showing or hiding miscallGroup affects every
   * view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group miscallGroup;

  /**
   * Same kind of Group helper as miscallGroup, holding its own set of referenced views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group msgGroup;

  @NonNull
  public final TextView numberDetail;

  @NonNull
  public final RecyclerView rcConversations;

  @NonNull
  public final RecyclerView rcRecent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final CardView widgetView;

  /**
   * Only bind reaches this constructor, once every lookup has returned non-null, so all twenty-six
   * references it stores are present.
   */
  private ActivitySaleLockScreenNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull CardView backArrow, @NonNull TextView cancelButton,
      @NonNull CardView cancelCard, @NonNull CardView cardView4, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView imvImpMsg, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAppIcon,
      @NonNull LinearLayout llMissedCalls, @NonNull LinearLayout llUnreadMsges,
      @NonNull ConstraintLayout mainScreen,
      @NonNull androidx.constraintlayout.widget.Group miscallGroup,
      @NonNull androidx.constraintlayout.widget.Group msgGroup, @NonNull TextView numberDetail,
      @NonNull RecyclerView rcConversations, @NonNull RecyclerView rcRecent,
      @NonNull TextView tvDate, @NonNull TextView tvInfo, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvToday, @NonNull CardView widgetView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backArrow = backArrow;
    this.cancelButton = cancelButton;
    this.cancelCard = cancelCard;
    this.cardView4 = cardView4;
    this.clData = clData;
    this.clNoData = clNoData;
    this.imvImpMsg = imvImpMsg;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llAppIcon = llAppIcon;
    this.llMissedCalls = llMissedCalls;
    this.llUnreadMsges = llUnreadMsges;
    this.mainScreen = mainScreen;
    this.miscallGroup = miscallGroup;
    this.msgGroup = msgGroup;
    this.numberDetail = numberDetail;
    this.rcConversations = rcConversations;
    this.rcRecent = rcRecent;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvToday = tvToday;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleLockScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleLockScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of parent. Passing
    // parent still lets it create matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_sale_lock_screen_new, parent, false);
    // Attaching happens here instead, after inflation, and needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleLockScreenNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step writes its id before the lookup. When a view is absent, the break leaves this
    // block with id pointing at that view, and the lookups after it are skipped.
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

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelCard;
      CardView cancelCard = ViewBindings.findChildViewById(rootView, id);
      if (cancelCard == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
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

      id = R.id.ll_missed_calls;
      LinearLayout llMissedCalls = ViewBindings.findChildViewById(rootView, id);
      if (llMissedCalls == null) {
        break missingId;
      }

      id = R.id.ll_unread_msges;
      LinearLayout llUnreadMsges = ViewBindings.findChildViewById(rootView, id);
      if (llUnreadMsges == null) {
        break missingId;
      }

      // mainScreen is the root itself, so it needs no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, after llUnreadMsges has been
      // resolved.
      ConstraintLayout mainScreen = (ConstraintLayout) rootView;

      id = R.id.miscallGroup;
      // Groups have ids like ordinary children, so they are found by the same search and are
      // required like any other view here.
      androidx.constraintlayout.widget.Group miscallGroup = ViewBindings.findChildViewById(rootView, id);
      if (miscallGroup == null) {
        break missingId;
      }

      id = R.id.msgGroup;
      androidx.constraintlayout.widget.Group msgGroup = ViewBindings.findChildViewById(rootView, id);
      if (msgGroup == null) {
        break missingId;
      }

      id = R.id.number_detail;
      TextView numberDetail = ViewBindings.findChildViewById(rootView, id);
      if (numberDetail == null) {
        break missingId;
      }

      // The two RecyclerViews are only located here. Nothing in this class gives them an adapter
      // or layout manager.
      id = R.id.rc_conversations;
      RecyclerView rcConversations = ViewBindings.findChildViewById(rootView, id);
      if (rcConversations == null) {
        break missingId;
      }

      id = R.id.rc_recent;
      RecyclerView rcRecent = ViewBindings.findChildViewById(rootView, id);
      if (rcRecent == null) {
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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Example: if the layout has every view except widget_view, all earlier steps pass, id
      // becomes R.id.widget_view, and the break skips the return below.
      id = R.id.widget_view;
      CardView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      // Reaching this return means none of the lookups above broke out of the block, so every
      // argument is non-null.
      return new ActivitySaleLockScreenNewBinding((ConstraintLayout) rootView, actionButton,
          backArrow, cancelButton, cancelCard, cardView4, clData, clNoData, imvImpMsg, ivBack,
          ivClose, llAppIcon, llMissedCalls, llUnreadMsges, mainScreen, miscallGroup, msgGroup,
          numberDetail, rcConversations, rcRecent, tvDate, tvInfo, tvTime, tvTime1, tvToday,
          widgetView);
    }
    // The numeric id is turned into its package:type/entry resource name, so the exception message
    // identifies which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
