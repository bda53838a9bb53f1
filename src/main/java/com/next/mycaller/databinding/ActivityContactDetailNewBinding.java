/*
 * Gives typed, non-null references to the views of the activity_contact_detail_new layout, so
 * callers can reach them without their own lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or hands an already inflated root
 * straight to bind. bind looks up every expected child by resource id in a fixed order. It stops
 * at the first one that is absent and reports its resource name in a NullPointerException;
 * otherwise it passes all the views to the private constructor. The resulting object only stores
 * those references in final fields, so it stays tied to the one view tree it was built from.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;
import com.next.stats.mylib.charting.charts.PieChart;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. Every public
 * field points into the same tree under rootView, and none is reassigned after construction, so a
 * binding can be kept as long as that tree is alive but can never be re-pointed at another one.
 */
public final class ActivityContactDetailNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the supplied root to
   * ConstraintLayout before storing it, so this is the same object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView addToContactCard;

  @NonNull
  public final View bannerLine;

  /**
   * The chart type comes from a separate charting package rather than the platform; bind only
   * locates it, so any data or styling has to be set by the caller after binding.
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
  public final ConstraintLayout clLookUp;

  @NonNull
  public final ConstraintLayout clMsg;

  /**
   * Typed MaterialCardView, unlike the ConstraintLayout fields around it that share the cl prefix;
   * clSpamCounter is the same, so the prefix is no guide to the type.
   */
  @NonNull
  public final MaterialCardView clNumberDetail;

  @NonNull
  public final ConstraintLayout clRecentDetail;

  @NonNull
  public final MaterialCardView clSpamCounter;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView commentHeading;

  @NonNull
  public final TextView commentsCountHeading;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final ConstraintLayout cvCallHistory;

  @NonNull
  public final MaterialCardView cvChart;

  @NonNull
  public final MaterialCardView cvComments;

  @NonNull
  public final TextView detailsHeading;

  @NonNull
  public final MaterialCardView emailCard;

  @NonNull
  public final ConstraintLayout favLayout;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frNativeAd;

  @NonNull
  public final ImageView imvEditName;

  @NonNull
  public final ImageView imvForward;

  @NonNull
  public final ImageView imvForward1;

  @NonNull
  public final ImageView imvForward2;

  @NonNull
  public final ImageView imvForward3;

  @NonNull
  public final ImageView imvForward6;

  @NonNull
  public final ImageView imvForward8;

  @NonNull
  public final ImageView imvForward9;

  @NonNull
  public final ImageView ivAppUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final CardView llBlock;

  @NonNull
  public final CardView llCall;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final CardView llMsg;

  @NonNull
  public final LinearLayout llTextPlace;

  /**
   * Unlike the other fields, this is a nested binding, not a view: bind finds the nested subtree
   * by id and wraps it with LoadingNativeMediumBinding.bind, so views inside it are reached
   * through this object.
   */
  @NonNull
  public final LoadingNativeMediumBinding loadingShimmer;

  @NonNull
  public final MaterialCardView locationCard;

  @NonNull
  public final TextView lookUpText;

  /**
   * Same object as rootView, exposed publicly under this name; it is taken from the root rather
   * than looked up as a child, so it never takes part in the missing-view check.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Only located here; no adapter or layout manager is attached, so callers must set both before
   * the list shows anything, and rcvComments below is in the same state.
   */
  @NonNull
  public final RecyclerView rcvCallHistory;

  @NonNull
  public final RecyclerView rcvComments;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout spamDoneLyt;

  @NonNull
  public final ImageView spamIMg;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to the views it references, so
   * toggling it shows or hides those together.
   */
  @NonNull
  public final Group spamLytGrp;

  @NonNull
  public final MaterialCardView spamTag1;

  @NonNull
  public final MaterialCardView spamTag2;

  @NonNull
  public final LinearLayout spamTagLayout;

  @NonNull
  public final TextView spamTagText1;

  @NonNull
  public final TextView spamTagText2;

  /**
   * ScrollView accepts only one direct child, so any view added to it in code has to go into that
   * child rather than into srView itself.
   */
  @NonNull
  public final ScrollView srView;

  @NonNull
  public final ImageView suggestCross;

  @NonNull
  public final MaterialCardView suggestNameCard;

  @NonNull
  public final ImageView suggestTick;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvAddToContact;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvIncoming;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMiscalls;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberUnderName;

  @NonNull
  public final TextView tvOutgoing;

  @NonNull
  public final TextView tvPlacholder;

  @NonNull
  public final TextView tvReportAsSpam;

  @NonNull
  public final TextView tvReportAsSpamDone;

  /**
   * A MaterialCardView despite its tv prefix, like tvShowMore below, which is a ConstraintLayout;
   * TextView methods such as setText are not available on either.
   */
  @NonNull
  public final MaterialCardView tvReportSpam;

  @NonNull
  public final ConstraintLayout tvShowMore;

  @NonNull
  public final TextView tvSpamCounter;

  @NonNull
  public final TextView tvSuggestBetterName;

  @NonNull
  public final TextView tvTelecomCompany;

  @NonNull
  public final TextView tvTotalCalls;

  @NonNull
  public final TextView tvTotalCallsNumber;

  @NonNull
  public final TextView tvUnanswer;

  @NonNull
  public final View vIncoming;

  @NonNull
  public final View vMiscalls;

  @NonNull
  public final View vOutgoing;

  @NonNull
  public final View vUnanswer;

  @NonNull
  public final ConstraintLayout verifiedSpamConstraint;

  @NonNull
  public final TextView verifiedText;

  @NonNull
  public final ConstraintLayout viewAllComments;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It does nothing beyond storing each reference. The argument order must match the call in
   * bind exactly: many neighbouring parameters share a type, so a swapped pair would still compile
   * and quietly bind the wrong view.
   */
  private ActivityContactDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addToContactCard, @NonNull View bannerLine,
      @NonNull PieChart chart1, @NonNull ConstraintLayout clBlock, @NonNull ConstraintLayout clButtons,
      @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clCallsDetail,
      @NonNull ConstraintLayout clLookUp, @NonNull ConstraintLayout clMsg,
      @NonNull MaterialCardView clNumberDetail, @NonNull ConstraintLayout clRecentDetail,
      @NonNull MaterialCardView clSpamCounter, @NonNull ConstraintLayout clTop,
      @NonNull TextView commentHeading, @NonNull TextView commentsCountHeading,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView contactImage,
      @NonNull CardView contactImageHolder, @NonNull ConstraintLayout copyLayout,
      @NonNull ConstraintLayout cvCallHistory, @NonNull MaterialCardView cvChart,
      @NonNull MaterialCardView cvComments, @NonNull TextView detailsHeading,
      @NonNull MaterialCardView emailCard, @NonNull ConstraintLayout favLayout,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frNativeAd, @NonNull ImageView imvEditName,
      @NonNull ImageView imvForward, @NonNull ImageView imvForward1, @NonNull ImageView imvForward2,
      @NonNull ImageView imvForward3, @NonNull ImageView imvForward6,
      @NonNull ImageView imvForward8, @NonNull ImageView imvForward9,
      @NonNull ImageView ivAppUser, @NonNull ImageView ivBack, @NonNull ImageView ivBlock,
      @NonNull ImageView ivCall, @NonNull ImageView ivCopy, @NonNull ImageView ivFav,
      @NonNull ImageView ivMsg, @NonNull ImageView ivPremium, @NonNull ImageView ivShare,
      @NonNull LinearLayout linearLayout10, @NonNull CardView llBlock, @NonNull CardView llCall,
      @NonNull LinearLayout llColors, @NonNull CardView llMsg, @NonNull LinearLayout llTextPlace,
      @NonNull LoadingNativeMediumBinding loadingShimmer, @NonNull MaterialCardView locationCard,
      @NonNull TextView lookUpText, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rcvCallHistory, @NonNull RecyclerView rcvComments,
      @NonNull ConstraintLayout shareLayout, @NonNull ConstraintLayout spamDoneLyt,
      @NonNull ImageView spamIMg, @NonNull Group spamLytGrp, @NonNull MaterialCardView spamTag1,
      @NonNull MaterialCardView spamTag2, @NonNull LinearLayout spamTagLayout,
      @NonNull TextView spamTagText1, @NonNull TextView spamTagText2, @NonNull ScrollView srView,
      @NonNull ImageView suggestCross, @NonNull MaterialCardView suggestNameCard,
      @NonNull ImageView suggestTick, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView35,
      @NonNull TextView tvAddToContact, @NonNull TextView tvBlock, @NonNull TextView tvCallHistory,
      @NonNull TextView tvEmail, @NonNull TextView tvFullName, @NonNull TextView tvIncoming,
      @NonNull TextView tvLocation, @NonNull TextView tvMiscalls, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberUnderName, @NonNull TextView tvOutgoing,
      @NonNull TextView tvPlacholder, @NonNull TextView tvReportAsSpam,
      @NonNull TextView tvReportAsSpamDone, @NonNull MaterialCardView tvReportSpam,
      @NonNull ConstraintLayout tvShowMore, @NonNull TextView tvSpamCounter,
      @NonNull TextView tvSuggestBetterName, @NonNull TextView tvTelecomCompany,
      @NonNull TextView tvTotalCalls, @NonNull TextView tvTotalCallsNumber,
      @NonNull TextView tvUnanswer, @NonNull View vIncoming, @NonNull View vMiscalls,
      @NonNull View vOutgoing, @NonNull View vUnanswer,
      @NonNull ConstraintLayout verifiedSpamConstraint, @NonNull TextView verifiedText,
      @NonNull ConstraintLayout viewAllComments) {
    // rootView is the only private reference and is reached through getRoot; every other reference
    // below lands in a public final field.
    this.rootView = rootView;
    this.addToContactCard = addToContactCard;
    this.bannerLine = bannerLine;
    this.chart1 = chart1;
    this.clBlock = clBlock;
    this.clButtons = clButtons;
    this.clCall = clCall;
    this.clCallsDetail = clCallsDetail;
    this.clLookUp = clLookUp;
    this.clMsg = clMsg;
    this.clNumberDetail = clNumberDetail;
    this.clRecentDetail = clRecentDetail;
    this.clSpamCounter = clSpamCounter;
    this.clTop = clTop;
    this.commentHeading = commentHeading;
    this.commentsCountHeading = commentsCountHeading;
    this.constraintLayout2 = constraintLayout2;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.copyLayout = copyLayout;
    this.cvCallHistory = cvCallHistory;
    this.cvChart = cvChart;
    this.cvComments = cvComments;
    this.detailsHeading = detailsHeading;
    this.emailCard = emailCard;
    this.favLayout = favLayout;
    this.frAds = frAds;
    this.frNativeAd = frNativeAd;
    this.imvEditName = imvEditName;
    this.imvForward = imvForward;
    this.imvForward1 = imvForward1;
    this.imvForward2 = imvForward2;
    this.imvForward3 = imvForward3;
    this.imvForward6 = imvForward6;
    this.imvForward8 = imvForward8;
    this.imvForward9 = imvForward9;
    this.ivAppUser = ivAppUser;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivCopy = ivCopy;
    this.ivFav = ivFav;
    this.ivMsg = ivMsg;
    this.ivPremium = ivPremium;
    this.ivShare = ivShare;
    this.linearLayout10 = linearLayout10;
    this.llBlock = llBlock;
    this.llCall = llCall;
    this.llColors = llColors;
    this.llMsg = llMsg;
    this.llTextPlace = llTextPlace;
    // Holds the nested binding built in bind, not the raw view found under the loadingShimmer id.
    this.loadingShimmer = loadingShimmer;
    this.locationCard = locationCard;
    this.lookUpText = lookUpText;
    // bind passes the same object here as for rootView, so main and getRoot are interchangeable.
    this.main = main;
    this.rcvCallHistory = rcvCallHistory;
    this.rcvComments = rcvComments;
    this.shareLayout = shareLayout;
    this.spamDoneLyt = spamDoneLyt;
    this.spamIMg = spamIMg;
    this.spamLytGrp = spamLytGrp;
    this.spamTag1 = spamTag1;
    this.spamTag2 = spamTag2;
    this.spamTagLayout = spamTagLayout;
    this.spamTagText1 = spamTagText1;
    this.spamTagText2 = spamTagText2;
    this.srView = srView;
    this.suggestCross = suggestCross;
    this.suggestNameCard = suggestNameCard;
    this.suggestTick = suggestTick;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.tvAddToContact = tvAddToContact;
    this.tvBlock = tvBlock;
    this.tvCallHistory = tvCallHistory;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvIncoming = tvIncoming;
    this.tvLocation = tvLocation;
    this.tvMiscalls = tvMiscalls;
    this.tvNumber = tvNumber;
    this.tvNumberUnderName = tvNumberUnderName;
    this.tvOutgoing = tvOutgoing;
    this.tvPlacholder = tvPlacholder;
    this.tvReportAsSpam = tvReportAsSpam;
    this.tvReportAsSpamDone = tvReportAsSpamDone;
    this.tvReportSpam = tvReportSpam;
    this.tvShowMore = tvShowMore;
    this.tvSpamCounter = tvSpamCounter;
    this.tvSuggestBetterName = tvSuggestBetterName;
    this.tvTelecomCompany = tvTelecomCompany;
    this.tvTotalCalls = tvTotalCalls;
    this.tvTotalCallsNumber = tvTotalCallsNumber;
    this.tvUnanswer = tvUnanswer;
    this.vIncoming = vIncoming;
    this.vMiscalls = vMiscalls;
    this.vOutgoing = vOutgoing;
    this.vUnanswer = vUnanswer;
    this.verifiedSpamConstraint = verifiedSpamConstraint;
    this.verifiedText = verifiedText;
    this.viewAllComments = viewAllComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as its concrete ConstraintLayout type rather than plain View, which Java allows as
    // a covariant return on an overriding method, so callers get layout-specific methods without a
    // cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because no parent is given, LayoutInflater cannot
   * build layout params for the root from its XML layout attributes, so those attributes take no
   * effect until the view is added to a container with params of its own.
   */
  @NonNull
  public static ActivityContactDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch in the three-argument overload
    // is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent itself. parent
   * is still passed during inflation, so the root's XML layout attributes are turned into layout
   * params even when it is not attached here.
   */
  @NonNull
  public static ActivityContactDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater.inflate returns the parent instead of
    // the new root when it attaches; passing false keeps root pointing at the inflated layout,
    // which is what bind has to receive.
    View root = inflater.inflate(R.layout.activity_contact_detail_new, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked Nullable, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one produced by inflate, as long as its root is a
   * ConstraintLayout and every expected id is present below it. Each lookup is followed by a null
   * check that breaks out of the labelled block, so the first absent id in the listed order ends
   * the search. Only when every lookup succeeds does control reach the constructor call inside the
   * block.
   */
  @NonNull
  public static ActivityContactDetailNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found, which the code after the block turns into a name.
    int id;
    // Labelled block used for early exit: every break missingId jumps straight to the error path
    // after the block, while the normal path returns from inside it and never reaches that code.
    missingId: {
      // The id is assigned before each lookup, not after, so a failed lookup leaves exactly the
      // failing id behind; moving an assignment after its findChildViewById call would make the
      // error message name the previous view.
      id = R.id.addToContactCard;
      // findChildViewById is generic in the view type, so the result is cast to the declared type
      // at this assignment; a view with this id but an unrelated class throws ClassCastException
      // here rather than being reported as missing.
      MaterialCardView addToContactCard = ViewBindings.findChildViewById(rootView, id);
      // A null result covers both an id absent from the tree and a root that is not a ViewGroup;
      // in the second case this very first lookup fails, and the error names addToContactCard even
      // though the real cause is the root.
      if (addToContactCard == null) {
        break missingId;
      }

      id = R.id.banner_line;
      // Typed as plain View, so any view class in the layout satisfies this lookup; only its
      // presence is checked.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.chart1;
      // The cast targets the PieChart class imported from the charting package; a different class
      // with the same simple name in the layout would fail at this assignment.
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.clBlock;
      ConstraintLayout clBlock = ViewBindings.findChildViewById(rootView, id);
      if (clBlock == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      // Lookups search the root's children and their descendants, not the root itself, so an id
      // carried only by the root would be reported as missing.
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

      id = R.id.clLookUp;
      ConstraintLayout clLookUp = ViewBindings.findChildViewById(rootView, id);
      if (clLookUp == null) {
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
      ConstraintLayout clRecentDetail = ViewBindings.findChildViewById(rootView, id);
      if (clRecentDetail == null) {
        break missingId;
      }

      id = R.id.cl_spam_counter;
      MaterialCardView clSpamCounter = ViewBindings.findChildViewById(rootView, id);
      if (clSpamCounter == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.comment_heading;
      TextView commentHeading = ViewBindings.findChildViewById(rootView, id);
      if (commentHeading == null) {
        break missingId;
      }

      id = R.id.commentsCountHeading;
      TextView commentsCountHeading = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountHeading == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      id = R.id.copyLayout;
      ConstraintLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.cv_call_history;
      ConstraintLayout cvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvCallHistory == null) {
        break missingId;
      }

      id = R.id.cv_chart;
      MaterialCardView cvChart = ViewBindings.findChildViewById(rootView, id);
      if (cvChart == null) {
        break missingId;
      }

      id = R.id.cv_comments;
      MaterialCardView cvComments = ViewBindings.findChildViewById(rootView, id);
      if (cvComments == null) {
        break missingId;
      }

      id = R.id.detailsHeading;
      TextView detailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeading == null) {
        break missingId;
      }

      id = R.id.emailCard;
      MaterialCardView emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.favLayout;
      ConstraintLayout favLayout = ViewBindings.findChildViewById(rootView, id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      // Only presence is checked, and an empty FrameLayout passes; whatever goes into frAds and
      // frNativeAd is added later by the caller.
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frNativeAd;
      FrameLayout frNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAd == null) {
        break missingId;
      }

      id = R.id.imv_edit_name;
      ImageView imvEditName = ViewBindings.findChildViewById(rootView, id);
      if (imvEditName == null) {
        break missingId;
      }

      id = R.id.imv_forward;
      // Each numbered icon is a separate id checked on its own. bind looks up only the numbers
      // listed, so another numbered icon added to the layout gets no field until a lookup here, a
      // constructor parameter and a field are all added.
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

      id = R.id.imv_forward3;
      ImageView imvForward3 = ViewBindings.findChildViewById(rootView, id);
      if (imvForward3 == null) {
        break missingId;
      }

      id = R.id.imv_forward6;
      ImageView imvForward6 = ViewBindings.findChildViewById(rootView, id);
      if (imvForward6 == null) {
        break missingId;
      }

      id = R.id.imv_forward8;
      ImageView imvForward8 = ViewBindings.findChildViewById(rootView, id);
      if (imvForward8 == null) {
        break missingId;
      }

      id = R.id.imv_forward9;
      ImageView imvForward9 = ViewBindings.findChildViewById(rootView, id);
      if (imvForward9 == null) {
        break missingId;
      }

      id = R.id.ivAppUser;
      ImageView ivAppUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAppUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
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

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.llBlock;
      // Declared as CardView; since MaterialCardView extends CardView, a MaterialCardView in the
      // layout would also pass this cast, while the fields typed MaterialCardView reject a plain
      // CardView.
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

      id = R.id.loadingShimmer;
      // Looked up as a plain View because it roots a nested layout; its own child ids are not
      // searched here but by LoadingNativeMediumBinding.bind on the next step.
      View loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates straight out of this method, so it
      // is not reported through the missingId path below.
      LoadingNativeMediumBinding loadingShimmerBinding = LoadingNativeMediumBinding.bind(loadingShimmer);

      id = R.id.locationCard;
      MaterialCardView locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.lookUpText;
      TextView lookUpText = ViewBindings.findChildViewById(rootView, id);
      if (lookUpText == null) {
        break missingId;
      }

      // The root itself becomes main without a lookup. The explicit cast throws
      // ClassCastException, not the missing-view exception, if the root is another ViewGroup type.
      // No id assignment precedes it, which is harmless because nothing here can break out of the
      // block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcv_call_history;
      // RecyclerViews are only located; without a layout manager set by the caller, a RecyclerView
      // lays out no items even once an adapter is attached.
      RecyclerView rcvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCallHistory == null) {
        break missingId;
      }

      id = R.id.rcv_comments;
      RecyclerView rcvComments = ViewBindings.findChildViewById(rootView, id);
      if (rcvComments == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.spamDoneLyt;
      ConstraintLayout spamDoneLyt = ViewBindings.findChildViewById(rootView, id);
      if (spamDoneLyt == null) {
        break missingId;
      }

      id = R.id.spamIMg;
      ImageView spamIMg = ViewBindings.findChildViewById(rootView, id);
      if (spamIMg == null) {
        break missingId;
      }

      id = R.id.spamLytGrp;
      // A Group is itself a view in the hierarchy, so it is found by id like any other child even
      // though it draws nothing.
      Group spamLytGrp = ViewBindings.findChildViewById(rootView, id);
      if (spamLytGrp == null) {
        break missingId;
      }

      id = R.id.spamTag1;
      MaterialCardView spamTag1 = ViewBindings.findChildViewById(rootView, id);
      if (spamTag1 == null) {
        break missingId;
      }

      id = R.id.spamTag2;
      MaterialCardView spamTag2 = ViewBindings.findChildViewById(rootView, id);
      if (spamTag2 == null) {
        break missingId;
      }

      id = R.id.spamTagLayout;
      LinearLayout spamTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (spamTagLayout == null) {
        break missingId;
      }

      id = R.id.spamTagText1;
      TextView spamTagText1 = ViewBindings.findChildViewById(rootView, id);
      if (spamTagText1 == null) {
        break missingId;
      }

      id = R.id.spamTagText2;
      TextView spamTagText2 = ViewBindings.findChildViewById(rootView, id);
      if (spamTagText2 == null) {
        break missingId;
      }

      id = R.id.sr_view;
      // bind does not care where in the tree a view sits, so views inside the scroll content and
      // outside it are searched the same way from rootView.
      ScrollView srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      id = R.id.suggestCross;
      ImageView suggestCross = ViewBindings.findChildViewById(rootView, id);
      if (suggestCross == null) {
        break missingId;
      }

      id = R.id.suggestNameCard;
      MaterialCardView suggestNameCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestNameCard == null) {
        break missingId;
      }

      id = R.id.suggestTick;
      ImageView suggestTick = ViewBindings.findChildViewById(rootView, id);
      if (suggestTick == null) {
        break missingId;
      }

      id = R.id.textView20;
      // Lookups with positional names such as textView20 are required exactly like the others;
      // removing one from the layout makes bind fail even if no caller uses its field.
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tv_addToContact;
      TextView tvAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToContact == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_call_history;
      TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tv_miscalls;
      TextView tvMiscalls = ViewBindings.findChildViewById(rootView, id);
      if (tvMiscalls == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberUnderName;
      TextView tvNumberUnderName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUnderName == null) {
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
      TextView tvReportAsSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAsSpam == null) {
        break missingId;
      }

      id = R.id.tv_reportAsSpamDone;
      TextView tvReportAsSpamDone = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAsSpamDone == null) {
        break missingId;
      }

      id = R.id.tv_report_spam;
      // tv_report_spam is cast to MaterialCardView here; a TextView with this id in the layout
      // fails the cast at this assignment.
      MaterialCardView tvReportSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSpam == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      ConstraintLayout tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_spam_counter;
      TextView tvSpamCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamCounter == null) {
        break missingId;
      }

      id = R.id.tv_suggestBetterName;
      TextView tvSuggestBetterName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestBetterName == null) {
        break missingId;
      }

      id = R.id.tv_telecom_company;
      TextView tvTelecomCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTelecomCompany == null) {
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

      id = R.id.v_incoming;
      // The v_ ids are typed as plain View, so only their presence matters and any view class
      // passes.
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

      id = R.id.verifiedSpamConstraint;
      ConstraintLayout verifiedSpamConstraint = ViewBindings.findChildViewById(rootView, id);
      if (verifiedSpamConstraint == null) {
        break missingId;
      }

      id = R.id.verifiedText;
      TextView verifiedText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedText == null) {
        break missingId;
      }

      id = R.id.viewAllComments;
      // Last check in the sequence; when this one succeeds, every required view is present and
      // control falls through to the constructor call.
      ConstraintLayout viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as main, and passes the nested binding in
      // place of the raw loadingShimmer view; the argument list must stay in the constructor's
      // parameter order.
      return new ActivityContactDetailNewBinding((ConstraintLayout) rootView, addToContactCard,
          bannerLine, chart1, clBlock, clButtons, clCall, clCallsDetail, clLookUp, clMsg,
          clNumberDetail, clRecentDetail, clSpamCounter, clTop, commentHeading, commentsCountHeading,
          constraintLayout2, contactImage, contactImageHolder, copyLayout, cvCallHistory, cvChart,
          cvComments, detailsHeading, emailCard, favLayout, frAds, frNativeAd, imvEditName,
          imvForward, imvForward1, imvForward2, imvForward3, imvForward6, imvForward8, imvForward9,
          ivAppUser, ivBack, ivBlock, ivCall, ivCopy, ivFav, ivMsg, ivPremium, ivShare,
          linearLayout10, llBlock, llCall, llColors, llMsg, llTextPlace, loadingShimmerBinding,
          locationCard, lookUpText, main, rcvCallHistory, rcvComments, shareLayout, spamDoneLyt,
          spamIMg, spamLytGrp, spamTag1, spamTag2, spamTagLayout, spamTagText1, spamTagText2, srView,
          suggestCross, suggestNameCard, suggestTick, textView20, textView21, textView32, textView33,
          textView35, tvAddToContact, tvBlock, tvCallHistory, tvEmail, tvFullName, tvIncoming,
          tvLocation, tvMiscalls, tvNumber, tvNumberUnderName, tvOutgoing, tvPlacholder,
          tvReportAsSpam, tvReportAsSpamDone, tvReportSpam, tvShowMore, tvSpamCounter,
          tvSuggestBetterName, tvTelecomCompany, tvTotalCalls, tvTotalCallsNumber, tvUnanswer,
          vIncoming, vMiscalls, vOutgoing, vUnanswer, verifiedSpamConstraint, verifiedText,
          viewAllComments);
    }
    // Reached only through a break; turns the saved id into its full resource name for the
    // message. getResourceName throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an unchecked NullPointerException, so callers need no try
    // block, and an absent view fails at bind time instead of at the first use of its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
