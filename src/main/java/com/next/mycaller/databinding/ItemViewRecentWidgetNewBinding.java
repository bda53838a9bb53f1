/*
 * Binds the item_view_recent_widget_new layout. bind resolves one CardView and three TextViews by
 * id, while the root ConstraintLayout itself serves as itemRecentsFrame. inflate produces the view
 * tree and defers to bind, which throws on the first missing child with that child's resource
 * name.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemViewRecentWidgetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRound;

  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemViewRecentWidgetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRound, @NonNull ConstraintLayout itemRecentsFrame,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.itemRecentsFrame = itemRecentsFrame;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentWidgetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot in a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentWidgetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the returned view is the layout's own root; parent, if given, only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.item_view_recent_widget_new, parent, false);
    // Attaching with a null parent would fail on addView, so attachToParent=true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentWidgetNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup; if cv_round resolves but tv_date is missing, the block
      // exits with id still equal to R.id.tv_date, and that name appears in the error.
      id = R.id.cv_round;
      CardView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this field skips the null check and shares its
      // object with rootView.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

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

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Reached only after all four child lookups return views.
      return new ItemViewRecentWidgetNewBinding((ConstraintLayout) rootView, cvRound,
          itemRecentsFrame, tvDate, tvName, usernameLetterTv);
    }
    // Turns the failing numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
