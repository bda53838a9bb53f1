/*
 * Binds the item_view_recent_contact layout. inflate creates the view tree, and bind resolves each
 * required child by id into public final fields. Lookups run in a fixed order, and the first one
 * that returns null stops the build with a NullPointerException carrying that view's resource
 * name. The root ConstraintLayout doubles as itemRecentsFrame, so that field and getRoot refer to
 * one object.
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

import com.next.mycaller.R;

public final class ItemViewRecentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  /**
   * Set from the root view itself rather than from a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ImageView simIcon;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemViewRecentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout itemRecentsFrame,
      @NonNull ImageView ivCallType, @NonNull LinearLayout llDetails, @NonNull ImageView simIcon,
      @NonNull TextView tvCallType, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintLayout18 = constraintLayout18;
    this.itemRecentsFrame = itemRecentsFrame;
    this.ivCallType = ivCallType;
    this.llDetails = llDetails;
    this.simIcon = simIcon;
    this.tvCallType = tvCallType;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; a caller that wants the view on screen adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: it gets false, and the flag below decides whether
    // the root is added to parent.
    View root = inflater.inflate(R.layout.item_view_recent_contact, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup records its id first, so a failure exits the block with id pointing at that
      // view. For example, a layout lacking only tv_name passes the six earlier lookups and then
      // reports tv_name.
      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException before the later children are checked.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.iv_call_type;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.simIcon;
      ImageView simIcon = ViewBindings.findChildViewById(rootView, id);
      if (simIcon == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed. Argument order must match the
      // constructor's, because several parameters share a type and a swap would still compile.
      return new ItemViewRecentContactBinding((ConstraintLayout) rootView, constraintLayout18,
          itemRecentsFrame, ivCallType, llDetails, simIcon, tvCallType, tvDate, tvName, tvTime);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
