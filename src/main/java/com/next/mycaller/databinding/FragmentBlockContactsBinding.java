/*
 * Binds the views of the fragment_block_contacts layout to typed final fields so callers can reach
 * them without repeated lookups. Callers start with either inflate overload, which inflates the
 * layout and passes its root to bind, or call bind directly on a root that is already inflated.
 * bind resolves every required child id under that root and builds the holder only when all
 * seventeen are found. Otherwise it throws, naming the first missing id. Fields are set once in
 * the private constructor, so one instance stays tied to one view tree.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.next.mycaller.R;

public final class FragmentBlockContactsBinding implements ViewBinding {
  /**
   * Always the root given to bind, cast to ConstraintLayout; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final RecyclerView blockedContactsList;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout rather than to a single widget.
   */
  @NonNull
  public final Group emptyBlock;

  @NonNull
  public final ConstraintLayout fabAddUser;

  @NonNull
  public final FloatingActionButton fabContacts;

  @NonNull
  public final FloatingActionButton fabEnterNumber;

  @NonNull
  public final FloatingActionButton fabFromCallHistory;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvEmptyBlock;

  @NonNull
  public final ImageView imvEmptyInbox;

  @NonNull
  public final TextView noConversationsPlaceholder;

  @NonNull
  public final CardView sampleBlockLyt;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView tvEmptyBlock;

  @NonNull
  public final TextView tvFabContacts;

  @NonNull
  public final TextView tvFabEnterNumber;

  @NonNull
  public final TextView tvFromCallHistory;

  /**
   * Private, so bind is the only way to build an instance; it stores views that were already
   * resolved and does not check them again.
   */
  private FragmentBlockContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull RecyclerView blockedContactsList,
      @NonNull Group emptyBlock, @NonNull ConstraintLayout fabAddUser,
      @NonNull FloatingActionButton fabContacts, @NonNull FloatingActionButton fabEnterNumber,
      @NonNull FloatingActionButton fabFromCallHistory, @NonNull FrameLayout frAds,
      @NonNull ImageView imvEmptyBlock, @NonNull ImageView imvEmptyInbox,
      @NonNull TextView noConversationsPlaceholder, @NonNull CardView sampleBlockLyt,
      @NonNull TextView textView68, @NonNull TextView tvEmptyBlock, @NonNull TextView tvFabContacts,
      @NonNull TextView tvFabEnterNumber, @NonNull TextView tvFromCallHistory) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.blockedContactsList = blockedContactsList;
    this.emptyBlock = emptyBlock;
    this.fabAddUser = fabAddUser;
    this.fabContacts = fabContacts;
    this.fabEnterNumber = fabEnterNumber;
    this.fabFromCallHistory = fabFromCallHistory;
    this.frAds = frAds;
    this.imvEmptyBlock = imvEmptyBlock;
    this.imvEmptyInbox = imvEmptyInbox;
    this.noConversationsPlaceholder = noConversationsPlaceholder;
    this.sampleBlockLyt = sampleBlockLyt;
    this.textView68 = textView68;
    this.tvEmptyBlock = tvEmptyBlock;
    this.tvFabContacts = tvFabContacts;
    this.tvFabEnterNumber = tvFabEnterNumber;
    this.tvFromCallHistory = tvFromCallHistory;
  }

  /**
   * Returns the root captured at bind time; no lookup happens here, so it is cheap to call
   * repeatedly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attachment, so LayoutInflater
   * creates no parent-derived layout params for the root.
   */
  @NonNull
  public static FragmentBlockContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the returned view
    // is the layout root and not parent. Passing parent still lets LayoutInflater build layout
    // params from it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_block_contacts, parent, false);
    // When attachToParent is true, parent must be non-null; the single-argument overload never
    // takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. The first lookup that returns null skips straight to
   * the throw, so a partly filled instance is never returned.
   */
  @NonNull
  public static FragmentBlockContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed check jump past the constructor call while id still holds
    // the resource id that was being searched for.
    missingId: {
      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.blocked_contacts_list;
      // findChildViewById returns a generic type, so this assignment also casts. A view with this
      // id but of another class throws ClassCastException instead of reaching the null check.
      RecyclerView blockedContactsList = ViewBindings.findChildViewById(rootView, id);
      if (blockedContactsList == null) {
        break missingId;
      }

      id = R.id.empty_block;
      Group emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
        break missingId;
      }

      id = R.id.fab_add_user;
      ConstraintLayout fabAddUser = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imv_empty_block;
      ImageView imvEmptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyBlock == null) {
        break missingId;
      }

      id = R.id.imv_empty_inbox;
      ImageView imvEmptyInbox = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyInbox == null) {
        break missingId;
      }

      id = R.id.no_conversations_placeholder;
      TextView noConversationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsPlaceholder == null) {
        break missingId;
      }

      id = R.id.sample_block_lyt;
      CardView sampleBlockLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleBlockLyt == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.tv_empty_block;
      TextView tvEmptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBlock == null) {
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

      // Reached only when all seventeen views were found; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBlockContactsBinding((ConstraintLayout) rootView, bannerLine,
          blockedContactsList, emptyBlock, fabAddUser, fabContacts, fabEnterNumber,
          fabFromCallHistory, frAds, imvEmptyBlock, imvEmptyInbox, noConversationsPlaceholder,
          sampleBlockLyt, textView68, tvEmptyBlock, tvFabContacts, tvFabEnterNumber,
          tvFromCallHistory);
    }
    // id is the last value assigned before the break. For example, if banner_line is present but
    // blocked_contacts_list is absent, id is R.id.blocked_contacts_list and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
