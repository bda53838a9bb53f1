/*
 * Binds the message_option_popup layout, a ConstraintLayout root with block and delete
 * ConstraintLayouts, two ImageViews and two TextViews, to typed references. inflate builds the
 * layout and hands its root to bind. bind checks the six children by id in a fixed order and stops
 * at the first one that is absent, throwing with its resource name. Only when all six are found
 * does it create the immutable holder through the private constructor.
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

public final class MessageOptionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView34;

  private MessageOptionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout block, @NonNull ConstraintLayout delete,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20, @NonNull TextView textView31,
      @NonNull TextView textView34) {
    this.rootView = rootView;
    this.block = block;
    this.delete = delete;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.textView31 = textView31;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent-specific layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here, and attaching is done explicitly below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_option_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOptionPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.block;
      ConstraintLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.delete;
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The root itself is not searched for and has no field of its own, and it must be a
      // ConstraintLayout for this cast to succeed.
      return new MessageOptionPopupBinding((ConstraintLayout) rootView, block, delete, imageView19,
          imageView20, textView31, textView34);
    }
    // Checks run block, delete, imageView19, imageView20, textView31, textView34. If only
    // imageView20 is missing, three checks pass, the fourth breaks out, and the message ends in
    // id/imageView20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
