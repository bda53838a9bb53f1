/*
 * Maps the views of the fragment_blocked_messages_new layout onto nineteen typed final fields.
 * These mix standard widgets, Material cards, ConstraintLayout guidelines and a RecyclerView
 * subclass from the project. inflate inflates the layout and forwards its root to bind, and bind
 * may also be given a root inflated by other code. bind resolves each child id in a fixed sequence
 * and builds the object only when none is missing; otherwise it throws with the name of the first
 * missing id. The private constructor sets the fields once, and they are never reassigned.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;
import com.next.mycaller.helpers.viewsExtra.MyRecyclerView;

public final class FragmentBlockedMessagesNewBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as MyRecyclerView from the project's helpers package, so the lookup in bind requires the
   * view with this id to be that class or a subclass.
   */
  @NonNull
  public final MyRecyclerView conversationsList;

  @NonNull
  public final TextView enableSmsButton;

  /**
   * Guidelines are bound like any other child, so a layout change that removes either guideline
   * makes bind throw, even though guidelines are not drawn.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imvEmptyInbox;

  @NonNull
  public final TextView noConversationsPlaceholder;

  /**
   * A MaterialCardView, as is sampleConversationLyt; both must be that class or a subclass for the
   * assignments in bind to succeed.
   */
  @NonNull
  public final MaterialCardView notDefaultSmsLayout;

  @NonNull
  public final MaterialCardView sampleConversationLyt;

  @NonNull
  public final TextView searchPlaceholder;

  /**
   * A plain RecyclerView, unlike conversationsList, so the layout needs no project subclass here.
   */
  @NonNull
  public final RecyclerView searchedConversationsList;

  @NonNull
  public final TextView tvCallerDisabled;

  @NonNull
  public final TextView tvCallerDisabledInfo;

  @NonNull
  public final ImageView unreadMsgImage;

  /**
   * Private; the only caller is bind, which has already null-checked every argument.
   */
  private FragmentBlockedMessagesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardPlaceholder, @NonNull ConstraintLayout clSearchedConversationsList,
      @NonNull TextView conversationAddress, @NonNull TextView conversationBodyShort,
      @NonNull TextView conversationDate, @NonNull MyRecyclerView conversationsList,
      @NonNull TextView enableSmsButton, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imageView4,
      @NonNull ImageView imvEmptyInbox, @NonNull TextView noConversationsPlaceholder,
      @NonNull MaterialCardView notDefaultSmsLayout,
      @NonNull MaterialCardView sampleConversationLyt, @NonNull TextView searchPlaceholder,
      @NonNull RecyclerView searchedConversationsList, @NonNull TextView tvCallerDisabled,
      @NonNull TextView tvCallerDisabledInfo, @NonNull ImageView unreadMsgImage) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.clSearchedConversationsList = clSearchedConversationsList;
    this.conversationAddress = conversationAddress;
    this.conversationBodyShort = conversationBodyShort;
    this.conversationDate = conversationDate;
    this.conversationsList = conversationsList;
    this.enableSmsButton = enableSmsButton;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView4 = imageView4;
    this.imvEmptyInbox = imvEmptyInbox;
    this.noConversationsPlaceholder = noConversationsPlaceholder;
    this.notDefaultSmsLayout = notDefaultSmsLayout;
    this.sampleConversationLyt = sampleConversationLyt;
    this.searchPlaceholder = searchPlaceholder;
    this.searchedConversationsList = searchedConversationsList;
    this.tvCallerDisabled = tvCallerDisabled;
    this.tvCallerDisabledInfo = tvCallerDisabledInfo;
    this.unreadMsgImage = unreadMsgImage;
  }

  /**
   * Returns the root captured by bind, without any lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedMessagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so LayoutInflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedMessagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's root, not parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_blocked_messages_new, parent, false);
    // A true attachToParent requires a non-null parent. The view is added after inflation but
    // before bind, so binding sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these nineteen ids with matching classes. Nothing is
   * cached, so each call searches again.
   */
  @NonNull
  public static FragmentBlockedMessagesNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every check below breaks out of this block, which keeps id pointing at the lookup that
    // failed.
    missingId: {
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
      // The generic lookup is cast on assignment, so a view with this id but of a different class
      // throws ClassCastException rather than being reported as a missing id.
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
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imv_empty_inbox;
      ImageView imvEmptyInbox = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyInbox == null) {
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

      // Reached only after all nineteen lookups succeed. Arguments follow the constructor's
      // parameter order, so adding a field means editing both lists in step.
      return new FragmentBlockedMessagesNewBinding((ConstraintLayout) rootView, cardPlaceholder,
          clSearchedConversationsList, conversationAddress, conversationBodyShort, conversationDate,
          conversationsList, enableSmsButton, guideline4, guideline5, imageView4, imvEmptyInbox,
          noConversationsPlaceholder, notDefaultSmsLayout, sampleConversationLyt, searchPlaceholder,
          searchedConversationsList, tvCallerDisabled, tvCallerDisabledInfo, unreadMsgImage);
    }
    // For example, with guideline4 present but guideline5 absent, id holds R.id.guideline5, and
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resolved name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
