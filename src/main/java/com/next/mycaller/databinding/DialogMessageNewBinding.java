/*
 * Binds the dialog_message_new layout, whose root is a single TextView, so bind does no child
 * lookups and never reports a missing id.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.next.mycaller.R;

public final class DialogMessageNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This points at the same TextView as the root, so setting text through message or through
   * getRoot() changes one view.
   */
  @NonNull
  public final TextView message;

  private DialogMessageNewBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageNewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would pass both casts and be
    // stored as the binding's views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView message = (TextView) rootView;
    return new DialogMessageNewBinding((TextView) rootView, message);
  }
}
