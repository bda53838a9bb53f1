/*
 * Binds the views of the item_view_overlay_item_new layout to typed, final fields so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which finds each required
 * child by id in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find. The root ConstraintLayout is returned by getRoot and is also exposed as rootLyt.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class ItemViewOverlayItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRound;

  @NonNull
  public final MaterialCardView cvSelection;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout rootLyt;

  @NonNull
  public final TextView usernameLetterTv;

  private ItemViewOverlayItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRound, @NonNull MaterialCardView cvSelection,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout rootLyt,
      @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.cvSelection = cvSelection;
    this.profileImage = profileImage;
    this.rootLyt = rootLyt;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewOverlayItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOverlayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself; a given parent only shapes
    // its layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.item_view_overlay_item_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOverlayItemNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it naming the failed view: if cv_round and
      // cv_selection resolve but profile_image does not, the error names profile_image.
      id = R.id.cv_round;
      CardView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      id = R.id.cv_selection;
      MaterialCardView cvSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvSelection == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // rootLyt is the root itself, cast rather than looked up, so it gets no missing-view check;
      // a root of another type fails here with ClassCastException.
      ConstraintLayout rootLyt = (ConstraintLayout) rootView;

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      return new ItemViewOverlayItemNewBinding((ConstraintLayout) rootView, cvRound, cvSelection,
          profileImage, rootLyt, usernameLetterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
