/*
 * Shows a missed-call popup that can hold several missed calls and lets the user call back, text,
 * block, report spam or open the caller's details. Before launch a caller fills the companion
 * fields `incomingPhoneNumber`, `ringDuration` and `userContact`; `onCreate` reads them and builds
 * the first entry through `handleNewIncomingNumber` with `isFirstData` true. Later calls reach the
 * running instance through the companion's `updateWindowLayout`, which resolves the contact and
 * appends an entry through `showUpdatedWindowLyt`. Each entry is a `MissCallWindowDataModel` kept
 * in `overlayWindowDataList`, in step with the adapter items in `itemsList`, and
 * `setOverlayViewData` redraws the header and rebinds every button for whichever entry is shown.
 * After the remote config fetch in `onResume`, a banner ad may load through a lifecycle observer.
 */
package com.next.mycaller.ui.activities.callsScreens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityMiscallDialogNewBinding
import com.next.mycaller.helpers.callHelperNew.OverlayWindowHelperNew
import com.next.mycaller.helpers.callserviceNew.MissedCallDetailsCallbackNew
import com.next.mycaller.helpers.callserviceNew.OverlayItemModelNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.models.MissCallWindowDataModel
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.ui.adapters.OverlayAfterCallsNewAdapter
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getDoubleNameLetter
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.launchSendSMSIntent
import com.next.mycaller.utils.refreshRecentCalls
import com.next.mycaller.utils.removeBrackets
import com.next.mycaller.utils.toast

/**
 * Activity behind the missed-call popup and also the `MissedCallDetailsCallbackNew` that the
 * companion forwards later calls to, so the companion only works while an instance has registered
 * itself in `onCreate`.
 */
@Suppress("NAME_SHADOWING")
class MiscallDialogActivity : BaseClass<ActivityMiscallDialogNewBinding>(), MissedCallDetailsCallbackNew {

    override val TAG = "missCallDialog"
    /**
     * Shared, process-wide state, so code outside the activity can feed it data and reach the live
     * instance without holding a reference to it.
     */
    companion object {

        /**
         * Points at the most recently created instance; `onDestroy` clears it only when that
         * instance is the one being destroyed.
         */
        var instance: MiscallDialogActivity? = null
        /**
         * Set to the activity in `onCreate`, so `changeDialogView` and `updateWindowLayout` do
         * nothing, via the safe calls, when no popup exists.
         */
        var activityCallback: MissedCallDetailsCallbackNew? = null
        /**
         * Set by the first `addWindowLayout` and reset by the close button or `onDestroy`; while
         * it is true a further first-data call returns without building the popup.
         */
        var isAlreadyShowing = false
        /**
         * True only between `onResume` and `onPause` of an instance.
         */
        var misCallActivityIsRunning = false

        /**
         * Input for the first entry: must be assigned before the activity starts, because
         * `onCreate` reads it once; null means the caller is not a saved contact.
         */
        var userContact: MyContactModel? = null
        /**
         * Every raw number shown in this popup, in arrival order, with the first entry's number
         * first; `onDestroy` empties it.
         */
        var incomingNumber: ArrayList<String> = ArrayList()

        /**
         * Raw number and ring text for the first entry, read once by `onCreate`; later calls pass
         * their own values to `updateWindowLayout` instead.
         */
        var incomingPhoneNumber: String = ""
        var ringDuration: String = ""

        /**
         * Builds the launch intent; `FLAG_ACTIVITY_NEW_TASK` is what lets a non-activity context
         * such as a service start it.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MiscallDialogActivity::class.java).apply {
                // REORDER_TO_FRONT brings an existing instance in the task forward rather than
                // stacking another one, and EXCLUDE_FROM_RECENTS keeps the popup out of the
                // recents screen.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }

        /**
         * Shows or hides the dialog card of the live instance through `updateDialogOverlay`; it
         * does nothing if no instance has registered.
         */
        fun changeDialogView(showView: Boolean) {
            activityCallback?.updateDialogOverlay(showView)
        }

        /**
         * Adds another missed call to the open popup; the contact lookup and entry creation happen
         * inside the instance's `updateWindowLayout`.
         */
        fun updateWindowLayout(incomingPhoneNumber: String, ringDuration: String) {
            activityCallback?.updateWindowLayout(incomingPhoneNumber, ringDuration)
        }

        fun finishThisActivity() {
            instance?.finish()
        }
    }
    override fun getViewBinding(): ActivityMiscallDialogNewBinding =
        ActivityMiscallDialogNewBinding.inflate(layoutInflater)


    /**
     * Created in `addWindowLayout`, so it stays null until the first entry is built and later
     * `setItems` calls are skipped before then.
     */
    private var overlayAdapter: OverlayAfterCallsNewAdapter? = null

    private var overlayWindowHelper: OverlayWindowHelperNew? = null

    /**
     * `itemsList` and `overlayWindowDataList` gain one element each per entry, so an adapter
     * position also indexes the matching data model.
     */
    private val itemsList = arrayListOf<OverlayItemModelNew>()
    private val overlayWindowDataList = arrayListOf<MissCallWindowDataModel>()
    /**
     * Entries already counted in the identified and spam statistics, compared by identity so that
     * reselecting an entry never counts it twice.
     */
    private val countedModels = arrayListOf<MissCallWindowDataModel>()

    /**
     * Shared libphonenumber instance, used for parsing, formatting and region lookup.
     */
    private var phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Marks the popup as running, then fetches remote config once per instance to decide whether
     * to show the top banner.
     */
    override fun onResume() {
        super.onResume()
        misCallActivityIsRunning = true
        // The flag is set only inside the completion callback, so each resume before the first
        // fetch finishes starts another fetch.
        if (!isRemoteConfigFetched) {
            // Binding the listener to `this` lets Play Services remove it when the activity stops,
            // so the callback never touches a stopped screen.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                isRemoteConfigFetched = true
                if (task.isSuccessful) {
                    Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                } else {
                    Log.d("contactDetailConfiguration", "Config.Fetch failed for !isSuccessful")
                }
                // The flag is read even if the fetch failed, in which case it falls back to the
                // last activated or default value.
                if (remoteConfig["banner_after_call"].asBoolean()) {
                    // Without ad consent nothing is registered and the ad frame keeps its current
                    // visibility; with it, the observer triggers the load as soon as it catches up
                    // to RESUMED.
                    if (AdsConsentManager.getConsentResult(this)) {
                        lifecycle.addObserver(lifeCycleObserver)
                    }
                } else {
                    // Banner disabled by config: the ad frame is hidden entirely.
                    binding.frAdsTop.beGone()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        misCallActivityIsRunning = false
    }

    /**
     * Guards against overlapping banner requests; it is set by the lifecycle observer before
     * `loadBannerAd` and cleared by either ad callback.
     */
    var isHomeFragNativeAdisLoading = false

    /**
     * Requests a medium-rectangle banner and moves it into `bannerContainerTop` when it arrives;
     * the shimmer placeholder is shown only on the first request.
     */
    private fun loadBannerAd() {
        if (!isShimmerShown) {
            isShimmerShown = true
            binding.flShimmerLargeTop.beVisible()
        }
        AperoAd.getInstance().requestLoadBanner(this,
            "ca-app-pub-0000000000000000/0000000000",
            "top",
            BannerSize.MEDIUM_RECTANGLE,
            object : AdCallback() {
                // A successful load marks the banner as present, so a later failed reload keeps
                // this banner visible.
                override fun onBannerLoaded(adView: ViewGroup?) {
                    super.onBannerLoaded(adView)
                    isHomeFragNativeAdisLoading = false
                    isBannerLoaded = true
                    binding.frAdsTop.beVisible()
                    Log.e("After Call", "onBannerLoaded: Banner Loaded")
                    AperoAd.getInstance()
                        .populateUnifiedBannerAdView(this@MiscallDialogActivity,
                            adView as AdView?,
                            binding.bannerContainerTop)

                    // The placeholder is hidden only after the real banner has been placed in its
                    // container.
                    binding.flShimmerLargeTop.beGone()
                }

                // On failure the ad frame is hidden only if no banner has ever loaded in this
                // instance.
                override fun onAdFailedToLoad(i: LoadAdError?) {
                    super.onAdFailedToLoad(i)
                    Log.e("After Call", "onAdFailedToLoad: " + i?.message)
                    isHomeFragNativeAdisLoading = false
                    if (!isBannerLoaded) {
                        binding.frAdsTop.beGone()
                    }
                }

            })
    }

    /**
     * Registers this instance in the companion first, so that calls arriving through
     * `updateWindowLayout` have a target, then builds the first entry from the companion inputs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = this
        activityCallback = this
        overlayWindowHelper = OverlayWindowHelperNew.getInstance(this)
        AperoAd.getInstance().initAdsNetwork()
        logFirebaseAnalyticsEvent("pop_up_miss_call_viewed")

        // Passes the dialog card and root layout to the base class's `handleDraging`.
        handleDraging(binding.dialogView, binding.main)

        // If the number cannot be parsed, `handleNewIncomingNumber` finishes the activity instead
        // of showing an empty popup.
        handleNewIncomingNumber(
            incomingPhoneNumber = incomingPhoneNumber,
            ringDuration = ringDuration,
            userContact = userContact,
            isFirstData = true
        )
        refreshRecentCalls()
    }

    /**
     * Rebinds every action button to one entry; because `setOnClickListener` replaces the previous
     * listener, the buttons always act on the entry last passed to `setOverlayViewData`.
     */
    private fun handleClicks(missCallWindowDataModel: MissCallWindowDataModel) {

        // E.164 form, for example "+14155550123", used for SMS and, after normalizing, for calling
        // and blocking.
        val isoCode = phoneUtils.format(missCallWindowDataModel.parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164)

        binding.btnMessage.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_miss_call_message")
            launchSendSMSIntent(isoCode)
        }

        // Saved contacts are called on their first stored number; unknown callers on the
        // normalized E.164 form of the parsed number.
        binding.btnCallBack.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_miss_call_callback")
            val contact = missCallWindowDataModel.userContact
            if (contact != null) {
                // `first()` throws if the contact has no phone numbers.
                startCallIntent(contact.phoneNumbers.first().normalizedNumber)
            } else {
                startCallIntent(isoCode.normalizePhoneNumber())
            }
        }

        binding.btnViewMore.setOnClickListener {
            logFirebaseAnalyticsEvent("pop_up_miss_call_viewmore")
            openContactDetail(missCallWindowDataModel)
        }

        // Toggles the block state: blocked numbers are removed from the list, others added, each
        // with a toast.
        binding.blockContainer.setOnClickListener {
            if (isNumberBlocked(isoCode.normalizePhoneNumber())) {
                deleteBlockedNumber(isoCode.normalizePhoneNumber())
                toast(getString(R.string.unblocked))
            } else {
                addBlockedNumber(isoCode.normalizePhoneNumber())
                toast(getString(R.string.added_to_blocked))
            }
        }

        // Opens contact details straight into the spam view and then closes every activity in this
        // task with `finishAffinity`.
        binding.spamContainer.setOnClickListener {
            val intent = ContactDetailsNewActivity.getStartIntent(this)
            ContactDetailsNewActivity.isComingFromOverlay = true
            val contact = missCallWindowDataModel.userContact
            if (contact != null) {
                intent.putExtra("Extra_ContactModel", contact)
                intent.putExtra("Extra_COME_FROM", true)
                intent.putExtra("Extra_OPEN_SPAM", true)
                startActivity(intent)
                finishAffinity()
            } else {
                // An unknown caller needs a non-empty national number and an ISO2 code for the
                // country code; otherwise nothing opens, and any exception is swallowed, so the
                // tap does nothing.
                try {
                    val nonGoogleCode = AppClass.instance?.getISO2FromCountryCode(
                        missCallWindowDataModel.parsedNumber.countryCode)
                    if (missCallWindowDataModel.parsedNumber.nationalNumber.toString()
                            .isNotEmpty() &&
                        !nonGoogleCode.isNullOrEmpty()
                    ) {
                        intent.putExtra("Extra_OverlayIncomingNumber",
                            missCallWindowDataModel.parsedNumber.nationalNumber.toString())
                        intent.putExtra("Extra_OverlayIncomingISo2",
                            nonGoogleCode)
                        intent.putExtra("Extra_COME_FROM", true)
                        intent.putExtra("Extra_OPEN_SPAM", true)
                        startActivity(intent)
                        finishAffinity()
                    }
                } catch (_: Exception) {
                }
            }
        }

        binding.viewProfileContainer.setOnClickListener {
            openContactDetail(missCallWindowDataModel)
        }

        // Clearing `isAlreadyShowing` before `finish` lets the next missed call build a fresh
        // popup.
        binding.ivClose.setOnClickListener {
            isAlreadyShowing = false
            finish()
        }
    }

    /**
     * Parses the raw number and builds a `MissCallWindowDataModel` for it. Contacts are built at
     * once; unknown callers first get a placeholder header, then a database search. `isFirstData`
     * chooses between creating the popup and appending to it.
     */
    private fun handleNewIncomingNumber(
        incomingPhoneNumber: String,
        ringDuration: String,
        userContact: MyContactModel?,
        isFirstData: Boolean = false
    ) {
        // The elvis also runs `finish()` whenever the lambda's last expression evaluates to null,
        // for example when `overlayWindowHelper` is null in the unknown-caller branch; it is not
        // limited to a failed parse.
        getFormattedNumber(incomingPhoneNumber)?.let { phoneNumber ->
            Log.d(TAG, "parsedNumber : $phoneNumber")

            // For a contact no lookup is needed; the region comes from the parsed country code,
            // for example 44 gives "GB".
            if (userContact != null) {
                Log.d(TAG, "contact exist name=" + userContact.name)
                val region =
                    phoneUtils.getRegionCodeForCountryCode(phoneNumber.countryCode)

                val missCallWindowDataModel = MissCallWindowDataModel(
                    incomingPhoneNumber,
                    ringDuration,
                    phoneNumber,
                    userContact,
                    region,
                    null
                )
                Log.d(TAG, "missCallWindowDataModel : $missCallWindowDataModel")
                if (isFirstData) {
                    addWindowLayout(missCallWindowDataModel)
                } else {
                    showUpdatedWindowLyt(missCallWindowDataModel)
                }
            } else {
                // Fills the header with a placeholder at once, because the database search answers
                // in a callback.
                Log.d(TAG, "contact don't exist")
                binding.tvname.text = "Unknown Caller"
                binding.usernameLetterTv.text =
                    getDoubleNameLetter(incomingPhoneNumber.trim())
                binding.tvRingDuration.text = ringDuration
                val countryName = phoneUtils.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                binding.tvphone.text = countryName

                binding.tvCountryName.text =  AppClass.instance?.findCountryByDialCode(
                    "+${phoneNumber.countryCode}")?.name

                // The lookup result is stored in the model and drives the identified, verified and
                // spam display in `setOverlayViewData`.
                overlayWindowHelper?.searchNumberInDatabaseNew(phoneNumber) { apiResponseModel ->

                    val region =
                        phoneUtils.getRegionCodeForCountryCode(phoneNumber.countryCode)
                    val missCallWindowDataModel = MissCallWindowDataModel(
                        incomingPhoneNumber,
                        ringDuration,
                        phoneNumber,
                        null,
                        region,
                        apiResponseModel
                    )
                    Log.d(TAG, "apiSearch missCallWindowDataModel : $missCallWindowDataModel")
                    if (isFirstData) {
                        addWindowLayout(missCallWindowDataModel)
                    } else {
                        showUpdatedWindowLyt(missCallWindowDataModel)
                    }
                }

            }
        } ?: finish()
    }

    /**
     * Shows the dialog card when `showView` is true; otherwise `beVisibleIf` hides it.
     */
    override fun updateDialogOverlay(showView: Boolean) {
        binding.dialogView.beVisibleIf(showView)
    }

    /**
     * Entry point for every missed call after the first: resolves whether the number is a saved
     * contact, then appends an entry, because `isFirstData` keeps its default of false.
     */
    override fun updateWindowLayout(incomingPhoneNumber: String, ringDuration: String) {
        overlayWindowHelper?.isNumberAnContactNew(this,
            incomingPhoneNumber,
            object :
                OverlayWindowHelperNew.IsContactListenerNew {
                override fun isInContact(userContact: MyContactModel) {
                    handleNewIncomingNumber(
                        incomingPhoneNumber = incomingPhoneNumber,
                        ringDuration = ringDuration,
                        userContact = userContact
                    )
                }

                override fun isNotContact() {
                    handleNewIncomingNumber(
                        incomingPhoneNumber = incomingPhoneNumber,
                        ringDuration = ringDuration,
                        userContact = null
                    )
                }
            })
    }

    /**
     * Appends a later missed call: it updates the list, shows the new entry in the header and sets
     * the title to the entry count.
     */
    private fun showUpdatedWindowLyt(
        missCallWindowDataModel: MissCallWindowDataModel
    ) {
        // Recorded in the shared list before the entry is displayed, the same order used by
        // `addWindowLayout`.
        incomingNumber.add(missCallWindowDataModel.incomingNumber)

        val profileData =
            OverlayWindowHelperNew.getInstance(this).getProfileDataMiscallNew(missCallWindowDataModel)
        itemsList.add(profileData)

        // `overlayAdapter` exists only once the first entry has been built, so an update arriving
        // before that is not pushed to the list.
        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)
        overlayWindowDataList.add(missCallWindowDataModel)
        setOverlayViewData(missCallWindowDataModel)
        // The title gets the count in brackets, for example "(2)" after the second call, while the
        // first entry shows "a".
        binding.tvCallMissed.text = String.format(resources.getString(R.string.you_have_a_missed_call),"(${itemsList.size})")
    }

    /**
     * Returns null when the cleaned number fails `checkIsValidNumber` or libphonenumber cannot
     * parse it; the caller treats null as a reason to close the popup.
     */
    private fun getFormattedNumber(incomingNumber: String): Phonenumber.PhoneNumber? {
        var parsedNumber: Phonenumber.PhoneNumber? = null
        val formattedNumber = removeBrackets(incomingNumber)
        if (checkIsValidNumber(formattedNumber)) {
            try {
                // The device's country is the default region for numbers without a leading "+", so
                // with region "US", "4155550123" parses to country code 1.
                parsedNumber = phoneUtils.parse(
                    formattedNumber,
                    countryIso.uppercase()
                )
            } catch (e: NumberParseException) {
                Log.e(TAG, "getFormattedNumber: NumberParseException:" + e.message)
            }
        }

        return parsedNumber
    }

    /**
     * Builds the popup for the first missed call: it places the card, sets up the horizontal list
     * and shows the entry. It returns at once if a popup is already marked as showing.
     */
    private fun addWindowLayout(
        missCallWindowDataModel: MissCallWindowDataModel
    ) {
        Log.d(TAG, "miscall addWindowLayout....")
        if (isAlreadyShowing) return

        isAlreadyShowing = true

        val mBias: Float;

        // Popup position setting: 1 puts the card at the top (bias 0), 3 at the bottom (bias 1),
        // and 2 or any other value centres it.
        when (baseConfig.popupPosition) {
            1 -> {
                mBias = 0.0f;
            }

            2 -> {
                mBias = 0.5f;
            }

            3 -> {
                mBias = 1.0f
            }

            else -> {
                mBias = 0.5f;
            }
        }
        // The changed params must be set back on the view for the new vertical bias to apply.
        var myparams: ConstraintLayout.LayoutParams =
            binding.dialogView.getLayoutParams() as ConstraintLayout.LayoutParams
        myparams.verticalBias = mBias;
        binding.dialogView.setLayoutParams(myparams);

        overlayAdapter = OverlayAfterCallsNewAdapter(this)
        binding.overlayRecyclerview.layoutManager =
            LinearLayoutManager(binding.overlayRecyclerview.context, LinearLayoutManager.HORIZONTAL, false)
        binding.overlayRecyclerview.adapter = overlayAdapter
        // The list stays hidden while there is a single entry; `setOverlayViewData` reveals it
        // once more than one entry exists.
        binding.overlayRecyclerview.beGone()

        // Here the entry is displayed before it is added to `itemsList`, so the size check in
        // `setOverlayViewData` sees zero and the list stays hidden.
        incomingNumber.add(missCallWindowDataModel.incomingNumber)

        overlayWindowDataList.add(missCallWindowDataModel)
        setOverlayViewData(missCallWindowDataModel)

        val profileData =
            OverlayWindowHelperNew.getInstance(this).getProfileDataMiscallNew(missCallWindowDataModel)
        itemsList.add(profileData)

        overlayAdapter?.setItems(itemsList, binding.overlayRecyclerview)

        // A tapped list item is shown through its parallel element in `overlayWindowDataList`.
        overlayAdapter?.setOnClickListener { position ->
            val data = overlayWindowDataList[position]
            setOverlayViewData(data)
        }

        // The title for a single missed call uses "a" in the format argument.
        binding.tvCallMissed.text = String.format(resources.getString(R.string.you_have_a_missed_call),"a")
    }

    /**
     * Redraws the header for one entry. It first resets every view to the default state (app
     * colour, initials, no verified, spam or identified views), so that an entry shown earlier,
     * for example a red spam entry, leaves nothing behind.
     */
    private fun setOverlayViewData(missCallWindowDataModel: MissCallWindowDataModel) {
        Log.w(TAG, "miscall addWindowLayout....")
        binding.tvSim.text = getString(R.string.mobile)
        binding.topLytBg.setBackgroundColor(
            resources.getColor(
                R.color.app_color,
                theme
            )
        )
        binding.usernameLetterTv.setTextColor(
            resources.getColor(
                R.color.app_color,
                theme
            )
        )
        binding.profileImage.setImageDrawable(null)
        binding.profileImage.beInvisible()
        binding.usernameLetterTv.beVisible()
        binding.spamedImage.beGone()
        binding.ivVerified.beGone()
        binding.identifiedLyt.beGone()
        binding.tvCountryName.beVisible()

        // The international form, for example "+1 415-555-0123", is shown as the name and phone
        // line for unknown callers.
        val isoCode = phoneUtils.format(
            missCallWindowDataModel.parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        )

        binding.tvRingDuration.text = missCallWindowDataModel.ringDuration

        val contact = missCallWindowDataModel.userContact
        if (contact != null) {
            binding.tvname.text = contact.name
            binding.usernameLetterTv.text =
                getDoubleNameLetter(contact.name.trim())
            // Glide refuses to load into a destroyed activity, so a popup that is closing keeps
            // the initials instead.
            if (!contact.photoUri.isNullOrEmpty() && !isDestroyed && !isFinishing) {
                Glide
                    .with(this)
                    .load(contact.photoUri)
                    .into(binding.profileImage)
                binding.profileImage.beVisible()
                binding.usernameLetterTv.beInvisible()
            }
        } else {
            binding.tvname.text = isoCode
            binding.usernameLetterTv.text =
                getDoubleNameLetter(isoCode.trim())
        }

        // Rebinding here makes every button follow the entry currently shown, including after a
        // list tap.
        handleClicks(missCallWindowDataModel)

        // The country name comes from the dial code; carrier location data from the lookup can
        // overwrite it below.
        binding.tvCountryName.text =  AppClass.instance?.findCountryByDialCode(
            "+${missCallWindowDataModel.parsedNumber.countryCode}")?.name
        binding.tvphone.text = isoCode

        val apiResponseModel = missCallWindowDataModel.apiResponseModel
        // Lookup data is used only when the response reports success.
        if (apiResponseModel != null && apiResponseModel.status) {
            // Counted once per entry, not again when it is reselected from the list.
            val isFirstDisplay = countedModels.none { it === missCallWindowDataModel }
            if (isFirstDisplay) {
                countedModels.add(missCallWindowDataModel)
                // Shares the `isFirstDisplay` flag with the spam counter below, so both statistics
                // count each entry once.
                baseConfig.unknownIdentifiedCount += 1
            }

            //handle carrier data
            apiResponseModel.location_info?.let { locationInfo ->
                val mobileInfoPair = locationInfo.splitNetworkInfo()
                // `splitNetworkInfo` yields carrier first and country second; both replace the
                // defaults set above.
                val mNetworkCarrier = mobileInfoPair.first
                val mNetworkCountry = mobileInfoPair.second
                binding.tvSim.text = mNetworkCarrier.trim()
                binding.tvCountryName.text = mNetworkCountry.trim()
            }

            //handle contact Data
            if (apiResponseModel.appUser) {
                // Registered app users are shown as verified; their first name replaces the header
                // only for callers not in the contacts.
                val appUserResult = apiResponseModel.user_result
                appUserResult?.let { userResult ->
                    if (contact == null) {
                        binding.tvname.text = userResult.first_name?.trim().orEmpty()
                        binding.usernameLetterTv.text = getDoubleNameLetter(
                            userResult.first_name?.trim().orEmpty()
                        )
                    }

                    binding.identifiedLyt.beVisible()
                    binding.tvCountryName.beGone()
                    binding.ivVerified.beVisible()
                }

            } else {
                // Non-app-user results give a name for unknown callers and may mark them as spam.
                val results = apiResponseModel.results
                results?.let { result ->
                    if (contact == null) {
                        binding.tvname.text = result.filtered_contact_name?.trim().orEmpty()
                        binding.usernameLetterTv.text = getDoubleNameLetter(
                            result.filtered_contact_name?.trim().orEmpty()
                        )
                        binding.identifiedLyt.beVisible()
                        binding.tvCountryName.beGone()
                    }

                    // Spam styling applies only to callers not in the contacts, so a saved contact
                    // is never shown in red even when reported.
                    if (result.spam_check > 0 && contact == null) {
                        if (isFirstDisplay) baseConfig.spamCallsIdentifiedCount += 1

                        // The name is replaced only when non-empty, so the international number
                        // stays visible otherwise.
                        val filteredName = result.filtered_contact_name?.orEmpty().orEmpty()
                        if (filteredName.isNotEmpty()) {
                            binding.tvname.text = filteredName
                        }
                        binding.usernameLetterTv.text =
                            getDoubleNameLetter(result.filtered_contact_name.orEmpty())

                        // Red header, spam icon instead of initials or photo, and no verified
                        // badge.
                        binding.topLytBg.setBackgroundColor(
                            resources.getColor(
                                R.color.red,
                                theme
                            )
                        )
                        binding.usernameLetterTv.beInvisible()
                        binding.profileImage.beInvisible()
                        binding.spamedImage.beVisible()
                        binding.ivVerified.beGone()
                    }
                }
            }
        }

        // For saved contacts the SIM or carrier text is fetched separately and arrives in a
        // callback, replacing the default "mobile" label.
        if (missCallWindowDataModel.userContact != null) {
            OverlayWindowHelperNew.getInstance(this).searchForSimInfoNew(
                missCallWindowDataModel.parsedNumber.countryCode,
                missCallWindowDataModel.parsedNumber.nationalNumber.toString()
            ) { simInfo ->
                binding.tvSim.text = simInfo
            }
        }

        // The horizontal list appears once two or more entries exist and is never hidden again.
        if (itemsList.size > 1) {
            binding.overlayRecyclerview.beVisible()
        }
    }

    /**
     * Opens contact details for the entry and closes this task's activities.
     */
    private fun openContactDetail(missCallWindowDataModel: MissCallWindowDataModel) {
        // With `interNotiEnabled`, the request goes through `SplashScreen` with an ad flag and a
        // string source marker; otherwise it goes straight to `ContactDetailsNewActivity` with a
        // boolean marker.
        if (baseConfig.interNotiEnabled) {
            val intent = SplashScreen.getStartIntent(this)
            ContactDetailsNewActivity.isComingFromOverlay = true
            val contact = missCallWindowDataModel.userContact
            // Saved contacts are passed whole; unknown callers need a national number and an ISO2
            // country code, or the tap does nothing.
            if (contact != null) {
                intent.putExtra("Extra_ContactModel", contact)
                intent.putExtra("Extra_SHOW_INTER_AD", true)
                intent.putExtra("Extra_COME_FROM", "OverlayWindow")
                startActivity(intent)
                finishAffinity()
            } else {
                try {
                    val nonGoogleCode = AppClass.instance?.getISO2FromCountryCode(
                        missCallWindowDataModel.parsedNumber.countryCode)
                    if (missCallWindowDataModel.parsedNumber.nationalNumber.toString()
                            .isNotEmpty() &&
                        !nonGoogleCode.isNullOrEmpty()
                    ) {
                        intent.putExtra("Extra_OverlayIncomingNumber",
                            missCallWindowDataModel.parsedNumber.nationalNumber.toString())
                        intent.putExtra("Extra_OverlayIncomingISo2",
                            nonGoogleCode)
                        intent.putExtra("Extra_SHOW_INTER_AD", true)
                        intent.putExtra("Extra_COME_FROM", "OverlayWindow")
                        startActivity(intent)
                        finishAffinity()
                    }
                } catch (_: Exception) {
                }
            }
        } else {
            // Direct path with no interstitial: the extras are the same as the spam path but
            // without `Extra_OPEN_SPAM`.
            val intent = ContactDetailsNewActivity.getStartIntent(this)
            ContactDetailsNewActivity.isComingFromOverlay = true
            val contact = missCallWindowDataModel.userContact
            if (contact != null) {
                intent.putExtra("Extra_ContactModel", contact)
                intent.putExtra("Extra_COME_FROM", true)
                startActivity(intent)
                finishAffinity()
            } else {
                try {
                    val nonGoogleCode = AppClass.instance?.getISO2FromCountryCode(
                        missCallWindowDataModel.parsedNumber.countryCode)
                    if (missCallWindowDataModel.parsedNumber.nationalNumber.toString()
                            .isNotEmpty() &&
                        !nonGoogleCode.isNullOrEmpty()
                    ) {
                        intent.putExtra("Extra_OverlayIncomingNumber",
                            missCallWindowDataModel.parsedNumber.nationalNumber.toString())
                        intent.putExtra("Extra_OverlayIncomingISo2",
                            nonGoogleCode)
                        intent.putExtra("Extra_COME_FROM", true)
                        startActivity(intent)
                        finishAffinity()
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Clears the shared state only when it still belongs to this instance, so destroying an older
     * instance after a newer one registered leaves the newer popup working.
     */
    override fun onDestroy() {
        if (instance === this) {
            isAlreadyShowing = false
            incomingNumber.clear()
            instance = null
            activityCallback = null
        }
        super.onDestroy()
    }

    /**
     * Makes sure the shimmer placeholder is made visible only on the first banner request of this
     * instance.
     */
    var isShimmerShown = false

    private var isBannerLoaded = false

    /**
     * Per-instance flag, so each new popup fetches remote config again.
     */
    private var isRemoteConfigFetched: Boolean = false

    /**
     * Added only after the config fetch allows banners. Each transition to RESUMED starts a banner
     * load, which includes the catch-up event delivered when it is added while already resumed; it
     * removes itself on DESTROYED.
     */
    private val lifeCycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when {
                event.targetState === Lifecycle.State.RESUMED -> {
                    // A request still in flight blocks a new one; the flag is cleared only by the
                    // ad callbacks.
                    if (isHomeFragNativeAdisLoading) {
                        Log.w(
                            "enterNmberScr",
                            "onStateChanged: NativeAdisLoading...."
                        )
                        return
                    }
                    Log.d(
                        "enterNmberScr",
                        "onStateChanged: RESUMED loadNativeAd enter number"
                    )
                    // Without a network no request is made, and the flag stays false so that the
                    // next resume tries again.
                    if (this@MiscallDialogActivity.isNetworkAvailable()) {
                        isHomeFragNativeAdisLoading = true
                        loadBannerAd()
                    }
                }

                (event.targetState === Lifecycle.State.DESTROYED) -> {
                    Log.d(
                        "enterNmberScr",
                        "onStateChanged: DESTROYED"
                    )
                    lifecycle.removeObserver(this)
                }

            }
        }

    }

}
