/*
 * Binds the fragment_calls_new layout to typed fields so callers can reach its views without
 * repeated lookups. inflate builds the view tree from that layout and hands its root to bind. bind
 * finds each required child by id and passes all of them to the private constructor, which stores
 * them in final fields. getRoot() returns the top-level view to use as the fragment's content. If
 * the layout lacks any of the twelve ids, bind throws, so this class and the layout must keep the
 * same ids and view types.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.next.mycaller.R;

public final class FragmentCallsNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot(); bind fills it by casting the
   * view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup that bind has already checked
   * for null, so none is null after construction.
   */
  @NonNull
  public final CardView cardRound;

  @NonNull
  public final ImageView crossBtnBanner;

  @NonNull
  public final ImageView fabDialer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ConstraintLayout profileViewConstraintLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final MaterialCardView viewBtn;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found.
   */
  private FragmentCallsNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardRound,
      @NonNull ImageView crossBtnBanner, @NonNull ImageView fabDialer, @NonNull ImageView ivMenu,
      @NonNull ImageView ivProfile, @NonNull ConstraintLayout profileViewConstraintLayout,
      @NonNull TabLayout tabs, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull MaterialCardView viewBtn, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardRound = cardRound;
    this.crossBtnBanner = crossBtnBanner;
    this.fabDialer = fabDialer;
    this.ivMenu = ivMenu;
    this.ivProfile = ivProfile;
    this.profileViewConstraintLayout = profileViewConstraintLayout;
    this.tabs = tabs;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.viewBtn = viewBtn;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the layout root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentCallsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the parent supply layout params while
    // bind still gets the layout root; with true, inflate would return the parent instead.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calls_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a fragment_calls_new inflation and must be a
   * ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static FragmentCallsNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If card_round exists but crossBtnBanner
      // does not, id still holds R.id.crossBtnBanner when the block is left.
      id = R.id.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.crossBtnBanner;
      ImageView crossBtnBanner = ViewBindings.findChildViewById(rootView, id);
      if (crossBtnBanner == null) {
        break missingId;
      }

      id = R.id.fab_dialer;
      ImageView fabDialer = ViewBindings.findChildViewById(rootView, id);
      if (fabDialer == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.profileViewConstraintLayout;
      ConstraintLayout profileViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      MaterialCardView viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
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

      // Reached only when all twelve lookups succeeded, so no constructor argument is null.
      return new FragmentCallsNewBinding((ConstraintLayout) rootView, cardRound, crossBtnBanner,
          fabDialer, ivMenu, ivProfile, profileViewConstraintLayout, tabs, textView50, textView51,
          viewBtn, viewLine, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
