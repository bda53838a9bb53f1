/*
 * Binds the actionbar_title_new layout, whose root is itself a TextView, so actionbarTitle and
 * getRoot() refer to the same view. inflate() builds the layout and delegates to bind(), which
 * rejects a null view and casts it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.next.mycaller.R;

public final class ActionbarTitleNewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView actionbarTitle;

  private ActionbarTitleNewBinding(TextView rootView, TextView actionbarTitle) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ActionbarTitleNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarTitleNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent. If
    // attachToParent is true, the root is added by hand, so parent must not be null then, or
    // addView fails.
    View root = inflater.inflate(R.layout.actionbar_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarTitleNewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView actionbarTitle = (TextView) rootView;

    return new ActionbarTitleNewBinding((TextView) rootView, actionbarTitle);
  }
}
