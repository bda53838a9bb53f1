/*
 * Binds the views of the fragment_history_calls_new layout to typed public fields, so callers
 * don't look up ids themselves. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks up each required child by id, wraps the included shimmer view in its own
 * LoadingNativeSmallNewBinding, and hands the results to the private constructor. If a required
 * child is missing, bind stops at the first one and throws a NullPointerException naming its
 * resource, so no binding is made from an incomplete layout.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;
import com.next.mycaller.helpers.viewsExtra.MyRecyclerView;

public final class FragmentHistoryCallsNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MaterialCardView btnEnablePermission;

  @NonNull
  public final ImageView imvEmptyContacts;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView loadingRecyclerView;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final MaterialCardView noPermissionLayout;

  @NonNull
  public final ImageView permissionsImage;

  /**
   * Typed as the project's MyRecyclerView rather than a plain RecyclerView, so the view under
   * rc_recent must be of that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyRecyclerView rcRecent;

  /**
   * Holds a nested binding, not a view. bind finds the included view by the shimmer id and builds
   * this binding from it, so that layout's children are reached through this field.
   */
  @NonNull
  public final LoadingNativeSmallNewBinding shimmer;

  @NonNull
  public final TextView textPermissionButton;

  @NonNull
  public final TextView textPermissionDes;

  @NonNull
  public final TextView textPermissionHeading;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private FragmentHistoryCallsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull MaterialCardView btnEnablePermission,
      @NonNull ImageView imvEmptyContacts, @NonNull LinearLayout llNoRecord,
      @NonNull RecyclerView loadingRecyclerView, @NonNull TextView noContactsPlaceholder,
      @NonNull MaterialCardView noPermissionLayout, @NonNull ImageView permissionsImage,
      @NonNull MyRecyclerView rcRecent, @NonNull LoadingNativeSmallNewBinding shimmer,
      @NonNull TextView textPermissionButton, @NonNull TextView textPermissionDes,
      @NonNull TextView textPermissionHeading) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnEnablePermission = btnEnablePermission;
    this.imvEmptyContacts = imvEmptyContacts;
    this.llNoRecord = llNoRecord;
    this.loadingRecyclerView = loadingRecyclerView;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.noPermissionLayout = noPermissionLayout;
    this.permissionsImage = permissionsImage;
    this.rcRecent = rcRecent;
    this.shimmer = shimmer;
    this.textPermissionButton = textPermissionButton;
    this.textPermissionDes = textPermissionDes;
    this.textPermissionHeading = textPermissionHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCallsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and the caller must add getRoot() to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCallsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // attachment returns the parent instead of the layout's root, which bind needs. The parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_history_calls_new, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCallsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order, and id is updated before each lookup, so after a break it
      // holds the id that failed.
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_enable_permission;
      MaterialCardView btnEnablePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePermission == null) {
        break missingId;
      }

      id = R.id.imv_empty_contacts;
      ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyContacts == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.loadingRecyclerView;
      RecyclerView loadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      id = R.id.noPermissionLayout;
      MaterialCardView noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionsImage;
      ImageView permissionsImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionsImage == null) {
        break missingId;
      }

      id = R.id.rc_recent;
      MyRecyclerView rcRecent = ViewBindings.findChildViewById(rootView, id);
      if (rcRecent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Wraps the included root in its own binding; the null check above only covers that root
      // view itself.
      LoadingNativeSmallNewBinding binding_shimmer = LoadingNativeSmallNewBinding.bind(shimmer);

      id = R.id.textPermissionButton;
      TextView textPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionButton == null) {
        break missingId;
      }

      id = R.id.textPermissionDes;
      TextView textPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionDes == null) {
        break missingId;
      }

      id = R.id.textPermissionHeading;
      TextView textPermissionHeading = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionHeading == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws a ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentHistoryCallsNewBinding((ConstraintLayout) rootView, adFrame,
          btnEnablePermission, imvEmptyContacts, llNoRecord, loadingRecyclerView,
          noContactsPlaceholder, noPermissionLayout, permissionsImage, rcRecent, binding_shimmer,
          textPermissionButton, textPermissionDes, textPermissionHeading);
    }
    // Turns the failed id into its full resource name, so a missing ll_no_record is reported under
    // that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
