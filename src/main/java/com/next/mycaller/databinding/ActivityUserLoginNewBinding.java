/*
 * Wraps the inflated login layout and exposes each of its named child views as a final field, so
 * callers reach them without their own id lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * view inflated elsewhere. bind resolves every id in a fixed order and wraps the two included
 * shimmer layouts in their own binding classes. It builds the instance only when all lookups
 * succeed; the first id that cannot be found ends binding with a NullPointerException naming that
 * resource. The instance keeps no mutable state, only references to views owned by the view
 * hierarchy.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrovia.picker.CountryCodePicker;
import com.next.mycaller.R;

public final class ActivityUserLoginNewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it receives to ConstraintLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout appNameConstraint;

  /**
   * Typed as plain View, so callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View bannerIclcuded;

  @NonNull
  public final ConstraintLayout btnLoginWithGmail;

  @NonNull
  public final CountryCodePicker ccpcountryCodeTV;

  @NonNull
  public final TextView characterText;

  @NonNull
  public final ConstraintLayout contentConstraints;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView emailHeadingtv;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout enterNmberLayout;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icGoogleImv1;

  @NonNull
  public final ImageView imageView18;

  /**
   * Holds a nested binding for the included layout rather than its root view; the included views
   * are reached through that object's own fields.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaNewBinding includeShimmerBig;

  @NonNull
  public final LoadingCustomNativeCallSmallNewBinding includeShimmerSmall;

  @NonNull
  public final ConstraintLayout numberConstraint;

  @NonNull
  public final TextView phoneHeadingTv;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final ProgressBar progressBarContinue;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself rather than
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final View view12;

  /**
   * Private so that instances come only from bind, which has already found every argument; it only
   * stores the references.
   */
  private ActivityUserLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appName, @NonNull ConstraintLayout appNameConstraint,
      @NonNull View bannerIclcuded, @NonNull ConstraintLayout btnLoginWithGmail,
      @NonNull CountryCodePicker ccpcountryCodeTV, @NonNull TextView characterText,
      @NonNull ConstraintLayout contentConstraints, @NonNull TextView continueBtn,
      @NonNull ImageView crossBtn, @NonNull TextView descriptionText,
      @NonNull TextView emailHeadingtv, @NonNull ConstraintLayout emailLayout,
      @NonNull ConstraintLayout enterNmberLayout, @NonNull EditText etPhone,
      @NonNull FrameLayout flAdNative, @NonNull FrameLayout frAds, @NonNull ImageView icGoogleImv1,
      @NonNull ImageView imageView18,
      @NonNull LoadingCustomNativeAdmobMediaNewBinding includeShimmerBig,
      @NonNull LoadingCustomNativeCallSmallNewBinding includeShimmerSmall,
      @NonNull ConstraintLayout numberConstraint, @NonNull TextView phoneHeadingTv,
      @NonNull ConstraintLayout phoneNumberLayout, @NonNull ProgressBar progressBarContinue,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textView41, @NonNull View view12) {
    this.rootView = rootView;
    this.appName = appName;
    this.appNameConstraint = appNameConstraint;
    this.bannerIclcuded = bannerIclcuded;
    this.btnLoginWithGmail = btnLoginWithGmail;
    this.ccpcountryCodeTV = ccpcountryCodeTV;
    this.characterText = characterText;
    this.contentConstraints = contentConstraints;
    this.continueBtn = continueBtn;
    this.crossBtn = crossBtn;
    this.descriptionText = descriptionText;
    this.emailHeadingtv = emailHeadingtv;
    this.emailLayout = emailLayout;
    this.enterNmberLayout = enterNmberLayout;
    this.etPhone = etPhone;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.icGoogleImv1 = icGoogleImv1;
    this.imageView18 = imageView18;
    this.includeShimmerBig = includeShimmerBig;
    this.includeShimmerSmall = includeShimmerSmall;
    this.numberConstraint = numberConstraint;
    this.phoneHeadingTv = phoneHeadingTv;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressBarContinue = progressBarContinue;
    this.rootLayout = rootLayout;
    this.textView41 = textView41;
    this.view12 = view12;
  }

  /**
   * Returns the view to pass to setContentView or to attach to a container; it is the same object
   * as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Meant for callers with no container: no parent is given, so the root gets no container layout
   * params and is not attached.
   */
  @NonNull
  public static ActivityUserLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned view is the layout root itself, not parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_user_login_new, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one created by a fragment or
   * an adapter; each lookup searches the views below rootView by id, and on the first failure
   * control leaves the labelled block carrying that id.
   */
  @NonNull
  public static ActivityUserLoginNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: appName is
      // checked first and view12 last.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appNameConstraint;
      ConstraintLayout appNameConstraint = ViewBindings.findChildViewById(rootView, id);
      if (appNameConstraint == null) {
        break missingId;
      }

      id = R.id.bannerIclcuded;
      View bannerIclcuded = ViewBindings.findChildViewById(rootView, id);
      if (bannerIclcuded == null) {
        break missingId;
      }

      id = R.id.btnLoginWithGmail;
      ConstraintLayout btnLoginWithGmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithGmail == null) {
        break missingId;
      }

      id = R.id.ccpcountryCodeTV;
      CountryCodePicker ccpcountryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (ccpcountryCodeTV == null) {
        break missingId;
      }

      id = R.id.characterText;
      TextView characterText = ViewBindings.findChildViewById(rootView, id);
      if (characterText == null) {
        break missingId;
      }

      id = R.id.contentConstraints;
      ConstraintLayout contentConstraints = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraints == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.emailHeadingtv;
      TextView emailHeadingtv = ViewBindings.findChildViewById(rootView, id);
      if (emailHeadingtv == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.enter_nmber_layout;
      ConstraintLayout enterNmberLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterNmberLayout == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_google_imv1;
      ImageView icGoogleImv1 = ViewBindings.findChildViewById(rootView, id);
      if (icGoogleImv1 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      // The include's id resolves to the included layout's root, which is looked up as a plain
      // View and then passed to the nested binding's bind.
      id = R.id.includeShimmerBig;
      View includeShimmerBig = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerBig == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even if a later id in this
      // layout turns out to be missing.
      LoadingCustomNativeAdmobMediaNewBinding bindingIncludeShimmerBig = LoadingCustomNativeAdmobMediaNewBinding.bind(includeShimmerBig);

      id = R.id.includeShimmerSmall;
      View includeShimmerSmall = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerSmall == null) {
        break missingId;
      }
      LoadingCustomNativeCallSmallNewBinding bindingIncludeShimmerSmall = LoadingCustomNativeCallSmallNewBinding.bind(includeShimmerSmall);

      id = R.id.numberConstraint;
      ConstraintLayout numberConstraint = ViewBindings.findChildViewById(rootView, id);
      if (numberConstraint == null) {
        break missingId;
      }

      id = R.id.phoneHeadingTv;
      TextView phoneHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneHeadingTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.progressBarContinue;
      ProgressBar progressBarContinue = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContinue == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it needs no search; this cast is also where a root
      // that is not a ConstraintLayout fails.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field of the new instance is non-null,
      // matching the NonNull annotations.
      return new ActivityUserLoginNewBinding((ConstraintLayout) rootView, appName,
          appNameConstraint, bannerIclcuded, btnLoginWithGmail, ccpcountryCodeTV, characterText,
          contentConstraints, continueBtn, crossBtn, descriptionText, emailHeadingtv, emailLayout,
          enterNmberLayout, etPhone, flAdNative, frAds, icGoogleImv1, imageView18,
          bindingIncludeShimmerBig, bindingIncludeShimmerSmall, numberConstraint, phoneHeadingTv,
          phoneNumberLayout, progressBarContinue, rootLayout, textView41, view12);
    }
    // Converts the numeric id left by the failed lookup into its resource name, such as one ending
    // in id/etPhone when that field is absent, so the message points at the missing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
