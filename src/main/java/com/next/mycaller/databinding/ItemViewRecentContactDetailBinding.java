/*
 * Gives typed access to the views of the item_view_recent_contact_detail layout. Its required ids
 * and view types match the recent-contact item binding field for field. Callers either inflate,
 * which builds the tree and passes its root to bind, or call bind on a tree they already hold.
 * bind checks the required children in declaration order and throws on the first absent one. The
 * root itself is cast to ConstraintLayout and kept twice, as rootView and as itemRecentsFrame.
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

public final class ItemViewRecentContactDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout18;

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

  private ItemViewRecentContactDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemViewRecentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, and bind needs
    // that root as its argument.
    View root = inflater.inflate(R.layout.item_view_recent_contact_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentContactDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Storing each id before its lookup is what tells the code after the block which view was
      // missing. For example, if ll_details is absent, id still holds R.id.ll_details when the
      // break fires.
      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      // No lookup guards this field; the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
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

      // tvTime is the last check, so once it passes every bound view is non-null and the binding
      // can be built.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemViewRecentContactDetailBinding((ConstraintLayout) rootView, constraintLayout18,
          itemRecentsFrame, ivCallType, llDetails, simIcon, tvCallType, tvDate, tvName, tvTime);
    }
    // Only reached through a break; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
