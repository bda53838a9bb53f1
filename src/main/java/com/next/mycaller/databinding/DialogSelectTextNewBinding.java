/*
 * Binds the dialog_select_text_new layout, whose top view is itself a TextView, so no child lookup
 * happens. bind uses the root as both rootView and dialogSelectTextValue, and inflate creates the
 * view and hands it to bind.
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

public final class DialogSelectTextNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogSelectTextValue;

  private DialogSelectTextNewBinding(@NonNull TextView rootView,
      @NonNull TextView dialogSelectTextValue) {
    this.rootView = rootView;
    this.dialogSelectTextValue = dialogSelectTextValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTextNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTextNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_text_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTextNewBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed in Java, so this check is what keeps a null root out
    // of the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and getRoot() return the same TextView; a root of any other view type throws
    // ClassCastException here.
    TextView dialogSelectTextValue = (TextView) rootView;

    return new DialogSelectTextNewBinding((TextView) rootView, dialogSelectTextValue);
  }
}
