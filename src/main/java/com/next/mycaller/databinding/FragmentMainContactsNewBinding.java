/*
 * Binds the six required child views of the fragment_main_contacts_new layout to public fields,
 * including an included loading layout wrapped in its own binding. inflate builds the view tree
 * and passes its root to bind. bind looks up each id in field order and either returns a finished
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.next.mycaller.R;

public final class FragmentMainContactsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabAddNewContact;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Nested binding for the included loading layout; bind builds it from the view found under the
   * includeShimmer id.
   */
  @NonNull
  public final LoadingNativeSmallNewBinding includeShimmer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainContactsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabAddNewContact, @NonNull FrameLayout flAdNative,
      @NonNull LoadingNativeSmallNewBinding includeShimmer, @NonNull TabLayout tabs,
      @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fabAddNewContact = fabAddNewContact;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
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
  public static FragmentMainContactsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainContactsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs. Attaching, if
    // asked for, happens just below and throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_main_contacts_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainContactsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fabAddNewContact;
      ImageView fabAddNewContact = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewContact == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, so its children are reached through
      // includeShimmer.
      LoadingNativeSmallNewBinding binding_includeShimmer = LoadingNativeSmallNewBinding.bind(includeShimmer);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentMainContactsNewBinding((ConstraintLayout) rootView, fabAddNewContact,
          flAdNative, binding_includeShimmer, tabs, viewLine, viewPager);
    }
    // id holds whichever lookup failed first, for example R.id.tabs if the TabLayout is missing,
    // and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
