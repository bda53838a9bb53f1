/*
 * Gives typed access to the views of the activity_after_call_detail_dialog_new layout, so callers
 * never look up ids themselves. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up 44 child ids one after another below that root and throws on the first one that is
 * absent. Only when every lookup succeeds does it build the binding through the private
 * constructor. The finished binding keeps the root as a ConstraintLayout, which getRoot returns
 * and the main field also holds.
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
 * Instances come only from bind, since the constructor is private, and a finished instance never
 * changes, because every field is final. This means a binding either holds every view the layout
 * promises or was never built.
 */
public final class ActivityAfterCallDetailDialogNewBinding implements ViewBinding {
  /**
   * The layout's root view. getRoot returns it, and bind passes it to the constructor after
   * casting it to ConstraintLayout, so the layout's top element must be a ConstraintLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is final and assigned once in the constructor, and bind has
   * already null-checked each one. Code that holds a built binding can therefore use these fields
   * without null checks.
   */
  @NonNull
  public final ConstraintLayout addContactContainer;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final ConstraintLayout blockContainer;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final ConstraintLayout buttonsHolder;

  @NonNull
  public final ConstraintLayout callContainer;

  @NonNull
  public final CardView clSpam;

  @NonNull
  public final CardView cvDrag;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final FrameLayout flShimmerLargeTop;

  @NonNull
  public final RelativeLayout frAdsTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final CardView llBlock;

  @NonNull
  public final CardView llCall;

  @NonNull
  public final CardView llEdit;

  @NonNull
  public final CardView llFav;

  @NonNull
  public final LinearLayout llFinished;

  @NonNull
  public final CardView llMsg;

  /**
   * Holds the very same object as rootView. bind takes it by casting the root rather than by an id
   * lookup, so it is the one public field with no null check of its own.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final RecyclerView overlayRecyclerview;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageLyt;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout topLytBg;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final CardView tvDot;

  @NonNull
  public final TextView tvViewProfile;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView usernameLetterTv;

  @NonNull
  public final CardView viewProfileContainer;

  /**
   * The parameter order must match the argument order in bind's single constructor call, field for
   * field. Swapping two parameters of the same type, such as two CardViews, would compile but
   * leave the fields pointing at the wrong views.
   */
  private ActivityAfterCallDetailDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addContactContainer, @NonNull CardView backArrow,
      @NonNull FrameLayout bannerContainerTop, @NonNull ConstraintLayout blockContainer,
      @NonNull TextView blockText, @NonNull ConstraintLayout buttonsHolder,
      @NonNull ConstraintLayout callContainer, @NonNull CardView clSpam, @NonNull CardView cvDrag,
      @NonNull LinearLayout dialogView, @NonNull ConstraintLayout editContainer,
      @NonNull FrameLayout flShimmerLargeTop, @NonNull RelativeLayout frAdsTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlock, @NonNull ImageView ivCall,
      @NonNull ImageView ivClose, @NonNull ImageView ivEdit, @NonNull ImageView ivFav,
      @NonNull ImageView ivMsg, @NonNull ImageView ivProfile, @NonNull ImageView ivVerified,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout llAppIcon,
      @NonNull CardView llBlock, @NonNull CardView llCall, @NonNull CardView llEdit,
      @NonNull CardView llFav, @NonNull LinearLayout llFinished, @NonNull CardView llMsg,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout msgContainer,
      @NonNull RecyclerView overlayRecyclerview, @NonNull ImageView profileImage,
      @NonNull CardView profileImageLyt, @NonNull TextView textView9,
      @NonNull ConstraintLayout topLytBg, @NonNull TextView tvCallDuration,
      @NonNull TextView tvCountryName, @NonNull CardView tvDot, @NonNull TextView tvViewProfile,
      @NonNull TextView tvname, @NonNull TextView tvphone, @NonNull TextView usernameLetterTv,
      @NonNull CardView viewProfileContainer) {
    this.rootView = rootView;
    this.addContactContainer = addContactContainer;
    this.backArrow = backArrow;
    this.bannerContainerTop = bannerContainerTop;
    this.blockContainer = blockContainer;
    this.blockText = blockText;
    this.buttonsHolder = buttonsHolder;
    this.callContainer = callContainer;
    this.clSpam = clSpam;
    this.cvDrag = cvDrag;
    this.dialogView = dialogView;
    this.editContainer = editContainer;
    this.flShimmerLargeTop = flShimmerLargeTop;
    this.frAdsTop = frAdsTop;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivFav = ivFav;
    this.ivMsg = ivMsg;
    this.ivProfile = ivProfile;
    this.ivVerified = ivVerified;
    this.linearLayout9 = linearLayout9;
    this.llAppIcon = llAppIcon;
    this.llBlock = llBlock;
    this.llCall = llCall;
    this.llEdit = llEdit;
    this.llFav = llFav;
    this.llFinished = llFinished;
    this.llMsg = llMsg;
    // After this step main and rootView refer to one object, so changes made through either one
    // show through the other.
    this.main = main;
    this.msgContainer = msgContainer;
    this.overlayRecyclerview = overlayRecyclerview;
    this.profileImage = profileImage;
    this.profileImageLyt = profileImageLyt;
    this.textView9 = textView9;
    this.topLytBg = topLytBg;
    this.tvCallDuration = tvCallDuration;
    this.tvCountryName = tvCountryName;
    this.tvDot = tvDot;
    this.tvViewProfile = tvViewProfile;
    this.tvname = tvname;
    this.tvphone = tvphone;
    this.usernameLetterTv = usernameLetterTv;
    this.viewProfileContainer = viewProfileContainer;
  }

  /**
   * Meets the ViewBinding contract, so generic code can reach the root of any binding. A typical
   * caller hands this view to setContentView or adds it to a window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The layout_ attributes on the root element are then
   * not turned into LayoutParams, so whoever later places the root decides its size.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. If attachToParent is true, parent must
   * not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build LayoutParams that fit the
    // parent's type from the root's layout_ attributes. Attaching is then done separately below,
    // so the inflated root itself is returned and bound rather than the parent.
    View root = inflater.inflate(R.layout.activity_after_call_detail_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is added before bind runs. If bind then throws for a
    // missing view, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated. The lookups run in a fixed order, and
   * the first absent view aborts the whole binding; no partial binding is ever returned.
   */
  @NonNull
  public static ActivityAfterCallDetailDialogNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block serves as an early exit. Each break jumps past the return to the error
    // path with id still naming the failed lookup, so one error path serves all 44 lookups.
    missingId: {
      id = R.id.addContactContainer;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. The null is what triggers the break just below.
      ConstraintLayout addContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContactContainer == null) {
        break missingId;
      }

      id = R.id.backArrow;
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // Field names are the camel-case form of the resource ids and need not match them literally:
      // R.id.banner_container_top fills bannerContainerTop, while R.id.backArrow above keeps its
      // own spelling.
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

      id = R.id.blockText;
      TextView blockText = ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.buttons_holder;
      ConstraintLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      id = R.id.callContainer;
      ConstraintLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.cl_spam;
      CardView clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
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

      id = R.id.editContainer;
      ConstraintLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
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

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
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

      id = R.id.ll_edit;
      CardView llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      id = R.id.ll_msg;
      CardView llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      // Taken directly from the root instead of by an id, so it needs no null check here. The cast
      // is the same one the constructor call below makes on rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.msgContainer;
      ConstraintLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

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

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.topLytBg;
      ConstraintLayout topLytBg = ViewBindings.findChildViewById(rootView, id);
      if (topLytBg == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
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

      id = R.id.tvViewProfile;
      TextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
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
      CardView viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView appears twice in effect,
      // once cast as the root and once as main.
      return new ActivityAfterCallDetailDialogNewBinding((ConstraintLayout) rootView,
          addContactContainer, backArrow, bannerContainerTop, blockContainer, blockText,
          buttonsHolder, callContainer, clSpam, cvDrag, dialogView, editContainer,
          flShimmerLargeTop, frAdsTop, ivBack, ivBlock, ivCall, ivClose, ivEdit, ivFav, ivMsg,
          ivProfile, ivVerified, linearLayout9, llAppIcon, llBlock, llCall, llEdit, llFav,
          llFinished, llMsg, main, msgContainer, overlayRecyclerview, profileImage,
          profileImageLyt, textView9, topLytBg, tvCallDuration, tvCountryName, tvDot,
          tvViewProfile, tvname, tvphone, usernameLetterTv, viewProfileContainer);
    }
    // id still holds the resource id of the lookup that failed. getResourceName turns it into a
    // full name in package:type/entry form, ending for example in id/iv_back when the back icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as a null field. A layout
    // that lost one of these ids therefore fails at bind time with the exact id named, instead of
    // failing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
