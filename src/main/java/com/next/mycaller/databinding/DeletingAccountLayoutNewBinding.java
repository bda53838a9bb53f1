/*
 * Inflates or wraps a layout with a ConstraintLayout root holding a TextView and a ProgressBar,
 * keeping a final reference to each. inflate defers to bind, which finds both by ID and throws
 * naming the first one absent.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DeletingAccountLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here R.id.crossId is a TextView, while the same ID is bound as an AppCompatButton elsewhere,
   * so the type declared in each binding follows its own layout.
   */
  @NonNull
  public final TextView crossId;

  @NonNull
  public final ProgressBar progressBar3;

  private DeletingAccountLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView crossId, @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.crossId = crossId;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletingAccountLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletingAccountLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.deleting_account_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletingAccountLayoutNewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.crossId;
      TextView crossId = ViewBindings.findChildViewById(rootView, id);
      if (crossId == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed, so neither field is null. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new DeletingAccountLayoutNewBinding((ConstraintLayout) rootView, crossId, progressBar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
