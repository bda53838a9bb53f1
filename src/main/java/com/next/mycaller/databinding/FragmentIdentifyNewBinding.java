/*
 * Binds the views of the fragment_identify_new layout to typed public fields. The inflate methods
 * inflate that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order, wraps the included shimmer view in a LoadingNativeSmallNewBinding, and hands the
 * results to the private constructor. The first missing id ends the lookups and raises a
 * NullPointerException naming that resource, so no binding is created for an incomplete layout.
 * Callers then use getRoot for the whole tree and the fields for single views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentIdentifyNewBinding implements ViewBinding {
  /**
   * Top view of the layout. getRoot returns it, and bind gets it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this one starts with a capital letter, as its id does. bind looks it
   * up first because the checks follow field order, with capitals sorting before lowercase.
   */
  @NonNull
  public final MaterialCardView UpdateBtnUnlock;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Typed as the BlurView from the eightbitlab blurview library, so the view under the blurView id
   * must be that class or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RecyclerView favContactsList;

  @NonNull
  public final TextView identifyText;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imvEmptyContacts;

  @NonNull
  public final ImageView imvForward9;

  /**
   * Typed RecyclerView, like favContactsList and loadingRecyclerView, so any RecyclerView subclass
   * under this id is accepted.
   */
  @NonNull
  public final RecyclerView listBehindBlur;

  /**
   * A LinearLayout, like llNoRecord; bind requires both ids even though they are looked up
   * separately.
   */
  @NonNull
  public final LinearLayout llNoContactsSearch;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView loadingRecyclerView;

  /**
   * Typed as a Lottie LottieAnimationView; as with the other typed fields, the view under this id
   * must be of that class.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView5;

  @NonNull
  public final TextView noContactsPlaceholder;

  /**
   * A nested binding for the included loading layout rather than a view; its children are reached
   * through this binding's own fields.
   */
  @NonNull
  public final LoadingNativeSmallNewBinding shimmer;

  @NonNull
  public final TextView textAllowContacts;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView81;

  /**
   * Typed ConstraintLayout, as are updateButton, upgradeLayout, upgradeSuccessLayout and viewAll,
   * so each of those ids must sit on a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout updateButton;

  @NonNull
  public final TextView updatedDateText;

  @NonNull
  public final ConstraintLayout upgradeLayout;

  @NonNull
  public final ConstraintLayout upgradeSuccessLayout;

  @NonNull
  public final ConstraintLayout viewAll;

  /**
   * Typed as plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and only called from bind after all lookups succeed, so each field is assigned from a
   * view that was actually found.
   */
  private FragmentIdentifyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView UpdateBtnUnlock, @NonNull FrameLayout adFrame,
      @NonNull BlurView blurView, @NonNull RecyclerView favContactsList,
      @NonNull TextView identifyText, @NonNull ImageView imageView32, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imageView37,
      @NonNull ImageView imvEmptyContacts, @NonNull ImageView imvForward9,
      @NonNull RecyclerView listBehindBlur, @NonNull LinearLayout llNoContactsSearch,
      @NonNull LinearLayout llNoRecord, @NonNull RecyclerView loadingRecyclerView,
      @NonNull LottieAnimationView lottieAnimationView5, @NonNull TextView noContactsPlaceholder,
      @NonNull LoadingNativeSmallNewBinding shimmer, @NonNull TextView textAllowContacts,
      @NonNull TextView textView35, @NonNull TextView textView61, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView65,
      @NonNull TextView textView66, @NonNull TextView textView77, @NonNull TextView textView81,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout updateButton,
      @NonNull TextView updatedDateText, @NonNull ConstraintLayout upgradeLayout,
      @NonNull ConstraintLayout upgradeSuccessLayout, @NonNull ConstraintLayout viewAll,
      @NonNull View viewLine) {
    // Only assignments; the constructor does no checks of its own and relies on bind to pass found
    // views.
    this.rootView = rootView;
    this.UpdateBtnUnlock = UpdateBtnUnlock;
    this.adFrame = adFrame;
    this.blurView = blurView;
    this.favContactsList = favContactsList;
    this.identifyText = identifyText;
    this.imageView32 = imageView32;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.imvEmptyContacts = imvEmptyContacts;
    this.imvForward9 = imvForward9;
    this.listBehindBlur = listBehindBlur;
    this.llNoContactsSearch = llNoContactsSearch;
    this.llNoRecord = llNoRecord;
    this.loadingRecyclerView = loadingRecyclerView;
    this.lottieAnimationView5 = lottieAnimationView5;
    this.noContactsPlaceholder = noContactsPlaceholder;
    this.shimmer = shimmer;
    this.textAllowContacts = textAllowContacts;
    this.textView35 = textView35;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView77 = textView77;
    this.textView81 = textView81;
    this.topLayout = topLayout;
    this.updateButton = updateButton;
    this.updatedDateText = updatedDateText;
    this.upgradeLayout = upgradeLayout;
    this.upgradeSuccessLayout = upgradeSuccessLayout;
    this.viewAll = viewAll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so showing it also shows every view
    // held in the fields.
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, since that would return parent instead of the layout root.
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_identify_new, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception comes only after the
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First of thirty-five lookups. id is set before each one, so after a break it names the
      // view that failed.
      id = R.id.UpdateBtnUnlock;
      MaterialCardView UpdateBtnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (UpdateBtnUnlock == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // Resource ids with underscores, such as fav_contacts_list, map to camelCase fields, here
      // favContactsList.
      id = R.id.fav_contacts_list;
      RecyclerView favContactsList = ViewBindings.findChildViewById(rootView, id);
      if (favContactsList == null) {
        break missingId;
      }

      id = R.id.identifyText;
      TextView identifyText = ViewBindings.findChildViewById(rootView, id);
      if (identifyText == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imv_empty_contacts;
      ImageView imvEmptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyContacts == null) {
        break missingId;
      }

      id = R.id.imv_forward9;
      ImageView imvForward9 = ViewBindings.findChildViewById(rootView, id);
      if (imvForward9 == null) {
        break missingId;
      }

      id = R.id.listBehindBlur;
      RecyclerView listBehindBlur = ViewBindings.findChildViewById(rootView, id);
      if (listBehindBlur == null) {
        break missingId;
      }

      id = R.id.ll_no_contacts_search;
      LinearLayout llNoContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNoContactsSearch == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.loadingRecyclerView;
      RecyclerView loadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView5;
      LottieAnimationView lottieAnimationView5 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView5 == null) {
        break missingId;
      }

      id = R.id.no_contacts_placeholder;
      TextView noContactsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noContactsPlaceholder == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout; its own binding is
      // built on the next line.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LoadingNativeSmallNewBinding binding_shimmer = LoadingNativeSmallNewBinding.bind(shimmer);

      id = R.id.textAllowContacts;
      TextView textAllowContacts = ViewBindings.findChildViewById(rootView, id);
      if (textAllowContacts == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // If both textView61 and viewAll are absent, the block exits here at textView61 and viewAll
      // is never looked up, so only textView61 is named in the exception.
      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ConstraintLayout updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updatedDateText;
      TextView updatedDateText = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateText == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      ConstraintLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.upgradeSuccessLayout;
      ConstraintLayout upgradeSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.viewAll;
      ConstraintLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, control falls through to the return below instead of to the
      // error path.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed. The cast throws a ClassCastException if
      // rootView itself is not a ConstraintLayout.
      return new FragmentIdentifyNewBinding((ConstraintLayout) rootView, UpdateBtnUnlock, adFrame,
          blurView, favContactsList, identifyText, imageView32, imageView34, imageView35,
          imageView37, imvEmptyContacts, imvForward9, listBehindBlur, llNoContactsSearch,
          llNoRecord, loadingRecyclerView, lottieAnimationView5, noContactsPlaceholder,
          binding_shimmer, textAllowContacts, textView35, textView61, textView62, textView63,
          textView64, textView65, textView66, textView77, textView81, topLayout, updateButton,
          updatedDateText, upgradeLayout, upgradeSuccessLayout, viewAll, viewLine);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a layout lacking any of the required ids cannot produce
    // a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
