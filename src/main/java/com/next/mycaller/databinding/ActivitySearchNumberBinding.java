/*
 * Gives typed, final references to the views of the activity_search_number layout, so callers
 * reach each view through a field instead of looking it up by ID. An instance comes from inflate,
 * which inflates the layout and can attach it to a parent, or from bind, which takes a view tree
 * that already exists. Both paths end in bind. It finds each required child under the root and
 * passes all of them to the private constructor. bind never returns a partly filled object: it
 * throws if any child is absent, so every field of a built instance is non-null. The instance
 * keeps no other state than these view references.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.next.mycaller.R;

/**
 * Each public field points at a view inside the tree that rootView heads. The binding does not own
 * or copy those views, so changes made through a field show on screen directly.
 */
public final class ActivitySearchNumberBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to FrameLayout. getRoot hands it back, so it is the view
   * to attach or show.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddNewTag;

  @NonNull
  public final ImageView btnAddTag;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ConstraintLayout clTopMenu;

  /**
   * The fields constraintLayout10 to constraintLayout15 come from IDs that differ only by their
   * number. Each is its own container and is looked up on its own in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  /**
   * This is a LottieAnimationView from the Lottie library. Here it is only looked up. Nothing in
   * this class loads or plays an animation on it.
   */
  @NonNull
  public final LottieAnimationView emptyResultAnimation;

  @NonNull
  public final ConstraintLayout emptyResultLyt;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final ImageView ivNmber;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSpam;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ConstraintLayout loadingLyt;

  /**
   * This is the same object as rootView. bind takes it from the cast root, not from a child
   * lookup, so rootLayout == getRoot() always holds.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on this list. It shows no rows until a
   * caller does.
   */
  @NonNull
  public final RecyclerView rvSuggested;

  @NonNull
  public final ConstraintLayout searchLyt;

  @NonNull
  public final ConstraintLayout searchResultLyt;

  @NonNull
  public final LottieAnimationView serverErrorAnimation;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailSearch;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationSearch;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSearch;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkSearch;

  @NonNull
  public final TextView tvNmber;

  @NonNull
  public final TextView tvNothingFound;

  @NonNull
  public final TextView tvNumberSearch;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSep1;

  @NonNull
  public final TextView tvSep2;

  @NonNull
  public final TextView tvSep3;

  @NonNull
  public final TextView tvSep4;

  @NonNull
  public final TextView tvSep5;

  @NonNull
  public final TextView tvSep6;

  @NonNull
  public final TextView tvSpamReported;

  @NonNull
  public final TextView tvSpamReportedSearch;

  @NonNull
  public final TextView tvSuggestedNames;

  /**
   * tvname is a different view from tvName above. They come from the separate IDs tvname and
   * tv_name, and their names differ only by case.
   */
  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView usernameLetterTv;

  /**
   * view8 and viewBottom are typed as plain View. Any view class in the layout under these IDs
   * fits, and only View methods are available without a cast.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View viewBottom;

  /**
   * The constructor is private, so bind is the only way to build an instance. Many neighbouring
   * parameters share a type, such as the many TextViews and ImageViews. Swapping two arguments in
   * the call inside bind would still compile but would wire the wrong view into a field. The order
   * here and in that call must stay in step.
   */
  private ActivitySearchNumberBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddNewTag,
      @NonNull ImageView btnAddTag, @NonNull TextView btnLater, @NonNull TextView btnRetry,
      @NonNull ConstraintLayout clTopMenu, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ImageView contactImage,
      @NonNull CardView contactImageHolder, @NonNull LottieAnimationView emptyResultAnimation,
      @NonNull ConstraintLayout emptyResultLyt, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBackSearch, @NonNull ImageView ivBg, @NonNull ImageView ivCall,
      @NonNull ImageView ivEmail, @NonNull ImageView ivLocation, @NonNull ImageView ivMsg,
      @NonNull ImageView ivName, @NonNull ImageView ivNetwork, @NonNull ImageView ivNmber,
      @NonNull ImageView ivReport, @NonNull ImageView ivSpam, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llReport, @NonNull LinearLayout llSave,
      @NonNull ConstraintLayout loadingLyt, @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView rvSuggested, @NonNull ConstraintLayout searchLyt,
      @NonNull ConstraintLayout searchResultLyt,
      @NonNull LottieAnimationView serverErrorAnimation, @NonNull TextView tvAdd,
      @NonNull TextView tvCall, @NonNull TextView tvEmail, @NonNull TextView tvEmailSearch,
      @NonNull TextView tvErrMsg, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationSearch, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvNameSearch, @NonNull TextView tvNetwork,
      @NonNull TextView tvNetworkSearch, @NonNull TextView tvNmber,
      @NonNull TextView tvNothingFound, @NonNull TextView tvNumberSearch,
      @NonNull TextView tvReport, @NonNull TextView tvSep1, @NonNull TextView tvSep2,
      @NonNull TextView tvSep3, @NonNull TextView tvSep4, @NonNull TextView tvSep5,
      @NonNull TextView tvSep6, @NonNull TextView tvSpamReported,
      @NonNull TextView tvSpamReportedSearch, @NonNull TextView tvSuggestedNames,
      @NonNull TextView tvname, @NonNull TextView usernameLetterTv, @NonNull View view8,
      @NonNull View viewBottom) {
    // Each argument is stored exactly as given. No check is made here, because bind has already
    // rejected any null before it calls this constructor.
    this.rootView = rootView;
    this.btnAddNewTag = btnAddNewTag;
    this.btnAddTag = btnAddTag;
    this.btnLater = btnLater;
    this.btnRetry = btnRetry;
    this.clTopMenu = clTopMenu;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.emptyResultAnimation = emptyResultAnimation;
    this.emptyResultLyt = emptyResultLyt;
    this.ivAdd = ivAdd;
    this.ivBackSearch = ivBackSearch;
    this.ivBg = ivBg;
    this.ivCall = ivCall;
    this.ivEmail = ivEmail;
    this.ivLocation = ivLocation;
    this.ivMsg = ivMsg;
    this.ivName = ivName;
    this.ivNetwork = ivNetwork;
    this.ivNmber = ivNmber;
    this.ivReport = ivReport;
    this.ivSpam = ivSpam;
    this.llCall = llCall;
    this.llMsg = llMsg;
    this.llReport = llReport;
    this.llSave = llSave;
    this.loadingLyt = loadingLyt;
    this.rootLayout = rootLayout;
    this.rvSuggested = rvSuggested;
    this.searchLyt = searchLyt;
    this.searchResultLyt = searchResultLyt;
    this.serverErrorAnimation = serverErrorAnimation;
    this.tvAdd = tvAdd;
    this.tvCall = tvCall;
    this.tvEmail = tvEmail;
    this.tvEmailSearch = tvEmailSearch;
    this.tvErrMsg = tvErrMsg;
    this.tvLocation = tvLocation;
    this.tvLocationSearch = tvLocationSearch;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNameSearch = tvNameSearch;
    this.tvNetwork = tvNetwork;
    this.tvNetworkSearch = tvNetworkSearch;
    this.tvNmber = tvNmber;
    this.tvNothingFound = tvNothingFound;
    this.tvNumberSearch = tvNumberSearch;
    this.tvReport = tvReport;
    this.tvSep1 = tvSep1;
    this.tvSep2 = tvSep2;
    this.tvSep3 = tvSep3;
    this.tvSep4 = tvSep4;
    this.tvSep5 = tvSep5;
    this.tvSep6 = tvSep6;
    this.tvSpamReported = tvSpamReported;
    this.tvSpamReportedSearch = tvSpamReportedSearch;
    this.tvSuggestedNames = tvSuggestedNames;
    this.tvname = tvname;
    this.usernameLetterTv = usernameLetterTv;
    this.view8 = view8;
    this.viewBottom = viewBottom;
  }

  /**
   * The return type is narrowed to FrameLayout from the View that ViewBinding declares. Callers
   * therefore get the root's real class without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attach. The root gets no layout params built from a parent,
   * because LayoutInflater ignores the root's layout_* attributes when it has no parent.
   */
  @NonNull
  public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null: the addView call would otherwise throw a
   * NullPointerException. With attachToParent false, parent may be null, and it is then used only
   * for layout params.
   */
  @NonNull
  public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, even when the caller asks to attach. LayoutInflater
    // then builds layout params from parent but returns the layout's own root instead of parent.
    // The root is what bind needs: inflate with attach true returns parent, which is not the
    // layout's root, so bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_search_number, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent, using the layout params that inflate built
      // from parent.
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the exception comes out of this
    // method, but the root stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants include every ID looked up below.
   * ViewBindings.findChildViewById searches beneath rootView. A missing ID leads to the
   * NullPointerException at the end. A root of another class fails with a ClassCastException when
   * the root is cast, but only if every lookup before that cast succeeds.
   */
  @NonNull
  public static ActivitySearchNumberBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // This labelled block works as a jump target. Each break missingId skips the return and falls
    // through to the error path. At that point, id still holds the ID whose lookup just came back
    // null.
    missingId: {
      // id is set before each lookup, not after it. A failed lookup then leaves that very ID in id
      // for the error message.
      id = R.id.btnAddNewTag;
      TextView btnAddNewTag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewTag == null) {
        break missingId;
      }

      id = R.id.btnAddTag;
      ImageView btnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.btnLater;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The R.id constants follow the layout's own ID names, often snake_case like cl_top_menu.
      // The local and field names are camel case. Some IDs, such as btnAddNewTag and tvErrMsg,
      // keep their camel case as is. Renaming an ID in the layout changes the R.id constant that
      // this code references.
      id = R.id.cl_top_menu;
      ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTopMenu == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      // The contact picture and its CardView holder are looked up separately. Both must exist even
      // though one may sit inside the other.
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

      // findChildViewById is generic, and the result is assigned to a LottieAnimationView local.
      // If the layout holds a view of another class under this ID, the assignment throws a
      // ClassCastException rather than returning null. The same holds for every typed lookup here.
      id = R.id.empty_result_animation;
      LottieAnimationView emptyResultAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultAnimation == null) {
        break missingId;
      }

      id = R.id.empty_result_lyt;
      ConstraintLayout emptyResultLyt = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultLyt == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.iv_nmber;
      ImageView ivNmber = ViewBindings.findChildViewById(rootView, id);
      if (ivNmber == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_spam;
      ImageView ivSpam = ViewBindings.findChildViewById(rootView, id);
      if (ivSpam == null) {
        break missingId;
      }

      // The four LinearLayout fields come from ll_call, ll_msg, ll_report and ll_save. A change to
      // any of these view classes in the layout must be matched by the declared type.
      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.loading_lyt;
      ConstraintLayout loadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (loadingLyt == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so it needs no null check and does not touch
      // id. Its place in the sequence means a root that is not a FrameLayout is only detected
      // after every lookup above has passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The suggestions list is required like the other views. A layout variant without
      // rv_suggested makes bind throw here.
      id = R.id.rv_suggested;
      RecyclerView rvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggested == null) {
        break missingId;
      }

      id = R.id.search_lyt;
      ConstraintLayout searchLyt = ViewBindings.findChildViewById(rootView, id);
      if (searchLyt == null) {
        break missingId;
      }

      id = R.id.search_result_lyt;
      ConstraintLayout searchResultLyt = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLyt == null) {
        break missingId;
      }

      // This is the second Lottie view, under the ID server_error_animation. It is checked the
      // same way as empty_result_animation.
      id = R.id.server_error_animation;
      LottieAnimationView serverErrorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorAnimation == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_search;
      TextView tvEmailSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSearch == null) {
        break missingId;
      }

      // tvErrMsg is looked up by a camel-case ID. Renaming it in the layout to another naming
      // style changes the R.id constant this line uses.
      id = R.id.tvErrMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_search;
      TextView tvLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSearch == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_search;
      TextView tvNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSearch == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_network_search;
      TextView tvNetworkSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSearch == null) {
        break missingId;
      }

      id = R.id.tv_nmber;
      TextView tvNmber = ViewBindings.findChildViewById(rootView, id);
      if (tvNmber == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found;
      TextView tvNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingFound == null) {
        break missingId;
      }

      id = R.id.tv_number_search;
      TextView tvNumberSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSearch == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The six separator views, tv_sep1 to tv_sep6, are each checked on their own. Removing any
      // one of them from the layout makes bind throw, even if the separator was only decorative.
      id = R.id.tv_sep1;
      TextView tvSep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep1 == null) {
        break missingId;
      }

      id = R.id.tv_sep2;
      TextView tvSep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep2 == null) {
        break missingId;
      }

      id = R.id.tv_sep3;
      TextView tvSep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep3 == null) {
        break missingId;
      }

      id = R.id.tv_sep4;
      TextView tvSep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep4 == null) {
        break missingId;
      }

      id = R.id.tv_sep5;
      TextView tvSep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep5 == null) {
        break missingId;
      }

      id = R.id.tv_sep6;
      TextView tvSep6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep6 == null) {
        break missingId;
      }

      id = R.id.tv_spam_reported;
      TextView tvSpamReported = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamReported == null) {
        break missingId;
      }

      id = R.id.tv_spam_reported_search;
      TextView tvSpamReportedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamReportedSearch == null) {
        break missingId;
      }

      id = R.id.tv_suggested_names;
      TextView tvSuggestedNames = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedNames == null) {
        break missingId;
      }

      // This lookup uses R.id.tvname, which is distinct from R.id.tv_name used for tvName. Mixing
      // the two up binds the wrong text view.
      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.username_letter_tv;
      TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameLetterTv == null) {
        break missingId;
      }

      // Because the local is a plain View, any view class under this ID passes. Only a missing ID
      // can make this lookup fail.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Control reaches this line only when every lookup above found its view. The root is cast
      // again for the constructor's first parameter. The argument order must match the
      // constructor's parameter list.
      return new ActivitySearchNumberBinding((FrameLayout) rootView, btnAddNewTag, btnAddTag,
          btnLater, btnRetry, clTopMenu, constraintLayout10, constraintLayout11,
          constraintLayout12, constraintLayout13, constraintLayout14, constraintLayout15,
          contactImage, contactImageHolder, emptyResultAnimation, emptyResultLyt, ivAdd,
          ivBackSearch, ivBg, ivCall, ivEmail, ivLocation, ivMsg, ivName, ivNetwork, ivNmber,
          ivReport, ivSpam, llCall, llMsg, llReport, llSave, loadingLyt, rootLayout, rvSuggested,
          searchLyt, searchResultLyt, serverErrorAnimation, tvAdd, tvCall, tvEmail, tvEmailSearch,
          tvErrMsg, tvLocation, tvLocationSearch, tvMsg, tvName, tvNameSearch, tvNetwork,
          tvNetworkSearch, tvNmber, tvNothingFound, tvNumberSearch, tvReport, tvSep1, tvSep2,
          tvSep3, tvSep4, tvSep5, tvSep6, tvSpamReported, tvSpamReportedSearch, tvSuggestedNames,
          tvname, usernameLetterTv, view8, viewBottom);
    }
    // Control reaches this line only through a break. getResourceName turns the int ID into its
    // full name, in the form package:type/entry. For example, if btnRetry were missing, id would
    // hold R.id.btnRetry and the name would end in id/btnRetry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract: bind never returns null or a binding with
    // empty fields. The message names the first missing ID only, so the lookups that follow it are
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
