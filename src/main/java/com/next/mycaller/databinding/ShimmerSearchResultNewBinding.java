/*
 * Turns the shimmer_search_result_new layout into one object whose final fields hold its views, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds each child by id, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor. The root must be a ShimmerFrameLayout;
 * it is kept privately for getRoot and also exposed as main. No field is reassigned after
 * construction.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ShimmerSearchResultNewBinding implements ViewBinding {
  /**
   * Same object as main; bind casts the view it was given to ShimmerFrameLayout for both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialCardView addToContactCardView;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clLookUp;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final MaterialCardView clNumberDetailView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  /**
   * Several entries such as this one are typed as plain View, so a caller needing a subclass
   * method must cast, and the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View contactImageView;

  @NonNull
  public final CardView contactImageViewHolder;

  @NonNull
  public final MaterialCardView cvCallHistoryView;

  @NonNull
  public final View imvEditNameView;

  @NonNull
  public final View ivBackView;

  @NonNull
  public final View ivCallView;

  @NonNull
  public final View ivFavView;

  @NonNull
  public final View ivMenuView;

  @NonNull
  public final View ivMsgView;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final CardView llCallView;

  @NonNull
  public final CardView llMsglView;

  @NonNull
  public final CardView llWhatsappView;

  /**
   * Not found by id: bind takes the root itself, so main and getRoot() return the same object for
   * every instance.
   */
  @NonNull
  public final ShimmerFrameLayout main;

  @NonNull
  public final ScrollView srView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final View tvCallHistoryView;

  @NonNull
  public final View tvFullNameView;

  /**
   * Stores the references as given, with no checks of its own; the null checks live in bind, its
   * only caller.
   */
  private ShimmerSearchResultNewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView addToContactCardView, @NonNull ConstraintLayout clButtons,
      @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clLookUp,
      @NonNull ConstraintLayout clMsg, @NonNull MaterialCardView clNumberDetailView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWhatsapp,
      @NonNull View contactImageView, @NonNull CardView contactImageViewHolder,
      @NonNull MaterialCardView cvCallHistoryView, @NonNull View imvEditNameView,
      @NonNull View ivBackView, @NonNull View ivCallView, @NonNull View ivFavView,
      @NonNull View ivMenuView, @NonNull View ivMsgView, @NonNull LinearLayout linearLayout10,
      @NonNull CardView llCallView, @NonNull CardView llMsglView, @NonNull CardView llWhatsappView,
      @NonNull ShimmerFrameLayout main, @NonNull ScrollView srView, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull View tvCallHistoryView,
      @NonNull View tvFullNameView) {
    this.rootView = rootView;
    this.addToContactCardView = addToContactCardView;
    this.clButtons = clButtons;
    this.clCall = clCall;
    this.clLookUp = clLookUp;
    this.clMsg = clMsg;
    this.clNumberDetailView = clNumberDetailView;
    this.clTop = clTop;
    this.clWhatsapp = clWhatsapp;
    this.contactImageView = contactImageView;
    this.contactImageViewHolder = contactImageViewHolder;
    this.cvCallHistoryView = cvCallHistoryView;
    this.imvEditNameView = imvEditNameView;
    this.ivBackView = ivBackView;
    this.ivCallView = ivCallView;
    this.ivFavView = ivFavView;
    this.ivMenuView = ivMenuView;
    this.ivMsgView = ivMsgView;
    this.linearLayout10 = linearLayout10;
    this.llCallView = llCallView;
    this.llMsglView = llMsglView;
    this.llWhatsappView = llWhatsappView;
    this.main = main;
    this.srView = srView;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tvCallHistoryView = tvCallHistoryView;
    this.tvFullNameView = tvFullNameView;
  }

  /**
   * Returns the outermost view of the layout, which is what a caller places on screen or adds to a
   * container.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout parameters are not resolved against any container
   * and the result stays detached.
   */
  @NonNull
  public static ShimmerSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with null, parent.addView throws a
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static ShimmerSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters for
    // parent's type while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.shimmer_search_result_new, parent, false);
    // Attaching by hand rather than through the inflater keeps the returned view the layout root,
    // so bind always receives that root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception thrown by bind, possibly after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds every listed id.
   */
  @NonNull
  public static ShimmerSearchResultNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that failed; the block can only be left by a break or by the return at
    // its end.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming exactly the missing
      // view. The lookups run in this fixed order, so if both addToContactCard_view and cl_buttons
      // are absent, the message names only addToContactCard_view.
      id = R.id.addToContactCard_view;
      MaterialCardView addToContactCardView = ViewBindings.findChildViewById(rootView, id);
      if (addToContactCardView == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.clLookUp;
      ConstraintLayout clLookUp = ViewBindings.findChildViewById(rootView, id);
      if (clLookUp == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_number_detail_view;
      MaterialCardView clNumberDetailView = ViewBindings.findChildViewById(rootView, id);
      if (clNumberDetailView == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clWhatsapp;
      ConstraintLayout clWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsapp == null) {
        break missingId;
      }

      id = R.id.contact_image_view;
      View contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.contact_image_view_holder;
      CardView contactImageViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageViewHolder == null) {
        break missingId;
      }

      id = R.id.cv_call_history_view;
      MaterialCardView cvCallHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (cvCallHistoryView == null) {
        break missingId;
      }

      id = R.id.imv_edit_name_view;
      View imvEditNameView = ViewBindings.findChildViewById(rootView, id);
      if (imvEditNameView == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      View ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.iv_call_view;
      View ivCallView = ViewBindings.findChildViewById(rootView, id);
      if (ivCallView == null) {
        break missingId;
      }

      id = R.id.iv_fav_view;
      View ivFavView = ViewBindings.findChildViewById(rootView, id);
      if (ivFavView == null) {
        break missingId;
      }

      id = R.id.iv_menu_view;
      View ivMenuView = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuView == null) {
        break missingId;
      }

      id = R.id.iv_msg_view;
      View ivMsgView = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgView == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.ll_call_view;
      CardView llCallView = ViewBindings.findChildViewById(rootView, id);
      if (llCallView == null) {
        break missingId;
      }

      id = R.id.ll_msgl_view;
      CardView llMsglView = ViewBindings.findChildViewById(rootView, id);
      if (llMsglView == null) {
        break missingId;
      }

      id = R.id.llWhatsapp_view;
      CardView llWhatsappView = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappView == null) {
        break missingId;
      }

      // A cast, not a lookup. A root of another class throws ClassCastException here, but only
      // after every lookup above has succeeded.
      ShimmerFrameLayout main = (ShimmerFrameLayout) rootView;

      id = R.id.sr_view;
      ScrollView srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_call_history_view;
      View tvCallHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistoryView == null) {
        break missingId;
      }

      id = R.id.tv_full_name_view;
      View tvFullNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the same object is passed twice,
      // once as the root and once as main.
      return new ShimmerSearchResultNewBinding((ShimmerFrameLayout) rootView, addToContactCardView,
          clButtons, clCall, clLookUp, clMsg, clNumberDetailView, clTop, clWhatsapp, contactImageView,
          contactImageViewHolder, cvCallHistoryView, imvEditNameView, ivBackView, ivCallView, ivFavView,
          ivMenuView, ivMsgView, linearLayout10, llCallView, llMsglView, llWhatsappView, main, srView,
          textView19, textView20, textView21, tvCallHistoryView, tvFullNameView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // shows which view was missing, for example a name ending in id/cl_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
