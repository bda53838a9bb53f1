/*
 * Holds typed references to every view that the activity_add_new_contact_new layout names by ID,
 * with a ConstraintLayout root. inflate() builds the layout, optionally adds it to a parent, and
 * hands it to bind(). bind() looks up each child by ID in a fixed order. The first lookup that
 * returns null ends the search and raises a NullPointerException naming that ID. The binding is
 * built only when every lookup succeeds, so all public fields are non-null afterwards.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrovia.picker.CountryCodePicker;
import com.next.mycaller.R;

public final class ActivityAddNewContactNewBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The same object is also exposed as main.
   */
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final View bannerLine;

  /**
   * Country code picker from the com.elrovia.picker library, found by ID like the standard
   * widgets.
   */
  public final CountryCodePicker ccpcountryCodeTV;

  public final ImageView contactImage;

  public final CardView contactImageHolder;

  public final ConstraintLayout emailConstraint;

  public final ImageView emailImg;

  public final EditText etEmail;

  public final EditText etLocation;

  public final EditText etPhone;

  public final EditText etUsername;

  public final FrameLayout frAds;

  public final CardView imvAddProfile;

  public final ImageView imvNumberStatus;

  public final ConstraintLayout locationConstraint;

  public final ImageView locationImg;

  /**
   * The root view itself rather than a child lookup, so it can never be reported missing.
   */
  public final ConstraintLayout main;

  public final ConstraintLayout numberConstraint;

  public final ImageView profileImg;

  public final ConstraintLayout saveBtn;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout userNameConstraint;

  public final View viewLine;

  private ActivityAddNewContactNewBinding(ConstraintLayout rootView,
      ImageView backBtn, View bannerLine,
      CountryCodePicker ccpcountryCodeTV, ImageView contactImage,
      CardView contactImageHolder, ConstraintLayout emailConstraint,
      ImageView emailImg, EditText etEmail, EditText etLocation,
      EditText etPhone, EditText etUsername, FrameLayout frAds,
      CardView imvAddProfile, ImageView imvNumberStatus,
      ConstraintLayout locationConstraint, ImageView locationImg,
      ConstraintLayout main, ConstraintLayout numberConstraint,
      ImageView profileImg, ConstraintLayout saveBtn,
      ConstraintLayout topLayout, ConstraintLayout userNameConstraint,
      View viewLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerLine = bannerLine;
    this.ccpcountryCodeTV = ccpcountryCodeTV;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.emailConstraint = emailConstraint;
    this.emailImg = emailImg;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.frAds = frAds;
    this.imvAddProfile = imvAddProfile;
    this.imvNumberStatus = imvNumberStatus;
    this.locationConstraint = locationConstraint;
    this.locationImg = locationImg;
    this.main = main;
    this.numberConstraint = numberConstraint;
    this.profileImg = profileImg;
    this.saveBtn = saveBtn;
    this.topLayout = topLayout;
    this.userNameConstraint = userNameConstraint;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * returned root.
   */
  public static ActivityAddNewContactNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddNewContactNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root. Attach stays false so the root,
    // not the parent, comes back. When attachToParent is true the root is added separately, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_new_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root to be a ConstraintLayout, because both casts below throw ClassCastException
   * otherwise. The order of the lookups decides which ID is reported when several are absent.
   */
  public static ActivityAddNewContactNewBinding bind(View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Labeled block: any break jumps past the return to the error path below, so the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.ccpcountryCodeTV;
      CountryCodePicker ccpcountryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (ccpcountryCodeTV == null) {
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

      id = R.id.emailConstraint;
      ConstraintLayout emailConstraint = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraint == null) {
        break missingId;
      }

      id = R.id.emailImg;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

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

      id = R.id.imv_number_status;
      ImageView imvNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvNumberStatus == null) {
        break missingId;
      }

      id = R.id.locationConstraint;
      ConstraintLayout locationConstraint = ViewBindings.findChildViewById(rootView, id);
      if (locationConstraint == null) {
        break missingId;
      }

      id = R.id.locationImg;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout rather than a lookup. It needs no null check,
      // and id keeps the previous lookup's value here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.numberConstraint;
      ConstraintLayout numberConstraint = ViewBindings.findChildViewById(rootView, id);
      if (numberConstraint == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ConstraintLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userNameConstraint;
      ConstraintLayout userNameConstraint = ViewBindings.findChildViewById(rootView, id);
      if (userNameConstraint == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. rootView fills both the private root and main.
      return new ActivityAddNewContactNewBinding((ConstraintLayout) rootView, backBtn, bannerLine,
          ccpcountryCodeTV, contactImage, contactImageHolder, emailConstraint, emailImg, etEmail,
          etLocation, etPhone, etUsername, frAds, imvAddProfile, imvNumberStatus,
          locationConstraint, locationImg, main, numberConstraint, profileImg, saveBtn, topLayout,
          userNameConstraint, viewLine);
    }
    // id still holds the ID that failed. getResourceName turns it into a package:id/name string,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
