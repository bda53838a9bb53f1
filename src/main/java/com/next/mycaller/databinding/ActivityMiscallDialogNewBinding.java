/*
 * Holds typed references to the views of the activity_miscall_dialog_new layout so callers can
 * reach them without repeated lookups. Both inflate overloads turn that layout into a view tree
 * and hand its root to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one absent; otherwise it passes them all to the private
 * constructor. The resulting object keeps the root and each looked-up view in final fields, so it
 * reflects one inflated tree and must be rebuilt if the layout is inflated again.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout. Every public
 * field is final and set once by the constructor. bind returns only after all lookups succeed, so
 * none of them is null on a returned instance.
 */
public final class ActivityMiscallDialogNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it with the same object it casts to
   * ConstraintLayout for main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final ConstraintLayout blockContainer;

  @NonNull
  public final CardView btnCallBack;

  @NonNull
  public final ConstraintLayout btnMessage;

  @NonNull
  public final CardView btnViewMore;

  @NonNull
  public final ConstraintLayout buttonsHolder;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CardView cvDrag;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final FrameLayout flShimmerLargeTop;

  @NonNull
  public final RelativeLayout frAdsTop;

  @NonNull
  public final CardView identifiedLyt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivSpam;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final CardView llBlock;

  @NonNull
  public final CardView llCall;

  @NonNull
  public final CardView llFav;

  @NonNull
  public final LinearLayout llFinished;

  @NonNull
  public final CardView llSpam;

  /**
   * Not looked up by id: bind assigns the root view itself here, so main and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView overlayRecyclerview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageLyt;

  @NonNull
  public final ConstraintLayout spamBlockContainer;

  @NonNull
  public final ConstraintLayout spamContainer;

  @NonNull
  public final ImageView spamedImage;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallMissed;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Each field's declared class must match the widget in the layout. For example, the view with id
   * tv_dot has to be a CardView, or the typed assignment in bind throws ClassCastException instead
   * of the missing-id error.
   */
  @NonNull
  public final CardView tvDot;

  @NonNull
  public final TextView tvRingDuration;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView usernameLetterTv;

  @NonNull
  public final ConstraintLayout viewProfileContainer;

  /**
   * Private, so bind is the only path to an instance. It copies each argument into its field
   * without checks, relying on bind having already rejected any null.
   */
  private ActivityMiscallDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backArrow, @NonNull FrameLayout bannerContainerTop,
      @NonNull ConstraintLayout blockContainer, @NonNull CardView btnCallBack,
      @NonNull ConstraintLayout btnMessage, @NonNull CardView btnViewMore,
      @NonNull ConstraintLayout buttonsHolder, @NonNull ConstraintLayout constraintLayout8,
      @NonNull CardView cvDrag, @NonNull LinearLayout dialogView,
      @NonNull FrameLayout flShimmerLargeTop, @NonNull RelativeLayout frAdsTop,
      @NonNull CardView identifiedLyt, @NonNull ImageView ivBack, @NonNull ImageView ivBlock,
      @NonNull ImageView ivCall, @NonNull ImageView ivClose, @NonNull ImageView ivFav,
      @NonNull ImageView ivSpam, @NonNull ImageView ivVerified, @NonNull LinearLayout llAppIcon,
      @NonNull CardView llBlock, @NonNull CardView llCall, @NonNull CardView llFav,
      @NonNull LinearLayout llFinished, @NonNull CardView llSpam, @NonNull ConstraintLayout main,
      @NonNull RecyclerView overlayRecyclerview, @NonNull ImageView profileImage,
      @NonNull CardView profileImageLyt, @NonNull ConstraintLayout spamBlockContainer,
      @NonNull ConstraintLayout spamContainer, @NonNull ImageView spamedImage,
      @NonNull ConstraintLayout topLytBg, @NonNull TextView tvCall, @NonNull TextView tvCallMissed,
      @NonNull TextView tvCountryName, @NonNull CardView tvDot, @NonNull TextView tvRingDuration,
      @NonNull TextView tvSim, @NonNull TextView tvname, @NonNull TextView tvphone,
      @NonNull TextView usernameLetterTv, @NonNull ConstraintLayout viewProfileContainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerContainerTop = bannerContainerTop;
    this.blockContainer = blockContainer;
    this.btnCallBack = btnCallBack;
    this.btnMessage = btnMessage;
    this.btnViewMore = btnViewMore;
    this.buttonsHolder = buttonsHolder;
    this.constraintLayout8 = constraintLayout8;
    this.cvDrag = cvDrag;
    this.dialogView = dialogView;
    this.flShimmerLargeTop = flShimmerLargeTop;
    this.frAdsTop = frAdsTop;
    this.identifiedLyt = identifiedLyt;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivFav = ivFav;
    this.ivSpam = ivSpam;
    this.ivVerified = ivVerified;
    this.llAppIcon = llAppIcon;
    this.llBlock = llBlock;
    this.llCall = llCall;
    this.llFav = llFav;
    this.llFinished = llFinished;
    this.llSpam = llSpam;
    this.main = main;
    this.overlayRecyclerview = overlayRecyclerview;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.spamBlockContainer = spamBlockContainer;
    this.spamContainer = spamContainer;
    this.spamedImage = spamedImage;
    this.topLytBg = topLytBg;
    this.tvCall = tvCall;
    this.tvCallMissed = tvCallMissed;
    this.tvCountryName = tvCountryName;
    this.tvDot = tvDot;
    this.tvRingDuration = tvRingDuration;
    this.tvSim = tvSim;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
    this.viewProfileContainer = viewProfileContainer;
  }

  /**
   * Returns the root held since construction, typed as ConstraintLayout rather than View so
   * callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone tree: passes a null parent and false, so the root is inflated without
   * parent layout params and is never attached.
   */
  @NonNull
  public static ActivityMiscallDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. Attaching here rather than
   * through the inflater keeps one code path whether or not the caller wants the view attached.
   */
  @NonNull
  public static ActivityMiscallDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent.
    // Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_miscall_dialog_new, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since parent.addView is called
    // directly. With the one-argument inflate this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding every id below.
   * Lookups run in the fixed order shown, and the first failure decides which id the exception
   * reports.
   */
  @NonNull
  public static ActivityMiscallDialogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed. Only a full pass reaches the return inside.
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view just searched.
      // Example: if backArrow is found but banner_container_top is not, the block exits with id
      // equal to R.id.banner_container_top.
      id = R.id.backArrow;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view carries the id, which is what each null check catches.
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.banner_container_top;
      FrameLayout bannerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerTop == null) {
        break missingId;
      }

      id = R.id.blockContainer;
      ConstraintLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.btnCallBack;
      CardView btnCallBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCallBack == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ConstraintLayout btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      CardView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.buttons_holder;
      ConstraintLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.cv_drag;
      CardView cvDrag = ViewBindings.findChildViewById(rootView, id);
      if (cvDrag == null) {
        break missingId;
      }

      id = R.id.dialogView;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.flShimmerLargeTop;
      FrameLayout flShimmerLargeTop = ViewBindings.findChildViewById(rootView, id);
      if (flShimmerLargeTop == null) {
        break missingId;
      }

      id = R.id.fr_ads_top;
      RelativeLayout frAdsTop = ViewBindings.findChildViewById(rootView, id);
      if (frAdsTop == null) {
        break missingId;
      }

      id = R.id.identifiedLyt;
      CardView identifiedLyt = ViewBindings.findChildViewById(rootView, id);
      if (identifiedLyt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivSpam;
      ImageView ivSpam = ViewBindings.findChildViewById(rootView, id);
      if (ivSpam == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.ll_app_icon;
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_block;
      CardView llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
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

      id = R.id.ll_finished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      id = R.id.llSpam;
      CardView llSpam = ViewBindings.findChildViewById(rootView, id);
      if (llSpam == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only if every earlier lookup succeeded, since a missing view
      // among them breaks out first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.overlay_recyclerview;
      RecyclerView overlayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecyclerview == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_lyt;
      CardView profileImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLyt == null) {
        break missingId;
      }

      id = R.id.spamBlockContainer;
      ConstraintLayout spamBlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (spamBlockContainer == null) {
        break missingId;
      }

      id = R.id.spamContainer;
      ConstraintLayout spamContainer = ViewBindings.findChildViewById(rootView, id);
      if (spamContainer == null) {
        break missingId;
      }

      id = R.id.spamed_image;
      ImageView spamedImage = ViewBindings.findChildViewById(rootView, id);
      if (spamedImage == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_missed;
      TextView tvCallMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMissed == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      CardView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvRingDuration;
      TextView tvRingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRingDuration == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = ViewBindings.findChildViewById(rootView, id);
      if (tvphone == null) {
        break missingId;
      }

      id = R.id.usernameLetterTv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      id = R.id.viewProfileContainer;
      ConstraintLayout viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again for the rootView parameter,
      // giving rootView and main the same reference.
      return new ActivityMiscallDialogNewBinding((ConstraintLayout) rootView, backArrow,
          bannerContainerTop, blockContainer, btnCallBack, btnMessage, btnViewMore, buttonsHolder,
          constraintLayout8, cvDrag, dialogView, flShimmerLargeTop, frAdsTop, identifiedLyt, ivBack,
          ivBlock, ivCall, ivClose, ivFav, ivSpam, ivVerified, llAppIcon, llBlock, llCall, llFav,
          llFinished, llSpam, main, overlayRecyclerview, profileImage, profileImageLyt,
          spamBlockContainer, spamContainer, spamedImage, topLytBg, tvCall, tvCallMissed,
          tvCountryName, tvDot, tvRingDuration, tvSim, tvname, tvphone, usernameLetterTv,
          viewProfileContainer);
    }
    // Runs only after a break. getResourceName converts the numeric id into its package:type/entry
    // name so the message identifies the view, for example ending in id/tv_sim when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so bind needs no throws clause. A layout lacking any required id therefore
    // fails the bind or inflate call immediately rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
