/*
 * Holds typed references to the views of the test_file_new layout, whose root is a MotionLayout,
 * so callers reach each child through a final field instead of repeated id lookups. Control enters
 * through either inflate method or straight through bind. inflate builds the view tree from
 * R.layout.test_file_new and hands its root to bind. bind looks up every required id under that
 * root, stops at the first one it cannot find with a NullPointerException naming it, and only then
 * calls the private constructor. The result never changes afterwards: every field is set once and
 * is non-null, and the included section is wrapped in its own LoadingCustomLfoMetaNewBinding.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;
import com.next.stats.mylib.charting.charts.PieChart;

/**
 * One instance belongs to one inflated copy of the layout, and its fields point into that copy
 * only. Inflating again gives a separate object with separate views, so references from one
 * instance must not be mixed with another's when updating the screen.
 */
public final class TestFileNewBinding implements ViewBinding {
  /**
   * Private backing for getRoot. It holds the same MotionLayout object that the public field main
   * also refers to, since bind fills both from the one root view.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. The same holds
   * for vIncoming, vMiscalls, vOutgoing, vUnanswer and view2.
   */
  @NonNull
  public final View bannerLine;

  /**
   * Typed as the PieChart class from com.next.stats.mylib.charting. The layout element under
   * R.id.chart1 must be that class, or bind fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final ConstraintLayout clBlock;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clCallsDetail;

  @NonNull
  public final ConstraintLayout clFav;

  /**
   * Typed MaterialCardView despite the cl prefix it shares with the ConstraintLayout fields. The
   * same holds for clNumberDetail, clRecentDetail, clSuggestName and clWhatsappDetail, so check
   * the declared type before calling layout-specific methods.
   */
  @NonNull
  public final MaterialCardView clLocationDetail;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final MaterialCardView clNumberDetail;

  @NonNull
  public final MaterialCardView clRecentDetail;

  @NonNull
  public final MaterialCardView clSuggestName;

  @NonNull
  public final MaterialCardView clWhatsappDetail;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout customOptionMenuLayoutHolder;

  @NonNull
  public final MaterialCardView cvCallHistory;

  @NonNull
  public final MaterialCardView cvChart;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageViewnotification;

  @NonNull
  public final ImageView imageViewprivacy;

  @NonNull
  public final ImageView imageViewsersol;

  @NonNull
  public final ImageView imageViewstar;

  @NonNull
  public final ImageView imageViewsuggest;

  @NonNull
  public final ImageView imvEditContact;

  @NonNull
  public final ImageView imvEditName;

  @NonNull
  public final ImageView imvForward;

  @NonNull
  public final ImageView imvForward1;

  @NonNull
  public final ImageView imvForward2;

  @NonNull
  public final ImageView imvForward5;

  @NonNull
  public final ImageView imvMenuBlockContact;

  @NonNull
  public final ImageView imvMenuSave;

  @NonNull
  public final ImageView imvReportSpam;

  @NonNull
  public final ImageView imvSuggestName;

  /**
   * Not a View but a nested binding built in bind from the view found under R.id.includeShimmer.
   * The children of that included section are reached through this object, not through fields of
   * this class.
   */
  @NonNull
  public final LoadingCustomLfoMetaNewBinding includeShimmer;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallPlaceholder;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLocationPlaceholder;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivWhatsappCall;

  @NonNull
  public final ImageView ivWhatsappMessage;

  @NonNull
  public final ImageView ivWhatsappPlaceholder;

  /**
   * A CardView, as are llCall, llFav and llMsg, while llColors and llTextPlace are LinearLayouts.
   * The shared ll prefix says nothing about which type a field has.
   */
  @NonNull
  public final CardView llBlock;

  @NonNull
  public final CardView llCall;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final CardView llFav;

  @NonNull
  public final CardView llMsg;

  @NonNull
  public final LinearLayout llTextPlace;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final MotionLayout main;

  @NonNull
  public final ConstraintLayout menuBlockContact;

  @NonNull
  public final ConstraintLayout menuCopyContact;

  @NonNull
  public final ConstraintLayout menuCopyNumber;

  @NonNull
  public final ConstraintLayout menuDeleteContact;

  @NonNull
  public final ConstraintLayout menuEditContact;

  @NonNull
  public final ConstraintLayout menuSave;

  @NonNull
  public final ConstraintLayout menuShare;

  @NonNull
  public final ConstraintLayout menuUpgradePremium;

  @NonNull
  public final ConstraintLayout messageMenuLayout;

  /**
   * Only the RecyclerView instance is held here. Nothing in this class sets its adapter or layout
   * manager, so the code using this binding has to supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rcvCallHistory;

  @NonNull
  public final ConstraintLayout spamDoneLyt;

  @NonNull
  public final MaterialCardView spamLyt;

  /**
   * A ConstraintLayout Group. It pushes its own visibility onto the views it references, so
   * setting one of those views' visibility directly can be overridden by the group.
   */
  @NonNull
  public final Group spamLytGrp;

  /**
   * The NestedScrollView found under R.id.sr. Its scrolling content is part of the same tree, and
   * its children are held in the other fields just like the rest.
   */
  @NonNull
  public final NestedScrollView sr;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvCancelSpam;

  @NonNull
  public final TextView tvEditContact;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvIncoming;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMenuBlockContact;

  @NonNull
  public final TextView tvMenuSave;

  @NonNull
  public final TextView tvMiscalls;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOutgoing;

  @NonNull
  public final TextView tvPlacholder;

  /**
   * A TextView under R.id.tv_reportAsSpam. It is distinct from tvReportSpam below, which is a
   * MaterialCardView under R.id.tv_report_spam, so the two are easy to swap by mistake.
   */
  @NonNull
  public final TextView tvReportAsSpam;

  @NonNull
  public final MaterialCardView tvReportSpam;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTelecomCompany;

  @NonNull
  public final TextView tvToggleSpam;

  @NonNull
  public final TextView tvTotalCalls;

  @NonNull
  public final TextView tvTotalCallsNumber;

  @NonNull
  public final TextView tvUnanswer;

  @NonNull
  public final TextView tvWhatsappPlace;

  /**
   * One of four plain View fields with v prefixes, found by id like every other field. None of
   * them carries a more specific type.
   */
  @NonNull
  public final View vIncoming;

  @NonNull
  public final View vMiscalls;

  @NonNull
  public final View vOutgoing;

  @NonNull
  public final View vUnanswer;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; no
   * parameter is null. Many parameters share a type (dozens are TextView or ImageView), so an
   * argument out of place in the call from bind would still compile yet bind the wrong view. Order
   * has to be kept in step with the return statement there.
   */
  private TestFileNewBinding(@NonNull MotionLayout rootView, @NonNull View bannerLine,
      @NonNull PieChart chart1, @NonNull ConstraintLayout clBlock,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clCall,
      @NonNull ConstraintLayout clCallsDetail, @NonNull ConstraintLayout clFav,
      @NonNull MaterialCardView clLocationDetail, @NonNull ConstraintLayout clMsg,
      @NonNull MaterialCardView clNumberDetail, @NonNull MaterialCardView clRecentDetail,
      @NonNull MaterialCardView clSuggestName, @NonNull MaterialCardView clWhatsappDetail,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout customOptionMenuLayoutHolder,
      @NonNull MaterialCardView cvCallHistory, @NonNull MaterialCardView cvChart,
      @NonNull FrameLayout flAdNative, @NonNull FrameLayout frAds,
      @NonNull ImageView imageViewnotification, @NonNull ImageView imageViewprivacy,
      @NonNull ImageView imageViewsersol, @NonNull ImageView imageViewstar,
      @NonNull ImageView imageViewsuggest, @NonNull ImageView imvEditContact,
      @NonNull ImageView imvEditName, @NonNull ImageView imvForward,
      @NonNull ImageView imvForward1, @NonNull ImageView imvForward2,
      @NonNull ImageView imvForward5, @NonNull ImageView imvMenuBlockContact,
      @NonNull ImageView imvMenuSave, @NonNull ImageView imvReportSpam,
      @NonNull ImageView imvSuggestName, @NonNull LoadingCustomLfoMetaNewBinding includeShimmer,
      @NonNull ImageView ivBlock, @NonNull ImageView ivCall, @NonNull ImageView ivCallPlaceholder,
      @NonNull ImageView ivFav, @NonNull ImageView ivLocationPlaceholder, @NonNull ImageView ivMsg,
      @NonNull ImageView ivWhatsappCall, @NonNull ImageView ivWhatsappMessage,
      @NonNull ImageView ivWhatsappPlaceholder, @NonNull CardView llBlock, @NonNull CardView llCall,
      @NonNull LinearLayout llColors, @NonNull CardView llFav, @NonNull CardView llMsg,
      @NonNull LinearLayout llTextPlace, @NonNull MotionLayout main,
      @NonNull ConstraintLayout menuBlockContact, @NonNull ConstraintLayout menuCopyContact,
      @NonNull ConstraintLayout menuCopyNumber, @NonNull ConstraintLayout menuDeleteContact,
      @NonNull ConstraintLayout menuEditContact, @NonNull ConstraintLayout menuSave,
      @NonNull ConstraintLayout menuShare, @NonNull ConstraintLayout menuUpgradePremium,
      @NonNull ConstraintLayout messageMenuLayout, @NonNull RecyclerView rcvCallHistory,
      @NonNull ConstraintLayout spamDoneLyt, @NonNull MaterialCardView spamLyt,
      @NonNull Group spamLytGrp, @NonNull NestedScrollView sr, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView23, @NonNull TextView tvBlock,
      @NonNull TextView tvCallHistory, @NonNull TextView tvCancelSpam,
      @NonNull TextView tvEditContact, @NonNull TextView tvFullName, @NonNull TextView tvIncoming,
      @NonNull TextView tvLocation, @NonNull TextView tvMenuBlockContact,
      @NonNull TextView tvMenuSave, @NonNull TextView tvMiscalls, @NonNull TextView tvMute,
      @NonNull TextView tvNumber, @NonNull TextView tvOutgoing, @NonNull TextView tvPlacholder,
      @NonNull TextView tvReportAsSpam, @NonNull MaterialCardView tvReportSpam,
      @NonNull TextView tvShowMore, @NonNull TextView tvTelecomCompany,
      @NonNull TextView tvToggleSpam, @NonNull TextView tvTotalCalls,
      @NonNull TextView tvTotalCallsNumber, @NonNull TextView tvUnanswer,
      @NonNull TextView tvWhatsappPlace, @NonNull View vIncoming, @NonNull View vMiscalls,
      @NonNull View vOutgoing, @NonNull View vUnanswer, @NonNull View view2) {
    // Each parameter is stored once into its same-named final field. No view is modified, listened
    // to or measured here, so building the object has no effect on the screen.
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.chart1 = chart1;
    this.clBlock = clBlock;
    this.clButtons = clButtons;
    this.clCall = clCall;
    this.clCallsDetail = clCallsDetail;
    this.clFav = clFav;
    this.clLocationDetail = clLocationDetail;
    this.clMsg = clMsg;
    this.clNumberDetail = clNumberDetail;
    this.clRecentDetail = clRecentDetail;
    this.clSuggestName = clSuggestName;
    this.clWhatsappDetail = clWhatsappDetail;
    this.constraintLayout2 = constraintLayout2;
    this.customOptionMenuLayoutHolder = customOptionMenuLayoutHolder;
    this.cvCallHistory = cvCallHistory;
    this.cvChart = cvChart;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.imageViewnotification = imageViewnotification;
    this.imageViewprivacy = imageViewprivacy;
    this.imageViewsersol = imageViewsersol;
    this.imageViewstar = imageViewstar;
    this.imageViewsuggest = imageViewsuggest;
    this.imvEditContact = imvEditContact;
    this.imvEditName = imvEditName;
    this.imvForward = imvForward;
    this.imvForward1 = imvForward1;
    this.imvForward2 = imvForward2;
    this.imvForward5 = imvForward5;
    this.imvMenuBlockContact = imvMenuBlockContact;
    this.imvMenuSave = imvMenuSave;
    this.imvReportSpam = imvReportSpam;
    this.imvSuggestName = imvSuggestName;
    // Stores the nested binding object, not a View. Its own fields were already filled by
    // LoadingCustomLfoMetaNewBinding.bind before this constructor ran.
    this.includeShimmer = includeShimmer;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivCallPlaceholder = ivCallPlaceholder;
    this.ivFav = ivFav;
    this.ivLocationPlaceholder = ivLocationPlaceholder;
    this.ivMsg = ivMsg;
    this.ivWhatsappCall = ivWhatsappCall;
    this.ivWhatsappMessage = ivWhatsappMessage;
    this.ivWhatsappPlaceholder = ivWhatsappPlaceholder;
    this.llBlock = llBlock;
    this.llCall = llCall;
    this.llColors = llColors;
    this.llFav = llFav;
    this.llMsg = llMsg;
    this.llTextPlace = llTextPlace;
    // main receives the same reference as rootView on the first line, so the two fields are
    // interchangeable.
    this.main = main;
    this.menuBlockContact = menuBlockContact;
    this.menuCopyContact = menuCopyContact;
    this.menuCopyNumber = menuCopyNumber;
    this.menuDeleteContact = menuDeleteContact;
    this.menuEditContact = menuEditContact;
    this.menuSave = menuSave;
    this.menuShare = menuShare;
    this.menuUpgradePremium = menuUpgradePremium;
    this.messageMenuLayout = messageMenuLayout;
    this.rcvCallHistory = rcvCallHistory;
    this.spamDoneLyt = spamDoneLyt;
    this.spamLyt = spamLyt;
    this.spamLytGrp = spamLytGrp;
    this.sr = sr;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView23 = textView23;
    this.tvBlock = tvBlock;
    this.tvCallHistory = tvCallHistory;
    this.tvCancelSpam = tvCancelSpam;
    this.tvEditContact = tvEditContact;
    this.tvFullName = tvFullName;
    this.tvIncoming = tvIncoming;
    this.tvLocation = tvLocation;
    this.tvMenuBlockContact = tvMenuBlockContact;
    this.tvMenuSave = tvMenuSave;
    this.tvMiscalls = tvMiscalls;
    this.tvMute = tvMute;
    this.tvNumber = tvNumber;
    this.tvOutgoing = tvOutgoing;
    this.tvPlacholder = tvPlacholder;
    this.tvReportAsSpam = tvReportAsSpam;
    this.tvReportSpam = tvReportSpam;
    this.tvShowMore = tvShowMore;
    this.tvTelecomCompany = tvTelecomCompany;
    this.tvToggleSpam = tvToggleSpam;
    this.tvTotalCalls = tvTotalCalls;
    this.tvTotalCallsNumber = tvTotalCallsNumber;
    this.tvUnanswer = tvUnanswer;
    this.tvWhatsappPlace = tvWhatsappPlace;
    this.vIncoming = vIncoming;
    this.vMiscalls = vMiscalls;
    this.vOutgoing = vOutgoing;
    this.vUnanswer = vUnanswer;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's View return type to MotionLayout. This is a covariant override, so
   * callers get MotionLayout methods without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static TestFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes get no params here. The view that later receives the root decides its
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With a non-null
    // parent, the inflater still uses that parent to turn the root's layout_ attributes into
    // matching LayoutParams. For example, a FrameLayout parent gives the root
    // FrameLayout.LayoutParams. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.test_file_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // addView with one argument appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the root has already been added to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only when that view is a MotionLayout containing every id
   * looked up below. Useful when the tree was inflated by other code and only the typed references
   * are needed.
   */
  @NonNull
  public static TestFileNewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    // Each break jumps past this labeled block's closing brace to the throw, so the return at the
    // end of the block runs only when no lookup came back null. The label and the later String
    // local share the name missingId without clashing, because labels live in their own namespace.
    missingId: {
      // Lookups run in field order, and the first absent view decides the error. For example, if
      // both cl_buttons and tv_mute are absent, id still holds R.id.cl_buttons at the break, and
      // only cl_buttons is reported.
      id = R.id.banner_line;
      // findChildViewById returns null when no view with this id is found under rootView. That
      // null is the only signal the checks below act on.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.chart1;
      // findChildViewById is generic, so assigning its result to a PieChart local casts it. A view
      // of another class under chart1 ends bind with a ClassCastException, not the missing-view
      // message. The same applies to every typed lookup here.
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.cl_block;
      ConstraintLayout clBlock = ViewBindings.findChildViewById(rootView, id);
      if (clBlock == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.cl_calls_detail;
      ConstraintLayout clCallsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCallsDetail == null) {
        break missingId;
      }

      id = R.id.cl_fav;
      ConstraintLayout clFav = ViewBindings.findChildViewById(rootView, id);
      if (clFav == null) {
        break missingId;
      }

      id = R.id.cl_location_detail;
      // Declared MaterialCardView, so the element under R.id.cl_location_detail must be that class
      // even though nearby cl_ lookups expect ConstraintLayout.
      MaterialCardView clLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetail == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_number_detail;
      MaterialCardView clNumberDetail = ViewBindings.findChildViewById(rootView, id);
      if (clNumberDetail == null) {
        break missingId;
      }

      id = R.id.cl_recent_detail;
      MaterialCardView clRecentDetail = ViewBindings.findChildViewById(rootView, id);
      if (clRecentDetail == null) {
        break missingId;
      }

      id = R.id.cl_suggest_name;
      MaterialCardView clSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestName == null) {
        break missingId;
      }

      id = R.id.cl_whatsapp_detail;
      MaterialCardView clWhatsappDetail = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsappDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.custom_option_menu_layout_holder;
      // Each lookup searches the whole tree under rootView, not only direct children. A view
      // nested deep inside another container, such as this menu holder, is still found by its id.
      ConstraintLayout customOptionMenuLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (customOptionMenuLayoutHolder == null) {
        break missingId;
      }

      id = R.id.cv_call_history;
      MaterialCardView cvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvCallHistory == null) {
        break missingId;
      }

      id = R.id.cv_chart;
      MaterialCardView cvChart = ViewBindings.findChildViewById(rootView, id);
      if (cvChart == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      // This lookup and the next use differently styled ids, flAdNative and fr_ads. Each field is
      // tied to exactly the id written here, so renaming an id in the layout means changing it in
      // this lookup too.
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imageViewnotification;
      ImageView imageViewnotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewnotification == null) {
        break missingId;
      }

      id = R.id.imageViewprivacy;
      ImageView imageViewprivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewprivacy == null) {
        break missingId;
      }

      id = R.id.imageViewsersol;
      ImageView imageViewsersol = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsersol == null) {
        break missingId;
      }

      id = R.id.imageViewstar;
      ImageView imageViewstar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewstar == null) {
        break missingId;
      }

      id = R.id.imageViewsuggest;
      ImageView imageViewsuggest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsuggest == null) {
        break missingId;
      }

      id = R.id.imv_edit_contact;
      ImageView imvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (imvEditContact == null) {
        break missingId;
      }

      id = R.id.imv_edit_name;
      ImageView imvEditName = ViewBindings.findChildViewById(rootView, id);
      if (imvEditName == null) {
        break missingId;
      }

      id = R.id.imv_forward;
      ImageView imvForward = ViewBindings.findChildViewById(rootView, id);
      if (imvForward == null) {
        break missingId;
      }

      id = R.id.imv_forward1;
      ImageView imvForward1 = ViewBindings.findChildViewById(rootView, id);
      if (imvForward1 == null) {
        break missingId;
      }

      id = R.id.imv_forward2;
      ImageView imvForward2 = ViewBindings.findChildViewById(rootView, id);
      if (imvForward2 == null) {
        break missingId;
      }

      id = R.id.imv_forward5;
      ImageView imvForward5 = ViewBindings.findChildViewById(rootView, id);
      if (imvForward5 == null) {
        break missingId;
      }

      id = R.id.imv_menu_block_contact;
      ImageView imvMenuBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (imvMenuBlockContact == null) {
        break missingId;
      }

      id = R.id.imv_menu_save;
      ImageView imvMenuSave = ViewBindings.findChildViewById(rootView, id);
      if (imvMenuSave == null) {
        break missingId;
      }

      id = R.id.imv_report_spam;
      ImageView imvReportSpam = ViewBindings.findChildViewById(rootView, id);
      if (imvReportSpam == null) {
        break missingId;
      }

      id = R.id.imv_suggest_name;
      ImageView imvSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (imvSuggestName == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View, because only the nested binding's bind needs to know the included
      // section's root type.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind runs in the middle of this sequence. If it throws, bind stops there and
      // the lookups from iv_block onward never run.
      LoadingCustomLfoMetaNewBinding binding_includeShimmer = LoadingCustomLfoMetaNewBinding.bind(includeShimmer);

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

      id = R.id.iv_call_placeholder;
      ImageView ivCallPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_location_placeholder;
      ImageView ivLocationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp_call;
      ImageView ivWhatsappCall = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappCall == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp_message;
      ImageView ivWhatsappMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappMessage == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp_placeholder;
      ImageView ivWhatsappPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_block;
      // Declared CardView, so the element under R.id.ll_block has to be a CardView or subclass for
      // this assignment to succeed.
      CardView llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_call;
      CardView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_colors;
      LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      CardView llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      CardView llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_text_place;
      LinearLayout llTextPlace = ViewBindings.findChildViewById(rootView, id);
      if (llTextPlace == null) {
        break missingId;
      }

      // The root is cast here, after the lookups up to ll_text_place. A root of another class that
      // holds those ids passes them and then fails at this cast with a ClassCastException. A
      // missing-view error is reported instead if an earlier id is absent.
      MotionLayout main = (MotionLayout) rootView;

      id = R.id.menu_block_contact;
      ConstraintLayout menuBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (menuBlockContact == null) {
        break missingId;
      }

      id = R.id.menu_copy_contact;
      ConstraintLayout menuCopyContact = ViewBindings.findChildViewById(rootView, id);
      if (menuCopyContact == null) {
        break missingId;
      }

      id = R.id.menu_copy_number;
      ConstraintLayout menuCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuCopyNumber == null) {
        break missingId;
      }

      id = R.id.menu_delete_contact;
      ConstraintLayout menuDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteContact == null) {
        break missingId;
      }

      id = R.id.menu_edit_contact;
      ConstraintLayout menuEditContact = ViewBindings.findChildViewById(rootView, id);
      if (menuEditContact == null) {
        break missingId;
      }

      id = R.id.menu_save;
      ConstraintLayout menuSave = ViewBindings.findChildViewById(rootView, id);
      if (menuSave == null) {
        break missingId;
      }

      id = R.id.menu_share;
      ConstraintLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      // Each menu_ container is a separate ConstraintLayout and is required like the rest. An
      // entry removed from the layout makes bind throw even if no code ever touches that field.
      id = R.id.menu_upgrade_premium;
      ConstraintLayout menuUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (menuUpgradePremium == null) {
        break missingId;
      }

      id = R.id.message_menu_layout;
      ConstraintLayout messageMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuLayout == null) {
        break missingId;
      }

      id = R.id.rcv_call_history;
      // Found here only as a view. The adapter-free RecyclerView goes into the binding as is.
      RecyclerView rcvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCallHistory == null) {
        break missingId;
      }

      // The three spam ids use different spellings: spamDoneLyt, spam_lyt and spamLytGrp. Each
      // lookup must match the layout's id exactly.
      id = R.id.spamDoneLyt;
      ConstraintLayout spamDoneLyt = ViewBindings.findChildViewById(rootView, id);
      if (spamDoneLyt == null) {
        break missingId;
      }

      id = R.id.spam_lyt;
      MaterialCardView spamLyt = ViewBindings.findChildViewById(rootView, id);
      if (spamLyt == null) {
        break missingId;
      }

      id = R.id.spamLytGrp;
      // A Group is a View subclass, so it is found by id like any other view, even though it draws
      // nothing itself.
      Group spamLytGrp = ViewBindings.findChildViewById(rootView, id);
      if (spamLytGrp == null) {
        break missingId;
      }

      id = R.id.sr;
      // The scroll container is looked up by id, not taken from the root. If it were the layout's
      // root element, the cast of rootView to MotionLayout above would already have failed.
      NestedScrollView sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_call_history;
      TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel_spam;
      TextView tvCancelSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSpam == null) {
        break missingId;
      }

      id = R.id.tv_edit_contact;
      TextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_incoming;
      TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoming == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_menu_block_contact;
      TextView tvMenuBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuBlockContact == null) {
        break missingId;
      }

      id = R.id.tv_menu_save;
      TextView tvMenuSave = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSave == null) {
        break missingId;
      }

      id = R.id.tv_miscalls;
      TextView tvMiscalls = ViewBindings.findChildViewById(rootView, id);
      if (tvMiscalls == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_outgoing;
      TextView tvOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoing == null) {
        break missingId;
      }

      id = R.id.tv_placholder;
      TextView tvPlacholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacholder == null) {
        break missingId;
      }

      id = R.id.tv_reportAsSpam;
      // R.id.tv_reportAsSpam and R.id.tv_report_spam are separate ids, each with its own check.
      // The first is read as a TextView and the second, next, as a MaterialCardView.
      TextView tvReportAsSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAsSpam == null) {
        break missingId;
      }

      id = R.id.tv_report_spam;
      MaterialCardView tvReportSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSpam == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_telecom_company;
      TextView tvTelecomCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTelecomCompany == null) {
        break missingId;
      }

      id = R.id.tv_toggle_spam;
      TextView tvToggleSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSpam == null) {
        break missingId;
      }

      id = R.id.tv_total_calls;
      TextView tvTotalCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCalls == null) {
        break missingId;
      }

      id = R.id.tv_total_calls_number;
      TextView tvTotalCallsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCallsNumber == null) {
        break missingId;
      }

      id = R.id.tv_unanswer;
      TextView tvUnanswer = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswer == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_place;
      TextView tvWhatsappPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappPlace == null) {
        break missingId;
      }

      id = R.id.v_incoming;
      View vIncoming = ViewBindings.findChildViewById(rootView, id);
      if (vIncoming == null) {
        break missingId;
      }

      id = R.id.v_miscalls;
      View vMiscalls = ViewBindings.findChildViewById(rootView, id);
      if (vMiscalls == null) {
        break missingId;
      }

      id = R.id.v_outgoing;
      View vOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (vOutgoing == null) {
        break missingId;
      }

      id = R.id.v_unanswer;
      View vUnanswer = ViewBindings.findChildViewById(rootView, id);
      if (vUnanswer == null) {
        break missingId;
      }

      id = R.id.view2;
      // The last lookup. Once it passes, every local is non-null and the method leaves through the
      // return below, never reaching the throw.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument; main carries the result of
      // the earlier cast of the same object. The argument order mirrors the constructor's
      // parameter list one for one.
      return new TestFileNewBinding((MotionLayout) rootView, bannerLine, chart1, clBlock, clButtons,
          clCall, clCallsDetail, clFav, clLocationDetail, clMsg, clNumberDetail, clRecentDetail,
          clSuggestName, clWhatsappDetail, constraintLayout2, customOptionMenuLayoutHolder,
          cvCallHistory, cvChart, flAdNative, frAds, imageViewnotification, imageViewprivacy,
          imageViewsersol, imageViewstar, imageViewsuggest, imvEditContact, imvEditName, imvForward,
          imvForward1, imvForward2, imvForward5, imvMenuBlockContact, imvMenuSave, imvReportSpam,
          imvSuggestName, binding_includeShimmer, ivBlock, ivCall, ivCallPlaceholder, ivFav,
          ivLocationPlaceholder, ivMsg, ivWhatsappCall, ivWhatsappMessage, ivWhatsappPlaceholder,
          llBlock, llCall, llColors, llFav, llMsg, llTextPlace, main, menuBlockContact,
          menuCopyContact, menuCopyNumber, menuDeleteContact, menuEditContact, menuSave, menuShare,
          menuUpgradePremium, messageMenuLayout, rcvCallHistory, spamDoneLyt, spamLyt, spamLytGrp,
          sr, textView12, textView13, textView23, tvBlock, tvCallHistory, tvCancelSpam,
          tvEditContact, tvFullName, tvIncoming, tvLocation, tvMenuBlockContact, tvMenuSave,
          tvMiscalls, tvMute, tvNumber, tvOutgoing, tvPlacholder, tvReportAsSpam, tvReportSpam,
          tvShowMore, tvTelecomCompany, tvToggleSpam, tvTotalCalls, tvTotalCallsNumber, tvUnanswer,
          tvWhatsappPlace, vIncoming, vMiscalls, vOutgoing, vUnanswer, view2);
    }
    // Reached only by a break, with id holding the lookup that failed. getResourceName turns that
    // int into the package:type/entry form, ending in id/cl_block when that card was the first
    // absent view. An id unknown to these Resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through either inflate method to whichever caller built this
    // binding. The message names only the first absent view, never all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
