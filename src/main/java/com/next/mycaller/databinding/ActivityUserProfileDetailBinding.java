/*
 * Wraps the inflated profile-detail layout and exposes its named child views as final fields,
 * sparing callers id lookups of their own. Either inflate overload inflates the layout and passes
 * its root to bind, and bind can also be called on a view inflated elsewhere. bind looks up all
 * twenty-three child ids in a fixed order and constructs the instance only when every one is
 * found. The first missing id ends binding with a NullPointerException that names the resource.
 * Every field holds a plain view with no nested bindings, and the root is exposed only through
 * getRoot.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.next.mycaller.R;

public final class ActivityUserProfileDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; set from the view bind received, cast to
   * ConstraintLayout when the instance is constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtNumber;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView imvAddProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ConstraintLayout personalProfileViews;

  @NonNull
  public final ProgressBar progressBarVerify;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ScrollView sr;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextView tilNumberSel;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null.
   */
  private ActivityUserProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull ConstraintLayout clTop, @NonNull ImageView contactImage,
      @NonNull CardView contactImageHolder, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtFirstName, @NonNull TextInputEditText edtLastName,
      @NonNull TextInputEditText edtNumber, @NonNull FrameLayout frAds,
      @NonNull CardView imvAddProfile, @NonNull ImageView ivBack, @NonNull ImageView ivPlaceholder,
      @NonNull ConstraintLayout personalProfileViews, @NonNull ProgressBar progressBarVerify,
      @NonNull ConstraintLayout progressView, @NonNull TextView saveButton, @NonNull ScrollView sr,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilNumber,
      @NonNull TextView tilNumberSel, @NonNull TextView usernameLetterTv) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.clTop = clTop;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNumber = edtNumber;
    this.frAds = frAds;
    this.imvAddProfile = imvAddProfile;
    this.ivBack = ivBack;
    this.ivPlaceholder = ivPlaceholder;
    this.personalProfileViews = personalProfileViews;
    this.progressBarVerify = progressBarVerify;
    this.progressView = progressView;
    this.saveButton = saveButton;
    this.sr = sr;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilNumber = tilNumber;
    this.tilNumberSel = tilNumberSel;
    this.usernameLetterTv = usernameLetterTv;
  }

  /**
   * Returns the layout root, to hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without container layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_profile_detail, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing id is detected only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Searches the views below rootView for each id in turn; the root itself is not looked up but is
   * cast and stored as rootView, and on the first failure control leaves the labelled block with
   * that id kept.
   */
  @NonNull
  public static ActivityUserProfileDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order, so with several ids missing the error names the earliest:
      // banner_line is checked first and username_letter_tv last.
      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_number;
      TextInputEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      // R.id.fr_ads is a single app-wide id also used by the login layout; the lookup stays within
      // this rootView, so it finds only this layout's copy.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imv_add_profile;
      CardView imvAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvAddProfile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.personal_profile_views;
      ConstraintLayout personalProfileViews = ViewBindings.findChildViewById(rootView, id);
      if (personalProfileViews == null) {
        break missingId;
      }

      id = R.id.progressBarVerify;
      ProgressBar progressBarVerify = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVerify == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sr;
      ScrollView sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_number;
      TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      id = R.id.til_number_sel;
      TextView tilNumberSel = ViewBindings.findChildViewById(rootView, id);
      if (tilNumberSel == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point rather than with the
      // missing-view error.
      return new ActivityUserProfileDetailBinding((ConstraintLayout) rootView, bannerLine, clTop,
          contactImage, contactImageHolder, edtEmail, edtFirstName, edtLastName, edtNumber, frAds,
          imvAddProfile, ivBack, ivPlaceholder, personalProfileViews, progressBarVerify,
          progressView, saveButton, sr, tilEmail, tilFirstName, tilLastName, tilNumber, tilNumberSel,
          usernameLetterTv);
    }
    // Turns the id still held from the failed lookup into its full resource name, for example one
    // ending in id/edt_email when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a catch meant for binding failures must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
