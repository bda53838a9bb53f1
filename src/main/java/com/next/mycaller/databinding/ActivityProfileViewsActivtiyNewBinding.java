/*
 * Holds typed references to the views of the activity_profile_views_activtiy_new layout. Either
 * inflate overload inflates that layout and passes its root to bind. bind resolves each required
 * child by id in a fixed order and passes them to the private constructor. The root must be a
 * ConstraintLayout: getRoot returns it, and it is also exposed as bottomSheet. A missing required
 * child makes bind throw a NullPointerException carrying that child's resource name, so no binding
 * with absent views is ever returned.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class ActivityProfileViewsActivtiyNewBinding implements ViewBinding {
  /**
   * The layout root, the same object as bottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever widget carries the banner_line id satisfies the lookup.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialCardView btnEnablePermission;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvEmptyContacts;

  @NonNull
  public final LinearLayout imvEmptyRecent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final RecyclerView profileViewRecycler;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all lookups have succeeded, so every field is non-null once the
   * object exists.
   */
  private ActivityProfileViewsActivtiyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull ConstraintLayout bottomSheet,
      @NonNull MaterialCardView btnEnablePermission,
      @NonNull ConstraintLayout constraintLayout9, @NonNull FrameLayout frAds,
      @NonNull ImageView imvEmptyContacts, @NonNull LinearLayout imvEmptyRecent,
      @NonNull ImageView ivClose, @NonNull TextView noContactsPlaceholder,
      @NonNull RecyclerView profileViewRecycler, @NonNull ProgressBar progressbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.bottomSheet = bottomSheet;
    this.btnEnablePermission = btnEnablePermission;
    this.constraintLayout9 = constraintLayout9;
    this.frAds = frAds;
    this.imvEmptyContacts = imvEmptyContacts;
    this.imvEmptyRecent = imvEmptyRecent;
    this.ivClose = ivClose;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.profileViewRecycler = profileViewRecycler;
    this.progressbar = progressbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewsActivtiyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewsActivtiyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. Passing parent still gives the root layout
    // params, and the return value stays the layout root that bind must search, not parent.
    View root = inflater.inflate(R.layout.activity_profile_views_activtiy_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewsActivtiyNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a break out of this block leaves it holding the id of
    // the view that was missing.
    missingId: {
      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      // bottomSheet is taken from the root rather than looked up. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, after bannerLine but before
      // the other lookups.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btn_enable_permission;
      MaterialCardView btnEnablePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePermission == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imv_empty_contacts;
      ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyContacts == null) {
        break missingId;
      }

      id = R.id.imv_empty_recent;
      LinearLayout imvEmptyRecent = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyRecent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      id = R.id.profileViewRecycler;
      RecyclerView profileViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileViewRecycler == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title;
      // Example: if every earlier view resolves but no view has R.id.title, id ends as R.id.title
      // and the error names that resource.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityProfileViewsActivtiyNewBinding((ConstraintLayout) rootView, bannerLine,
          bottomSheet, btnEnablePermission, constraintLayout9, frAds, imvEmptyContacts,
          imvEmptyRecent, ivClose, noContactsPlaceholder, profileViewRecycler, progressbar, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
