/*
 * Binds a small row layout whose ConstraintLayout root holds an image view and a text view.
 * inflate loads the layout and passes its root to bind. bind casts the root, resolves the two
 * children by id and calls the private constructor.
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

public final class ItemViewSelectSimNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind stores the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout dialogRadioButton;

  @NonNull
  public final ImageView ivSim;

  @NonNull
  public final TextView simName;

  private ItemViewSelectSimNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRadioButton, @NonNull ImageView ivSim,
      @NonNull TextView simName) {
    this.rootView = rootView;
    this.dialogRadioButton = dialogRadioButton;
    this.ivSim = ivSim;
    this.simName = simName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectSimNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectSimNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; when attachToParent is true the root is added
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_view_select_sim_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectSimNewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout dialogRadioButton = (ConstraintLayout) rootView;

      id = R.id.iv_sim;
      ImageView ivSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.sim_name;
      TextView simName = ViewBindings.findChildViewById(rootView, id);
      if (simName == null) {
        break missingId;
      }

      return new ItemViewSelectSimNewBinding((ConstraintLayout) rootView, dialogRadioButton, ivSim,
          simName);
    }
    // Reached only through a break; id then holds iv_sim or sim_name, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
