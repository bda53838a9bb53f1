/*
 * Binds the fragment_contact_new layout to typed fields. inflate builds the view tree from that
 * layout, bind finds each of its sixteen required children by id, and the private constructor
 * stores them in final fields for callers to use. The child with id shimmer is not stored as a
 * plain view. bind wraps it in a LoadingNativeSmallNewBinding, so callers reach that included
 * layout's views through a second binding. getRoot() returns the top-level view to use as the
 * fragment's content. If any id is missing from the layout, bind throws instead of returning a
 * partial binding.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class FragmentContactNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot(); bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are assigned once in the constructor from views that bind found, so callers
   * can use them without null checks.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout bannersLyt;

  @NonNull
  public final MaterialCardView btnEnablePermission;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final RecyclerView contactsFragContactsList;

  @NonNull
  public final ImageView imvEmptyContacts;

  @NonNull
  public final ImageView itemContactImage;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactNumber;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final LinearLayout llNoContacts;

  @NonNull
  public final LinearLayout llNoContactsSearch;

  @NonNull
  public final TextView noContactsPlaceholder;

  @NonNull
  public final CardView sampleContactLyt;

  /**
   * Holds the binding built over the view with id shimmer, not the view itself; the views of that
   * included layout are reached through this object's own fields.
   */
  @NonNull
  public final LoadingNativeSmallNewBinding shimmer;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * Private so that only bind creates instances, after it has checked every lookup.
   */
  private FragmentContactNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LinearLayout bannersLyt,
      @NonNull MaterialCardView btnEnablePermission, @NonNull CardView cardPlaceholder,
      @NonNull RecyclerView contactsFragContactsList, @NonNull ImageView imvEmptyContacts,
      @NonNull ImageView itemContactImage, @NonNull TextView itemContactName,
      @NonNull TextView itemContactNumber, @NonNull ImageView ivViewMore,
      @NonNull LinearLayout llNoContacts, @NonNull LinearLayout llNoContactsSearch,
      @NonNull TextView noContactsPlaceholder, @NonNull CardView sampleContactLyt,
      @NonNull LoadingNativeSmallNewBinding shimmer, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bannersLyt = bannersLyt;
    this.btnEnablePermission = btnEnablePermission;
    this.cardPlaceholder = cardPlaceholder;
    this.contactsFragContactsList = contactsFragContactsList;
    this.imvEmptyContacts = imvEmptyContacts;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.ivViewMore = ivViewMore;
    this.llNoContacts = llNoContacts;
    this.llNoContactsSearch = llNoContactsSearch;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.sampleContactLyt = sampleContactLyt;
    this.shimmer = shimmer;
    this.usernameLetterTv = usernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root, which bind needs. Adding
    // the view afterwards still lets the parent supply layout params. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a fragment_contact_new inflation and must be a
   * ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentContactNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so when several ids are missing, the
      // error names the first one in this sequence.
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.banners_lyt;
      LinearLayout bannersLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannersLyt == null) {
        break missingId;
      }

      id = R.id.btn_enable_permission;
      MaterialCardView btnEnablePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePermission == null) {
        break missingId;
      }

      id = R.id.card_placeholder;
      CardView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.contactsFrag_contacts_list;
      RecyclerView contactsFragContactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsFragContactsList == null) {
        break missingId;
      }

      id = R.id.imv_empty_contacts;
      ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyContacts == null) {
        break missingId;
      }

      id = R.id.item_contact_image;
      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      TextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.ll_no_contacts;
      LinearLayout llNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (llNoContacts == null) {
        break missingId;
      }

      id = R.id.ll_no_contacts_search;
      LinearLayout llNoContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNoContactsSearch == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      id = R.id.sample_contact_lyt;
      CardView sampleContactLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleContactLyt == null) {
        break missingId;
      }

      // Only the presence of this view is checked here; turning it into a nested binding happens
      // on the next line, before the last lookup.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs before username_letter_tv is checked, so the included layout is bound
      // even when a later lookup then fails.
      LoadingNativeSmallNewBinding binding_shimmer = LoadingNativeSmallNewBinding.bind(shimmer);

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the shimmer argument is the nested
      // binding, not the raw view.
      return new FragmentContactNewBinding((ConstraintLayout) rootView, adFrame, bannersLyt,
          btnEnablePermission, cardPlaceholder, contactsFragContactsList, imvEmptyContacts,
          itemContactImage, itemContactName, itemContactNumber, ivViewMore, llNoContacts,
          llNoContactsSearch, noContactsPlaceholder, sampleContactLyt, binding_shimmer,
          usernameLetterTv);
    }
    // Turns the id saved at the failed step into its resource name, for example the name of
    // banners_lyt when that lookup returned null, and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
