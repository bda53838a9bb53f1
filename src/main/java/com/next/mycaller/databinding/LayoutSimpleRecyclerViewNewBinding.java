/*
 * Binds a layout whose root is itself a RecyclerView. inflate creates it, attaches it to the
 * parent only on request, and calls bind. bind just casts the root, so getRoot and recyclerView
 * return the same object.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.next.mycaller.R;

public final class LayoutSimpleRecyclerViewNewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; there is no child lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSimpleRecyclerViewNewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleRecyclerViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleRecyclerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_recycler_view_new, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleRecyclerViewNewBinding bind(@NonNull View rootView) {
    // Rejects a null root here with the message "rootView"; casting null would succeed, so without
    // this check the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutSimpleRecyclerViewNewBinding((RecyclerView) rootView, recyclerView);
  }
}
