/*
 * Shows a post-call card for one or more phone numbers and offers call, message, add, edit, block
 * and view-profile actions on the number being shown. The companion object is the entry point. Its
 * static number, duration and contact are read in onCreate to build the first card, and later
 * calls arrive through updateWindowLayout on the live instance. Each number is parsed, joined
 * either with its contact or with an asynchronous database lookup, and turned into an
 * AfterCallWindowDataModel. That model is appended to parallel lists that back a horizontal strip,
 * and setOverlayViewData redraws the shared views for whichever entry is selected. A banner ad is
 * loaded on each resume once remote config has allowed it and consent has been given.
 */
package com.next.mycaller.ui.activities.callsScreens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.params.BannerSize
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.AppClass
import com.next.mycaller.databinding.ActivityAfterCallDetailDialogNewBinding
import com.next.mycaller.helpers.callHelperNew.OverlayWindowHelperNew
import com.next.mycaller.helpers.callserviceNew.AfterCallDetailsCallbackNew
import com.next.mycaller.helpers.callserviceNew.OverlayItemModelNew
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.models.AfterCallWindowDataModel
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.ui.adapters.OverlayAfterCallsNewAdapter
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.addOverlayNumberToContacts
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getDoubleNameLetter
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.removeBrackets
import com.next.mycaller.utils.toast
import com.next.mycaller.utils.dialNumber
import com.next.mycaller.utils.launchEditContactIntent
import com.next.mycaller.utils.launchSendSMSIntent
import com.next.mycaller.utils.refreshRecentCalls

import java.util.ArrayList
import java.util.Locale

class AfterCallDetailActivity : BaseClass<ActivityAfterCallDetailDialogNewBinding>(),
    AfterCallDetailsCallbackNew {
    /**
     * The models are kept in two parallel lists, display items and full window data. Both gain one
     * entry per number, so strip position i maps to the same call in each.
     */
    override val TAG = "afterCallDialog"
    private val itemsList = arrayListOf<OverlayItemModelNew>()
    private val overlayWindowDataList = arrayListOf<AfterCallWindowDataModel>()
    /**
     * Holds the models already counted as spam, compared by identity, so a number adds to the spam
     * counter once however often it is reselected.
     */
    private val spamCountedModels = arrayListOf<AfterCallWindowDataModel>()
    private var phoneUtils = PhoneNumberUtil.getInstance()
    /**
     * Stays true until the first banner load succeeds or fails. The failure handler uses it to
     * decide whether the ad frame is hidden.
     */
    var isFirstResume: Boolean = true
    lateinit var overlayWindowHelper: OverlayWindowHelperNew
    /**
     * Guards against overlapping banner requests. It is set before a load starts and cleared in
     * both ad callbacks.
     */
    var isHomeFragNativeAdisLoading = false
    private var overlayAdapter: OverlayAfterCallsNewAdapter? = null
    /**
     * Lets the remote config fetch and the observer registration run once per activity instance,
     * not on every resume.
     */
    private var isRemoteConfigFetched = false
    /**
     * Registered only after remote config enables the banner and consent is granted. A
     * LifecycleEventObserver added while the activity is already resumed is replayed up to
     * RESUMED, so a load starts at once and again on each later resume.
     */
    private val lifeCycleObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // ON_RESUME is the only event whose target state is RESUMED. If a request is still in
            // flight, this resume is skipped rather than queuing a second one.
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return
                }
                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                if (isNetworkAvailable()) {
                    isHomeFragNativeAdisLoading = true;
                    loadBannerAd()
                }
            } else if (event.targetState == Lifecycle.State.DESTROYED) {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                lifecycle.removeObserver(this)
            }
        }
    }

    override fun getViewBinding(): ActivityAfterCallDetailDialogNewBinding {
        return ActivityAfterCallDetailDialogNewBinding.inflate(layoutInflater)
    }


    companion object {
        /**
         * onCreate reads incomingPhoneNumber, callDuration and userContact. They must hold the
         * call's values before the intent from getStartIntent is launched.
         */
        var incomingPhoneNumber: String = ""
        var callDuration: String = ""
        var userContact: MyContactModel? = null
        /**
         * Set when the first card is built and cleared on close and in onDestroy. While it is
         * true, addWindowLayout does nothing.
         */
        var isAlreadyShowing = false
        var incomingNumber = ArrayList<String>()
        /**
         * Points at the live activity between onCreate and onDestroy. When it is null, the static
         * forwarders below silently do nothing.
         */
        var activityCallback: AfterCallDetailsCallbackNew? = null
        var instance: AfterCallDetailActivity? = null
        /**
         * NEW_TASK allows starting from a non-activity context, EXCLUDE_FROM_RECENTS keeps the
         * card out of the recents list, and REORDER_TO_FRONT brings an existing instance forward
         * instead of stacking a new one.
         */
        fun getStartIntent(context: Context): Intent {
            val i = Intent(context, AfterCallDetailActivity::class.java)
            i.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return i
        }

        /**
         * Lets code without an activity reference push a newly finished call into the open card.
         */
        fun updateWindowLayout(incomingPhoneNumber: String, callDuration: String) {
            activityCallback?.updateWindowLayout(incomingPhoneNumber, callDuration)
        }

        fun changeDialogView(showView: Boolean) {
            activityCallback?.updateDialogOverlay(showView)
        }

        fun finishThisActivity() {
            instance?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This flag lives on a different activity class and is true only between this activity's
        // onResume and onPause.
        AfterPhoneCallDetailActivity.afterCallActivityIsRunning = true
        if (!isRemoteConfigFetched) {
            // The flag is set whatever the result, so a failed fetch still decides the banner from
            // the values already active in remote config.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    isRemoteConfigFetched = true
                    if (task.isSuccessful) {
                        Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                    } else {
                        Log.d("contactDetailConfiguration", "Config.Fetch failed for !isSuccessful")
                    }
                    // The banner_after_call key turns the whole ad path on or off. When it is off,
                    // the ad frame is removed rather than left empty.
                    if (remoteConfig["banner_after_call"].asBoolean()) {
                        if (AdsConsentManager.getConsentResult(this)) {
                            lifecycle.addObserver(lifeCycleObserver)
                        }
                    } else {
                        binding.frAdsTop.beGone()
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()
        AfterPhoneCallDetailActivity.afterCallActivityIsRunning = false
    }

    var isShimmerShown = false
    /**
     * Shows the shimmer placeholder only before the first request. Later reloads leave the current
     * banner in place while the new one loads.
     */
    private fun loadBannerAd() {
        if (!isShimmerShown) {
            isShimmerShown = true
            binding.flShimmerLargeTop.beVisible()
        }
        AperoAd.getInstance().requestLoadBanner(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            "top",
            BannerSize.MEDIUM_RECTANGLE,
            object : AdCallback() {
                // The callback casts the loaded view to a Google AdView, places it in the top
                // container and replaces the shimmer.
                override fun onBannerLoaded(adView: ViewGroup?) {
                    super.onBannerLoaded(adView)
                    isHomeFragNativeAdisLoading = false
                    isFirstResume = false
                    binding.frAdsTop.beVisible()
                    Log.e("After Call", "onBannerLoaded: Banner Loaded")
                    AperoAd.getInstance()
                        .populateUnifiedBannerAdView(this@AfterCallDetailActivity, adView as AdView, binding.bannerContainerTop)
                    binding.flShimmerLargeTop.beGone()
                }

                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.e("After Call", "onAdFailedToLoad: ${adError?.message}")
                    isHomeFragNativeAdisLoading = false
                    // A failure hides the ad frame only if no banner has appeared yet. For
                    // example, load one succeeds and load two fails, and the first banner stays
                    // visible.
                    if (isFirstResume) {
                        binding.frAdsTop.beGone()
                    }
                    isFirstResume = false
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Publishes this instance for the companion's static forwarders. onDestroy clears both
        // references.
        instance = this
        activityCallback = this
        overlayWindowHelper = OverlayWindowHelperNew.getInstance(this)
        AperoAd.getInstance().initAdsNetwork()
        logFirebaseAnalyticsEvent("pop_up_after_call_view")

        handleDraging(binding.dialogView, binding.main)
        // The first card is built from the companion's static values. true routes the model to
        // addWindowLayout instead of appending to an existing strip.
        handleNewIncomingNumber(
            incomingPhoneNumber, callDuration, userContact, true
        )
    }

    /**
     * An unparseable number closes the activity. A known contact builds the model at once, and an
     * unknown number waits for the lookup. isFirstData chooses between building the strip and
     * appending to it.
     */
    private fun handleNewIncomingNumber(
        incomingPhoneNumber: String, callDuration: String, userContact: MyContactModel?, isFirstData: Boolean
    ) {
        val formattedNumber = getFormattedNumber(incomingPhoneNumber)
        if (formattedNumber != null) {
            Log.d(TAG, "parsedNumber : $formattedNumber")
            if (userContact != null) {
                Log.d(TAG, "contact exist name=${userContact.name}")
                // The region code is derived from the parsed country code. For example, 44 gives
                // "GB" and 1 gives "US".
                val regionCode = phoneUtils.getRegionCodeForCountryCode(formattedNumber.countryCode)
                val overlayWindowDataModel = AfterCallWindowDataModel(
                    incomingPhoneNumber, callDuration, formattedNumber, userContact, regionCode, null
                )
                if (isFirstData)
                    addWindowLayout(overlayWindowDataModel)
                else
                    showUpdatedWindowLyt(overlayWindowDataModel)
            } else {
                Log.d(TAG, "contact don't exist")
                binding.tvname.text = incomingPhoneNumber
                binding.tvphone.text = incomingPhoneNumber
                // Initials and duration come from this call's values
                val username = this.getDoubleNameLetter(incomingPhoneNumber.trim()
                ).trim()
                binding.usernameLetterTv.beVisible()
                binding.usernameLetterTv.text = username
                binding.tvCallDuration.text = "Call Duration ${callDuration}"
                // The lookup is asynchronous. Until it answers, the raw number, its initials and
                // this call's duration act as placeholders.
                overlayWindowHelper.searchNumberInDatabaseNew(formattedNumber) { searchedNumberResponse ->
                    val regionCode = phoneUtils.getRegionCodeForCountryCode(formattedNumber.countryCode)
                    val overlayWindowDataModel = AfterCallWindowDataModel(
                        incomingPhoneNumber, callDuration, formattedNumber, null, regionCode, searchedNumberResponse
                    )
                    if (isFirstData)
                        addWindowLayout(overlayWindowDataModel)
                    else
                        showUpdatedWindowLyt(overlayWindowDataModel)
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Builds the strip and shows the first entry. The isAlreadyShowing check keeps a second
     * first-data call, such as one from a late lookup, from building it again.
     */
    private fun addWindowLayout(
        overlayWindowDataModel: AfterCallWindowDataModel
    ) {
        Log.d(TAG, "addWindowLayout...")
        if (isAlreadyShowing) return
        isAlreadyShowing = true
        // popupPosition 1 places the card at the top and 3 at the bottom. Any other value, such as
        // 2 or 0, centres it with a bias of 0.5.
        val verticalBias = when (baseConfig.popupPosition) {
            1 -> 0.0f
            3 -> 1f
            else -> 0.5f
        }
        (binding.dialogView.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.verticalBias = verticalBias
            binding.dialogView.layoutParams = this
        }
        overlayAdapter = OverlayAfterCallsNewAdapter(this)
        binding.overlayRecyclerview.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = overlayAdapter
            // Hidden while there is a single number. setOverlayViewData reveals it once a second
            // entry exists.
            beGone()
        }
        incomingNumber.add(overlayWindowDataModel.incomingNumber)
        overlayWindowDataList.add(overlayWindowDataModel)
        setOverlayViewData(overlayWindowDataModel)
        itemsList.add(OverlayWindowHelperNew.getInstance(this).getProfileDataNew(overlayWindowDataModel))
        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        // Selecting a strip item redraws the card for that item's model, using the list position
        // as an index into overlayWindowDataList.
        overlayAdapter?.setOnClickListener { position ->
            val overlayWindowDataModel = overlayWindowDataList[position.toInt()]
            setOverlayViewData(overlayWindowDataModel)
        }
    }

    /**
     * Fills the shared card from one model. A contact supplies name, photo and edit; otherwise the
     * number itself is used. A successful lookup then adds carrier, name, verified badge or spam
     * styling, and the buttons are rebound to this number.
     */
    private fun setOverlayViewData(overlayWindowDataModel: AfterCallWindowDataModel) {
        // INTERNATIONAL keeps spaces for display. For example, country code 44 with national
        // number 2079460000 formats as "+44 20 7946 0000".
        val phoneNumberString =
            phoneUtils.format(overlayWindowDataModel.parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        binding.tvCallDuration.text = ""

        // The same views show every number in the strip, so the header, avatar, verified badge
        // and spam banner are reset before this number's data is filled in.
        binding.topLytBg.setBackgroundColor(ContextCompat.getColor(this, com.next.mycaller.R.color.app_color))
        binding.profileImageLyt.setCardBackgroundColor(resources.getColor(com.next.mycaller.R.color.white))
        binding.usernameLetterTv.setTextColor(resources.getColor(com.next.mycaller.R.color.app_color, theme))
        binding.ivVerified.beGone()
        binding.profileImage.setImageDrawable(null)
        binding.usernameLetterTv.beVisible()
        binding.clSpam.beGone()
        binding.tvCallDuration.text = "Call Duration ${overlayWindowDataModel.callDuration}"
        overlayWindowDataModel.userContact?.let { userContact ->
            binding.tvname.text = userContact.name
            val username = this.getDoubleNameLetter(userContact.name.trim()
            ).trim()
            binding.usernameLetterTv.text = username
            // The photo is loaded only if the activity is still alive, because Glide cannot load
            // into a destroyed activity. The initials are hidden only when a photo is actually
            // requested.
            if (userContact.photoUri.isNotEmpty() && !isDestroyed && !isFinishing) {
                Glide.with(this).load(userContact.photoUri).into(binding.profileImage)
                binding.usernameLetterTv.beInvisible()
            }
            binding.callContainer.beVisible()
            binding.msgContainer.beVisible()
            binding.editContainer.beVisible()
            binding.addContactContainer.beInvisible()
            binding.blockContainer.beVisible()
        } ?: {
            binding.tvname.text = phoneNumberString
            val username = this.getDoubleNameLetter(phoneNumberString.trim()
            ).trim()
            binding.usernameLetterTv.beVisible()
            binding.usernameLetterTv.text = username
            binding.callContainer.beVisible()
            binding.msgContainer.beVisible()
            binding.editContainer.beInvisible()
            binding.addContactContainer.beVisible()
            binding.blockContainer.beVisible()
        }()
        handleClicks(
            overlayWindowDataModel
        )
        binding.tvphone.text = phoneNumberString
        // The country name found from the dial code, such as "+44", is shown first. The lookup's
        // carrier replaces it when location info is present.
        val countryModel = AppClass.instance?.findCountryByDialCode("+${overlayWindowDataModel.parsedNumber.countryCode}")
        binding.tvCountryName.text = countryModel?.name
        val apiResponseModel = overlayWindowDataModel.apiResponseModel
        if (apiResponseModel != null && apiResponseModel.status) {
            apiResponseModel.location_info?.let { itLoc ->
                val (_, carrier) = itLoc.splitNetworkInfo()
                binding.tvCountryName.text = carrier.trim()
            }
            // An app user gets the verified badge. A name from the lookup replaces the number only
            // when there is no device contact, so a saved contact name always wins.
            if (apiResponseModel.appUser) {
                apiResponseModel.user_result?.let { apiName ->
                    if (overlayWindowDataModel.userContact == null) {
                        binding.tvname.text = apiName.first_name?.trim()
                        val username = this.getDoubleNameLetter(apiName.first_name?.trim() ?: ""
                        )
                        binding.usernameLetterTv.text = username
                    }
                    binding.ivVerified.beVisible()
                }
            } else {
                apiResponseModel.results?.let { results ->
                    if (overlayWindowDataModel.userContact == null) {
                        binding.tvname.text = results.filtered_contact_name.trim()
                        val username = this.getDoubleNameLetter(results.filtered_contact_name.trim()
                        )
                        binding.usernameLetterTv.text = username
                    }
                    // Spam styling applies only to numbers that are not saved contacts. It swaps
                    // the initials for the spam icon and shows the spam banner.
                    if (results.spam_check > 0 && overlayWindowDataModel.userContact == null) {
                        if (spamCountedModels.none { it === overlayWindowDataModel }) {
                            spamCountedModels.add(overlayWindowDataModel)
                            baseConfig.spamCallsIdentifiedCount =
                                baseConfig.spamCallsIdentifiedCount + 1
                        }
                        if (results.filtered_contact_name.isNotEmpty()) binding.tvname.text =
                            results.filtered_contact_name
                        binding.usernameLetterTv.beGone()
                        binding.topLytBg.setBackgroundColor(resources.getColor(com.next.mycaller.R.color.spam_txt_color))
                        binding.profileImage.setImageResource(com.next.mycaller.R.drawable.ic_spam_transparent)
                        binding.clSpam.beVisible()
                    }
                }
            }
        }
        // The SIM information search runs only for saved contacts, and its callback discards the
        // result.
        if (overlayWindowDataModel.userContact != null) {
            OverlayWindowHelperNew.getInstance(this).searchForSimInfoNew(
                overlayWindowDataModel.parsedNumber.countryCode,
                overlayWindowDataModel.parsedNumber.nationalNumber.toString(),
            ) { _ -> }
        }
        // For example, a second call adds a second item, making the size 2, so the strip becomes
        // visible.
        if (itemsList.size > 1) binding.overlayRecyclerview.beVisible()
    }

    override fun updateDialogOverlay(showView: Boolean) {
        binding.dialogView.beVisibleIf(showView)
    }

    /**
     * Appends a later call to the strip and shows it at once. overlayAdapter is created only in
     * addWindowLayout, so before then the adapter update is skipped.
     */
    private fun showUpdatedWindowLyt(overlayWindowDataModel: AfterCallWindowDataModel) {
        incomingNumber.add(overlayWindowDataModel.incomingNumber)
        itemsList.add(OverlayWindowHelperNew.getInstance(this).getProfileDataNew(overlayWindowDataModel))
        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        overlayWindowDataList.add(overlayWindowDataModel)
        setOverlayViewData(
            overlayWindowDataModel
        )
    }

    /**
     * Rebinds every action to the given model. Each listener replaces the previous one, so the
     * buttons always act on the number currently shown.
     */
    private fun handleClicks(overlayWindowDataModel: AfterCallWindowDataModel) {
        // E164 drops the spaces. For example, "+44 20 7946 0000" becomes "+442079460000", the form
        // passed to the dialer, SMS and block list.
        val e164Number = phoneUtils.format(
            overlayWindowDataModel.parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164
        )
        binding.apply {
            callContainer.setOnClickListener {
                logFirebaseAnalyticsEvent("pop_up_after_call_click")
                dialNumber(e164Number)
            }
            msgContainer.setOnClickListener {
                logFirebaseAnalyticsEvent("pop_up_after_mes_click")
                launchSendSMSIntent(e164Number)
            }
            addContactContainer.setOnClickListener {
                logFirebaseAnalyticsEvent("pop_up_after_add_click")
                addOverlayNumberToContacts(e164Number)
            }
            editContainer.setOnClickListener {
                overlayWindowDataModel.userContact?.let { it1 ->
                    Log.d("editContainer", "editOverlayContacts code")
                    launchEditContactIntent(it1)
                }
            }
            blockContainer.setOnClickListener {
                logFirebaseAnalyticsEvent("pop_up_after_block_click")
                // With the main screen running, the block state is toggled directly and the header
                // colour and label flip to match. Otherwise the user is sent through the splash
                // screen with block-origin extras.
                if (MainActivity.isMainActivityRunning) {
                    if (!isNumberBlocked(e164Number.normalizePhoneNumber())) {
                        addBlockedNumber(e164Number.normalizePhoneNumber())
                        toast(getString(com.next.mycaller.R.string.added_to_blocked))
                        binding.topLytBg.setBackgroundColor(
                            ContextCompat.getColor(
                                this@AfterCallDetailActivity, com.next.mycaller.R.color.spam_txt_color
                            )
                        )
                        binding.blockText.text = getString(com.next.mycaller.R.string.unblock)
                        refreshRecentCalls()
                    } else {
                        deleteBlockedNumber(e164Number.normalizePhoneNumber())
                        binding.topLytBg.setBackgroundColor(
                            ContextCompat.getColor(
                                this@AfterCallDetailActivity, com.next.mycaller.R.color.app_color
                            )
                        )
                        binding.blockText.text = getString(com.next.mycaller.R.string.block)
                        toast(getString(com.next.mycaller.R.string.unblocked))
                        refreshRecentCalls()
                    }
                } else {
                    val startIntent = SplashScreen.getStartIntent(this@AfterCallDetailActivity)
                    ContactDetailsNewActivity.isComingFromOverlay = true
                    // A saved contact is passed whole as a Parcelable. An unknown number is passed
                    // as its national number plus ISO2 region, and the click does nothing if
                    // either is empty.
                    overlayWindowDataModel.userContact?.let { itNotNull ->
                        startIntent.putExtra("Extra_ContactModel", itNotNull as Parcelable).apply {
                            startIntent.putExtra("Extra_SHOW_INTER_AD", true)
                            startIntent.putExtra("Extra_COME_FROM", "OverlayWindowBlock")
                            this@AfterCallDetailActivity.startActivity(startIntent)
                            // finishAffinity closes this activity and the other activities of its
                            // task below it.
                            finishAffinity()
                        }
                    } ?: kotlin.run {
                        try {
                            val iso2 = AppClass.instance?.getISO2FromCountryCode(
                                overlayWindowDataModel.parsedNumber.countryCode
                            )
                            if (overlayWindowDataModel.parsedNumber.nationalNumber.toString().isNotEmpty()
                                && iso2 != null && iso2.isNotEmpty()
                            ) {
                                val incomingNumber =
                                    overlayWindowDataModel.parsedNumber.nationalNumber.toString()
                                startIntent.putExtra("Extra_OverlayIncomingNumber", incomingNumber)
                                startIntent.putExtra("Extra_OverlayIncomingISo2", iso2).apply {
                                    startIntent.putExtra("Extra_SHOW_INTER_AD", true)
                                    startIntent.putExtra("Extra_COME_FROM", "OverlayWindowBlock")
                                    this@AfterCallDetailActivity.startActivity(startIntent)
                                    finishAffinity()
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }

                }
            }
            viewProfileContainer.setOnClickListener {
                logFirebaseAnalyticsEvent("pop_up_after_view_profile")
                // interNotiEnabled chooses the route. When it is on, the user goes through the
                // splash screen with an interstitial flag; when it is off, contact details open
                // directly with a boolean come-from extra.
                if (baseConfig.interNotiEnabled) {
                    val startIntent = SplashScreen.getStartIntent(this@AfterCallDetailActivity)
                    ContactDetailsNewActivity.isComingFromOverlay = true
                    overlayWindowDataModel.userContact?.let { itNotNull ->
                        startIntent.putExtra("Extra_ContactModel", itNotNull as Parcelable).apply {
                            startIntent.putExtra("Extra_SHOW_INTER_AD", true)
                            startIntent.putExtra("Extra_COME_FROM", "OverlayWindow")
                            this@AfterCallDetailActivity.startActivity(startIntent)
                            finishAffinity()
                        }
                    } ?: kotlin.run {
                        try {
                            val iso2 = AppClass.instance?.getISO2FromCountryCode(overlayWindowDataModel.parsedNumber.countryCode)
                            if (overlayWindowDataModel.parsedNumber.nationalNumber.toString().isNotEmpty()
                                && iso2 != null && iso2.isNotEmpty()
                            ) {
                                val incomingNumber = overlayWindowDataModel.parsedNumber.nationalNumber.toString()
                                startIntent.putExtra("Extra_OverlayIncomingNumber", incomingNumber)
                                startIntent.putExtra("Extra_OverlayIncomingISo2", iso2).apply {
                                    startIntent.putExtra("Extra_SHOW_INTER_AD", true)
                                    startIntent.putExtra("Extra_COME_FROM", "OverlayWindow")
                                    this@AfterCallDetailActivity.startActivity(startIntent)
                                    finishAffinity()
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                } else {
                    val startIntent = ContactDetailsNewActivity.getStartIntent(this@AfterCallDetailActivity)
                    ContactDetailsNewActivity.isComingFromOverlay = true
                    overlayWindowDataModel.userContact?.let { itNotNull ->
                        startIntent.putExtra("Extra_ContactModel", itNotNull as Parcelable).apply {
                            startIntent.putExtra("Extra_COME_FROM", true)
                            this@AfterCallDetailActivity.startActivity(startIntent)
                            finishAffinity()
                        }
                    } ?: kotlin.run {
                        try {
                            val iso2 = AppClass.instance?.getISO2FromCountryCode(overlayWindowDataModel.parsedNumber.countryCode)
                            if (overlayWindowDataModel.parsedNumber.nationalNumber.toString().isNotEmpty()
                                && iso2 != null && iso2.isNotEmpty()
                            ) {
                                val incomingNumber = overlayWindowDataModel.parsedNumber.nationalNumber.toString()
                                startIntent.putExtra("Extra_OverlayIncomingNumber", incomingNumber)
                                startIntent.putExtra("Extra_OverlayIncomingISo2", iso2).apply {
                                    startIntent.putExtra("Extra_COME_FROM", true)
                                    this@AfterCallDetailActivity.startActivity(startIntent)
                                    finishAffinity()
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }

            }
            ivClose.setOnClickListener {
                // The flag is reset before finishing so the next call can build a fresh card.
                isAlreadyShowing = false
                finish()
            }
        }
    }

    /**
     * Strips brackets, checks validity, and parses with the device's country ISO in upper case as
     * the default region. It returns null for an invalid number or a parse error, and the caller
     * then finishes the activity.
     */
    private fun getFormattedNumber(incomingNumber: String): Phonenumber.PhoneNumber? {
        var parsedNumber: Phonenumber.PhoneNumber? = null
        val phoneNumber = removeBrackets(incomingNumber)
        if (checkIsValidNumber(phoneNumber)) {
            try {
                parsedNumber =
                    phoneUtils.parse(phoneNumber, countryIso.uppercase(Locale.ROOT))
            } catch (e: NumberParseException) {
                Log.e(TAG, "getFormattedNumber: NumberParseException:${e.message}")
            }
        }
        return parsedNumber
    }

    /**
     * Called through the companion for a later call. It resolves the contact first, then passes
     * false so the call is appended to the strip instead of rebuilding the card.
     */
    override fun updateWindowLayout(incomingPhoneNumber: String, callDuration: String) {
        Log.d("PhoneCallReceiver", "updateWindowLayout...")
        overlayWindowHelper.isNumberAnContactNew(this, incomingPhoneNumber,
            object : OverlayWindowHelperNew.IsContactListenerNew {
                override fun isInContact(userContact: MyContactModel) {
                    Log.d("Overlay", "contact exist name=${userContact.name}")
                    handleNewIncomingNumber(
                        incomingPhoneNumber, callDuration, userContact, false
                    )
                }
                override fun isNotContact() {
                    Log.d("Overlay", "contact don't exist")
                    handleNewIncomingNumber(
                        incomingPhoneNumber, callDuration, null, false
                    )
                }
            })
    }

    override fun onDestroy() {
        // The static state is reset so that a later launch starts with an empty number list, and
        // so that static calls stop reaching this destroyed instance.
        isAlreadyShowing = false
        incomingNumber.clear()
        activityCallback = null
        instance = null
        super.onDestroy()
    }

}
