/*
 * Inflates or wraps a tab layout with a ConstraintLayout root, an image child and a text child,
 * keeping final references to each. inflate builds the tree and defers to bind, which finds both
 * children, reuses the root as parentLayout and throws on the first child that is missing.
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

public final class CustomTabViewSecondNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTabImg;

  @NonNull
  public final TextView customTabText;

  @NonNull
  public final ConstraintLayout parentLayout;

  private CustomTabViewSecondNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customTabImg, @NonNull TextView customTabText,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.customTabImg = customTabImg;
    this.customTabText = customTabText;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewSecondNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewSecondNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a caller passing attachToParent true must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_view_second_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewSecondNewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Only custom_tab_img and custom_tab_text are required, and whichever is checked first and
    // found missing is the one reported.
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

      // parentLayout and rootView are one object. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new CustomTabViewSecondNewBinding((ConstraintLayout) rootView, customTabImg,
          customTabText, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
