/*
 * Wraps the full_src_intent_dialog layout in a view binding that keeps typed references to its
 * root ConstraintLayout, two buttons, two dividers, an image and a title text. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * each child by id and throws if any is absent, so a finished binding never holds a null view.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class FullSrcIntentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final Button btnDontAllow;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  private FullSrcIntentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAllow,
      @NonNull Button btnDontAllow, @NonNull View divider, @NonNull View dividerVertical,
      @NonNull ImageView imageIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDontAllow = btnDontAllow;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSrcIntentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root: with no parent and no attach, the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSrcIntentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets a parent supply layout params while this
    // method decides on attachment. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.full_src_intent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSrcIntentDialogBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so after a break it names the first child not
    // found.
    int id;
    missingId: {
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnDontAllow;
      Button btnDontAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FullSrcIntentDialogBinding((ConstraintLayout) rootView, btnAllow, btnDontAllow,
          divider, dividerVertical, imageIcon, textTitle);
    }
    // For example, if both buttons exist but divider does not, id still holds R.id.divider and the
    // message ends with its full name in package:id/divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
