/*
 * Binds the spam contact row layout: two image views, a guideline and two text views, all required
 * children of a ConstraintLayout root. The inflate overloads build the view tree and delegate to
 * bind. bind checks the children in a fixed order and stops at the first missing one, throwing an
 * exception that names it. Callers keep the returned object and read its public fields rather than
 * searching the tree again.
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

public final class ItemviewSpamContactNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conversationImage;

  @NonNull
  public final ImageView deleteThisSpam;

  /**
   * A Guideline is a non-drawing layout helper, but it is still looked up and required like the
   * other children.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView spamContactNumber;

  @NonNull
  public final TextView spamUsername;

  private ItemviewSpamContactNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView conversationImage, @NonNull ImageView deleteThisSpam,
      @NonNull Guideline guideline4, @NonNull TextView spamContactNumber,
      @NonNull TextView spamUsername) {
    this.rootView = rootView;
    this.conversationImage = conversationImage;
    this.deleteThisSpam = deleteThisSpam;
    this.guideline4 = guideline4;
    this.spamContactNumber = spamContactNumber;
    this.spamUsername = spamUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSpamContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no layout params from a parent are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSpamContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_spam_contact_new, parent, false);
    if (attachToParent) {
      // The same root is both attached here and bound below.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSpamContactNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: conversation image, delete icon, guideline, number, username. If,
    // for example, the delete icon is absent, id is left at R.id.delete_this_spam and the later
    // views are never searched.
    missingId: {
      id = R.id.conversation_image;
      ImageView conversationImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationImage == null) {
        break missingId;
      }

      id = R.id.delete_this_spam;
      ImageView deleteThisSpam = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisSpam == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.spam_contact_number;
      TextView spamContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (spamContactNumber == null) {
        break missingId;
      }

      id = R.id.spam_username;
      TextView spamUsername = ViewBindings.findChildViewById(rootView, id);
      if (spamUsername == null) {
        break missingId;
      }

      // The cast assumes the inflated or passed view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemviewSpamContactNewBinding((ConstraintLayout) rootView, conversationImage,
          deleteThisSpam, guideline4, spamContactNumber, spamUsername);
    }
    // Reached only by a break, so id holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
