/*
 * Holds typed references to the root ConstraintLayout and four required child views of the
 * fragment_message_new layout. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds every child by id and then either builds an immutable binding or throws, naming
 * the first view that is absent.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.next.mycaller.R;

public final class FragmentMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton conversationsFab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton conversationsFab, @NonNull TabLayout tabs,
      @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.conversationsFab = conversationsFab;
    this.tabs = tabs;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater gives the root layout params
    // from that parent while still returning the root itself, which bind needs. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.conversations_fab;
      // findChildViewById is generic, so a view under this id that is not a FloatingActionButton
      // throws ClassCastException at this assignment instead of taking the missing-view path.
      FloatingActionButton conversationsFab = ViewBindings.findChildViewById(rootView, id);
      if (conversationsFab == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The inflated root must itself be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMessageNewBinding((ConstraintLayout) rootView, conversationsFab, tabs,
          viewLine, viewPager);
    }
    // Reached only by a break, so id still holds the first id whose lookup failed, and later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
