/*
 * Wraps a view tree inflated from R.layout.dialog_report_spam_new and exposes 22 of its
 * descendants as typed public fields, so callers need no repeated findViewById calls. Either
 * inflate overload inflates the layout and hands the root to bind, which resolves every id and
 * only then calls the private constructor. bind can also be called on a tree inflated elsewhere.
 * An instance therefore exists only when every view was found, and its fields never change
 * afterwards.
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

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

/**
 * Instances hold only references into one view tree and keep no listeners or state of their own,
 * so the fields are useful only while that tree is.
 */
public final class DialogReportSpamNewBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnCancel;

  @NonNull
  public final MaterialCardView btnSubmit;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clScam;

  @NonNull
  public final ConstraintLayout clSpam;

  @NonNull
  public final ConstraintLayout clTele;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imvSpam;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScam;

  @NonNull
  public final ImageView ivTele;

  /**
   * Typed as plain CardView, unlike btnCancel and btnSubmit, so MaterialCardView-only setters such
   * as stroke settings are not available on it without a cast.
   */
  @NonNull
  public final CardView llCall;

  @NonNull
  public final CardView llFav;

  @NonNull
  public final CardView llMsg;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvScam;

  @NonNull
  public final TextView tvSpam;

  @NonNull
  public final TextView tvTele;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and bind guarantees every argument is
   * non-null. Several neighbouring parameters share a type, so a swapped argument in the call in
   * bind would still compile and bind the wrong view.
   */
  private DialogReportSpamNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCancel, @NonNull MaterialCardView btnSubmit,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clScam,
      @NonNull ConstraintLayout clSpam, @NonNull ConstraintLayout clTele,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imvSpam,
      @NonNull ImageView ivClose, @NonNull ImageView ivScam, @NonNull ImageView ivTele,
      @NonNull CardView llCall, @NonNull CardView llFav, @NonNull CardView llMsg,
      @NonNull ConstraintLayout topLytBg, @NonNull TextView tvAppName,
      @NonNull TextView tvCountryName, @NonNull TextView tvScam, @NonNull TextView tvSpam,
      @NonNull TextView tvTele, @NonNull TextView tvname, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clButtons = clButtons;
    this.clScam = clScam;
    this.clSpam = clSpam;
    this.clTele = clTele;
    this.constraintLayout8 = constraintLayout8;
    this.imvSpam = imvSpam;
    this.ivClose = ivClose;
    this.ivScam = ivScam;
    this.ivTele = ivTele;
    this.llCall = llCall;
    this.llFav = llFav;
    this.llMsg = llMsg;
    this.topLytBg = topLytBg;
    this.tvAppName = tvAppName;
    this.tvCountryName = tvCountryName;
    this.tvScam = tvScam;
    this.tvSpam = tvSpam;
    this.tvTele = tvTele;
    this.tvname = tvname;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout; the value is the same
   * object that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogReportSpamNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportSpamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false but parent is still passed, so parent can build the root's
    // LayoutParams. Attaching is done by hand below because inflate returns parent, not the layout
    // root, when it attaches itself, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_report_spam_new, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. If it is not a ConstraintLayout, the cast in the
   * return throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static DialogReportSpamNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks straight to the error code after this block, skipping the
    // constructor call. The block ends in a return, so control reaches that code only through a
    // break.
    missingId: {
      id = R.id.btn_cancel;
      // The generic result type is inferred from the variable, so a view with this id but another
      // class fails here with ClassCastException rather than coming back as null.
      MaterialCardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialCardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_scam;
      ConstraintLayout clScam = ViewBindings.findChildViewById(rootView, id);
      if (clScam == null) {
        break missingId;
      }

      id = R.id.cl_spam;
      ConstraintLayout clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      id = R.id.cl_tele;
      ConstraintLayout clTele = ViewBindings.findChildViewById(rootView, id);
      if (clTele == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imv_spam;
      ImageView imvSpam = ViewBindings.findChildViewById(rootView, id);
      if (imvSpam == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scam;
      ImageView ivScam = ViewBindings.findChildViewById(rootView, id);
      if (ivScam == null) {
        break missingId;
      }

      id = R.id.iv_tele;
      ImageView ivTele = ViewBindings.findChildViewById(rootView, id);
      if (ivTele == null) {
        break missingId;
      }

      id = R.id.ll_call;
      CardView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      CardView llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      CardView llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_scam;
      TextView tvScam = ViewBindings.findChildViewById(rootView, id);
      if (tvScam == null) {
        break missingId;
      }

      id = R.id.tv_spam;
      TextView tvSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpam == null) {
        break missingId;
      }

      id = R.id.tv_tele;
      TextView tvTele = ViewBindings.findChildViewById(rootView, id);
      if (tvTele == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null, which is what lets the fields be
      // marked @NonNull.
      return new DialogReportSpamNewBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          clButtons, clScam, clSpam, clTele, constraintLayout8, imvSpam, ivClose, ivScam, ivTele,
          llCall, llFav, llMsg, topLytBg, tvAppName, tvCountryName, tvScam, tvSpam, tvTele, tvname,
          viewLine);
    }
    // id still holds the failing lookup's id, and getResourceName gives its package:type/entry
    // name. For example, if both btn_submit and tv_tele are absent, the message names btn_submit,
    // because it is checked second and tv_tele twentieth.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
