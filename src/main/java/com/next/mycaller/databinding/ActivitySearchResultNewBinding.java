/*
 * Wraps the view tree inflated from R.layout.activity_search_result_new and exposes each
 * identified child view as a final typed field, so callers reach them without repeated id lookups.
 * Callers get an instance either from inflate, which builds the tree and passes it to bind, or
 * from bind on a tree that already exists. bind resolves the ids in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name; otherwise it hands every view
 * to the private constructor. The top view must be a ConstraintLayout, which getRoot returns and
 * which is also stored in the public field main.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Implements ViewBinding, whose contract is getRoot. The constructor is private, so objects come
 * only from bind, and bind reaches the constructor only after each lookup has returned a non-null
 * view; every field is therefore non-null on any instance a caller holds.
 */
public final class ActivitySearchResultNewBinding implements ViewBinding {
    /**
     * Holds the top view of the tree. bind casts that same root to ConstraintLayout and also
     * passes it as main, so rootView and main refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts any widget class under R.id.banner_line; a caller
     * needs its own cast to reach subclass methods.
     */
    @NonNull
    public final View bannerLine;

    @NonNull
    public final ImageView blockImg;

    /**
     * The imported PieChart type is enforced when bind assigns the lookup result, so a different
     * class under R.id.chart1 fails with ClassCastException rather than with the missing-view
     * message.
     */
    @NonNull
    public final PieChart chart1;

    /**
     * A MaterialCardView despite the cl prefix it shares with the ConstraintLayout fields; bound
     * from R.id.cl_block. clNumberDetail and clSpamCounter below are MaterialCardView in the same
     * way.
     */
    @NonNull
    public final MaterialCardView clBlock;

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
     * MaterialCardView, not ConstraintLayout, although the neighbouring cl fields are mostly
     * ConstraintLayout; a layout change that swaps the class under R.id.cl_number_detail needs
     * this type changed too.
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

    /**
     * Bound from R.id.constraintLayout2 and a separate object from main and rootView, even though
     * all three have the type ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView contactImage;

    /**
     * Typed as androidx CardView. MaterialCardView extends CardView, so a MaterialCardView placed
     * under R.id.contact_image_holder would still pass this field's cast.
     */
    @NonNull
    public final CardView contactImageHolder;

    @NonNull
    public final ConstraintLayout copyLayout;

    @NonNull
    public final TextView copyText;

    /**
     * A ConstraintLayout, unlike cvChart and cvComments, which are MaterialCardView; bound from
     * R.id.cv_call_history.
     */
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
    public final TextView favoriteText;

    @NonNull
    public final ImageView forwardImg;

    /**
     * Held as a FrameLayout reference only; any child a caller adds to it at runtime does not
     * become a field of this binding.
     */
    @NonNull
    public final FrameLayout frAds;

    /**
     * From here through imvForward9 each ImageView is bound to its own id (imv_edit_name,
     * imv_forward, imv_forward1, 3, 6, 8, 9), so renaming one id touches only its own lookup and
     * field.
     */
    @NonNull
    public final ImageView imvEditName;

    @NonNull
    public final ImageView imvForward;

    @NonNull
    public final ImageView imvForward1;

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

    /**
     * Bound from R.id.linearLayout10 and typed LinearLayout; bind fails if the layout uses another
     * class under that id.
     */
    @NonNull
    public final LinearLayout linearLayout10;

    /**
     * A CardView although named with the ll prefix; bound from R.id.ll_call. llMsg below is also a
     * CardView, while llColors and llTextPlace are LinearLayout.
     */
    @NonNull
    public final CardView llCall;

    @NonNull
    public final LinearLayout llColors;

    @NonNull
    public final CardView llMsg;

    @NonNull
    public final LinearLayout llTextPlace;

    /**
     * Bound from R.id.loading_lyt as a ConstraintLayout; this class only holds the reference and
     * sets no visibility on it.
     */
    @NonNull
    public final ConstraintLayout loadingLyt;

    @NonNull
    public final MaterialCardView locationCard;

    @NonNull
    public final ImageView lockIcon;

    /**
     * Not found by id: bind assigns the root itself here, so main and getRoot() return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final FrameLayout profileContainer;

    @NonNull
    public final ImageView profileImage;

    /**
     * Bound from R.id.progressBar4; this class stores the reference and sets none of its progress
     * state.
     */
    @NonNull
    public final ProgressBar progressBar4;

    /**
     * Only the RecyclerView reference is held here and in rcvComments; this class attaches no
     * adapter or layout manager to either.
     */
    @NonNull
    public final RecyclerView rcvCallHistory;

    @NonNull
    public final RecyclerView rcvComments;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final ConstraintLayout spamDoneLyt;

    @NonNull
    public final ImageView spamIMg;

    /**
     * A ConstraintLayout Group is a helper View, so it is found by id like any other and must be
     * present for bind to succeed. In ConstraintLayout, a Group applies its visibility to the
     * views it references.
     */
    @NonNull
    public final Group spamLytGrp;

    @NonNull
    public final LinearLayout spamTagLayout;

    /**
     * Bound from R.id.sr_view as a ScrollView; since it is looked up under the root, the root
     * itself is never this view.
     */
    @NonNull
    public final ScrollView srView;

    @NonNull
    public final MaterialCardView suggestNameCard;

    /**
     * textView20 through textView74 are plain TextView references; bind neither reads nor sets
     * their text.
     */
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
    public final TextView textView74;

    @NonNull
    public final TextView tvBlock;

    @NonNull
    public final TextView tvCallHistory;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvIdentified;

    @NonNull
    public final TextView tvIncoming;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMiscalls;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberLoading;

    @NonNull
    public final TextView tvOutgoing;

    @NonNull
    public final TextView tvPlacholder;

    @NonNull
    public final TextView tvReportAsSpam;

    @NonNull
    public final TextView tvReportAsSpamDone;

    /**
     * A MaterialCardView despite the tv prefix; bound from R.id.tv_report_spam, while
     * tvReportAsSpam and tvReportAsSpamDone above are TextView.
     */
    @NonNull
    public final MaterialCardView tvReportSpam;

    /**
     * A ConstraintLayout despite the tv prefix; bound from R.id.tv_show_more.
     */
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

    /**
     * vIncoming through vUnanswer are declared as plain View, so any widget class under
     * v_incoming, v_miscalls, v_outgoing or v_unanswer passes bind.
     */
    @NonNull
    public final View vIncoming;

    @NonNull
    public final View vMiscalls;

    @NonNull
    public final View vOutgoing;

    @NonNull
    public final View vUnanswer;

    /**
     * A MaterialCardView bound from R.id.verified_lyt, while verifiedSpamConstraint and
     * verifiedText below are ConstraintLayout and TextView.
     */
    @NonNull
    public final MaterialCardView verifiedLyt;

    @NonNull
    public final ConstraintLayout verifiedSpamConstraint;

    @NonNull
    public final TextView verifiedText;

    /**
     * The last field, the last constructor parameter and the last lookup in bind. A new field has
     * to be added consistently to all three lists, and in the same position in both argument
     * lists.
     */
    @NonNull
    public final ConstraintLayout viewAllComments;

    /**
     * Copies references only and does no lookup or null check of its own, relying on bind to have
     * resolved each argument. Many parameters share a type, so a change to this parameter order
     * that is not mirrored in bind's argument list would still compile but would wire views to the
     * wrong fields.
     */
    private ActivitySearchResultNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bannerLine, @NonNull ImageView blockImg, @NonNull PieChart chart1,
            @NonNull MaterialCardView clBlock, @NonNull ConstraintLayout clButtons,
            @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clCallsDetail,
            @NonNull ConstraintLayout clLookUp, @NonNull ConstraintLayout clMsg,
            @NonNull MaterialCardView clNumberDetail, @NonNull ConstraintLayout clRecentDetail,
            @NonNull MaterialCardView clSpamCounter, @NonNull ConstraintLayout clTop,
            @NonNull TextView commentHeading, @NonNull TextView commentsCountHeading,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView contactImage,
            @NonNull CardView contactImageHolder, @NonNull ConstraintLayout copyLayout,
            @NonNull TextView copyText, @NonNull ConstraintLayout cvCallHistory,
            @NonNull MaterialCardView cvChart, @NonNull MaterialCardView cvComments,
            @NonNull TextView detailsHeading, @NonNull MaterialCardView emailCard,
            @NonNull ConstraintLayout favLayout, @NonNull TextView favoriteText,
            @NonNull ImageView forwardImg, @NonNull FrameLayout frAds,
            @NonNull ImageView imvEditName, @NonNull ImageView imvForward,
            @NonNull ImageView imvForward1, @NonNull ImageView imvForward3,
            @NonNull ImageView imvForward6, @NonNull ImageView imvForward8,
            @NonNull ImageView imvForward9, @NonNull ImageView ivAppUser,
            @NonNull ImageView ivBack, @NonNull ImageView ivCall, @NonNull ImageView ivCopy,
            @NonNull ImageView ivFav, @NonNull ImageView ivMsg, @NonNull ImageView ivPremium,
            @NonNull ImageView ivShare, @NonNull LinearLayout linearLayout10,
            @NonNull CardView llCall, @NonNull LinearLayout llColors, @NonNull CardView llMsg,
            @NonNull LinearLayout llTextPlace, @NonNull ConstraintLayout loadingLyt,
            @NonNull MaterialCardView locationCard, @NonNull ImageView lockIcon,
            @NonNull ConstraintLayout main, @NonNull FrameLayout profileContainer,
            @NonNull ImageView profileImage, @NonNull ProgressBar progressBar4,
            @NonNull RecyclerView rcvCallHistory, @NonNull RecyclerView rcvComments,
            @NonNull ConstraintLayout shareLayout, @NonNull TextView shareText,
            @NonNull ConstraintLayout spamDoneLyt, @NonNull ImageView spamIMg,
            @NonNull Group spamLytGrp, @NonNull LinearLayout spamTagLayout,
            @NonNull ScrollView srView, @NonNull MaterialCardView suggestNameCard,
            @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView32,
            @NonNull TextView textView33, @NonNull TextView textView35, @NonNull TextView textView74,
            @NonNull TextView tvBlock, @NonNull TextView tvCallHistory, @NonNull TextView tvEmail,
            @NonNull TextView tvFullName, @NonNull TextView tvIdentified,
            @NonNull TextView tvIncoming, @NonNull TextView tvLocation,
            @NonNull TextView tvMiscalls, @NonNull TextView tvNumber,
            @NonNull TextView tvNumberLoading, @NonNull TextView tvOutgoing,
            @NonNull TextView tvPlacholder, @NonNull TextView tvReportAsSpam,
            @NonNull TextView tvReportAsSpamDone, @NonNull MaterialCardView tvReportSpam,
            @NonNull ConstraintLayout tvShowMore, @NonNull TextView tvSpamCounter,
            @NonNull TextView tvSuggestBetterName, @NonNull TextView tvTelecomCompany,
            @NonNull TextView tvTotalCalls, @NonNull TextView tvTotalCallsNumber,
            @NonNull TextView tvUnanswer, @NonNull View vIncoming, @NonNull View vMiscalls,
            @NonNull View vOutgoing, @NonNull View vUnanswer, @NonNull MaterialCardView verifiedLyt,
            @NonNull ConstraintLayout verifiedSpamConstraint, @NonNull TextView verifiedText,
            @NonNull ConstraintLayout viewAllComments) {
        // rootView and main (assigned further down) receive the same object from bind.
        this.rootView = rootView;
        // Each remaining assignment stores one argument unchanged; no view is wrapped or replaced.
        this.bannerLine = bannerLine;
        this.blockImg = blockImg;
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
        this.copyText = copyText;
        this.cvCallHistory = cvCallHistory;
        this.cvChart = cvChart;
        this.cvComments = cvComments;
        this.detailsHeading = detailsHeading;
        this.emailCard = emailCard;
        this.favLayout = favLayout;
        this.favoriteText = favoriteText;
        this.forwardImg = forwardImg;
        this.frAds = frAds;
        this.imvEditName = imvEditName;
        this.imvForward = imvForward;
        this.imvForward1 = imvForward1;
        this.imvForward3 = imvForward3;
        this.imvForward6 = imvForward6;
        this.imvForward8 = imvForward8;
        this.imvForward9 = imvForward9;
        this.ivAppUser = ivAppUser;
        this.ivBack = ivBack;
        this.ivCall = ivCall;
        this.ivCopy = ivCopy;
        this.ivFav = ivFav;
        this.ivMsg = ivMsg;
        this.ivPremium = ivPremium;
        this.ivShare = ivShare;
        this.linearLayout10 = linearLayout10;
        this.llCall = llCall;
        this.llColors = llColors;
        this.llMsg = llMsg;
        this.llTextPlace = llTextPlace;
        this.loadingLyt = loadingLyt;
        this.locationCard = locationCard;
        this.lockIcon = lockIcon;
        // The root passed in a second time; keeping it public gives callers a
        // ConstraintLayout-typed handle without calling getRoot.
        this.main = main;
        this.profileContainer = profileContainer;
        this.profileImage = profileImage;
        this.progressBar4 = progressBar4;
        this.rcvCallHistory = rcvCallHistory;
        this.rcvComments = rcvComments;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.spamDoneLyt = spamDoneLyt;
        this.spamIMg = spamIMg;
        this.spamLytGrp = spamLytGrp;
        this.spamTagLayout = spamTagLayout;
        this.srView = srView;
        this.suggestNameCard = suggestNameCard;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView35 = textView35;
        this.textView74 = textView74;
        this.tvBlock = tvBlock;
        this.tvCallHistory = tvCallHistory;
        this.tvEmail = tvEmail;
        this.tvFullName = tvFullName;
        this.tvIdentified = tvIdentified;
        this.tvIncoming = tvIncoming;
        this.tvLocation = tvLocation;
        this.tvMiscalls = tvMiscalls;
        this.tvNumber = tvNumber;
        this.tvNumberLoading = tvNumberLoading;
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
        this.verifiedLyt = verifiedLyt;
        this.verifiedSpamConstraint = verifiedSpamConstraint;
        this.verifiedText = verifiedText;
        this.viewAllComments = viewAllComments;
    }

    /**
     * The covariant return type narrows the interface's View to ConstraintLayout, so callers can
     * use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach. With a null parent, LayoutInflater generates no
     * LayoutParams for the root, so the root element's layout attributes take effect only once a
     * parent assigns its own.
     */
    @NonNull
    public static ActivitySearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only so the inflater can build LayoutParams for the root; whether
     * the root is added to that parent depends solely on attachToParent.
     */
    @NonNull
    public static ActivitySearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching. With true, LayoutInflater returns the
        // parent instead of the inflated root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_search_result_new, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView, so
        // callers setting it must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so if a required view is missing the exception is thrown
        // with the root already attached to the parent.
        return bind(root);
    }

    /**
     * Works on any existing tree and only reads it; nothing in the hierarchy is changed. A missing
     * id ends in NullPointerException naming that id. A view of the wrong class, or a top view
     * that is not a ConstraintLayout, ends in ClassCastException instead.
     */
    @NonNull
    public static ActivitySearchResultNewBinding bind(@NonNull View rootView) {
        // Every required view must be found; the first missing one ends the lookup with its id.
        int id;
        // A labeled block, not a loop: each break jumps past the return to the error path after
        // the block and skips every later lookup. If R.id.cl_call and R.id.tv_number were both
        // absent, only cl_call would be reported, because its check comes first.
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed, which is why it is declared outside the labeled block.
            id = R.id.banner_line;
            // findChildViewById returns a generic result that is cast to the local's declared
            // type. A View-typed local such as this one accepts any class, while the typed locals
            // below fail on a class mismatch before their null check is reached.
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine == null) {
                break missingId;
            }

            id = R.id.blockImg;
            ImageView blockImg = ViewBindings.findChildViewById(rootView, id);
            if (blockImg == null) {
                break missingId;
            }

            id = R.id.chart1;
            // The cast to PieChart happens here, so a view of another class found under
            // R.id.chart1 throws ClassCastException instead of reaching the break.
            PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.cl_block;
            // Typed MaterialCardView, so the cast applies here; a plain CardView under
            // R.id.cl_block would be rejected, since MaterialCardView extends CardView and not the
            // reverse.
            MaterialCardView clBlock = ViewBindings.findChildViewById(rootView, id);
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

            // Ids mix snake_case and camelCase (cl_calls_detail, clLookUp). Each R constant must
            // match the layout's spelling exactly, or this line does not compile.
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
            // The cast target is CardView, so this lookup succeeds for a CardView or any subclass
            // of it under R.id.contact_image_holder.
            CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (contactImageHolder == null) {
                break missingId;
            }

            id = R.id.copyLayout;
            ConstraintLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyLayout == null) {
                break missingId;
            }

            id = R.id.copyText;
            TextView copyText = ViewBindings.findChildViewById(rootView, id);
            if (copyText == null) {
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

            id = R.id.favoriteText;
            TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
            if (favoriteText == null) {
                break missingId;
            }

            id = R.id.forward_img;
            ImageView forwardImg = ViewBindings.findChildViewById(rootView, id);
            if (forwardImg == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            // FrameLayout is a broad target: any subclass of it under R.id.fr_ads passes the cast,
            // including card views, which extend FrameLayout.
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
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

            id = R.id.loading_lyt;
            ConstraintLayout loadingLyt = ViewBindings.findChildViewById(rootView, id);
            if (loadingLyt == null) {
                break missingId;
            }

            id = R.id.locationCard;
            MaterialCardView locationCard = ViewBindings.findChildViewById(rootView, id);
            if (locationCard == null) {
                break missingId;
            }

            id = R.id.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            // The root is not searched for by id; it is cast directly for main. The cast throws
            // ClassCastException if the top element is not a ConstraintLayout, and it runs only
            // after every lookup before it has succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.profile_container;
            FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileContainer == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.progressBar4;
            ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar4 == null) {
                break missingId;
            }

            id = R.id.rcv_call_history;
            // RecyclerView lookups are checked like any other view; an empty list still counts as
            // present, since only the view's existence is tested.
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

            id = R.id.shareText;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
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
            // Group is matched by its own id; the ids it references in the layout are not checked
            // here.
            Group spamLytGrp = ViewBindings.findChildViewById(rootView, id);
            if (spamLytGrp == null) {
                break missingId;
            }

            id = R.id.spamTagLayout;
            LinearLayout spamTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (spamTagLayout == null) {
                break missingId;
            }

            id = R.id.sr_view;
            // This lookup searches under rootView, so it finds the ScrollView wherever it sits in
            // the tree, not only among the root's direct children.
            ScrollView srView = ViewBindings.findChildViewById(rootView, id);
            if (srView == null) {
                break missingId;
            }

            id = R.id.suggestNameCard;
            MaterialCardView suggestNameCard = ViewBindings.findChildViewById(rootView, id);
            if (suggestNameCard == null) {
                break missingId;
            }

            id = R.id.textView20;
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

            id = R.id.textView74;
            TextView textView74 = ViewBindings.findChildViewById(rootView, id);
            if (textView74 == null) {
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

            id = R.id.tv_identified;
            TextView tvIdentified = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentified == null) {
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

            id = R.id.tvNumberLoading;
            TextView tvNumberLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberLoading == null) {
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
            // The cast is to MaterialCardView, matching the field, even though the id starts with
            // tv_.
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
            // No class check is possible for a View-typed local, so these four lookups fail only
            // when the id is absent.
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

            id = R.id.verified_lyt;
            MaterialCardView verifiedLyt = ViewBindings.findChildViewById(rootView, id);
            if (verifiedLyt == null) {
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
            // The last lookup; passing its null check means every listed id resolved and the
            // return below runs.
            ConstraintLayout viewAllComments = ViewBindings.findChildViewById(rootView, id);
            if (viewAllComments == null) {
                break missingId;
            }

            // The root is cast a second time here for the rootView parameter; since the earlier
            // cast for main already succeeded, this one cannot fail. The argument order mirrors
            // the constructor's parameter list.
            return new ActivitySearchResultNewBinding((ConstraintLayout) rootView, bannerLine,
                    blockImg, chart1, clBlock, clButtons, clCall, clCallsDetail, clLookUp, clMsg,
                    clNumberDetail, clRecentDetail, clSpamCounter, clTop, commentHeading,
                    commentsCountHeading, constraintLayout2, contactImage, contactImageHolder,
                    copyLayout, copyText, cvCallHistory, cvChart, cvComments, detailsHeading,
                    emailCard, favLayout, favoriteText, forwardImg, frAds, imvEditName, imvForward,
                    imvForward1, imvForward3, imvForward6, imvForward8, imvForward9, ivAppUser,
                    ivBack, ivCall, ivCopy, ivFav, ivMsg, ivPremium, ivShare, linearLayout10,
                    llCall, llColors, llMsg, llTextPlace, loadingLyt, locationCard, lockIcon, main,
                    profileContainer, profileImage, progressBar4, rcvCallHistory, rcvComments,
                    shareLayout, shareText, spamDoneLyt, spamIMg, spamLytGrp, spamTagLayout, srView,
                    suggestNameCard, textView20, textView21, textView32, textView33, textView35,
                    textView74, tvBlock, tvCallHistory, tvEmail, tvFullName, tvIdentified,
                    tvIncoming, tvLocation, tvMiscalls, tvNumber, tvNumberLoading, tvOutgoing,
                    tvPlacholder, tvReportAsSpam, tvReportAsSpamDone, tvReportSpam, tvShowMore,
                    tvSpamCounter, tvSuggestBetterName, tvTelecomCompany, tvTotalCalls,
                    tvTotalCallsNumber, tvUnanswer, vIncoming, vMiscalls, vOutgoing, vUnanswer,
                    verifiedLyt, verifiedSpamConstraint, verifiedText, viewAllComments);
        }
        // Reached only through a break. getResourceName turns the int id into its full name, in
        // the form package:type/entry, so the message shows a readable id. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException; code that needs to survive a
        // mismatched layout has to catch it around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
