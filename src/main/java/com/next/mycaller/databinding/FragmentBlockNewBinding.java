/*
 * Holds typed references to the views of the fragment_block_new layout, including a nested binding
 * for an included loading layout. inflate inflates that layout and hands its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves twelve children in a fixed
 * order and wraps the included one in its own binding class. It builds the instance only after
 * every step succeeds; a missing id ends in an exception that names it.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.next.mycaller.R;

public final class FragmentBlockNewBinding implements ViewBinding {
  /**
   * Always the root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddUser;

  @NonNull
  public final FloatingActionButton fabContacts;

  @NonNull
  public final FloatingActionButton fabEnterNumber;

  @NonNull
  public final FloatingActionButton fabFromCallHistory;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Holds the binding object built from the included layout's root, not the raw included view.
   */
  @NonNull
  public final LoadingNativeSmallNewBinding includeShimmer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvFabContacts;

  @NonNull
  public final TextView tvFabEnterNumber;

  @NonNull
  public final TextView tvFromCallHistory;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this private constructor, and it passes views it has already null-checked.
   */
  private FragmentBlockNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddUser,
      @NonNull FloatingActionButton fabContacts, @NonNull FloatingActionButton fabEnterNumber,
      @NonNull FloatingActionButton fabFromCallHistory, @NonNull FrameLayout flAdNative,
      @NonNull LoadingNativeSmallNewBinding includeShimmer, @NonNull TabLayout tabs,
      @NonNull TextView tvFabContacts, @NonNull TextView tvFabEnterNumber,
      @NonNull TextView tvFromCallHistory, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fabAddUser = fabAddUser;
    this.fabContacts = fabContacts;
    this.fabEnterNumber = fabEnterNumber;
    this.fabFromCallHistory = fabFromCallHistory;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.tabs = tabs;
    this.tvFabContacts = tvFabContacts;
    this.tvFabEnterNumber = tvFabEnterNumber;
    this.tvFromCallHistory = tvFromCallHistory;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that inflate returns the layout root itself rather than parent.
    // The parent still supplies layout params, and the addView below performs any attaching.
    View root = inflater.inflate(R.layout.fragment_block_new, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // On a null result, the break leaves id set to the id that failed, and the code after the
    // block turns that id into a readable name.
    missingId: {
      id = R.id.fab_add_user;
      ExtendedFloatingActionButton fabAddUser = ViewBindings.findChildViewById(rootView, id);
      if (fabAddUser == null) {
        break missingId;
      }

      id = R.id.fab_contacts;
      FloatingActionButton fabContacts = ViewBindings.findChildViewById(rootView, id);
      if (fabContacts == null) {
        break missingId;
      }

      id = R.id.fab_enter_number;
      FloatingActionButton fabEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (fabEnterNumber == null) {
        break missingId;
      }

      id = R.id.fab_from_call_history;
      FloatingActionButton fabFromCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (fabFromCallHistory == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View and only null-checked here, before it is wrapped.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before tabs or viewPager are checked.
      LoadingNativeSmallNewBinding binding_includeShimmer = LoadingNativeSmallNewBinding.bind(includeShimmer);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_fab_contacts;
      TextView tvFabContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvFabContacts == null) {
        break missingId;
      }

      id = R.id.tv_fab_enter_number;
      TextView tvFabEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFabEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_from_call_history;
      TextView tvFromCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCallHistory == null) {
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

      // Passes the nested binding, not the raw included view, in the includeShimmer position. The
      // root cast throws ClassCastException if the layout root is of another class.
      return new FragmentBlockNewBinding((ConstraintLayout) rootView, fabAddUser, fabContacts,
          fabEnterNumber, fabFromCallHistory, flAdNative, binding_includeShimmer, tabs,
          tvFabContacts, tvFabEnterNumber, tvFromCallHistory, viewLine, viewPager);
    }
    // Example: if tabs is missing, id was last set to R.id.tabs, so the message ends with the
    // id/tabs resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
