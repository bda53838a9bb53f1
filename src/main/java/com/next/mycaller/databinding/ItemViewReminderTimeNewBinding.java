/*
 * Binds the item_view_reminder_time_new layout, whose root is a CardView rather than a
 * ConstraintLayout. That root is returned by getRoot and also exposed as mainLyt. bind looks up
 * only imv_check and tv_time, and throws with the missing id's name if either is absent.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemViewReminderTimeNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final CardView mainLyt;

  @NonNull
  public final TextView tvTime;

  private ItemViewReminderTimeNewBinding(@NonNull CardView rootView, @NonNull ImageView imvCheck,
      @NonNull CardView mainLyt, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imvCheck = imvCheck;
    this.mainLyt = mainLyt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReminderTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReminderTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the CardView root that bind casts
    // below.
    View root = inflater.inflate(R.layout.item_view_reminder_time_new, parent, false);
    if (attachToParent) {
      // attachToParent=true is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReminderTimeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is updated before each lookup; if imv_check is missing, the break leaves id at
      // R.id.imv_check for the error message.
      id = R.id.imv_check;
      ImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      // mainLyt is the root cast to CardView, so a layout whose root is another type throws
      // ClassCastException here.
      CardView mainLyt = (CardView) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Both rootView and mainLyt receive the same CardView object.
      return new ItemViewReminderTimeNewBinding((CardView) rootView, imvCheck, mainLyt, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
