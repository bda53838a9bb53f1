/*
 * Wraps the inflated activity_new_conversation_new layout in an object holding typed references to
 * fourteen of its child views plus the root ConstraintLayout. Either inflate overload inflates the
 * layout and passes the result to bind, or a caller can call bind on a view that is already
 * inflated. bind looks up each child by resource ID in a fixed order and builds the instance only
 * if every lookup succeeds; otherwise it throws, so a caller never receives a partly filled
 * binding. Every field is final and set once in the private constructor.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivityNewConversationNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final CardView clTopSearch;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView newConversationBackBtn;

  @NonNull
  public final ImageView newConversationConfirm;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final TextView noContactsPlaceholder2;

  @NonNull
  public final TextView recyclerHeading;

  @NonNull
  public final LinearLayout suggestionsHolder;

  @NonNull
  public final TextView suggestionsLabel;

  @NonNull
  public final HorizontalScrollView suggestionsScrollview;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityNewConversationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull CardView clTopSearch,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView contactsList,
      @NonNull EditText etSearch, @NonNull FrameLayout frAds,
      @NonNull ImageView newConversationBackBtn, @NonNull ImageView newConversationConfirm,
      @NonNull TextView noContactsPlaceholder, @NonNull TextView noContactsPlaceholder2,
      @NonNull TextView recyclerHeading, @NonNull LinearLayout suggestionsHolder,
      @NonNull TextView suggestionsLabel, @NonNull HorizontalScrollView suggestionsScrollview) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.clTopSearch = clTopSearch;
    this.constraintLayout2 = constraintLayout2;
    this.contactsList = contactsList;
    this.etSearch = etSearch;
    this.frAds = frAds;
    this.newConversationBackBtn = newConversationBackBtn;
    this.newConversationConfirm = newConversationConfirm;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.noContactsPlaceholder2 = noContactsPlaceholder2;
    this.recyclerHeading = recyclerHeading;
    this.suggestionsHolder = suggestionsHolder;
    this.suggestionsLabel = suggestionsLabel;
    this.suggestionsScrollview = suggestionsScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against a container, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityNewConversationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewConversationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and handled below, so bind always receives the layout's
    // own root rather than the parent; a given parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_new_conversation_new, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewConversationNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found, which the message below reports.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw; only
    // a full run to the return produces a binding.
    missingId: {
      id = R.id.banner_line;
      // findChildViewById returns null when no view with this ID exists beneath rootView; its
      // generic result is cast at this assignment, so a view of another class would throw
      // ClassCastException.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.cl_top_search;
      CardView clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      // Example: if et_search is absent, id equals R.id.et_search when the break runs, the four
      // views already found are dropped, and the exception message ends with that ID's resource
      // name.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.new_conversation_backBtn;
      ImageView newConversationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (newConversationBackBtn == null) {
        break missingId;
      }

      id = R.id.new_conversation_confirm;
      ImageView newConversationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newConversationConfirm == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder_2;
      TextView noContactsPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.recycler_heading;
      TextView recyclerHeading = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeading == null) {
        break missingId;
      }

      id = R.id.suggestions_holder;
      LinearLayout suggestionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsHolder == null) {
        break missingId;
      }

      id = R.id.suggestions_label;
      TextView suggestionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLabel == null) {
        break missingId;
      }

      id = R.id.suggestions_scrollview;
      HorizontalScrollView suggestionsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsScrollview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child lookup has succeeded.
      return new ActivityNewConversationNewBinding((ConstraintLayout) rootView, bannerLine,
          clTopSearch, constraintLayout2, contactsList, etSearch, frAds, newConversationBackBtn,
          newConversationConfirm, noContactsPlaceholder, noContactsPlaceholder2, recyclerHeading,
          suggestionsHolder, suggestionsLabel, suggestionsScrollview);
    }
    // getResourceName turns the numeric ID into its package-qualified id/entry name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a view this binding declares non-null is absent from the
    // inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
