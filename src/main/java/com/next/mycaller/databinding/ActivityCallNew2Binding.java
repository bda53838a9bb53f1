/*
 * Maps the views of the activity_call_new2 layout onto typed, final fields, so callers can reach
 * each view without doing their own lookups. A caller either inflates the layout through one of
 * the inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up every required id under the root in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. Only after all of that does it call the private
 * constructor, so a returned instance never holds a null field. If an id is absent, the lookups
 * stop at the first missing one and a NullPointerException names that resource.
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
 * Holds references only: it sets no listeners, text or visibility on any view. Every field is
 * assigned once in the constructor and never reassigned, so an instance points at the tree it was
 * bound from for as long as that tree exists.
 */
public final class ActivityCallNew2Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind obtains it by casting the view it was given,
   * so that view must be a ConstraintLayout; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under banner_line is accepted, unlike the other
   * fields whose declared class must match.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ConstraintLayout cardRound;

  @NonNull
  public final ConstraintLayout clCallAccepted;

  @NonNull
  public final ConstraintLayout clRinging;

  /**
   * Not found by id: bind assigns it the root view itself, so clRoot and getRoot() return the same
   * ConstraintLayout instance, and changing one changes what the other shows.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Declared as MaterialCardView rather than a layout class; if the view under cl_spam is some
   * other class, bind fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final MaterialCardView clSpam;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final LinearLayout dialPad;

  @NonNull
  public final ImageView dialpadClose;

  /**
   * Holds a nested binding, not a View; its own fields reach the views inside the included layout.
   * It is built by DialpadNewBinding.bind on the view found at dialpad_include.
   */
  @NonNull
  public final DialpadNewBinding dialpadInclude;

  @NonNull
  public final RelativeLayout dialpadInputHolder;

  /**
   * The only EditText in the binding; the view under et_dialpad_input must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText etDialpadInput;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageView;

  /**
   * Also a nested binding, built by LoadingCustomNativeCallSmallNewBinding.bind on the view found
   * at includeShimmer, so its inner views are checked when this binding is made.
   */
  @NonNull
  public final LoadingCustomNativeCallSmallNewBinding includeShimmer;

  /**
   * Typed LottieAnimationView, while ivAcceptCallButton below is a plain ImageView; the view under
   * iv_accept_call must be that animation class or a subclass.
   */
  @NonNull
  public final LottieAnimationView ivAcceptCall;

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
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivKeypad;

  @NonNull
  public final ImageView ivMergeCall;

  @NonNull
  public final ImageView ivMessageReject;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ImageView ivVideCall;

  @NonNull
  public final LinearLayout llAddCall;

  /**
   * Typed ConstraintLayout, unlike the neighbouring ll fields, which are LinearLayouts; the same
   * holds for llIncomingCall.
   */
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
  public final LinearLayout llVideCall;

  @NonNull
  public final TextView onHoldCallerName;

  @NonNull
  public final TextView onHoldLabel;

  @NonNull
  public final TextView tvAddCall;

  @NonNull
  public final TextView tvCallSimId;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvKeypad;

  @NonNull
  public final TextView tvMergeCall;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLetter;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvVideCall;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list in bind exactly. Many adjacent parameters
   * share a type, such as the long run of ImageViews and TextViews, so swapping two of them would
   * still compile but would wire the wrong view to a field.
   */
  private ActivityCallNew2Binding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
      @NonNull ConstraintLayout cardRound, @NonNull ConstraintLayout clCallAccepted,
      @NonNull ConstraintLayout clRinging, @NonNull ConstraintLayout clRoot,
      @NonNull MaterialCardView clSpam, @NonNull ConstraintLayout clTop,
      @NonNull ImageView contactImage, @NonNull CardView contactImageHolder,
      @NonNull LinearLayout dialPad, @NonNull ImageView dialpadClose,
      @NonNull DialpadNewBinding dialpadInclude, @NonNull RelativeLayout dialpadInputHolder,
      @NonNull EditText etDialpadInput, @NonNull FrameLayout flAdNative,
      @NonNull FrameLayout frAds, @NonNull ImageView imageView,
      @NonNull LoadingCustomNativeCallSmallNewBinding includeShimmer,
      @NonNull LottieAnimationView ivAcceptCall, @NonNull ImageView ivAcceptCallButton,
      @NonNull ImageView ivAddCall, @NonNull ImageView ivCallIconBg,
      @NonNull ImageView ivCallSimImage, @NonNull ImageView ivEndCall, @NonNull ImageView ivHold,
      @NonNull ImageView ivKeypad, @NonNull ImageView ivMergeCall,
      @NonNull ImageView ivMessageReject, @NonNull ImageView ivMic, @NonNull ImageView ivMinimize,
      @NonNull ImageView ivReject, @NonNull ImageView ivSpeaker, @NonNull ImageView ivSwap,
      @NonNull ImageView ivVerified, @NonNull ImageView ivVideCall,
      @NonNull LinearLayout llAddCall, @NonNull ConstraintLayout llCallHolder,
      @NonNull LinearLayout llHold, @NonNull ConstraintLayout llIncomingCall,
      @NonNull LinearLayout llKeypad, @NonNull LinearLayout llMergeCall,
      @NonNull LinearLayout llMic, @NonNull LinearLayout llSpeaker, @NonNull LinearLayout llSwap,
      @NonNull LinearLayout llVideCall, @NonNull TextView onHoldCallerName,
      @NonNull TextView onHoldLabel, @NonNull TextView tvAddCall, @NonNull TextView tvCallSimId,
      @NonNull TextView tvCallStatus, @NonNull TextView tvCallType, @NonNull TextView tvHold,
      @NonNull TextView tvKeypad, @NonNull TextView tvMergeCall, @NonNull TextView tvMic,
      @NonNull TextView tvName, @NonNull TextView tvNameLetter, @NonNull TextView tvNumber,
      @NonNull TextView tvSpeaker, @NonNull TextView tvSwap, @NonNull TextView tvVideCall) {
    // Plain assignments in declaration order; no view is read or changed here.
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.cardRound = cardRound;
    this.clCallAccepted = clCallAccepted;
    this.clRinging = clRinging;
    this.clRoot = clRoot;
    this.clSpam = clSpam;
    this.clTop = clTop;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.dialPad = dialPad;
    this.dialpadClose = dialpadClose;
    this.dialpadInclude = dialpadInclude;
    this.dialpadInputHolder = dialpadInputHolder;
    this.etDialpadInput = etDialpadInput;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.imageView = imageView;
    this.includeShimmer = includeShimmer;
    this.ivAcceptCall = ivAcceptCall;
    this.ivAcceptCallButton = ivAcceptCallButton;
    this.ivAddCall = ivAddCall;
    this.ivCallIconBg = ivCallIconBg;
    this.ivCallSimImage = ivCallSimImage;
    this.ivEndCall = ivEndCall;
    this.ivHold = ivHold;
    this.ivKeypad = ivKeypad;
    this.ivMergeCall = ivMergeCall;
    this.ivMessageReject = ivMessageReject;
    this.ivMic = ivMic;
    this.ivMinimize = ivMinimize;
    this.ivReject = ivReject;
    this.ivSpeaker = ivSpeaker;
    this.ivSwap = ivSwap;
    this.ivVerified = ivVerified;
    this.ivVideCall = ivVideCall;
    this.llAddCall = llAddCall;
    this.llCallHolder = llCallHolder;
    this.llHold = llHold;
    this.llIncomingCall = llIncomingCall;
    this.llKeypad = llKeypad;
    this.llMergeCall = llMergeCall;
    this.llMic = llMic;
    this.llSpeaker = llSpeaker;
    this.llSwap = llSwap;
    this.llVideCall = llVideCall;
    this.onHoldCallerName = onHoldCallerName;
    this.onHoldLabel = onHoldLabel;
    this.tvAddCall = tvAddCall;
    this.tvCallSimId = tvCallSimId;
    this.tvCallStatus = tvCallStatus;
    this.tvCallType = tvCallType;
    this.tvHold = tvHold;
    this.tvKeypad = tvKeypad;
    this.tvMergeCall = tvMergeCall;
    this.tvMic = tvMic;
    this.tvName = tvName;
    this.tvNameLetter = tvNameLetter;
    this.tvNumber = tvNumber;
    this.tvSpeaker = tvSpeaker;
    this.tvSwap = tvSwap;
    this.tvVideCall = tvVideCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, the same instance as clRoot; callers that
    // need the whole tree, for example to place it in a window or parent, take it from here.
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityCallNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attachToParent is true. Passing parent still
    // lets LayoutInflater build layout params for the root that suit the parent's class. Attaching
    // is done by hand below, so root is the layout's own top view and not the parent, which
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_call_new2, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if bind throws for a missing view,
    // the inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one inflated by this class.
   * rootView must be a ConstraintLayout: the cast for clRoot runs after the first four lookups, so
   * a wrong root class raises ClassCastException unless one of those four ids was already missing.
   */
  @NonNull
  public static ActivityCallNew2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. When a null check breaks out of this
    // labelled block, id still holds the id that was not found, and the code after the block turns
    // it into a name. The block never ends by normal flow, because its last statement returns.
    missingId: {
      id = R.id.banner_line;
      // ViewBindings.findChildViewById searches the views below rootView for this id. The result
      // type is taken from the local variable, so a view of another class under the same id throws
      // ClassCastException at this assignment. The order of lookups also decides which missing id
      // is reported: if both banner_line and tv_name were absent, only banner_line would be named.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.card_round;
      ConstraintLayout cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.cl_callAccepted;
      ConstraintLayout clCallAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clCallAccepted == null) {
        break missingId;
      }

      id = R.id.cl_ringing;
      ConstraintLayout clRinging = ViewBindings.findChildViewById(rootView, id);
      if (clRinging == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as clRoot, so this cast is where a
      // root of the wrong class is caught.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_spam;
      MaterialCardView clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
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
      // The include's top view is fetched as a plain View because only its presence is checked
      // here; its inner views are handled by the nested binding.
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which runs its own required-id checks on the
      // included subtree. A view missing there throws from inside this call, before any later
      // lookup in this method runs.
      DialpadNewBinding binding_dialpadInclude = DialpadNewBinding.bind(dialpadInclude);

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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Same pattern as dialpad_include: the nested bind validates the included subtree, and any
      // failure there ends this method at this line.
      LoadingCustomNativeCallSmallNewBinding binding_includeShimmer = LoadingCustomNativeCallSmallNewBinding.bind(includeShimmer);

      id = R.id.iv_accept_call;
      LottieAnimationView ivAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCall == null) {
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

      id = R.id.iv_hold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, id);
      if (ivHold == null) {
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

      id = R.id.iv_message_reject;
      ImageView ivMessageReject = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageReject == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_minimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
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

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.iv_videCall;
      ImageView ivVideCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideCall == null) {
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

      id = R.id.ll_videCall;
      LinearLayout llVideCall = ViewBindings.findChildViewById(rootView, id);
      if (llVideCall == null) {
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

      id = R.id.tv_addCall;
      TextView tvAddCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCall == null) {
        break missingId;
      }

      id = R.id.tv_call_sim_id;
      TextView tvCallSimId = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSimId == null) {
        break missingId;
      }

      id = R.id.tv_callStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_callType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_keypad;
      TextView tvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypad == null) {
        break missingId;
      }

      id = R.id.tv_mergeCall;
      TextView tvMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeCall == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLetter;
      TextView tvNameLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLetter == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_videCall;
      TextView tvVideCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideCall == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so the rootView and clRoot arguments are the same object, and the nested
      // bindings are passed in place of their plain include views.
      return new ActivityCallNew2Binding((ConstraintLayout) rootView, bannerLine, cardRound,
          clCallAccepted, clRinging, clRoot, clSpam, clTop, contactImage, contactImageHolder,
          dialPad, dialpadClose, binding_dialpadInclude, dialpadInputHolder, etDialpadInput,
          flAdNative, frAds, imageView, binding_includeShimmer, ivAcceptCall, ivAcceptCallButton,
          ivAddCall, ivCallIconBg, ivCallSimImage, ivEndCall, ivHold, ivKeypad, ivMergeCall,
          ivMessageReject, ivMic, ivMinimize, ivReject, ivSpeaker, ivSwap, ivVerified, ivVideCall,
          llAddCall, llCallHolder, llHold, llIncomingCall, llKeypad, llMergeCall, llMic, llSpeaker,
          llSwap, llVideCall, onHoldCallerName, onHoldLabel, tvAddCall, tvCallSimId, tvCallStatus,
          tvCallType, tvHold, tvKeypad, tvMergeCall, tvMic, tvName, tvNameLetter, tvNumber,
          tvSpeaker, tvSwap, tvVideCall);
    }
    // id here is the last value assigned in the block, which is the first id not found.
    // getResourceName turns the numeric id into its full package:type/entry name; a missing
    // tv_name, for example, would give a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers of bind or of either inflate
    // method never receive a partly filled binding; concat appends the resource name to the fixed
    // message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
