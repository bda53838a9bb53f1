/*
 * Binds the dialog_select_sim layout: inflate builds the views, and bind collects a LinearLayout
 * holder, a label, a remember CheckBox and the sim_layout container, together with the
 * ConstraintLayout root. The root doubles as the selectSimHolder field, so only four ids are
 * looked up. If any one is absent, bind throws a NullPointerException naming the first missing id
 * and no holder is created.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogSelectSimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout selectSimHolder;

  @NonNull
  public final LinearLayout selectSimHolder2;

  @NonNull
  public final TextView selectSimLabel;

  @NonNull
  public final CheckBox selectSimRemember;

  @NonNull
  public final LinearLayout simLayout;

  private DialogSelectSimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectSimHolder, @NonNull LinearLayout selectSimHolder2,
      @NonNull TextView selectSimLabel, @NonNull CheckBox selectSimRemember,
      @NonNull LinearLayout simLayout) {
    this.rootView = rootView;
    this.selectSimHolder = selectSimHolder;
    this.selectSimHolder2 = selectSimHolder2;
    this.selectSimLabel = selectSimLabel;
    this.selectSimRemember = selectSimRemember;
    this.simLayout = simLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is this layout's top view; attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_select_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as selectSimHolder with no lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout selectSimHolder = (ConstraintLayout) rootView;

      // If select_sim_holder2 and select_sim_label exist but select_sim_remember does not, id ends
      // as R.id.select_sim_remember, and that name appears in the exception.
      id = R.id.select_sim_holder2;
      LinearLayout selectSimHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (selectSimHolder2 == null) {
        break missingId;
      }

      id = R.id.select_sim_label;
      TextView selectSimLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectSimLabel == null) {
        break missingId;
      }

      id = R.id.select_sim_remember;
      CheckBox selectSimRemember = ViewBindings.findChildViewById(rootView, id);
      if (selectSimRemember == null) {
        break missingId;
      }

      id = R.id.sim_layout;
      LinearLayout simLayout = ViewBindings.findChildViewById(rootView, id);
      if (simLayout == null) {
        break missingId;
      }

      return new DialogSelectSimBinding((ConstraintLayout) rootView, selectSimHolder,
          selectSimHolder2, selectSimLabel, selectSimRemember, simLayout);
    }
    // Converts the id left by the failed step into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
