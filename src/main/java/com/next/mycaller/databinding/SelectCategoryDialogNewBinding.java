/*
 * Binds the category-selection dialog layout, exposing a LinearLayout called categoriesList and a
 * title TextView under a ConstraintLayout root. inflate builds the tree from
 * R.layout.select_category_dialog_new and delegates to bind. bind either finds both children or
 * throws with the resource name of the first one missing.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class SelectCategoryDialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoriesList;

  @NonNull
  public final TextView tvTitle;

  private SelectCategoryDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoriesList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCategoryDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCategoryDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root, and attaching happens below. That way
    // bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.select_category_dialog_new, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up categories_list before tv_title. If both are absent, only categories_list is named in
   * the error.
   */
  @NonNull
  public static SelectCategoryDialogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.categories_list;
      LinearLayout categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new SelectCategoryDialogNewBinding((ConstraintLayout) rootView, categoriesList,
          tvTitle);
    }
    // getResourceName resolves the last id tried into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
