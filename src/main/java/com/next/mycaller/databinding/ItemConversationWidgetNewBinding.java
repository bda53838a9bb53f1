/*
 * Binds the small item_conversation_widget_new row, which has a round card, a name, an unread
 * count and a letter text, to typed fields. inflate creates the tree and passes its root to bind.
 * bind checks the four required children and the root cast, then builds the immutable holder or
 * throws naming the missing id.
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

public final class ItemConversationWidgetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRound;

  /**
   * Filled from the root itself, so it is identical to getRoot(), not a nested view.
   */
  @NonNull
  public final ConstraintLayout itemRecentsFrame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemConversationWidgetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRound, @NonNull ConstraintLayout itemRecentsFrame,
      @NonNull TextView tvName, @NonNull TextView tvUnreadCount,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.itemRecentsFrame = itemRecentsFrame;
    this.tvName = tvName;
    this.tvUnreadCount = tvUnreadCount;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationWidgetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless row; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationWidgetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here; the view is added by the explicit addView, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_conversation_widget_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationWidgetNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out with id still set to that view's id; the four ids are checked in
    // the order they are declared.
    missingId: {
      id = R.id.cv_round;
      CardView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      // ClassCastException results if the top element is not a ConstraintLayout; no id is set
      // since nothing is searched.
      ConstraintLayout itemRecentsFrame = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemConversationWidgetNewBinding((ConstraintLayout) rootView, cvRound,
          itemRecentsFrame, tvName, tvUnreadCount, usernameLetterTv);
    }
    // Turns the failing numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
