/*
 * Inflates or wraps the category item layout and exposes its views as typed final fields. The
 * inflate overloads inflate without attaching, add the root to the parent only if asked, and then
 * hand the root to bind. bind looks up the one required child by ID and throws a
 * NullPointerException naming any missing resource. The root ConstraintLayout is exposed twice,
 * through getRoot and as dialogRadioButton.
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

public final class ItemviewCategoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout dialogRadioButton;

  private ItemviewCategoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull ConstraintLayout dialogRadioButton) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.dialogRadioButton = dialogRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.itemview_category_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCategoryNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id still holding the ID that failed, so the code after the
    // block can report it by name.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The radio-button field is the root itself, so no lookup is needed; the cast assumes the
      // layout root is a ConstraintLayout.
      ConstraintLayout dialogRadioButton = (ConstraintLayout) rootView;

      return new ItemviewCategoryNewBinding((ConstraintLayout) rootView, categoryName,
          dialogRadioButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
