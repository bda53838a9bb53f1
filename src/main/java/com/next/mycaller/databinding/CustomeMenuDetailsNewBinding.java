/*
 * Inflates or wraps a small menu layout with a ConstraintLayout root and two TextView entries,
 * keeping a final reference to each. inflate defers to bind, which looks both entries up by ID and
 * throws naming the first one absent.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class CustomeMenuDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuCopyNumber;

  @NonNull
  public final TextView menuShare;

  private CustomeMenuDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuCopyNumber, @NonNull TextView menuShare) {
    this.rootView = rootView;
    this.menuCopyNumber = menuCopyNumber;
    this.menuShare = menuShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeMenuDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout params, so the caller must add it to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeMenuDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custome_menu_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeMenuDetailsNewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // menu_copyNumber is checked before menu_share, so if both are missing only menu_copyNumber
    // appears in the message.
    missingId: {
      id = R.id.menu_copyNumber;
      TextView menuCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuCopyNumber == null) {
        break missingId;
      }

      id = R.id.menu_share;
      TextView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      // No field aliases the root here, so it is reachable only through getRoot.
      return new CustomeMenuDetailsNewBinding((ConstraintLayout) rootView, menuCopyNumber,
          menuShare);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
