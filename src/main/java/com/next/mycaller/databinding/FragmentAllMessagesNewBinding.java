/*
 * Binds the views of the all-messages fragment layout to typed final fields, so callers reach each
 * view without doing their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_all_messages_new and passes the root to bind. Bind looks up every required
 * child id in a fixed order, and wraps the nested shimmer view in its own
 * LoadingNativeSmallNewBinding. If any id is absent, bind throws instead of returning a partial
 * binding, and since the constructor is private, bind is the only way to get an instance.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;
import com.next.mycaller.helpers.viewsExtra.MyRecyclerView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating a new tree means making a new binding.
 */
public final class FragmentAllMessagesNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which keeps the ConstraintLayout type; bind casts
   * the root to that type, so a layout whose root is another view class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MaterialCardView appMsgLyt;

  @NonNull
  public final ImageView cardPlaceholder;

  @NonNull
  public final ConstraintLayout clSearchedConversationsList;

  @NonNull
  public final TextView conBody;

  @NonNull
  public final TextView conDate;

  @NonNull
  public final TextView conName;

  @NonNull
  public final TextView conversationAddress;

  @NonNull
  public final TextView conversationBodyShort;

  @NonNull
  public final TextView conversationDate;

  @NonNull
  public final ConstraintLayout conversationHolder;

  @NonNull
  public final ImageView conversationImage;

  /**
   * The declared view types must match the classes used in the layout; findChildViewById returns
   * whatever view has the id, and a mismatch such as a plain RecyclerView here surfaces as a
   * ClassCastException during bind.
   */
  @NonNull
  public final MyRecyclerView conversationsList;

  @NonNull
  public final TextView enableSmsButton;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final CardView imvAvatar;

  @NonNull
  public final ImageView imvEmptyInbox;

  @NonNull
  public final ImageView imvUnreadMsg;

  @NonNull
  public final TextView noConversationsPlaceholder;

  @NonNull
  public final MaterialCardView notDefaultSmsLayout;

  @NonNull
  public final ImageView pinIndicator;

  @NonNull
  public final MaterialCardView sampleConversationLyt;

  @NonNull
  public final TextView searchPlaceholder;

  @NonNull
  public final RecyclerView searchedConversationsList;

  /**
   * Holds a nested binding rather than a view, so code reaches the included layout's children
   * through shimmer's own fields, and its root through shimmer.getRoot().
   */
  @NonNull
  public final LoadingNativeSmallNewBinding shimmer;

  @NonNull
  public final TextView tvCallerDisabled;

  @NonNull
  public final TextView tvCallerDisabledInfo;

  @NonNull
  public final ImageView unreadMsgImage;

  /**
   * Arguments are positional and many share a type, such as the TextViews, so the order here must
   * match the order bind passes them in, or fields would silently point at the wrong views.
   */
  private FragmentAllMessagesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull MaterialCardView appMsgLyt,
      @NonNull ImageView cardPlaceholder, @NonNull ConstraintLayout clSearchedConversationsList,
      @NonNull TextView conBody, @NonNull TextView conDate, @NonNull TextView conName,
      @NonNull TextView conversationAddress, @NonNull TextView conversationBodyShort,
      @NonNull TextView conversationDate, @NonNull ConstraintLayout conversationHolder,
      @NonNull ImageView conversationImage, @NonNull MyRecyclerView conversationsList,
      @NonNull TextView enableSmsButton, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull CardView imvAvatar, @NonNull ImageView imvEmptyInbox,
      @NonNull ImageView imvUnreadMsg, @NonNull TextView noConversationsPlaceholder,
      @NonNull MaterialCardView notDefaultSmsLayout, @NonNull ImageView pinIndicator,
      @NonNull MaterialCardView sampleConversationLyt, @NonNull TextView searchPlaceholder,
      @NonNull RecyclerView searchedConversationsList, @NonNull LoadingNativeSmallNewBinding shimmer,
      @NonNull TextView tvCallerDisabled, @NonNull TextView tvCallerDisabledInfo,
      @NonNull ImageView unreadMsgImage) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.appMsgLyt = appMsgLyt;
    this.cardPlaceholder = cardPlaceholder;
    this.clSearchedConversationsList = clSearchedConversationsList;
    this.conBody = conBody;
    this.conDate = conDate;
    this.conName = conName;
    this.conversationAddress = conversationAddress;
    this.conversationBodyShort = conversationBodyShort;
    this.conversationDate = conversationDate;
    this.conversationHolder = conversationHolder;
    this.conversationImage = conversationImage;
    this.conversationsList = conversationsList;
    this.enableSmsButton = enableSmsButton;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imvAvatar = imvAvatar;
    this.imvEmptyInbox = imvEmptyInbox;
    this.imvUnreadMsg = imvUnreadMsg;
    this.noConversationsPlaceholder = noConversationsPlaceholder;
    this.notDefaultSmsLayout = notDefaultSmsLayout;
    this.pinIndicator = pinIndicator;
    this.sampleConversationLyt = sampleConversationLyt;
    this.searchPlaceholder = searchPlaceholder;
    this.searchedConversationsList = searchedConversationsList;
    this.shimmer = shimmer;
    this.tvCallerDisabled = tvCallerDisabled;
    this.tvCallerDisabledInfo = tvCallerDisabledInfo;
    this.unreadMsgImage = unreadMsgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance given to bind, which is what a fragment hands back as its
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentAllMessagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout parameters are used when inflating;
    // the caller is responsible for adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMessagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the parent is used only to
    // build layout parameters for the root. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_all_messages_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before binding, so if bind throws for a missing view, the
    // inflated root has already been attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAllMessagesNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves this labeled block and skips the return below, so control falls through to
    // the throw with id still holding the last id tried.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.app_msg_lyt;
      MaterialCardView appMsgLyt = ViewBindings.findChildViewById(rootView, id);
      if (appMsgLyt == null) {
        break missingId;
      }

      id = R.id.card_placeholder;
      ImageView cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.cl_searched_conversations_list;
      ConstraintLayout clSearchedConversationsList = ViewBindings.findChildViewById(rootView, id);
      if (clSearchedConversationsList == null) {
        break missingId;
      }

      id = R.id.con_body;
      TextView conBody = ViewBindings.findChildViewById(rootView, id);
      if (conBody == null) {
        break missingId;
      }

      id = R.id.con_date;
      TextView conDate = ViewBindings.findChildViewById(rootView, id);
      if (conDate == null) {
        break missingId;
      }

      id = R.id.con_name;
      TextView conName = ViewBindings.findChildViewById(rootView, id);
      if (conName == null) {
        break missingId;
      }

      id = R.id.conversation_address;
      TextView conversationAddress = ViewBindings.findChildViewById(rootView, id);
      if (conversationAddress == null) {
        break missingId;
      }

      id = R.id.conversation_body_short;
      TextView conversationBodyShort = ViewBindings.findChildViewById(rootView, id);
      if (conversationBodyShort == null) {
        break missingId;
      }

      id = R.id.conversation_date;
      TextView conversationDate = ViewBindings.findChildViewById(rootView, id);
      if (conversationDate == null) {
        break missingId;
      }

      id = R.id.conversation_holder;
      ConstraintLayout conversationHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationHolder == null) {
        break missingId;
      }

      id = R.id.conversation_image;
      ImageView conversationImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationImage == null) {
        break missingId;
      }

      id = R.id.conversations_list;
      MyRecyclerView conversationsList = ViewBindings.findChildViewById(rootView, id);
      if (conversationsList == null) {
        break missingId;
      }

      id = R.id.enable_sms_button;
      TextView enableSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableSmsButton == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Guidelines carry no content but are still required, so a layout without any one of the
      // three guidelines fails binding like any other missing view.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      CardView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_empty_inbox;
      ImageView imvEmptyInbox = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyInbox == null) {
        break missingId;
      }

      id = R.id.imv_unread_msg;
      ImageView imvUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (imvUnreadMsg == null) {
        break missingId;
      }

      id = R.id.no_conversations_placeholder;
      TextView noConversationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsPlaceholder == null) {
        break missingId;
      }

      id = R.id.not_default_sms_layout;
      MaterialCardView notDefaultSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDefaultSmsLayout == null) {
        break missingId;
      }

      id = R.id.pin_indicator;
      ImageView pinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicator == null) {
        break missingId;
      }

      id = R.id.sample_conversation_lyt;
      MaterialCardView sampleConversationLyt = ViewBindings.findChildViewById(rootView, id);
      if (sampleConversationLyt == null) {
        break missingId;
      }

      id = R.id.search_placeholder;
      TextView searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }

      id = R.id.searched_conversations_list;
      RecyclerView searchedConversationsList = ViewBindings.findChildViewById(rootView, id);
      if (searchedConversationsList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View because the shimmer id marks the root of an included layout
      // whose children are resolved by its own binding.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the returned binding stores this nested
      // object and not the raw shimmer view.
      LoadingNativeSmallNewBinding shimmerBinding = LoadingNativeSmallNewBinding.bind(shimmer);

      id = R.id.tv_caller_disabled;
      TextView tvCallerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabled == null) {
        break missingId;
      }

      id = R.id.tv_caller_disabled_info;
      TextView tvCallerDisabledInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerDisabledInfo == null) {
        break missingId;
      }

      id = R.id.unread_msg_image;
      ImageView unreadMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgImage == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentAllMessagesNewBinding((ConstraintLayout) rootView, adFrame, appMsgLyt,
          cardPlaceholder, clSearchedConversationsList, conBody, conDate, conName,
          conversationAddress, conversationBodyShort, conversationDate, conversationHolder,
          conversationImage, conversationsList, enableSmsButton, guideline4, guideline5,
          guideline6, imvAvatar, imvEmptyInbox, imvUnreadMsg, noConversationsPlaceholder,
          notDefaultSmsLayout, pinIndicator, sampleConversationLyt, searchPlaceholder,
          searchedConversationsList, shimmerBinding, tvCallerDisabled, tvCallerDisabledInfo,
          unreadMsgImage);
    }
    // Turns the numeric id into its full resource name, for example a failed lookup of
    // R.id.shimmer yields a name ending in id/shimmer, so the message points at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch other exception types will not
    // absorb a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
