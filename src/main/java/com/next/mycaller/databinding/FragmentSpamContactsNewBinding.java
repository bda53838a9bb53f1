/*
 * Inflates the fragment_spam_contacts_new layout, or binds a root that already exists, and exposes
 * its root ConstraintLayout plus seventeen required children as public final fields. Control
 * always passes through bind, which resolves the seventeen ids one at a time in the order the
 * fields are declared. bind either passes all of them to the private constructor or stops at the
 * first absent one and throws with that id's resource name. The fields are assigned once and never
 * change, so one instance stays tied to one inflated tree for its whole life.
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

public final class FragmentSpamContactsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final Group emptySpam;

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
  public final ImageView imvEmptyInbox;

  @NonNull
  public final ImageView imvEmptySpam;

  @NonNull
  public final TextView noConversationsPlaceholder;

  @NonNull
  public final CardView sampleSpamLyt;

  @NonNull
  public final RecyclerView spamContactsList;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView tvEmptySpam;

  @NonNull
  public final TextView tvFabContacts;

  @NonNull
  public final TextView tvFabEnterNumber;

  @NonNull
  public final TextView tvFromCallHistory;

  /**
   * Each argument lands in the field of the same name, matched by position; seven of them are
   * TextViews, so a swapped pair among those would compile and silently bind the wrong text.
   */
  private FragmentSpamContactsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull Group emptySpam, @NonNull ConstraintLayout fabAddUser,
      @NonNull FloatingActionButton fabContacts, @NonNull FloatingActionButton fabEnterNumber,
      @NonNull FloatingActionButton fabFromCallHistory, @NonNull FrameLayout frAds,
      @NonNull ImageView imvEmptyInbox, @NonNull ImageView imvEmptySpam,
      @NonNull TextView noConversationsPlaceholder, @NonNull CardView sampleSpamLyt,
      @NonNull RecyclerView spamContactsList, @NonNull TextView textView68,
      @NonNull TextView tvEmptySpam, @NonNull TextView tvFabContacts,
      @NonNull TextView tvFabEnterNumber, @NonNull TextView tvFromCallHistory) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.emptySpam = emptySpam;
    this.fabAddUser = fabAddUser;
    this.fabContacts = fabContacts;
    this.fabEnterNumber = fabEnterNumber;
    this.fabFromCallHistory = fabFromCallHistory;
    this.frAds = frAds;
    this.imvEmptyInbox = imvEmptyInbox;
    this.imvEmptySpam = imvEmptySpam;
    this.noConversationsPlaceholder = noConversationsPlaceholder;
    this.sampleSpamLyt = sampleSpamLyt;
    this.spamContactsList = spamContactsList;
    this.textView68 = textView68;
    this.tvEmptySpam = tvEmptySpam;
    this.tvFabContacts = tvFabContacts;
    this.tvFabEnterNumber = tvFabEnterNumber;
    this.tvFromCallHistory = tvFromCallHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpamContactsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; layout params for the root are then missing until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpamContactsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build matching layout params while
    // returning the new root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_spam_contacts_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpamContactsNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.banner_line;
      // findChildViewById checks only the descendants of rootView and returns null on a miss,
      // which sends control to the throw below the block.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.empty_spam;
      Group emptySpam = ViewBindings.findChildViewById(rootView, id);
      if (emptySpam == null) {
        break missingId;
      }

      id = R.id.fab_add_user;
      ConstraintLayout fabAddUser = ViewBindings.findChildViewById(rootView, id);
      if (fabAddUser == null) {
        break missingId;
      }

      id = R.id.fab_contacts;
      // If a child with fab_contacts exists but is not a FloatingActionButton, the inferred cast
      // fails here with ClassCastException, not with the missing-view message.
      FloatingActionButton fabContacts = ViewBindings.findChildViewById(rootView, id);
      if (fabContacts == null) {
        break missingId;
      }

      id = R.id.fab_enter_number;
      FloatingActionButton fabEnterNumber = ViewBindings.findChildViewById(rootView, id);
      // Example: a layout lacking only fab_enter_number passes the first four lookups, breaks here
      // with id still holding R.id.fab_enter_number, and never checks the twelve ids after it.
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

      id = R.id.imv_empty_inbox;
      ImageView imvEmptyInbox = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyInbox == null) {
        break missingId;
      }

      id = R.id.imv_empty_spam;
      ImageView imvEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptySpam == null) {
        break missingId;
      }

      id = R.id.no_conversations_placeholder;
      TextView noConversationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsPlaceholder == null) {
        break missingId;
      }

      id = R.id.sample_spam_lyt;
      CardView sampleSpamLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleSpamLyt == null) {
        break missingId;
      }

      id = R.id.spam_contacts_list;
      // Only the RecyclerView itself is bound here; no adapter or layout manager is set in this
      // class, so a caller has to supply them before the list shows anything.
      RecyclerView spamContactsList = ViewBindings.findChildViewById(rootView, id);
      if (spamContactsList == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.tv_empty_spam;
      TextView tvEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySpam == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException once every lookup has succeeded.
      return new FragmentSpamContactsNewBinding((ConstraintLayout) rootView, bannerLine, emptySpam,
          fabAddUser, fabContacts, fabEnterNumber, fabFromCallHistory, frAds, imvEmptyInbox,
          imvEmptySpam, noConversationsPlaceholder, sampleSpamLyt, spamContactsList, textView68,
          tvEmptySpam, tvFabContacts, tvFabEnterNumber, tvFromCallHistory);
    }
    // Reached only through a break, so id always holds the last id that was tried, which is the
    // one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
