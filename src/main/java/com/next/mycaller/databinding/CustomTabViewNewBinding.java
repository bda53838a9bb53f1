/*
 * Inflates or wraps a tab item whose root is a ConstraintLayout and keeps final references to its
 * image, text and indicator children. Both inflate overloads build the view tree and pass it to
 * bind, which performs every lookup once. If a required child is absent, bind throws rather than
 * returning a partly filled holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class CustomTabViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTabImg;

  @NonNull
  public final TextView customTabText;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final ConstraintLayout parentLayout;

  private CustomTabViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customTabImg, @NonNull TextView customTabText,
      @NonNull View indicatorView, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.customTabImg = customTabImg;
    this.customTabText = customTabText;
    this.indicatorView = indicatorView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_tab_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewNewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is set before each one. If custom_tab_img is found but
    // custom_tab_text is not, the break leaves id at R.id.custom_tab_text and the message names
    // that view.
    missingId: {
      id = R.id.custom_tab_img;
      ImageView customTabImg = ViewBindings.findChildViewById(rootView, id);
      if (customTabImg == null) {
        break missingId;
      }

      id = R.id.custom_tab_text;
      TextView customTabText = ViewBindings.findChildViewById(rootView, id);
      if (customTabText == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // parentLayout is cast from the root itself, so it is the same object as rootView, because
      // findChildViewById searches only the root's children. A root that is not a ConstraintLayout
      // raises ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new CustomTabViewNewBinding((ConstraintLayout) rootView, customTabImg, customTabText,
          indicatorView, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
