/*
 * Binds the dialog_title_new layout, a lone TextView that is both the root and
 * dialogTitleTextview; bind wraps it without any id lookup, and inflate feeds it the freshly
 * inflated view.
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

public final class DialogTitleNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogTitleTextview;

  private DialogTitleNewBinding(@NonNull TextView rootView,
      @NonNull TextView dialogTitleTextview) {
    this.rootView = rootView;
    this.dialogTitleTextview = dialogTitleTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the TextView itself; with attachToParent true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.dialog_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleNewBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this explicit check is the only guard against a holder with
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a TextView; otherwise the field
    // and getRoot() share one object.
    TextView dialogTitleTextview = (TextView) rootView;

    return new DialogTitleNewBinding((TextView) rootView, dialogTitleTextview);
  }
}
