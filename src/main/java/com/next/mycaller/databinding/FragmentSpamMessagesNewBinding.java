/*
 * Inflates the fragment_spam_messages_new layout, or binds a root that already exists, and exposes
 * its root ConstraintLayout and twenty-one children as public final fields. Twenty of the fields
 * are views. The shimmer field holds a nested LoadingNativeSmallNewBinding that is built from one
 * child view during the same pass. bind resolves the twenty-one ids in declaration order and hands
 * them to the private constructor. When any id cannot be found it throws instead, so an instance
 * exists only when every required child was present.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class FragmentSpamMessagesNewBinding implements ViewBinding {
  /**
   * The object that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView cardPlaceholder;

  @NonNull
  public final ConstraintLayout clSearchedConversationsList;

  @NonNull
  public final TextView conversationAddress;

  @NonNull
  public final TextView conversationBodyShort;

  @NonNull
  public final TextView conversationDate;

  @NonNull
  public final RecyclerView conversationsList;

  /**
   * A ConstraintLayout Group: its visibility is pushed to every view it references, so toggling
   * this one field shows or hides that set together.
   */
  @NonNull
  public final Group emptySpam;

  @NonNull
  public final TextView enableSmsButton;

  /**
   * A Guideline is an invisible positioning helper inside ConstraintLayout; it is still a required
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imvEmptySpam;

  @NonNull
  public final TextView noConversationsPlaceholder;

  @NonNull
  public final MaterialCardView notDefaultSmsLayout;

  @NonNull
  public final CardView sampleConversationLyt;

  @NonNull
  public final TextView searchPlaceholder;

  @NonNull
  public final RecyclerView searchedConversationsList;

  /**
   * Not a view but the binding of an included layout; its inner views are reached through this
   * object, and its own getRoot gives the included view.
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
   * Twenty-one values are matched to fields by position; several share the TextView, ImageView or
   * RecyclerView types, so a reordering mistake would compile and then cross-wire views.
   */
  private FragmentSpamMessagesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView cardPlaceholder,
      @NonNull ConstraintLayout clSearchedConversationsList,
      @NonNull TextView conversationAddress, @NonNull TextView conversationBodyShort,
      @NonNull TextView conversationDate, @NonNull RecyclerView conversationsList,
      @NonNull Group emptySpam, @NonNull TextView enableSmsButton, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imvEmptySpam,
      @NonNull TextView noConversationsPlaceholder, @NonNull MaterialCardView notDefaultSmsLayout,
      @NonNull CardView sampleConversationLyt, @NonNull TextView searchPlaceholder,
      @NonNull RecyclerView searchedConversationsList, @NonNull LoadingNativeSmallNewBinding shimmer,
      @NonNull TextView tvCallerDisabled, @NonNull TextView tvCallerDisabledInfo,
      @NonNull ImageView unreadMsgImage) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.cardPlaceholder = cardPlaceholder;
    this.clSearchedConversationsList = clSearchedConversationsList;
    this.conversationAddress = conversationAddress;
    this.conversationBodyShort = conversationBodyShort;
    this.conversationDate = conversationDate;
    this.conversationsList = conversationsList;
    this.emptySpam = emptySpam;
    this.enableSmsButton = enableSmsButton;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imvEmptySpam = imvEmptySpam;
    this.noConversationsPlaceholder = noConversationsPlaceholder;
    this.notDefaultSmsLayout = notDefaultSmsLayout;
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
    return rootView;
  }

  @NonNull
  public static FragmentSpamMessagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpamMessagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout's own root for bind; a true
    // attachToParent is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spam_messages_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpamMessagesNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.adFrame;
      // findChildViewById searches only below rootView and yields null for an absent id, which
      // breaks out to the throw.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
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

      id = R.id.conversations_list;
      // Two separate RecyclerViews are bound, conversations_list and searched_conversations_list;
      // they are distinct fields, so work done on one does not affect the other.
      RecyclerView conversationsList = ViewBindings.findChildViewById(rootView, id);
      if (conversationsList == null) {
        break missingId;
      }

      id = R.id.empty_spam;
      Group emptySpam = ViewBindings.findChildViewById(rootView, id);
      if (emptySpam == null) {
        break missingId;
      }

      id = R.id.enable_sms_button;
      TextView enableSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableSmsButton == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imv_empty_spam;
      ImageView imvEmptySpam = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptySpam == null) {
        break missingId;
      }

      id = R.id.no_conversations_placeholder;
      TextView noConversationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsPlaceholder == null) {
        break missingId;
      }

      id = R.id.not_default_sms_layout;
      // The generic result is cast on assignment, so a child with this id that is not a
      // MaterialCardView throws ClassCastException here.
      MaterialCardView notDefaultSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDefaultSmsLayout == null) {
        break missingId;
      }

      id = R.id.sample_conversation_lyt;
      CardView sampleConversationLyt = ViewBindings.findChildViewById(rootView, id);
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
      // Looked up as a plain View because the nested binding's bind takes the included root, not a
      // specific widget type.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Runs before the last three lookups and is not wrapped in any try, so anything it throws
      // leaves this method at once, and tv_caller_disabled and the two ids after it are never
      // checked.
      LoadingNativeSmallNewBinding binding_shimmer = LoadingNativeSmallNewBinding.bind(shimmer);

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

      // binding_shimmer, not the raw shimmer view, goes into the constructor; the cast requires
      // the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentSpamMessagesNewBinding((ConstraintLayout) rootView, adFrame,
          cardPlaceholder, clSearchedConversationsList, conversationAddress,
          conversationBodyShort, conversationDate, conversationsList, emptySpam,
          enableSmsButton, guideline4, guideline5, imvEmptySpam, noConversationsPlaceholder,
          notDefaultSmsLayout, sampleConversationLyt, searchPlaceholder, searchedConversationsList,
          binding_shimmer, tvCallerDisabled, tvCallerDisabledInfo, unreadMsgImage);
    }
    // Example: if only guideline5 is absent, ten lookups succeed and the eleventh breaks with id
    // still holding R.id.guideline5, so the message names that id and nothing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
