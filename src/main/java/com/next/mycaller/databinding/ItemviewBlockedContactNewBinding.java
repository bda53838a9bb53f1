/*
 * Holds typed views for a row layout with a ConstraintLayout root holding two text views, two
 * image views and a Guideline. bind resolves the five children by id in order and casts the root
 * only when building the holder. The inflate overloads load the layout and defer all lookup to
 * bind. A missing child stops binding with an exception naming the first absent id.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemviewBlockedContactNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockedContactNumber;

  @NonNull
  public final ImageView blockedImage;

  @NonNull
  public final TextView blockedUsername;

  @NonNull
  public final ImageView deleteThisBlock;

  /**
   * A layout-only Guideline that draws nothing; it is still required, so removing guideline4 from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  private ItemviewBlockedContactNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockedContactNumber, @NonNull ImageView blockedImage,
      @NonNull TextView blockedUsername, @NonNull ImageView deleteThisBlock,
      @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.blockedContactNumber = blockedContactNumber;
    this.blockedImage = blockedImage;
    this.blockedUsername = blockedUsername;
    this.deleteThisBlock = deleteThisBlock;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; callers attach the returned root themselves.
   */
  @NonNull
  public static ItemviewBlockedContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBlockedContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of the parent; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.itemview_blocked_contact_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBlockedContactNewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view; lookups run
    // from blocked_contact_number to guideline4, and the first absent one is reported.
    missingId: {
      id = R.id.blocked_contact_number;
      TextView blockedContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (blockedContactNumber == null) {
        break missingId;
      }

      id = R.id.blocked_image;
      ImageView blockedImage = ViewBindings.findChildViewById(rootView, id);
      if (blockedImage == null) {
        break missingId;
      }

      id = R.id.blocked_username;
      TextView blockedUsername = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsername == null) {
        break missingId;
      }

      id = R.id.delete_this_block;
      ImageView deleteThisBlock = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisBlock == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups succeed, so a non-ConstraintLayout
      // root throws ClassCastException rather than the missing-view error.
      return new ItemviewBlockedContactNewBinding((ConstraintLayout) rootView, blockedContactNumber,
          blockedImage, blockedUsername, deleteThisBlock, guideline4);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
