/*
 * Gives typed access to the eight child views of the activity_all_comments layout, with a
 * ConstraintLayout root. The inflate methods create the layout and pass its root to bind. bind
 * finds each child by id in a fixed order and throws naming the first absent one, otherwise
 * building the binding through the private constructor. Callers then reach the views through final
 * public fields and the root through getRoot.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Built only by bind, with every field final and non-null once built.
 */
public final class ActivityAllCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it; viewLine below is the
   * same.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ConstraintLayout clTopMenu;

  @NonNull
  public final TextView commentsCountHeading;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCallHistory;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final View viewLine;

  private ActivityAllCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
      @NonNull ConstraintLayout clTopMenu, @NonNull TextView commentsCountHeading,
      @NonNull FrameLayout frAds, @NonNull ImageView ivBack, @NonNull RecyclerView rvCallHistory,
      @NonNull TextView usernameTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.clTopMenu = clTopMenu;
    this.commentsCountHeading = commentsCountHeading;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.rvCallHistory = rvCallHistory;
    this.usernameTv = usernameTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent, so LayoutParams match the parent's type, but it is not
    // attached yet. It is only attached by the explicit addView when the caller asks.
    View root = inflater.inflate(R.layout.activity_all_comments, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out to the error path below with id naming the missing view;
    // falling through to that path is impossible once the return runs.
    missingId: {
      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.cl_top_menu;
      ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTopMenu == null) {
        break missingId;
      }

      id = R.id.commentsCountHeading;
      TextView commentsCountHeading = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountHeading == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_call_history;
      RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHistory == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise this
      // throws a ClassCastException even though all eight views were found.
      return new ActivityAllCommentsBinding((ConstraintLayout) rootView, bannerLine, clTopMenu,
          commentsCountHeading, frAds, ivBack, rvCallHistory, usernameTv, viewLine);
    }
    // Resolves the failed id to its full resource name, for example one ending in id/fr_ads if the
    // ad frame is absent. The exception then names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
