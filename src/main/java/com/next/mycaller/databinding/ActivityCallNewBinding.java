/*
 * Gives typed access to the views of the activity_call_new layout, so callers can use them without
 * looking each one up by ID. The two inflate methods build the view tree from the layout and hand
 * its root to bind. bind finds every required child under that root, wraps the included dialpad in
 * its own DialpadNewBinding, and passes all of them to the private constructor. The resulting
 * object holds final references only, so it stays tied to the one tree it was built from. If any
 * required child is missing, bind throws a NullPointerException instead of returning a partly
 * filled binding.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

/**
 * Each field is final and is set once by the private constructor, which only bind calls. For a
 * freshly inflated tree, call inflate or bind again and use the new instance; an old instance
 * keeps pointing at the old views.
 */
public final class ActivityCallNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It refers to the same object as the public clRoot
   * field, because bind fills both from the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView acceptCallAnim;

  /**
   * Declared as a plain View, so a caller needs a cast before using any subclass-specific method.
   * Because of that, bind accepts whatever view class the layout uses for banner_line.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ImageView callerImage;

  @NonNull
  public final ConstraintLayout cardRound;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final ConstraintLayout clCallAccepted;

  @NonNull
  public final CardView clCallAcceptedCard;

  @NonNull
  public final ConstraintLayout clIncomingCall;

  @NonNull
  public final LinearLayout clIncomingNmber;

  @NonNull
  public final ConstraintLayout clOngoingCall;

  /**
   * Not a child lookup: bind sets this to the root view itself, cast to ConstraintLayout. It is
   * therefore identical to getRoot() and can never be the missing view that bind reports.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView clSpam;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final ImageView crossBtnDialpad;

  @NonNull
  public final CardView cvCallerImage;

  @NonNull
  public final LinearLayout dialPad;

  @NonNull
  public final ImageView dialpadClose;

  /**
   * A nested binding, not a view. The dialpad's own children are reached through this object, and
   * its root view through its getRoot method.
   */
  @NonNull
  public final DialpadNewBinding dialpadInclude;

  @NonNull
  public final RelativeLayout dialpadInputHolder;

  @NonNull
  public final EditText etDialpadInput;

  @NonNull
  public final FrameLayout frAdsIncomingCall;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final CardView isSpam;

  @NonNull
  public final ImageView ivAcceptCallButton;

  @NonNull
  public final ImageView ivAddCall;

  @NonNull
  public final ImageView ivCallIconBg;

  @NonNull
  public final ImageView ivCallSimImage;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivKeypad;

  @NonNull
  public final ImageView ivMergeCall;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Typed as ConstraintLayout despite its prefix, like ivRemindMe below. ImageView methods such as
   * setImageResource are not available on it without a different declared type.
   */
  @NonNull
  public final ConstraintLayout ivMessageReject;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ConstraintLayout ivRemindMe;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSwap;

  /**
   * Declared as TextView, as is ivVerifiedIncomming below, whereas the verifiedTick fields are
   * ImageViews. Code that sets content on these must use text methods.
   */
  @NonNull
  public final TextView ivVerified;

  @NonNull
  public final TextView ivVerifiedIncomming;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final LinearLayout llAddCall;

  @NonNull
  public final ConstraintLayout llCallHolder;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final ConstraintLayout llIncomingCall;

  @NonNull
  public final LinearLayout llKeypad;

  @NonNull
  public final LinearLayout llMergeCall;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final TextView onHoldCallerName;

  @NonNull
  public final TextView onHoldLabel;

  @NonNull
  public final LottieAnimationView rejectCallAnim;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvCallLocation;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView verifiedTickImg;

  @NonNull
  public final ImageView verifiedTickImgIcomming;

  /**
   * Private, so a binding can only be obtained through inflate or bind. Those methods have already
   * checked every argument for null, so the constructor performs no checks of its own.
   */
  private ActivityCallNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView acceptCallAnim, @NonNull View bannerLine,
      @NonNull ImageView callerImage, @NonNull ConstraintLayout cardRound,
      @NonNull TextView cardText, @NonNull ConstraintLayout clCallAccepted,
      @NonNull CardView clCallAcceptedCard, @NonNull ConstraintLayout clIncomingCall,
      @NonNull LinearLayout clIncomingNmber, @NonNull ConstraintLayout clOngoingCall,
      @NonNull ConstraintLayout clRoot, @NonNull MaterialCardView clSpam,
      @NonNull ConstraintLayout constraintLayout24, @NonNull ConstraintLayout constraintLayout25,
      @NonNull ConstraintLayout constraintLayout26, @NonNull ConstraintLayout constraintLayout27,
      @NonNull ConstraintLayout constraintLayout28, @NonNull ConstraintLayout constraintLayout29,
      @NonNull ImageView contactImage, @NonNull CardView contactImageHolder,
      @NonNull ImageView crossBtnDialpad, @NonNull CardView cvCallerImage,
      @NonNull LinearLayout dialPad, @NonNull ImageView dialpadClose,
      @NonNull DialpadNewBinding dialpadInclude, @NonNull RelativeLayout dialpadInputHolder,
      @NonNull EditText etDialpadInput, @NonNull FrameLayout frAdsIncomingCall,
      @NonNull ImageView imageView, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull CardView isSpam, @NonNull ImageView ivAcceptCallButton,
      @NonNull ImageView ivAddCall, @NonNull ImageView ivCallIconBg,
      @NonNull ImageView ivCallSimImage, @NonNull ImageView ivEndCall, @NonNull ImageView ivKeypad,
      @NonNull ImageView ivMergeCall, @NonNull ImageView ivMessage,
      @NonNull ConstraintLayout ivMessageReject, @NonNull ImageView ivMic,
      @NonNull ImageView ivReject, @NonNull ConstraintLayout ivRemindMe,
      @NonNull ImageView ivSpeaker, @NonNull ImageView ivSwap, @NonNull TextView ivVerified,
      @NonNull TextView ivVerifiedIncomming, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll2, @NonNull LinearLayout llAddCall,
      @NonNull ConstraintLayout llCallHolder, @NonNull LinearLayout llHold,
      @NonNull ConstraintLayout llIncomingCall, @NonNull LinearLayout llKeypad,
      @NonNull LinearLayout llMergeCall, @NonNull LinearLayout llMic,
      @NonNull LinearLayout llSpeaker, @NonNull LinearLayout llSwap,
      @NonNull TextView onHoldCallerName, @NonNull TextView onHoldLabel,
      @NonNull LottieAnimationView rejectCallAnim, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView tvCallLocation,
      @NonNull TextView tvCallStatus, @NonNull TextView tvCallerName,
      @NonNull TextView tvCallerNumber, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull ImageView verifiedTickImg, @NonNull ImageView verifiedTickImgIcomming) {
    // Each parameter is copied into the field of the same name. Many parameters share a type, so
    // an argument placed in the wrong position at the call in bind would still compile and
    // silently bind the wrong view.
    this.rootView = rootView;
    this.acceptCallAnim = acceptCallAnim;
    this.bannerLine = bannerLine;
    this.callerImage = callerImage;
    this.cardRound = cardRound;
    this.cardText = cardText;
    this.clCallAccepted = clCallAccepted;
    this.clCallAcceptedCard = clCallAcceptedCard;
    this.clIncomingCall = clIncomingCall;
    this.clIncomingNmber = clIncomingNmber;
    this.clOngoingCall = clOngoingCall;
    this.clRoot = clRoot;
    this.clSpam = clSpam;
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout27 = constraintLayout27;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout29 = constraintLayout29;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.crossBtnDialpad = crossBtnDialpad;
    this.cvCallerImage = cvCallerImage;
    this.dialPad = dialPad;
    this.dialpadClose = dialpadClose;
    this.dialpadInclude = dialpadInclude;
    this.dialpadInputHolder = dialpadInputHolder;
    this.etDialpadInput = etDialpadInput;
    this.frAdsIncomingCall = frAdsIncomingCall;
    this.imageView = imageView;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.isSpam = isSpam;
    this.ivAcceptCallButton = ivAcceptCallButton;
    this.ivAddCall = ivAddCall;
    this.ivCallIconBg = ivCallIconBg;
    this.ivCallSimImage = ivCallSimImage;
    this.ivEndCall = ivEndCall;
    this.ivKeypad = ivKeypad;
    this.ivMergeCall = ivMergeCall;
    this.ivMessage = ivMessage;
    this.ivMessageReject = ivMessageReject;
    this.ivMic = ivMic;
    this.ivReject = ivReject;
    this.ivRemindMe = ivRemindMe;
    this.ivSpeaker = ivSpeaker;
    this.ivSwap = ivSwap;
    this.ivVerified = ivVerified;
    this.ivVerifiedIncomming = ivVerifiedIncomming;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAddCall = llAddCall;
    this.llCallHolder = llCallHolder;
    this.llHold = llHold;
    this.llIncomingCall = llIncomingCall;
    this.llKeypad = llKeypad;
    this.llMergeCall = llMergeCall;
    this.llMic = llMic;
    this.llSpeaker = llSpeaker;
    this.llSwap = llSwap;
    this.onHoldCallerName = onHoldCallerName;
    this.onHoldLabel = onHoldLabel;
    this.rejectCallAnim = rejectCallAnim;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.tvCallLocation = tvCallLocation;
    this.tvCallStatus = tvCallStatus;
    this.tvCallerName = tvCallerName;
    this.tvCallerNumber = tvCallerNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.verifiedTickImg = verifiedTickImg;
    this.verifiedTickImgIcomming = verifiedTickImgIcomming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root this binding was built on. It is the view to pass to setContentView or to
    // add to a container.
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root then has no container to resolve its layout_
   * attributes against, so use the three-argument form when the tree will be placed inside a known
   * ViewGroup.
   */
  @NonNull
  public static ActivityCallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is still used to
    // create the root's LayoutParams, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_call_new, parent, false);
    // Attaches only after inflation has finished. When attachToParent is true, parent must be
    // non-null, otherwise the addView call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup path as a tree inflated elsewhere, so both
    // routes produce identical bindings and identical failures.
    return bind(root);
  }

  /**
   * Binds an existing tree, for example one already inflated or set as content. rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException. Each ID must resolve to a view
   * assignable to its declared type, or the assignment throws ClassCastException. Any ID that is
   * absent makes the method throw NullPointerException instead.
   */
  @NonNull
  public static ActivityCallNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: any break jumps past the return to the exception code at the end. At that
    // point id still holds the last value assigned to it, which is the ID of the child that was
    // not found.
    missingId: {
      // Each ID is stored in id before its lookup, so a break reports exactly that ID. If both
      // acceptCallAnim and banner_line were absent, the first break fires here and the message
      // names acceptCallAnim.
      id = R.id.acceptCallAnim;
      // findChildViewById is generic, and the result takes the type of the local variable. It
      // walks the root's children and searches within each of them, so the root view itself never
      // matches.
      LottieAnimationView acceptCallAnim = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallAnim == null) {
        break missingId;
      }

      // Stored as a plain View, so any view class in the layout passes here. Only a missing ID can
      // fail at this step.
      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.callerImage;
      ImageView callerImage = ViewBindings.findChildViewById(rootView, id);
      if (callerImage == null) {
        break missingId;
      }

      id = R.id.card_round;
      ConstraintLayout cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.cl_callAccepted;
      ConstraintLayout clCallAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clCallAccepted == null) {
        break missingId;
      }

      id = R.id.cl_callAcceptedCard;
      CardView clCallAcceptedCard = ViewBindings.findChildViewById(rootView, id);
      if (clCallAcceptedCard == null) {
        break missingId;
      }

      id = R.id.cl_incoming_call;
      ConstraintLayout clIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingCall == null) {
        break missingId;
      }

      id = R.id.cl_incoming_nmber;
      LinearLayout clIncomingNmber = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingNmber == null) {
        break missingId;
      }

      id = R.id.cl_ongoing_call;
      ConstraintLayout clOngoingCall = ViewBindings.findChildViewById(rootView, id);
      if (clOngoingCall == null) {
        break missingId;
      }

      // Taken straight from the root rather than looked up, since the search above never returns
      // the root. The same cast is repeated for the constructor's first argument.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The lookup order continues after the root cast. A layout missing both cl_spam and
      // constraintLayout24 reports cl_spam, because it is checked first.
      id = R.id.cl_spam;
      MaterialCardView clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout29 == null) {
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

      id = R.id.crossBtnDialpad;
      ImageView crossBtnDialpad = ViewBindings.findChildViewById(rootView, id);
      if (crossBtnDialpad == null) {
        break missingId;
      }

      id = R.id.cvCallerImage;
      CardView cvCallerImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCallerImage == null) {
        break missingId;
      }

      id = R.id.dialPad;
      LinearLayout dialPad = ViewBindings.findChildViewById(rootView, id);
      if (dialPad == null) {
        break missingId;
      }

      id = R.id.dialpad_close;
      ImageView dialpadClose = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClose == null) {
        break missingId;
      }

      id = R.id.dialpad_include;
      // Found as a plain View, because its children are checked separately by
      // DialpadNewBinding.bind on the next line rather than here.
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // Only the nested binding is passed to the constructor; the raw include view is not kept.
      // Its children are resolved inside DialpadNewBinding, not by this method.
      DialpadNewBinding binddialpadInclude = DialpadNewBinding.bind(dialpadInclude);

      id = R.id.dialpad_input_holder;
      RelativeLayout dialpadInputHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInputHolder == null) {
        break missingId;
      }

      id = R.id.et_dialpad_input;
      EditText etDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialpadInput == null) {
        break missingId;
      }

      id = R.id.fr_ads_incoming_call;
      FrameLayout frAdsIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIncomingCall == null) {
        break missingId;
      }

      // These generically named image views are found by ID like all the others. Their order in
      // the constructor call must still match the parameter list exactly.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.isSpam;
      CardView isSpam = ViewBindings.findChildViewById(rootView, id);
      if (isSpam == null) {
        break missingId;
      }

      id = R.id.ivAcceptCallButton;
      ImageView ivAcceptCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCallButton == null) {
        break missingId;
      }

      id = R.id.iv_addCall;
      ImageView ivAddCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCall == null) {
        break missingId;
      }

      id = R.id.iv_call_icon_bg;
      ImageView ivCallIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIconBg == null) {
        break missingId;
      }

      id = R.id.iv_call_sim_image;
      ImageView ivCallSimImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSimImage == null) {
        break missingId;
      }

      id = R.id.iv_endCall;
      ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.iv_keypad;
      ImageView ivKeypad = ViewBindings.findChildViewById(rootView, id);
      if (ivKeypad == null) {
        break missingId;
      }

      id = R.id.iv_mergeCall;
      ImageView ivMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeCall == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // Typed ConstraintLayout. If the layout declares a different view class under
      // iv_message_reject, this assignment fails with ClassCastException, not the missing-view
      // exception below.
      id = R.id.iv_message_reject;
      ConstraintLayout ivMessageReject = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageReject == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.iv_remind_me;
      ConstraintLayout ivRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindMe == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      // The result is assigned to a TextView, so the layout must use a TextView or a subclass
      // under iv_verified. An ImageView under this ID would throw ClassCastException.
      id = R.id.iv_verified;
      TextView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.iv_verified_incomming;
      TextView ivVerifiedIncomming = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedIncomming == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_addCall;
      LinearLayout llAddCall = ViewBindings.findChildViewById(rootView, id);
      if (llAddCall == null) {
        break missingId;
      }

      id = R.id.ll_call_holder;
      ConstraintLayout llCallHolder = ViewBindings.findChildViewById(rootView, id);
      if (llCallHolder == null) {
        break missingId;
      }

      id = R.id.ll_hold;
      LinearLayout llHold = ViewBindings.findChildViewById(rootView, id);
      if (llHold == null) {
        break missingId;
      }

      id = R.id.ll_incoming_call;
      ConstraintLayout llIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCall == null) {
        break missingId;
      }

      id = R.id.ll_keypad;
      LinearLayout llKeypad = ViewBindings.findChildViewById(rootView, id);
      if (llKeypad == null) {
        break missingId;
      }

      id = R.id.ll_mergeCall;
      LinearLayout llMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (llMergeCall == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      LinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.ll_speaker;
      LinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_swap;
      LinearLayout llSwap = ViewBindings.findChildViewById(rootView, id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.on_hold_caller_name;
      TextView onHoldCallerName = ViewBindings.findChildViewById(rootView, id);
      if (onHoldCallerName == null) {
        break missingId;
      }

      id = R.id.on_hold_label;
      TextView onHoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (onHoldLabel == null) {
        break missingId;
      }

      // Second animation view. Like acceptCallAnim, its type must be LottieAnimationView or a
      // subclass for the assignment to succeed.
      id = R.id.rejectCallAnim;
      LottieAnimationView rejectCallAnim = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallAnim == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tvCallLocation;
      TextView tvCallLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLocation == null) {
        break missingId;
      }

      id = R.id.tv_callStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tvCallerNumber;
      TextView tvCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.verifiedTickImg;
      ImageView verifiedTickImg = ViewBindings.findChildViewById(rootView, id);
      if (verifiedTickImg == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every ID in the sequence was
      // found and had a compatible type.
      id = R.id.verifiedTickImgIcomming;
      ImageView verifiedTickImgIcomming = ViewBindings.findChildViewById(rootView, id);
      if (verifiedTickImgIcomming == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so this argument and clRoot are the
      // same object. Arguments follow the constructor's parameter order; reordering either side
      // without the other mismatches same-typed views.
      return new ActivityCallNewBinding((ConstraintLayout) rootView, acceptCallAnim, bannerLine,
          callerImage, cardRound, cardText, clCallAccepted, clCallAcceptedCard, clIncomingCall,
          clIncomingNmber, clOngoingCall, clRoot, clSpam, constraintLayout24, constraintLayout25,
          constraintLayout26, constraintLayout27, constraintLayout28, constraintLayout29,
          contactImage, contactImageHolder, crossBtnDialpad, cvCallerImage, dialPad, dialpadClose,
          binddialpadInclude, dialpadInputHolder, etDialpadInput, frAdsIncomingCall, imageView,
          imageView13, imageView14, isSpam, ivAcceptCallButton, ivAddCall, ivCallIconBg,
          ivCallSimImage, ivEndCall, ivKeypad, ivMergeCall, ivMessage, ivMessageReject, ivMic,
          ivReject, ivRemindMe, ivSpeaker, ivSwap, ivVerified, ivVerifiedIncomming, ll1, ll2,
          llAddCall, llCallHolder, llHold, llIncomingCall, llKeypad, llMergeCall, llMic, llSpeaker,
          llSwap, onHoldCallerName, onHoldLabel, rejectCallAnim, textView27, textView28,
          tvCallLocation, tvCallStatus, tvCallerName, tvCallerNumber, tvName, tvNumber,
          verifiedTickImg, verifiedTickImgIcomming);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full
    // "package:type/entry" name. If cl_spam were missing, for example, the message would end with
    // "id/cl_spam" preceded by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every public field non-null, as their annotations
    // promise. Callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
