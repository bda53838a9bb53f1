package com.next.mycaller.ui.activities.others

import com.next.mycaller.ui.BaseClass
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterBackCounterFun
import com.next.mycaller.data.adsFilesElrino.isShowInterBack
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestionModelNew
import com.next.mycaller.data.serverSide.models.spam.AddSpamModelNew
import com.next.mycaller.databinding.ActivityContactDetailNewBinding
import com.next.mycaller.databinding.CustomeMenuDetailsNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callHelperNew.NumberDetailsHelperNew
import com.next.mycaller.helpers.dialogsNew.NumberIdentificationDialogNew
import com.next.mycaller.helpers.dialogsNew.ReportSpamBottomSheetNew
import com.next.mycaller.helpers.dialogsNew.ViewUserImageDialogNew
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.extensions.getValue
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.ui.activities.callsScreens.AllCommentsActivity
import com.next.mycaller.ui.activities.callsScreens.CallHistoryActivity
import com.next.mycaller.ui.activities.callsScreens.MStatisticsCallActivity
import com.next.mycaller.ui.adapters.SingleCommentAdapter
import com.next.mycaller.ui.adapters.SingleContactCallHistoryNewAdapter
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_WRITE_CONTACTS
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshContacts
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshRecentCalls
import com.next.mycaller.utils.launchConversationActivity
import com.next.mycaller.utils.launchSendSMSIntent
import com.next.mycaller.utils.launchShareContactIntent
import com.next.mycaller.data.serverSide.reportSpamNumber
import com.next.mycaller.utils.shareTextIntent
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.copyToClipboard
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getSpamByNumber
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.showToast
import com.next.mycaller.utils.toast
import com.next.stats.mylib.charting.animation.Easing
import com.next.stats.mylib.charting.components.Legend
import com.next.stats.mylib.charting.data.Entry
import com.next.stats.mylib.charting.data.PieData
import com.next.stats.mylib.charting.data.PieDataSet
import com.next.stats.mylib.charting.data.PieEntry
import com.next.stats.mylib.charting.highlight.Highlight
import com.next.stats.mylib.charting.listener.OnChartValueSelectedListener
import com.next.stats.mylib.charting.utils.ColorTemplate
import com.next.stats.mylib.charting.utils.MPPointF
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseClass::class)
class ContactDetailsNewActivity : Hilt_ContactDetailsNewActivity<ActivityContactDetailNewBinding>(),
    OnChartValueSelectedListener {
    /**
     * Created in onCreate before initViews runs. Every lookup goes through it with ?., so while it
     * is null those lookups are skipped without error.
     */
    var numberDetailHelper: NumberDetailsHelperNew? = null
    /**
     * Supplies the recent-call list for the overlay route and the favourites list observed in
     * initViews.
     */
    private val viewModel: AppViewModelMainNew by viewModels()
    private val profileViewModel: UserProfileViewModelNew by viewModels()
    /**
     * Set from the Extra_OPEN_SPAM boolean in onCreate; it stays false when the extra is absent.
     */
    private var shouldOpenSpamDialog = false
    /**
     * Set in the fetch completion listener whether the fetch succeeded or not. Once a fetch has
     * completed, later resumes neither refetch nor reload the banner.
     */
    private var isRemoteConfigFetched = false
    /**
     * Call-log summary for the number, from Extra_RecentDetailModel or from the overlay lookup. It
     * is null when the number has no recent record, and if userContact is also null, showData then
     * goes to searchInDatabase.
     */
    var numberData: MRecentDetailModel? = null
    /**
     * Device contact for the number, from Extra_ContactModel or filled later by getUserContactNew.
     * When set, it is preferred over numberData for the displayed name and for the number the
     * actions use.
     */
    var userContact: MyContactModel? = null
    /**
     * Name passed with Extra_UserName alongside a recent model. It is shown first and replaced if
     * a contact name or a server name arrives later.
     */
    private var userNameExtra: String? = null
    private var addContactLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Mirrors the favourite state last reported by checkForFavorites or set by the favourite
     * toggle. The toggle reads it to choose between removing (0) and adding (1).
     */
    private var isFavorite = false
    /**
     * Latest interstitial published through MainActivity.interBackAd. showBackInterAd uses it only
     * when it is non-null and ready.
     */
    private var backInterstitialAd: ApInterstitialAd? = null
    /**
     * Slice colors in the same order as the pie entries, rebuilt by getEntriesData before
     * setChartsData hands them to the data set.
     */
    private var colors = ArrayList<Int>()
    /**
     * True when started with Extra_COME_FROM set to true; back navigation then brings MainActivity
     * forward instead of taking the default back path.
     */
    private var isComingFromNotification = false
    /**
     * Becomes true once a spam report gets any response from the server, successful or not. After
     * that, the report sheet's callback only shows the already-reported state.
     */
    private var isAlreadySpamed = false
    /**
     * Recent-call items captured from the view model on the overlay route and searched for the
     * overlay's number.
     */
    private var recentsList = ArrayList<ItemClassModel>()
    /**
     * ISO2 region and number sent to the server search and the name suggestion. They are filled by
     * the overlay extras or by the formatting callbacks, and are empty until then.
     */
    private var iso2Search = ""
    private var numberSearch = ""

    override fun getViewBinding() = ActivityContactDetailNewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        binding.tvFullName.isSelected = true
        // The Activity Result API needs the launcher registered before the activity is started, so
        // it is created here. A RESULT_OK from the add-contact screen closes this screen.
        addContactLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.getData()
                    finish()
                }
            }
        // LiveData delivers updates to this observer while the screen is started and drops it when
        // the screen is destroyed, so backInterstitialAd follows the shared value only for this
        // screen's lifetime.
        MainActivity.interBackAd?.observe(this) {
            backInterstitialAd = it
            Log.d("history***", "InterHistoryFrag: observe ad=$it")
        }
        // If the key is present but holds no boolean, both this extra and the spam extra below
        // fall back to false.
        if (intent.hasExtra("Extra_COME_FROM"))
            isComingFromNotification = intent.getBooleanExtra("Extra_COME_FROM", false)

        if (intent.hasExtra("Extra_OPEN_SPAM")) {
            shouldOpenSpamDialog = intent.getBooleanExtra("Extra_OPEN_SPAM", false)
        }

        // Without ad consent the native-ad observer is not added and both ad containers are
        // hidden. The banner in onResume is gated by the same consent check.
        if (AdsConsentManager.getConsentResult(this)) {
            handleNativeAd()
        } else {
            binding.frAds.beGone()
            binding.frNativeAd.beGone()
        }

        // The helper must exist before initViews, because the overlay and contact lookups it
        // starts call into it.
        numberDetailHelper = NumberDetailsHelperNew.getInstance(this)
        initViews()
    }

    /**
     * Chooses the data source. The overlay route first resolves the number against the recent-call
     * list. The normal route reads the models straight from the intent and renders at once.
     */
    private fun initViews() {
        Log.d("overlayDetailCheck", "isComingFromOverlay: $isComingFromOverlay")
        // The flag lives in the companion object and is set by getStartIntent. Clearing it here
        // keeps later instances off this route unless getStartIntent raises it again.
        if (isComingFromOverlay) {
            isComingFromOverlay = false
            // The recent list is requested only when call-log permission is granted. The observer
            // below continues the flow once the view model emits a list.
            handlePermission(PERMISSION_READ_CALL_LOG) { isGranted ->
                if (isGranted) {
                    viewModel.getRecentVm(true)
                }
            }
            // The observer removes itself on its first emission. handleOverlayIntent therefore
            // runs once with that snapshot, and later list updates do not re-render the screen.
            viewModel.recentListNew.observe(this@ContactDetailsNewActivity) { list ->
                Log.d("overlayDetailCheck", "*******viewModel.recentList.observe********")
                recentsList = list
                viewModel.recentListNew
                    .removeObservers(this@ContactDetailsNewActivity)
                handleOverlayIntent()
            }
        } else {
            // A recent model takes precedence over a contact model when both extras are present.
            // With neither, showData runs with both fields null and falls back to
            // searchInDatabase.
            if (intent.hasExtra("Extra_RecentDetailModel")) {
                numberData = intent.getParcelableExtra("Extra_RecentDetailModel")
                userNameExtra = intent.getStringExtra("Extra_UserName")
                Log.d("overlayDetailCheck", "ContactDetail: $numberData")
            } else if (intent.hasExtra("Extra_ContactModel")) {
                userContact = intent.getParcelableExtra("Extra_ContactModel")
                Log.d("overlayDetailCheck", "ContactModel: ${userContact.toString()}")
            }
            // Checked here with the intent's contact, and again in fetchUserContactDetails once a
            // contact is found for the recent record.
            checkForFavorites()
            // Each emission of the favourites list repaints the star. The check uses contains, so
            // it depends on how MyContactModel compares for equality.
            viewModel.favContactListNew.observe(this) { favList ->
                Log.d("fav****", " fav  " + favList.size)
                if (favList.contains(userContact)) {
                    binding.ivFav.setImageResource(R.drawable.new_ic_fav_sel_new)
                } else {
                    binding.ivFav.setImageResource(R.drawable.new_ic_fav_unsel_new)
                }
            }
            Log.d("overlayDetailCheck", "showData for details:")
            // On this route showData runs synchronously. On the overlay route it runs from the
            // recent-list and lookup callbacks instead.
            showData()
        }
    }

    /**
     * Resolves what the overlay passed: either a raw incoming number with its ISO2 code, or a
     * contact model.
     */
    private fun handleOverlayIntent() {
        // Both keys must be present. A key that holds a null string is caught below and closes the
        // screen.
        if (intent.hasExtra("Extra_OverlayIncomingNumber") && intent.hasExtra("Extra_OverlayIncomingISo2")) {
            val incomingNumber = intent.getStringExtra("Extra_OverlayIncomingNumber")
            val incomingIso2 = intent.getStringExtra("Extra_OverlayIncomingISo2")
            Log.d(
                "overlayDetailCheck",
                "overlayDetailCheck: incomingNumber=$incomingNumber, incomingIso2:$incomingIso2"
            )
            if (incomingNumber == null || incomingIso2 == null) {
                finish()
                return
            }
            // The raw number is shown and stored in numberSearch and iso2Search straight away.
            // searchInDatabase, the suggestion dialog and the fallback actions can then use it
            // even if no recent record matches.
            binding.tvNumber.text = incomingNumber
            numberSearch = incomingNumber!!
            iso2Search = incomingIso2!!
            Log.d("overlayDetailCheck", "numberSearch:$numberSearch, iso2Search:$incomingIso2")
            // Fills the location card with the helper's country name for the number.
            numberDetailHelper?.getCountryNameNew(numberSearch) {
                binding.tvLocation.text = it
                binding.locationCard.beVisible()
            }
            Log.d("NumberDetailsHelper", "first access")
            // The helper matches incomingNumber against recentsList. A null result leaves
            // numberData null, so showData falls through to searchInDatabase unless a contact is
            // set.
            numberDetailHelper?.getRecentDetailModelForNumberNew(incomingNumber, recentsList,object : NumberDetailsHelperNew.NumberDataObjectListener {
                    override fun onResult(recentDetailModel: MRecentDetailModel?) {
                        Log.d(
                            "overlayDetailCheck",
                            "getRecentDetailModelForNumber: recentDetailModel=$recentDetailModel"
                        )
                        numberData = recentDetailModel
                        showData()
                    }
                })

        } else if (intent.hasExtra("Extra_ContactModel")) {
            // A contact-only overlay launch skips the number lookup and renders straight away.
            userContact = intent.getParcelableExtra("Extra_ContactModel")
            Log.d("overlayDetailCheck", "ContactModel: userContact=${userContact.toString()}")
            showData()
        }
    }

    /**
     * Renders known data and starts the lookups, in a fixed order. The chart is configured before
     * its data is set. Spam and blocked state is applied after the contact view is filled.
     * handleClicks installs the listeners before the overlay block click below is performed.
     */
    private fun showData() {
        // A non-null name extra is shown first; contact and server results can replace it later.
        if (userNameExtra != null) {
            binding.tvFullName.setText(userNameExtra)
        }
        displayContactData()
        initChartViews()
        setChartsData()
        handleSpamAndBlockedStates()
        displayRecentData()
        fetchUserContactDetails()
        // Otherwise the server search starts from fetchUserContactDetails, which needs numberData.
        // When only userContact is set, neither path runs a server search.
        if (numberData == null && userContact == null) {
            searchInDatabase()
        }
        handleClicks()
        // Companion flag. When it is set, the block listener installed just above is triggered
        // once and the flag is cleared.
        if (isComingFromOverlayBlock) {
            isComingFromOverlayBlock = false
            binding.clBlock.performClick()
        }
    }

    /**
     * With a contact, hides the add-to-contact card, loads the photo, and shows the contact's name
     * and first number while hiding the verified label. Without a contact, it shows the
     * add-to-contact card.
     */
    private fun displayContactData() {
        userContact?.let { contact ->
            binding.addToContactCard.beGone()
            Log.d("contact**//", "displayContactData: $contact")
            // Glide.with rejects a destroyed activity, and this method also runs from asynchronous
            // lookup callbacks. The load is therefore skipped once the screen is finishing or
            // destroyed, and an empty photo URI keeps the current image.
            if (!contact.photoUri.isNullOrEmpty() && !isDestroyed && !isFinishing) {
                Glide.with(this)
                    .load(contact.photoUri)
                    .into(binding.contactImage)
            }
            binding.tvFullName.text = contact.name
            // Expects the contact to have at least one number, because first() throws
            // NoSuchElementException on an empty list. The same holds for the other first() calls
            // on phoneNumbers below.
            binding.tvNumber.text = contact.phoneNumbers.first().normalizedNumber
            binding.verifiedText.beGone()
        } ?: run {
            binding.addToContactCard.beVisible()
        }
    }

    /**
     * Uses numberData's phoneNumber when it is present, otherwise the contact's first normalized
     * number. With neither, the method changes nothing.
     */
    private fun handleSpamAndBlockedStates() {
        var phoneNumber: String? = null

        if (numberData != null && numberData?.phoneNumber != null) {
            phoneNumber = numberData?.phoneNumber
        } else phoneNumber = userContact?.phoneNumbers?.first()?.normalizedNumber


        // A spam record counts only if its normalize_Number contains the number being checked;
        // when no record exists the number is treated as not spam.
        phoneNumber?.let { number ->
            val isSpam = getSpamByNumber(number)?.normalize_Number?.contains(number) ?: false
            val isBlocked = isNumberBlocked(number)

            // A number that is not spam shows the report group and icon. A spam number shows the
            // done layout and the spam tag instead.
            binding.spamLytGrp.beVisibleIf(!isSpam)
            binding.spamDoneLyt.beVisibleIf(isSpam)
            binding.spamIMg.beVisibleIf(!isSpam)

            // Tag visibility logic
            if (isSpam) {
                binding.spamTagLayout.beVisible()
                binding.verifiedText.beGone()
            } else {
                binding.spamTagLayout.beGone()
            }

            // Only the blocked state is painted here. The unblocked look is restored by
            // handleBlockingNumber when unblocking.
            if (isBlocked) {
                binding.contactImage.setImageResource(R.drawable.new_blocked_icon_profile)
                binding.tvBlock.text = getString(R.string.unblock)
                binding.clTop.setBackgroundColor(
                    ContextCompat.getColor(this , R.color.spam_txt_color)
                )
            }
        }
    }

    /**
     * Shows up to four of the number's recent calls. With 7 calls, the first 4 are listed and the
     * see-more row appears. With 3 calls, all 3 are listed and see-more stays hidden. With none,
     * the whole section is hidden.
     */
    private fun displayRecentData() {
        val recentCalls = numberData?.countTotalCalls ?: emptyList()

        if (recentCalls.isNotEmpty()) {
            // Only show "see more" if we have more than 4 calls
            binding.clRecentDetail.beVisibleIf(recentCalls.size > 4)

            // subList returns a view of the source list, so it is copied into a new ArrayList
            // before being handed to the adapter.
            val itemList = recentCalls
                .subList(0, min(4, recentCalls.size))
                .let { ArrayList(it) }

            setupRecentCallHistoryAdapter(itemList)
        } else {
            binding.tvCallHistory.beGone()
            binding.cvCallHistory.beGone()
            binding.clRecentDetail.beGone()
        }
    }

    /**
     * Builds a fresh layout manager and adapter on each call, replacing any previous ones on the
     * list.
     */
    private fun setupRecentCallHistoryAdapter(itemList: ArrayList<CallRecentModel>) {
        binding.rcvCallHistory.layoutManager = LinearLayoutManager(this)
        val adapter = SingleContactCallHistoryNewAdapter(this)
        binding.rcvCallHistory.adapter = adapter
        adapter.setData(itemList)
    }

    /**
     * Runs only when there is a recent record. It looks up the device contact for that record. In
     * the callback it refreshes the favourite state and the contact view, then formats the number
     * for the server search.
     */
    private fun fetchUserContactDetails() {
        numberData?.let { number ->
            numberDetailHelper?.getUserContactNew(this, number, object :
                NumberDetailsHelperNew.GetUserContactListener {
                override fun onGetContact(myContactModel: MyContactModel?) {
                    // The result may be null. userContact is overwritten either way, so with no
                    // contact the later server search is free to fill in the name.
                    userContact = myContactModel
                    checkForFavorites()
                    displayContactData()
                    // Formatting has to wait for the contact result, because
                    // getFormattedNumberForSearchNew receives userContact.
                    fetchFormattedNumberForSearch()
                }
            })

            numberDetailHelper?.getCountryNameNew(number) {
                binding.tvLocation.text = it
                binding.locationCard.beVisible()
            }
        }
    }

    /**
     * Turns the recent record, plus any contact, into the ISO2 code and number the server expects,
     * and stores them in the shared search fields. It then shows the formatted number, with the
     * raw one under the name, and starts the search.
     */
    private fun fetchFormattedNumberForSearch() {
        numberData?.let { data ->
            numberDetailHelper?.getFormattedNumberForSearchNew(
                this,
                data,
                userContact,
                object : NumberDetailsHelperNew.FormatNumberListener {
                    override fun onResult(iso2: String, number: String) {
                        numberSearch = number
                        iso2Search = iso2
                        binding.tvNumber.text = number
                        binding.tvNumberUnderName.text = data.phoneNumber
                        searchForNumber(iso2, number)
                    }
                })
        }
    }

    /**
     * Used when there is neither a recent record nor a contact: formats numberSearch on its own
     * and searches with the result.
     */
    private fun searchInDatabase() {
        numberDetailHelper?.getFormattedNumberForSearchNew(
            this,
            numberSearch,
            object : NumberDetailsHelperNew.FormatNumberListener {
                override fun onResult(iso2: String, formattedNumber: String) {
                    Log.d(
                        "overlayDetailCheck",
                        "getFormattedNumberForSearch:numberSearch: iso2:$iso2, number=$formattedNumber"
                    )
                    // The formatted values are stored before searching, so the suggestion dialog
                    // and the fallback actions use them.
                    numberSearch = formattedNumber
                    iso2Search = iso2
                    searchForNumber(iso2, formattedNumber)
                }
            })
    }

    /**
     * Asks the helper whether userContact is a favourite and copies the answer into the star icon
     * and isFavorite.
     */
    private fun checkForFavorites() {
        numberDetailHelper?.checkForFavoritesNew(this, userContact, object :
            NumberDetailsHelperNew.FavoriteListener {
            override fun onResult(isFav: Boolean) {
                Log.d("checkForFavorites", "checkForFavorites: isFavorite: $isFav")
                isFavorite = if (isFav) {
                    binding.ivFav.setImageResource(R.drawable.new_ic_fav_sel_new)
                    true
                } else {
                    binding.ivFav.setImageResource(R.drawable.new_ic_fav_unsel_new)
                    false
                }
            }
        })
    }

    /**
     * Fetches remote config until one fetch has completed. The banner loads in the completion
     * listener whether the fetch succeeded or failed, since initBannerAd then reads whatever
     * values are active.
     */
    override fun onResume() {
        super.onResume()
        if (!isRemoteConfigFetched) {
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                isRemoteConfigFetched = true
                if (task.isSuccessful) {
                    Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                } else {
                    Log.d("contactDetailConfiguration", "Config.Fetch failed for !isSuccessful")
                }
                if (AdsConsentManager.getConsentResult(this)) {
                    loadBannerAd()
                }
            }
        }
        // Turns app-resume handling back on after the share actions switch it off, when the
        // app-level switch allows it.
        if (AppClass.instance?.isAppOpenEnable == true) {
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    /**
     * Attaches the helper to the frAds container, requests a banner and registers a callback that
     * overrides nothing.
     */
    private fun loadBannerAd() {
        val bannerHelper: BannerAdHelper = initBannerAd()
        bannerHelper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        val requestParams = BannerAdParam.Request.create()
        bannerHelper.requestAds(requestParams)
        bannerHelper.registerAdListener(object : AperoAdCallback() {})
    }

    /**
     * Chooses the banner config from two remote flags. If banner_all and banner_all_high are both
     * true, it builds the two-ID high-floor config. Otherwise the single-ID config receives
     * banner_all for both boolean arguments: banner_all true with banner_all_high false gives
     * true, true, and banner_all false gives false, false.
     */
    private fun initBannerAd(): BannerAdHelper {
        val shouldNetworkCall1 =
            remoteConfig["banner_all_high"].asBoolean()
        val shouldNetworkCall =
            remoteConfig["banner_all"].asBoolean()
        if (shouldNetworkCall && shouldNetworkCall1) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            return BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig("YOUR_BANNER_AD_UNIT_ID", "YOUR_BANNER_AD_UNIT_ID_2", true, true)
            )
        } else {
            return BannerAdHelper(
                this,
                this,
                BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", shouldNetworkCall, shouldNetworkCall)
            )
        }
    }

    /**
     * Runs callback after an optional interstitial. If the ad is ready, isShowInterBack is true
     * and the counter check passes, the ad is shown and the flow continues from onNextAction. If
     * the counter check fails, the flow continues at once. If the ad is missing or not ready, or
     * isShowInterBack is false, the flow also continues at once and isShowInterBack is set back to
     * true.
     */
    private fun showBackInterAd(callback: () -> Unit) {
        if (backInterstitialAd!=null && backInterstitialAd!!.isReady && isShowInterBack) {
            if (checkInterBackCounterFun()) {
                AperoAd.getInstance().forceShowInterstitial(
                    this@ContactDetailsNewActivity,
                    backInterstitialAd, object : AperoAdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            callback()
                        }
                    }, true
                )
            } else {
                Log.i("InterBackAdss", "inter back: checkInterBackCounter false")
                callback()
            }
        } else {
            Log.i("InterBackAdss", "inter back: Ad is not ready")
            isShowInterBack = true
            callback()
        }
    }


    /**
     * Back navigation waits for showBackInterAd. After a notification launch it starts
     * MainActivity with these reuse flags and finishes this screen; otherwise the default back
     * handling runs.
     */
    override fun onBackPressed() {
        showBackInterAd {
            if (isComingFromNotification) {
                // Cleared first so that a later pass through this callback takes the default back
                // path.
                isComingFromNotification = false
                val intent = Intent(this, MainActivity::class.java)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                startActivity(intent)
                finish()
            } else super.onBackPressed()
        }
    }

    /**
     * Queries the server for the number and ISO2 code and paints the result: carrier and location,
     * the name of an app user or of the filtered results, spam colouring, the comment tags and
     * list, and the name-suggestion prompt. A null response or a false status goes to
     * showDataWhenFailedOrNull instead.
     */
    private fun searchForNumber(iso2: String, number: String) {
        RemoteDatabaseServer.searchNumberServer(
            this,
            SearchNumberModelNew(number, iso2, false, baseConfig.userServerId)
        ) { response ->
            Log.d("numberSearchTesting", "response: $response")

            if (response == null || response.status == false) {
                showDataWhenFailedOrNull()
                return@searchNumberServer
            }
            // splitNetworkInfo yields a two-part value that is destructured into carrier and
            // location. When it returns null, the location card keeps whatever it showed before.
            response.location_info?.splitNetworkInfo()?.let { (telecom, location) ->
                binding.tvTelecomCompany.text = telecom.trim()
                binding.tvLocation.text = location.trim()
                binding.locationCard.beVisible()
            }
            // An app user's name is first_name and last_name joined with a space, skipping nulls;
            // for example, first_name Sam with a null last_name gives Sam.
            if (response.appUser) {
                Log.d(TAG, "searched nmber response result is appuser: ${response.user_result}")
                val userRes = response.user_result
                userRes?.let { userInfo ->
                    if (userContact==null)
                    // Only this assignment depends on there being no device contact; the spam
                    // check below runs either way.
                    binding.tvFullName.text =
                        listOfNotNull(userInfo.first_name, userInfo.last_name).joinToString(" ")

                    // More than 5 spam reports turns the name red and swaps in the spam image; a
                    // spam_count of exactly 5 does not.
                    if (userInfo.spam_count != null && userInfo.spam_count!!.toInt() > 5) {
                        binding.tvFullName.setTextColor(resources.getColor(R.color.red))
                        binding.contactImage.setImageResource(R.drawable.ic_spam_image_view)
                    }
                }
                binding.ivAppUser.beVisible()
            } else {
                Log.d(TAG, "searched nmber response result is appuser: ${response.results}")
                // For a user who is not on the app, the app badge and spam tag are hidden first;
                // the comment block below may show the tag again.
                val results = response.results
                results?.let { spamInfo ->
                    binding.ivAppUser.beGone()
                    binding.spamTagLayout.beGone()
                    if (userContact==null) {
                        binding.tvFullName.text = spamInfo.filtered_contact_name
                        // Unlike in the app-user branch, this spam check sits inside the
                        // no-contact condition, so a device contact keeps its normal look here.
                        if (spamInfo.spam_check > 5) {
                            binding.tvFullName.setTextColor(resources.getColor(R.color.red))
                            binding.contactImage.setImageResource(R.drawable.ic_spam_image_view)
                        }
                    }
                }
            }
            // Handling depends on the comment count. Above 3, the view-all link appears. With 2 or
            // more, two tags show, and the second is hidden when it repeats the first type.
            // Exactly 1 shows one tag, 0 shows the verified label, and a null block hides the
            // section. For example, a count of 5 whose first two types are both Scam shows the
            // plural heading, one Scam tag, the view-all link and three rows.
            if (response.spamCommets != null) {
                if (response.spamCommets!!.count > 0) {
                    if (response.spamCommets!!.count > 3) {
                        binding.viewAllComments.beVisible()
                        binding.viewAllComments.setOnClickListener {
                            startActivity(
                                Intent(
                                    this,
                                    AllCommentsActivity::class.java
                                ).putExtra("Extra_CommentsModel", response.spamCommets)
                            )
                        }
                    }

                    binding.commentHeading.beVisible()
                    binding.cvComments.beVisible()
                    // data[0] and data[1] are read directly, so data must hold at least two items
                    // whenever count is 2 or more.
                    if (response.spamCommets!!.count >= 2) {
                        binding.commentsCountHeading.text = "${response.spamCommets!!.count} " +
                                "${getString(R.string.comments)}"
                        binding.spamTagLayout.beVisible()
                        binding.verifiedText.beGone()
                        binding.spamTag1.beVisible()
                        binding.spamTagText1.text =
                            response.spamCommets!!.data[0].type
                        binding.spamTag2.beVisibleIf(response.spamCommets!!.data[1].type != response.spamCommets!!.data[0].type)
                        binding.spamTagText2.text =
                            response.spamCommets!!.data[1].type
                    } else if (response.spamCommets!!.count == 1) {
                        binding.commentsCountHeading.text = "${response.spamCommets!!.count} " +
                                "${getString(R.string.comment)}"
                        binding.spamTagLayout.beVisible()
                        binding.verifiedText.beGone()
                        binding.spamTag1.beVisible()
                        binding.spamTagText1.text =
                            response.spamCommets!!.data[0].type
                    }


                    // At most three comments are listed here. The full set goes to
                    // AllCommentsActivity through the view-all link.
                    val itemList = response.spamCommets!!.data.subList(
                        0, min(3, response.spamCommets!!.data.size)
                    ).let { ArrayList(it) }
                    binding.rcvComments.layoutManager = LinearLayoutManager(this)
                    val adapter = SingleCommentAdapter(this)
                    binding.rcvComments.adapter = adapter
                    if (itemList.isNotEmpty()) {
                        adapter.setData(itemList)
                    }
                } else {
                    binding.spamTagLayout.beGone()
                    binding.verifiedText.beVisible()
                }
            } else {
                binding.commentHeading.beGone()
                binding.cvComments.beGone()
                binding.viewAllComments.beGone()
                binding.spamTagLayout.beGone()
                binding.verifiedText.beVisible()
            }

            // Builds the prompt from the string resource, the name shown at this point (server,
            // contact or fallback) and an apostrophe-s.
            val spannableText = getString(R.string.is_this_number)
            binding.lookUpText.text =
                spannableText + " " + binding.tvFullName.getValue() + "'s"
            binding.clLookUp.beVisible()
        }


    }

    /**
     * Fallback used when the server search fails. If the shown name still equals the number under
     * it, the name is replaced by the unknown string. The lookup prompt is shown, the number line
     * and spam tag are hidden, and the verified label reads not yet identified.
     */
    fun showDataWhenFailedOrNull() {
        if (binding.tvFullName.getValue() == binding.tvNumberUnderName.getValue())
            binding.tvFullName.setText(getString(R.string.unknown))
        binding.lookUpText.text = getString(R.string.you_know_who_is_this_person)
        binding.clLookUp.beVisible()
        binding.tvNumberUnderName.beGone()
        binding.verifiedText.text = getString(R.string.not_yet_identified)
        binding.verifiedText.beVisible()
        binding.spamTagLayout.beGone()
    }

    /**
     * Installs the screen's click listeners. showData can run more than once, and
     * setOnClickListener replaces the previous listener, so repeated calls do not stack handlers.
     */
    private fun handleClicks() {

        binding.ivBack.setOnClickListener { onBackPressed() }

        // The number is taken from the on-screen text. A RESULT_OK from AddContactActivity
        // finishes this screen through addContactLauncher.
        binding.addToContactCard.setOnClickListener {
            addContactLauncher?.launch(
                Intent(this, AddContactActivity::class.java).putExtra(
                    "number",
                    binding.tvNumber.getValue()
                )
            )
        }

        // Opens the photo viewer with the contact's photo, or with the recent record's photo when
        // there is no contact.
        binding.contactImage.setOnClickListener {
            userContact?.let {
                ViewUserImageDialogNew(this, it.photoUri) {}
            } ?: run {
                numberData?.let {
                    ViewUserImageDialogNew(this, it.photoUri) {}
                }
            }
        }

        // Toggling a favourite needs write-contacts permission and a device contact. The helper
        // call runs inside ensureBackgroundThread, passing 0 to remove and 1 to add. The icon,
        // isFavorite and the contact refresh are then posted back through runOnUiThread.
        binding.favLayout.setOnClickListener {
            handlePermission(PERMISSION_WRITE_CONTACTS) { isGranted ->
                if (isGranted) {
                    if (userContact == null) {
                        toast(getString(R.string.add_number_to_contact))
                        return@handlePermission
                    }

                    Log.d("teyeyye", "handleClicks userContact: $userContact")
                    Log.d("teyeyye", "handleClicks isFavorite: $isFavorite")
                    userContact?.let { contact ->
                        if (isFavorite) {
                            ensureBackgroundThread {
                                MyContactsHelperNew.getInstance(this)
                                    .makeAddOrRemoveFavContactCursor(
                                        this, contact.contactId, 0
                                    )
                                this@ContactDetailsNewActivity.runOnUiThread {
                                    binding.ivFav.setImageResource(R.drawable.new_ic_fav_unsel_new)
                                    isFavorite = false
                                    refreshContacts()
                                }
                            }
                        } else {
                            ensureBackgroundThread {
                                MyContactsHelperNew.getInstance(this)
                                    .makeAddOrRemoveFavContactCursor(
                                        this, contact.contactId, 1
                                    )
                                this@ContactDetailsNewActivity.runOnUiThread {
                                    binding.ivFav.setImageResource(R.drawable.new_ic_fav_sel_new)
                                    isFavorite = true
                                    refreshContacts()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Call, message, copy and share choose the number the same way: numberSearch when there is
        // neither model, otherwise the contact's first number before the recent record's number.
        binding.llCall.setOnClickListener {
            if (numberData == null && userContact == null) {
                startCallIntent(numberSearch.normalizePhoneNumber())
                return@setOnClickListener
            }
            userContact?.let { contact ->
                startCallIntent(contact.phoneNumbers.first().normalizedNumber)
            } ?: run {
                numberData?.let {
                    startCallIntent(it.phoneNumber.normalizePhoneNumber())
                }
            }
        }

        // A contact or recent record opens the in-app conversation with its name, while a bare
        // searched number goes to the SMS intent.
        binding.llMsg.setOnClickListener {
            if (numberData == null && userContact == null) {
                launchSendSMSIntent(numberSearch.normalizePhoneNumber())
                return@setOnClickListener
            }
            userContact?.let { contact ->
                val phoneNumber = contact.phoneNumbers.first().normalizedNumber
                launchConversationActivity(phoneNumber, contact.name)
            } ?: run {
                numberData?.let {
                    val phoneNumber = it.phoneNumber.normalizePhoneNumber()
                    launchConversationActivity(phoneNumber, it.name)
                }
            }
        }

        // Blocking requires login. The number is the contact's first normalized number, else the
        // recent record's normalized number, and numberSearch when neither model exists. A null or
        // empty result stops with an error toast; otherwise handleBlockingNumber decides between
        // block and unblock.
        binding.clBlock.setOnClickListener {
            if (!baseConfig.isLoggedIn) {
                startActivity(Intent(this, EnterNumberNewActivity::class.java))
                return@setOnClickListener
            }
            var numberToBlock = if (userContact != null)
                userContact?.phoneNumbers?.first()?.normalizedNumber
            else numberData?.phoneNumber?.normalizePhoneNumber()

            if (numberData == null && userContact == null)
                numberToBlock = numberSearch.normalizePhoneNumber()

            if (numberToBlock.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return@setOnClickListener
            }
            handleBlockingNumber(numberToBlock)
        }

        // Reporting requires login and a resolvable number, chosen as for blocking, except that
        // the recent record's number is not normalized at this stage.
        binding.tvReportSpam.setOnClickListener {
            if (!baseConfig.isLoggedIn) {
                startActivity(Intent(this, EnterNumberNewActivity::class.java))
                return@setOnClickListener
            }

            var numberToReport = if (userContact != null)
                userContact?.phoneNumbers?.first()?.normalizedNumber
            else numberData?.phoneNumber
            if (numberData == null && userContact == null)
                numberToReport = numberSearch.normalizePhoneNumber()
            if (numberToReport.isNullOrEmpty()) {
                toast(getString(R.string.unknown_error_occurred))
                return@setOnClickListener
            }

            // The sheet opens with the shown name and false, and its callback receives the chosen
            // category, comment and message.
            ReportSpamBottomSheetNew.newInstance(
                binding.tvFullName.text.toString(),
                false
            ) { category, comment, message ->
                if (isAlreadySpamed) {
                    // A second report from this screen only repeats the done state.
                    toast(getString(R.string.number_spammed))
                    binding.spamLytGrp.beInvisible()
                    binding.spamDoneLyt.beVisible()
                    binding.spamIMg.beGone()
                    return@newInstance
                }

                // A server user id above zero is required. The contact's first number is parsed
                // with the device country as the region. The parsed national number and the ISO2
                // code derived from its country code are then sent.
                if (baseConfig.userServerId > 0) {
                    userContact?.let { contact ->
                        val number = contact.phoneNumbers.first().normalizedNumber
                        // runCatching swallows parse failures. A blank national number or an
                        // unknown ISO2 code also skips the request, and in these cases no message
                        // is shown to the user.
                        runCatching { PhoneNumberUtil.getInstance().parse(
                            number, countryIso.uppercase()
                        ) }.onSuccess { phoneNumber ->
                            val iso = AppClass.instance?.getISO2FromCountryCode(phoneNumber.countryCode)
                            if (phoneNumber.nationalNumber.toString().isNotEmpty() && !iso.isNullOrEmpty()) {
                                reportSpamNumber(
                                    this,
                                    AddSpamModelNew(
                                        baseConfig.userServerId,
                                        phoneNumber.nationalNumber.toString(),
                                        iso,
                                        comment,
                                        message,
                                        category
                                    )
                                ) { response ->
                                    isAlreadySpamed = true
                                    // A non-empty successMessage counts as success. The category
                                    // becomes the spam tag, the report controls switch to done,
                                    // the lookup prompt is hidden, and the number is stored
                                    // through addToSpamNumbers.
                                    if (!response.successMessage.isNullOrEmpty()) {

                                        binding.spamTagLayout.beVisible()
                                        binding.verifiedText.beGone()
                                        binding.spamTag1.beVisible()

                                        binding.spamTagText1.text = category
                                        showToast(getString(R.string.add_successfully))
                                        binding.spamLytGrp.beGone()
                                        binding.spamDoneLyt.beVisible()
                                        binding.spamIMg.beGone()
                                        binding.clLookUp.beGone()
                                        addToSpamNumbers(
                                            SpamNumberModel(
                                                contact.name,
                                                number,
                                                0L
                                            )
                                        )
                                    } else
                                        showToast(getString(R.string.error_while_adding_to_spam))

                                }
                            }
                        }

                    } ?: run {
                        // Without recent data the searched number is reported, read in its own
                        // country.
                        val number =
                            (numberData?.phoneNumber ?: numberSearch).normalizePhoneNumber()
                        // For example, numberSearch 02071234567 with iso2Search gb parses in GB,
                        // giving country code 44 and national number 2071234567.
                        runCatching { PhoneNumberUtil.getInstance().parse(
                            number, (if (numberData == null) iso2Search else countryIso).uppercase()
                        ) }.onSuccess { phoneNumber ->
                            val iso = AppClass.instance?.getISO2FromCountryCode(phoneNumber.countryCode)
                            if (phoneNumber.nationalNumber.toString().isNotEmpty() && !iso.isNullOrEmpty()) {
                                reportSpamNumber(
                                    this,
                                    AddSpamModelNew(
                                        baseConfig.userServerId,
                                        phoneNumber.nationalNumber.toString(),
                                        iso,
                                        comment,
                                        message,
                                        category
                                    )
                                ) { response ->
                                    isAlreadySpamed = true
                                    if (!response.successMessage.isNullOrEmpty()) {

                                        binding.spamTagLayout.beVisible()
                                        binding.verifiedText.beGone()
                                        binding.spamTag1.beVisible()
                                        binding.spamTagText1.text = category
                                        showToast(getString(R.string.add_successfully))
                                        binding.spamLytGrp.beGone()
                                        binding.spamDoneLyt.beVisible()
                                        binding.spamIMg.beGone()
                                        binding.clLookUp.beGone()

                                        // Stores the recent record's name when there is one,
                                        // otherwise the name currently on screen.
                                        addToSpamNumbers(
                                            SpamNumberModel(
                                                numberData?.name ?: binding.tvFullName.text.toString(),
                                                number,
                                                0L
                                            )
                                        )
                                    } else
                                        showToast(getString(R.string.error_while_adding_to_spam))

                                }
                            }
                        }
                    }

                    // These refreshes are called as soon as the report calls are issued, not from
                    // their response callbacks.
                    refreshRecentCalls()
                    refreshBlockedNumbers()
                } else toast("Log in first to report spam!")
            }.show(supportFragmentManager, "ReportSpamBottomSheetNew")
        }

        // Tapping the done layout adds the number to the block list on an IO coroutine and returns
        // the spam area to its report look immediately. With neither model, only the UI changes.
        binding.spamDoneLyt.setOnClickListener {
            userContact?.let { contact ->
                CoroutineScope(Dispatchers.IO).launch {
                    addBlockedNumber(contact.phoneNumbers.first().normalizedNumber)
                }
            } ?:  numberData?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    addBlockedNumber(it.phoneNumber.normalizePhoneNumber())
                }
            }
            binding.spamLytGrp.beVisible()
            binding.spamDoneLyt.beGone()
            binding.spamIMg.beVisible()
            binding.spamTagLayout.beGone()
        }


        // Suggesting a name requires login. The header edit icon and the look-up prompt open the
        // same dialog.
        binding.imvEditName.setOnClickListener {
            if (!baseConfig.isLoggedIn) {
                startActivity(Intent(this, EnterNumberNewActivity::class.java))
                return@setOnClickListener
            }

            suggestNameDialog()
        }

        // Only hides the prompt; the next search result makes it visible again.
        binding.suggestCross.setOnClickListener {
            binding.clLookUp.beGone()
        }

        binding.clLookUp.setOnClickListener {
            if (!baseConfig.isLoggedIn) {
                startActivity(Intent(this, EnterNumberNewActivity::class.java))
                return@setOnClickListener
            }
            suggestNameDialog()
        }

        binding.copyLayout.setOnClickListener {
            if (numberData == null && userContact == null) {
                copyToClipboard(numberSearch.normalizePhoneNumber())
                return@setOnClickListener
            }

            userContact?.let {
                copyToClipboard(it.phoneNumbers.first().normalizedNumber)
            } ?: numberData?.let {
               copyToClipboard(it.phoneNumber.normalizePhoneNumber())
            }
        }

        // Sharing a contact pauses app-resume handling while the share flow runs. It is turned
        // back on here when sharing fails, or in onResume.
        binding.shareLayout.setOnClickListener {
            if (numberData == null && userContact == null) {
                shareTextIntent(numberSearch.normalizePhoneNumber())
                return@setOnClickListener
            }

            userContact?.let { contact ->
                AppOpenManager.getInstance().disableAppResume()
                launchShareContactIntent(
                    contact
                ) { isShared ->
                    if (!isShared) {
                        if (AppClass.instance?.isAppOpenEnable == true) {
                            AppOpenManager.getInstance().enableAppResume()
                        }
                        toast(getString(R.string.unknown_error_occurred))
                    }
                }
            } ?: shareTextIntent(numberData?.phoneNumber.toString())

        }


        // Without a recent record, the row shows a toast once and then stops taking clicks.
        // Otherwise the record is passed to CallHistoryActivity.
        binding.clRecentDetail.setOnClickListener {
            if (numberData == null){
                toast(getString(R.string.no_recent_record_to_show))
                binding.clRecentDetail.isClickable = false
                return@setOnClickListener
            }

            startActivity(
                Intent(this, CallHistoryActivity::class.java).putExtra(
                    "Extra_RecentDetailModel",
                    numberData
                )
            )
        }

        // Statistics open with the recent record when there is one, otherwise with the contact;
        // with neither, nothing happens.
        binding.tvShowMore.setOnClickListener {
            if (numberData == null){
                userContact?.let {
                    startActivity(
                        Intent(this, MStatisticsCallActivity::class.java).putExtra(
                            "Extra_ContactModel",
                            it
                        )
                    )
                }
                return@setOnClickListener
            }

            startActivity(
                Intent(this, MStatisticsCallActivity::class.java).putExtra(
                    "Extra_RecentDetailModel",
                    numberData
                )
            )
        }
    }

    /**
     * Sends the entered name for numberSearch and iso2Search. Both must already have been filled
     * by a lookup, and the user must have a server id. A response with status true shows the name
     * and refreshes recent calls, and any non-null response hides the prompt.
     */
    private fun suggestNameDialog() {
        NumberIdentificationDialogNew(this) { enteredName ->
            if (baseConfig.userServerId > 0) {
                Log.d(
                    "clSuggestName",
                    "number:$numberSearch, iso2:$iso2Search, userId:${baseConfig.userServerId}"
                )
                if (numberSearch.isNotEmpty() && iso2Search.isNotEmpty()) {
                    RemoteDatabaseServer.addNumberSuggestionServer(
                        this,
                        SuggestionModelNew(
                            baseConfig.userServerId,
                            numberSearch,
                            iso2Search,
                            enteredName
                        )
                    ) {
                        Log.d("clSuggestName", "response: $it")
                        if (it == null) {
                            toast(getString(R.string.somwthing_went_wrong))
                            return@addNumberSuggestionServer
                        }
                        if (it.status) {
                            binding.tvFullName.text = enteredName
                            toast(it.successMessage)
                            refreshRecentCalls()
                        }
                        binding.clLookUp.beGone()
                    }
                } else toast(getString(R.string.somwthing_went_wrong))
            } else toast("Log in first!")
        }

    }

    /**
     * Shows a drop-down under anchor with copy and share entries that choose the number like the
     * screen buttons. It dismisses the popup after acting on a contact's or record's number.
     * Passing true makes the window focusable, so a tap outside dismisses it, and the transparent
     * background leaves the look to the menu layout.
     */
    private fun showPopupMenu(anchor: View) {
        val menuBinding = CustomeMenuDetailsNewBinding.inflate(layoutInflater)

        val popupWindow = PopupWindow(
            menuBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.elevation = 10f

        // Show the popup menu
        popupWindow.showAsDropDown(anchor, 0, 0)

        // Set up click listeners
        menuBinding.menuCopyNumber.setOnClickListener {
            if (numberData == null && userContact == null) {
                copyToClipboard(numberSearch.normalizePhoneNumber())
                return@setOnClickListener
            }

            userContact?.let {
                copyToClipboard(it.phoneNumbers.first().normalizedNumber)
            } ?: numberData?.let {
                copyToClipboard(it.phoneNumber.normalizePhoneNumber())
            }

            popupWindow.dismiss()
        }

        menuBinding.menuShare.setOnClickListener {
            if (numberData == null && userContact == null) {
                shareTextIntent(numberSearch.normalizePhoneNumber())
                return@setOnClickListener
            }

            userContact?.let { contact ->
                AppOpenManager.getInstance().disableAppResume()
                launchShareContactIntent(
                    contact
                ) { isShared ->
                    if (!isShared) {
                        if (AppClass.instance?.isAppOpenEnable == true) {
                            AppOpenManager.getInstance().enableAppResume()
                        }
                        toast(getString(R.string.unknown_error_occurred))
                    }
                }
            } ?: shareTextIntent(numberData?.phoneNumber.toString())

            popupWindow.dismiss()
        }

    }

    /**
     * Toggles blocking for the given number. A blocked number is removed on an IO coroutine, after
     * which the unblocked look is restored and the lists are refreshed on the main thread. An
     * unblocked number opens the report sheet in blocking mode.
     */
    private fun handleBlockingNumber(phoneNumber: String) {
        val isBlocked = isNumberBlocked(phoneNumber)

        if (isBlocked) {
            // Unblock the number
            CoroutineScope(Dispatchers.IO).launch {
                deleteBlockedNumber(phoneNumber.normalizePhoneNumber())
            }.invokeOnCompletion {
                // invokeOnCompletion runs on whichever thread finished the job, and also after a
                // failed deletion, hence the hop to Dispatchers.Main before touching views.
                CoroutineScope(Dispatchers.Main).launch {
                    // Reset blocked status
                    binding.contactImage.setImageResource(R.drawable.ic_verify_user_icon)
                    binding.tvBlock.text = getString(R.string.block)
                    binding.clTop.setBackgroundColor(
                        ContextCompat.getColor(this@ContactDetailsNewActivity , R.color.color_neutral03)
                    )

                    refreshMessages()
                    refreshRecentCalls()
                }
            }
        } else {
            // Show confirmation dialog
            ReportSpamBottomSheetNew.newInstance(binding.tvFullName.text.toString(),
                true) { category, comment, message ->
                addBlockedNumber(phoneNumber.normalizePhoneNumber())
                // The number is added to the block list just above, before the report is sent and
                // whatever its outcome; the blocked look below is applied only after a successful
                // report.
                val number = phoneNumber
                // libphonenumber takes the device country as the default region, which is used
                // only for numbers without a leading "+". For example, "+1 202 555 0100" gives
                // country code 1 and nationalNumber 2025550100, and the ISO2 code is looked up
                // from that country code. Input that cannot be parsed is not reported.
                runCatching { PhoneNumberUtil.getInstance().parse(
                    number, countryIso.uppercase()
                ) }.onSuccess { phoneNumber ->
                    val iso = AppClass.instance?.getISO2FromCountryCode(phoneNumber.countryCode)
                    if (phoneNumber.nationalNumber.toString().isNotEmpty() && !iso.isNullOrEmpty()) {
                        reportSpamNumber(
                            this,
                            AddSpamModelNew(
                                baseConfig.userServerId,
                                phoneNumber.nationalNumber.toString(),
                                iso,
                                comment,
                                message,
                                category
                            )
                        ) { response ->
                            isAlreadySpamed = true
                            // On success, paints the spam tag with the chosen category, applies
                            // the blocked look, and refreshes blocked numbers, messages and recent
                            // calls.
                            if (!response.successMessage.isNullOrEmpty()) {

                                binding.spamTagLayout.beVisible()
                                binding.verifiedText.beGone()

                                binding.spamTag1.beVisible()
                                binding.spamTagText1.text = category

                                binding.contactImage.setImageResource(R.drawable.new_blocked_icon_profile)
                                binding.tvBlock.text = getString(R.string.unblock)
                                binding.clTop.setBackgroundColor(ContextCompat.getColor(this, R.color.spam_txt_color))
                                refreshBlockedNumbers()
                                refreshMessages()
                                refreshRecentCalls()
                            } else showToast(getString(R.string.error_while_adding_to_spam))
                        }
                    }
                }

            }.show(supportFragmentManager, "ReportSpamBottomSheetNew")
        }
    }

    /**
     * Configures chart1 as a rotatable pie with a vertical legend drawn inside the chart on the
     * right. The 70 right extra offset leaves room for that legend beside the pie.
     */
    private fun initChartViews() = with(binding.chart1) {
        val boldTypeface = ResourcesCompat.getFont(this@ContactDetailsNewActivity, R.font.switzer_regular)
        val mediumTypeface = ResourcesCompat.getFont(this@ContactDetailsNewActivity, R.font.switzer_medium)

        // Basic chart settings
        description.isEnabled = false
        setExtraOffsets(5f, 10f, 70f, 5f)
        dragDecelerationFrictionCoef = 0.95f
        setCenterTextTypeface(boldTypeface)
        setDrawHoleEnabled(false)
        setTransparentCircleColor(Color.WHITE)
        setTransparentCircleAlpha(110)
        transparentCircleRadius = 32f
        setDrawCenterText(true)
        rotationAngle = 0f

        // Hole drawing is enabled here, after the earlier call, so the pie draws with a white hole
        // of 50 percent of its radius.
        isDrawHoleEnabled = true
        holeRadius = 50f
        setHoleColor(Color.WHITE)

        setRotationEnabled(true)
        isHighlightPerTapEnabled = true
        // Percent mode turns slice values into shares of the total, which the value formatter in
        // setChartsData prints.
        setUsePercentValues(true) // Set to true to show percentages
        setDrawEntryLabels(true)

        setOnChartValueSelectedListener(this@ContactDetailsNewActivity)
        // Slices grow in over 1400 ms with ease-in-out easing.
        animateY(1400, Easing.EaseInOutQuad)

        // Legend Configuration
        legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.CENTER
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(true)
            xEntrySpace = 12f
            yEntrySpace = 0f
            yOffset = 0f
            textSize = 15f
            formSize = 10f
            typeface = mediumTypeface
            form = Legend.LegendForm.CIRCLE
        }
    }

    /**
     * Builds the pie data from getEntriesData and the colors it collected. Each value prints as a
     * whole percent, and slice labels are hidden by setting their size to 0, leaving names to the
     * legend. With 3 incoming, 1 outgoing and no missed or unanswered calls, the slices read 75 %,
     * 25 % and two blanks. With no recent record, each slice gets 0.1 and reads 25 %.
     */
    private fun setChartsData() {
        val regularTypeface = ResourcesCompat.getFont(this@ContactDetailsNewActivity, R.font.inter_regular)
        val mediumTypeface = ResourcesCompat.getFont(this@ContactDetailsNewActivity, R.font.inter_medium)

        // Create and configure PieDataSet
        val dataSet = PieDataSet(
            getEntriesData(),
            "",
        ).apply {
            setDrawIcons(true)
            sliceSpace = 0f
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 5f

            // Set colors
            this@ContactDetailsNewActivity.colors.add(ColorTemplate.getHoloBlue())
            // getEntriesData already rebuilt colors when the data set was created, so the holo
            // blue sits after the four category colors and slice i keeps colors[i].
            setColors(this@ContactDetailsNewActivity.colors)
        }

        // Create PieData with dataset
        val data = PieData(dataSet).apply {
            // A zero share prints as an empty string, so call types with no calls show no value.
            setValueFormatter { value, _, _, _ ->
                if (value > 0) "${value.toInt()} %" else ""
            }
            setValueTextSize(14f)
            setValueTextColor(Color.WHITE)
            setValueTypeface(mediumTypeface)
            setDrawValues(true)
        }

        // Assign data to chart
        binding.chart1.data = data
        // Clearing highlights drops any slice selection left from earlier data before the chart
        // redraws.
        binding.chart1.highlightValues(null)
        binding.chart1.setEntryLabelTextSize(0f)
        binding.chart1.invalidate()
    }

    /**
     * Produces four entries in a fixed order, incoming, outgoing, missed and unanswered, and
     * rebuilds colors in the same order. A missing record or count becomes 0.1 rather than 0, so
     * with no data the four slices are equal. A real count of 0 stays 0.
     */
    private fun getEntriesData() = ArrayList<PieEntry>().also { entries ->
        colors = ArrayList()
        val categories = listOf(getString(R.string.incoming), getString(R.string.outgoing),
            getString(R.string.missed_calls), getString(R.string.unanswered)
        )

        // Add entries based on presence of data
        entries.add(PieEntry(
            numberData?.incomingCalls?.toFloat()?:0.1f, categories[0]))
        colors.add(resources.getColor(R.color.incoming_calls))

        entries.add(PieEntry(
            numberData?.outgoingCalls?.toFloat()?:0.1f, categories[1]))
        colors.add(resources.getColor(R.color.outgoing_calls))

        entries.add(PieEntry(
            numberData?.missCalls?.toFloat()?:0.1f, categories[2]))
        colors.add(resources.getColor(R.color.missed_calls))

        entries.add(PieEntry(
            numberData?.unAnswerCalls?.toFloat()?:0.1f, categories[3]))
        colors.add(resources.getColor(R.color.unanswered_calls))
    }

    /**
     * OnChartValueSelectedListener requires these selection callbacks; here they do nothing.
     */
    override fun onNothingSelected() {}

    override fun onValueSelected(e: Entry, h: Highlight) {}

    /**
     * Process-wide flags read by new instances. isComingFromOverlay sends initViews down the
     * overlay route, and isComingFromOverlayBlock makes showData trigger the block click. Each is
     * cleared where it is consumed.
     */
    companion object {
        var isComingFromOverlay = false
        var isComingFromOverlayBlock = false
        /**
         * Building the intent also raises isComingFromOverlay, even if the intent is never
         * started. NEW_TASK allows a non-activity context to start it, and SINGLE_TOP with
         * REORDER_TO_FRONT lets an existing instance be reused instead of stacking another.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("overlayDetailCheck", "ContactDetailActivity getStartIntent: ")
            return Intent(
                context,
                ContactDetailsNewActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                isComingFromOverlay = true
            }
        }
    }


    /**
     * Called from onCreate when consent is given; loading then follows resume events through
     * lifeCycleObserver.
     */
    private fun handleNativeAd() {
        lifecycle.addObserver(lifeCycleObserver)
    }

    /**
     * Stops a second native load from starting while one is in flight. It is cleared in both load
     * callbacks and when the remote flag is off.
     */
    var isHomeFragNativeAdisLoading = false
    /**
     * True until the first native load finishes, whichever way it ends. The container is hidden
     * only when a load fails while this is still true.
     */
    var isFirstResume = true

    /**
     * Lazy, so that adding and removing use the same observer instance. A transition with target
     * state RESUMED starts a native load when none is running and the network is up, so each
     * return to the screen requests a fresh ad. Reaching DESTROYED removes the observer.
     */
    private val lifeCycleObserver: LifecycleEventObserver by lazy { LifecycleEventObserver { source, event ->
        when (event.targetState) {
            Lifecycle.State.RESUMED -> {
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading...." )
                    return@LifecycleEventObserver
                }

                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                if (isNetworkAvailable()) {
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd()
                }
            }

            Lifecycle.State.DESTROYED -> {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                lifecycle.removeObserver(lifeCycleObserver)
            }

            else -> {}
        }
    } }

    /**
     * The native_detail_number remote flag gates the request, and with it off the container is
     * hidden. A loaded ad is placed into frNativeAd along with the shimmer container from
     * loadingShimmer. A failure after an earlier load does not hide the container.
     */
    private fun loadNativeAd() {
        if (remoteConfig["native_detail_number"].asBoolean()) {
            AperoAd.getInstance().loadNativeAdResultCallback(this, "YOUR_NATIVE_AD_UNIT_ID", R.layout.custom_native_side_media, object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false

                        AperoAd.getInstance().populateNativeAdView(this@ContactDetailsNewActivity, nativeAd, binding.frNativeAd, binding.loadingShimmer.shimmerContainerNative)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false

                        if (isFirstResume) {
                            binding.frNativeAd.beGone()
                        }
                        isFirstResume = false
                    }
                })
        } else {
            isHomeFragNativeAdisLoading = false
            binding.frNativeAd.beGone()
        }
    }
}
