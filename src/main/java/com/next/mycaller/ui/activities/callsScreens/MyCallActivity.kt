/*
 * Drives the full-screen call UI for incoming, outgoing and ongoing calls by reacting to the
 * shared CallManager rather than holding calls itself. onCreate closes at once when CallManager
 * reports NoCall. Otherwise it wires the buttons, sets lock-screen and wake flags, looks up the
 * primary call's contact and registers callCallback, which sends each state, audio, mute and
 * primary-call change into updateState and its helpers. updateState maps a single call or a pair
 * of calls to the ringing, outgoing, active or ended layout and to the hold strip, while a
 * main-looper handler shows the duration every second until isCallEnded is set. Contact details
 * come from getCallContactNew, are dropped if the primary call changed in the meantime, and are
 * then enriched by libphonenumber formatting and a server lookup; onDestroy removes the listener,
 * the ticker and the wake locks.
 */
package com.next.mycaller.ui.activities.callsScreens

import com.next.mycaller.ui.BaseClass
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.PhoneAccountHandle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.ktx.get
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.databinding.ActivityCallNewBinding
import com.next.mycaller.helpers.callHelperNew.getCallDurationNew
import com.next.mycaller.helpers.callHelperNew.CallManager
import com.next.mycaller.helpers.callHelperNew.CallManagerListenerNew
import com.next.mycaller.helpers.callHelperNew.NoCall
import com.next.mycaller.helpers.callHelperNew.SingleCall
import com.next.mycaller.helpers.callHelperNew.TwoCalls
import com.next.mycaller.helpers.callHelperNew.getCallContactNew
import com.next.mycaller.helpers.callHelperNew.stateCompatNew
import com.next.mycaller.helpers.callserviceNew.AudioRouteNew
import com.next.mycaller.helpers.dialogsNew.SelectSIMDialogNew
import com.next.mycaller.helpers.dialogsNew.call.DynamicBottomSheetChooserDialogNew
import com.next.mycaller.helpers.dialogsNew.call.SimpleListItemNew
import com.next.mycaller.helpers.dialogsNew.messageDialogs.SelectMessageDialogNew
import com.next.mycaller.helpers.extensions.addCharacter
import com.next.mycaller.helpers.extensions.getFormattedDuration
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.isVisible
import com.next.mycaller.helpers.extensions.performHapticFeedback
import com.next.mycaller.helpers.extensions.getKeyEvent
import com.next.mycaller.helpers.models.CallContact
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.changeStatusBarColor
import com.next.mycaller.utils.isOreoMr1Plus
import com.next.mycaller.utils.isOreoPlus
import com.next.mycaller.utils.refreshRecentCalls
import com.next.mycaller.utils.audioManager
import com.next.mycaller.utils.countryDataList
import com.next.mycaller.utils.removeBrackets
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getRejectMessages
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getDoubleNameLetter
import com.next.mycaller.utils.telecomManager
import com.next.mycaller.utils.getAvailableSIMCardLabels

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseClass::class)
class MyCallActivity :
    Hilt_MyCallActivity<ActivityCallNewBinding>() {
    companion object {
        /**
         * Length in milliseconds of each dial pad show and hide animation.
         */
        private val ANIMATION_DURATION = 250L
        private const val TAG3 = "Call**--screen"

        /**
         * NEW_TASK is required when starting from a non-activity context such as a service,
         * EXCLUDE_FROM_RECENTS keeps the screen out of the recents list, and REORDER_TO_FRONT
         * lifts an existing instance instead of stacking a second one; that instance then gets
         * onNewIntent.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d(TAG3, "Call Activity getStartIntent: $context")
            return Intent(context, MyCallActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
        }


    }

    // Core Call Management
    private var callContact: CallContact? = null
    /**
     * Phone account chosen in showPhoneAccountPicker; once it is non-null, later
     * SELECT_PHONE_ACCOUNT states skip the picker entirely.
     */
    private var handler: PhoneAccountHandle? = null
    /**
     * Set by endCall and endCallWithMessage. It stops the duration ticker from rescheduling, and a
     * later end request finishes the task at once instead of repeating the shutdown steps.
     */
    private var isCallEnded = false
    /**
     * Set when merge is tapped and cleared when a call ends; while it is true,
     * updateCallOnHoldState relabels the main name as a conference and hides the number.
     */
    private var isConference = false
    /**
     * Shared by the accept and reject buttons so that only the first tap on either one acts;
     * nothing in this class clears it again.
     */
    private var isLock: Boolean = false


    // Call State & UI Components
    private var callDuration = 0
    /**
     * Bound to the main looper so the duration ticker can touch views directly.
     */
    private val callDurationHandler = Handler(Looper.getMainLooper())
    /**
     * Proximity lock that blanks the screen when the phone is held to the ear; it is held only
     * while audio is not routed to the speaker.
     */
    private var proximityWakeLock: PowerManager.WakeLock? = null
    /**
     * Full wake lock that lights the screen for five seconds when the activity opens; onDestroy
     * releases it if it is still held.
     */
    private var screenOnWakeLock: PowerManager.WakeLock? = null


    // Call Management Helpers
    private var audioRouteChooserDialog: DynamicBottomSheetChooserDialogNew? = null
    /**
     * Mirrors whether the current route is SPEAKER; toggleMobileSpeaker flips between speaker and
     * wired-or-earpiece based on it.
     */
    private var isSpeakerOn = false


    // Swipe Gesture Handling
    private var initialX = 0f
    private var initialY = 0f
    private var lastX = 0f
    private var lastY = 0f


    // View Management
    private var viewsUnderDialpad = mutableListOf<Pair<View, Float>>()

    // Phone Number Formatting

    private var phoneUtils = PhoneNumberUtil.getInstance()


    /**
     * Registered with CallManager at the end of onCreate and removed in onDestroy; each event is
     * turned into a UI refresh on this screen.
     */
    private val callCallback = object : CallManagerListenerNew {
        override fun onStateChanged() {
            Log.d(TAG3, "CallActivity onStateChanged: ")
            updateState()
        }

        override fun onAudioStateChanged(audioState: AudioRouteNew) {
            updateCallAudioState(audioState)
        }

        override fun onMuteStateChanged(isMuted: Boolean) {
            updateCallMuteState(isMuted)
        }

        // The ticker is stopped first so the old call's duration is not shown over the new caller;
        // callStarted posts it again if the new primary call is active.
        override fun onPrimaryCallChanged(call: Call) {
            Log.d(TAG3, "CallActivity onPrimaryCallChanged: updateCallContactInfo")
            callDurationHandler.removeCallbacks(updateCallDurationTask)
            updateCallContactInfo(call)
            updateState()
        }
    }

    /**
     * Reads the primary call's duration and posts itself again after 1000 ms; once isCallEnded is
     * true it stops rescheduling, so the last value stays on screen.
     */
    private val updateCallDurationTask = object : Runnable {
        override fun run() {
            callDuration = CallManager.primaryCall.getCallDurationNew()
            // Keep ticking only while the call has not ended
            if (!isCallEnded) {
                binding.tvCallStatus.text = callDuration.getFormattedDuration()
                binding.tvCallStatus.setTextColor(getColor(R.color.app_color))
                binding.tvCallStatus.compoundDrawables[0]?.setTint(ContextCompat.getColor(this@MyCallActivity, R.color.app_color))
                callDurationHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Gives the base class the binding it inflates and exposes as binding.
     */
    override fun getViewBinding(): ActivityCallNewBinding =
        ActivityCallNewBinding.inflate(layoutInflater)


    /**
     * Order matters here: the NoCall check comes before any setup, and the listener is added last,
     * after the first contact lookup has started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.white, true)
        Log.d(TAG3, "Call Activity onCreate: ")
        // With no call in CallManager there is nothing to show, so the activity closes before any
        // listener is registered or wake lock is taken.
        if (CallManager.phoneState == NoCall) {
            Log.d(TAG3, "Call Activity CallManager.getPhoneState() == NoCall")
            finish()
            return
        }
        AperoAd.getInstance().initAdsNetwork()

        logFirebaseAnalyticsEvent("calling_view")
        // The banner is requested only when ad consent has been obtained; otherwise its container
        // keeps its layout state.
        if (AdsConsentManager.getConsentResult(this)) {
            loadBannerAd()
        }

        handleCallButtonSwipe()
        initAllButtons()
        // Puts audio into in-call mode; endCall and endCallWithMessage set MODE_NORMAL again.
        audioManager.mode = AudioManager.MODE_IN_CALL
        addLockScreenFlags()
        // Country data loads on the IO dispatcher into the shared countryDataList without being
        // awaited, so code that reads it right after onCreate may still see the earlier contents.
        CoroutineScope(Dispatchers.IO).launch {
            countryDataList = (application as AppClass).getDetailLanguageCategory()
        }
        // Starts the asynchronous contact lookup; the first updateState runs from onResume, which
        // follows onCreate.
        updateCallContactInfo(CallManager.primaryCall)
        CallManager.addListener(callCallback)
    }

    /**
     * Accept and reject both check and set isLock, so a double tap or a tap on both buttons sends
     * only one action to CallManager.
     */
    private fun handleCallButtonSwipe(){
        binding.ivAcceptCallButton.setOnClickListener {
            if(!isLock){
                logFirebaseAnalyticsEvent("in_call_view")
                isLock=true
                binding.ivAcceptCallButton.performHapticFeedback()
                acceptCall()
            }
        }
        binding.ivReject.setOnClickListener {
            if(!isLock){
                isLock=true
                binding.ivReject.performHapticFeedback()
                endCall()
            }
        }
    }

    /**
     * initBannerAd returns null when remote config turns the banner off; the null-aware calls then
     * do nothing and the container is hidden so no empty space remains.
     */
    private fun loadBannerAd() {
        var bannerHighAdHelper = initBannerAd()
        bannerHighAdHelper?.setBannerContentView(binding.frAdsIncomingCall)?.setTagForDebug("BANNER=>>>")
        bannerHighAdHelper?.requestAds(BannerAdParam.Request.create())
        bannerHighAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
        if (bannerHighAdHelper == null) {
            binding.frAdsIncomingCall.beGone()
        }
    }

    private fun initBannerAd(): BannerAdHelper? {
        // Two remote config flags pick the setup: banner_call and banner_call_high both true give
        // the high-floor config with two ad units; only banner_call true gives the single-unit
        // config; banner_call false gives null whatever the other flag says.
        val isEnableBannerAllCall = remoteConfig["banner_call"].asBoolean()
        val isReload = remoteConfig["banner_call_high"].asBoolean()
        return if (isEnableBannerAllCall && isReload) {
            BannerAdHelper(this, this, BannerAdHighFloorConfig("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA", "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB", true, true))
        } else {
            if (isEnableBannerAllCall) {
                BannerAdHelper(this, this, BannerAdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA", true, true))
            } else {
                null
            }
        }
    }

    private fun initAllButtons(){
        binding.ivMessageReject.setOnClickListener {
            // Shows the reject-message picker; the chosen text ends the call through
            // endCallWithMessage.
            SelectMessageDialogNew(this, getRejectMessages()) {
                endCallWithMessage(it)
            }
        }
        binding.llMic.setOnClickListener {
            CallManager.toggleMicroPhone()
        }
        binding.llSpeaker.setOnClickListener {
            toggleMobileSpeaker()
        }
        binding.llKeypad.setOnClickListener {
            toggleDialPadVisibility()
        }
        binding.crossBtnDialpad.setOnClickListener {
            hideDialPad()
        }
        binding.llHold.setOnClickListener {
            toggleCallHold()
        }
        binding.llAddCall.setOnClickListener {
            // Opens the dialer to place another call; NO_HISTORY drops the dialer from the back
            // stack once the user leaves it.
            Intent(applicationContext, DialerActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(this)
            }

        }
        binding.llSwap.setOnClickListener {
            CallManager.swap()
        }

        binding.llMergeCall.setOnClickListener {
            // Set before merging so that the next hold-state update shows the conference label.
            isConference = true
            Log.d(TAG3, "initAllButtons: isConference $isConference")
            CallManager.merge()
        }
        binding.ivEndCall.setOnClickListener {
            endCall()
        }
        // Hover dims the end button to half opacity; returning false lets the event go on to
        // default handling.
        binding.ivEndCall.setOnHoverListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_HOVER_ENTER -> binding.ivEndCall.alpha = 0.5f
                MotionEvent.ACTION_HOVER_EXIT -> binding.ivEndCall.alpha = 1.0f
            }
            false
        }

        binding.dialpadInclude.dialpad0Holder.setOnClickListener { dialPadPressed('0') }
        binding.dialpadInclude.dialpad1Holder.setOnClickListener { dialPadPressed('1') }
        binding.dialpadInclude.dialpad2Holder.setOnClickListener { dialPadPressed('2') }
        binding.dialpadInclude.dialpad3Holder.setOnClickListener { dialPadPressed('3') }
        binding.dialpadInclude.dialpad4Holder.setOnClickListener { dialPadPressed('4') }
        binding.dialpadInclude.dialpad5Holder.setOnClickListener { dialPadPressed('5') }
        binding.dialpadInclude.dialpad6Holder.setOnClickListener { dialPadPressed('6') }
        binding.dialpadInclude.dialpad7Holder.setOnClickListener { dialPadPressed('7') }
        binding.dialpadInclude.dialpad8Holder.setOnClickListener { dialPadPressed('8') }
        binding.dialpadInclude.dialpad9Holder.setOnClickListener { dialPadPressed('9') }
        // A long press on 0 enters '+'; returning true consumes the event so the click handler
        // does not also add '0'.
        binding.dialpadInclude.dialpad0Holder.setOnLongClickListener { dialPadPressed('+'); true }
        binding.dialpadInclude.dialpadAsteriskHolder.setOnClickListener { dialPadPressed('*') }
        binding.dialpadInclude.dialpadHashtagHolder.setOnClickListener { dialPadPressed('#') }

        // Deletes the last character by sending a DEL key event to the input field, which lets the
        // field handle the cursor position.
        binding.dialpadClose.setOnClickListener { clearChar() }
    }

    private fun addLockScreenFlags() {
        // From API 27 the activity methods replace the window flags; older versions also get
        // KEEP_SCREEN_ON through the flags.
        if (isOreoMr1Plus()) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        // From API 26 requestDismissKeyguard asks the system to drop the keyguard, which may
        // prompt for credentials on a secure lock; older versions rely on the window flag.
        if (isOreoPlus()) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            screenOnWakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK,
                "com.next.mycaller:full_wake_lock"
            )
            // The 5000 ms timeout releases the lock by itself; any failure to create or acquire it
            // is ignored and the call screen still opens.
            screenOnWakeLock?.acquire(5000)
        } catch (e: Exception) {
            // Keeping the screen on is best effort
        }
    }

    /**
     * Looks up the primary caller on the server and, for callers without a saved name, may replace
     * the shown name, photo, location, verified badges and spam banner with the server's data.
     */
    private fun searchInDatabase() {
        Log.d("CCAC56","call detail: ${CallManager.primaryCall?.details}")
        // The handle is a tel: URI whose characters may be percent-encoded, so it is decoded
        // first; for example "tel:%2B15551234567" becomes "+15551234567". Any other scheme yields
        // an empty number and the lookup is skipped.
        val incomingNumberWithPrefix = Uri.decode(CallManager.primaryCall?.details?.handle.toString())
        val incomingNumber = if (incomingNumberWithPrefix.startsWith("tel:")) {
            incomingNumberWithPrefix.substringAfter("tel:")
        } else {
            ""
        }
        Log.d("CCAC56","incoming number: $incomingNumber")


        if (incomingNumber.isEmpty()) {
            return // Exit if no number to display
        }
        Log.d("CCAC56","contact's $callContact")
        val numberWithoutBrackets=removeBrackets(incomingNumber)

        // Check if the input is a valid phone number, considering any formatting
        if (checkIsValidNumber(numberWithoutBrackets)) {
            try {
                // The device's country ISO is the default region, so a number without a leading
                // '+' is read as belonging to that country.
                val parsedNumber: Phonenumber.PhoneNumber = PhoneNumberUtil.getInstance().parse(numberWithoutBrackets, countryIso.uppercase(Locale.getDefault()))
                Log.d("CCAC56", "parsedNumber : $parsedNumber")
                var countryCode=parsedNumber.countryCode
                // The server needs the national number plus an ISO-2 region derived from the
                // numeric calling code; if either one is missing, no request is sent.
                val regionCode = AppClass.instance?.getISO2FromCountryCode(countryCode)
                val number = parsedNumber.nationalNumber.toString()
                if (number.isEmpty() || (regionCode.isNullOrEmpty())) {
                    return
                }
                val searchNumberModel = SearchNumberModelNew(
                    number,
                    regionCode,
                    false,
                    baseConfig.userServerId
                )
                // Make the network call to the server
                RemoteDatabaseServer.searchNumberServer(applicationContext, searchNumberModel) { response ->
                    if (response == null) return@searchNumberServer
                    // A null response or a false status leaves the UI as updateOtherPersonsInfo
                    // set it.
                    if (!response.status) return@searchNumberServer

                    // check# === Location info
                    response.location_info?.let { location ->
                        var splitNetworkPair = location.splitNetworkInfo()
                        // Only the second part of the split location, the country, is shown; it
                        // replaces the country that updateOtherPersonsInfo derived from the dial
                        // code.
                        var city = splitNetworkPair.first
                        var country = splitNetworkPair.second
                        binding.tvCallLocation.text = country.trim()
                    }

                    // check# === App User
                    if (response.appUser) {
                        // A caller who uses the app gets all four verified badges, and the spam
                        // banner is hidden.
                        binding.ivVerified.beVisible()
                        binding.verifiedTickImg.beVisible()
                        binding.ivVerifiedIncomming.beVisible()
                        binding.verifiedTickImgIcomming.beVisible()
                        binding.clSpam.beGone()
                        // A name equal to the number means no saved contact name, so server names
                        // and photos are applied only to unsaved callers and saved contacts keep
                        // their local data.
                        if (callContact?.name == callContact?.number) {
                            response.user_result?.let {
                                getDoubleNameLetter(it.first_name.toString().trim())
                                if ((it.profile_url ?: "").isNotEmpty()) {
                                    // Glide rejects a destroyed activity, and the response can
                                    // arrive after the screen has closed, so loading is skipped in
                                    // that case.
                                    if (!isFinishing && !isDestroyed) {
                                        Glide.with(this).load(it.profile_url).into(binding.contactImage)
                                        Glide.with(this)
                                            .load(it.profile_url)
                                            .placeholder(R.drawable.new_ic_avatar) // Placeholder image while loading
                                            .into(binding.callerImage) // Target ImageView
                                    }
                                }
                                if ((it.first_name ?: "").isNotEmpty()) {
                                    binding.tvName.text = it.first_name.toString().trim()
                                    binding.tvCallerName.text = it.first_name.toString().trim()
                                }

                            }
                        }
                        response.user_result?.let {
                            if ((it.email ?: "").isNotEmpty()) {
                            }
                        }
                    } else {
                        // check# === Results
                        response.results?.let {
                            // Callers who don't use the app are named from the server's filtered
                            // name, again only when no saved name exists.
                            if (callContact?.name == callContact?.number) {
                                binding.tvName.text = it.filtered_contact_name.trim()
                                binding.tvCallerName.text = it.filtered_contact_name.trim()
                                getDoubleNameLetter(it.filtered_contact_name.trim())
                            }

                            // check# === Spam Check
                            if (it.spam_check > 0) {
                                if (callContact?.name == callContact?.number) {
                                    binding.ivVerified.beGone()
                                    binding.verifiedTickImg.beGone()
                                    binding.ivVerifiedIncomming.beGone()
                                    binding.verifiedTickImgIcomming.beGone()
                                    binding.clSpam.beVisible()
                                    binding.cardRound.setBackgroundResource(R.drawable.new_bg_call_spam)

                                    val cleanedName = it.filtered_contact_name
                                    if (cleanedName.isNotEmpty()) {
                                        getDoubleNameLetter(cleanedName.trim())
                                        binding.tvName.text = cleanedName
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (e: NumberParseException) {
                Log.d("CCAC56","Unable to parse phoneNumber $e")
            }
        }
    }


    /**
     * Passes the character to CallManager.keypad and also appends it to the visible input, so the
     * user sees what was sent.
     */
    private fun dialPadPressed(char: Char) {
        CallManager.keypad(char)
        binding.etDialpadInput.addCharacter(char)
    }


    /**
     * Fetches the contact for the given call and then refreshes the SIM icon, the caller info and
     * the server lookup, in that order, so that server data can override the local fill.
     */
    private fun updateCallContactInfo(call: Call?) {
        Log.d(TAG3, "CallActivity updateCallContactInfo:Contact")
        getCallContactNew(applicationContext, call) { contact ->
            // Ensure this callback is still relevant
            if (call != CallManager.primaryCall) {
                // CallManager's primaryCall has changed, so ignore this update
                return@getCallContactNew
            }

            callContact = contact // Update contact details
            Log.d(TAG3, "CallActivity updateCallContactInfo:Contact $contact")
            // Use runOnUiThread ensure enclosed UI updates run on the main thread
            runOnUiThread {
                getRecentCallOrMsgData()
                updateOtherPersonsInfo(call)
                checkCalledSIMCard()
                searchInDatabase()


            }
        }
    }

    private fun clearChar() {
        // getKeyEvent builds the key event that the field handles like a hardware backspace.
        binding.etDialpadInput.dispatchKeyEvent(getKeyEvent(KeyEvent.KEYCODE_DEL))
    }

    /**
     * Returns null when the number fails checkIsValidNumber or when parsing throws; otherwise the
     * number parsed against the device's country ISO.
     */
    private fun getFormattedNumber(incomingNumber: String): Phonenumber.PhoneNumber? {
        val numberWithoutBrackets=removeBrackets(incomingNumber)
        // Check if the input is a valid phone number, considering any formatting
        if (checkIsValidNumber(numberWithoutBrackets)) {
            return try {
                val parsedNumber: Phonenumber.PhoneNumber = phoneUtils.parse(numberWithoutBrackets, countryIso.uppercase(Locale.ROOT))

                parsedNumber

            } catch (e: NumberParseException) {
                Log.e(TAG, "getFormattedNumber: NumberParseException:${e.message}")
                return null
            }
        }
        return null
    }

    /**
     * Fills the name, initials, photo, number and country views from callContact; it does nothing
     * until the asynchronous contact lookup has set that field.
     */
    private fun updateOtherPersonsInfo(call: Call?) {
        Log.d(TAG3, "CallActivity22 updateOtherPersonsInfo: ")

        // Return if no contact information is available
        if (callContact == null) return
        Log.d(TAG3, "updateOtherPersonsInfo: ")


        // Update UI components with contact's name, image, and number
        if ((callContact?.name ?: "").isNotEmpty()) {
            getDoubleNameLetter(callContact?.name?.trim() ?: "")

        } else {
            getDoubleNameLetter(callContact?.number?.trim() ?: "")
        }
        if ((callContact?.photoUri ?: "").isNotEmpty()) {
            // Glide rejects a destroyed activity, so both loads are skipped once the screen is
            // closing.
            if (!isFinishing && !isDestroyed) {
                Glide.with(this)
                    .load(callContact?.photoUri)
                    .into(binding.contactImage)
                Glide.with(this)
                    .load(callContact?.photoUri)
                    .placeholder(R.drawable.new_ic_avatar) // Placeholder image while loading
                    .into(binding.callerImage) // Target ImageView
            }
        }
        // An empty or missing name shows the unknown label on both name views.
        binding.tvName.text =  if((callContact?.name?.length ?: 0)>0){
            callContact?.name
        } else  {
            getString(R.string.unknown)}

        binding.tvCallerName.text = if((callContact?.name?.length ?: 0)>0) {
            callContact?.name
        } else  {
            getString(R.string.unknown)}

        // Update UI for caller's number
        binding.tvNumber.text = callContact?.number
        binding.tvCallerNumber.text = callContact?.number

        // A name equal to the number means the contact has no saved name
        if(callContact?.name.equals(callContact?.number, ignoreCase = true)){
            binding.tvName.text = getString(R.string.unknown)
            binding.tvCallerName.text = getString(R.string.unknown)
        } else{
            // Update additional label for the number if applicable
            if (callContact?.numberLabel?.isNotEmpty() == true) {
                binding.tvNumber.text = "${callContact?.number} - ${callContact?.numberLabel}"
                binding.tvCallerNumber.text = "${callContact?.number} - ${callContact?.numberLabel}"
            }
        }

        // Show the number in international format and the country it belongs to
        if (callContact != null) {
            // The elvis return leaves the whole method when there is no number, keeping the plain
            // number already shown.
            val number = callContact?.number ?: return
            Log.d("pakistan", "incoming number : $number conference:$isConference")
            if (number == "") return
            //parse to international number
            getFormattedNumber(number)?.let {
                val countryNameWithoutNumber = phoneUtils.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                binding.tvCallerNumber.text = countryNameWithoutNumber
                var model = AppClass.instance?.findCountryByDialCode("+${it.countryCode}")
                binding.tvCallLocation.text = model?.name
            }
        }
    }

    /**
     * Moves the layout to match the call's state, sets the pre-answer status text, and enables
     * swap and merge only while the call is active.
     */
    private fun updateCallState(call: Call) {
        val state = call.stateCompatNew
        Log.d(TAG3, "CallActivity updateCallState: $state")

        // Manage UI based on call state
        when (state) {
            Call.STATE_CONNECTING, Call.STATE_DIALING -> initOutgoingCallUI()
            Call.STATE_RINGING -> callRinging()
            Call.STATE_ACTIVE -> callStarted()
            // A disconnect goes through endCall, which also closes the screen.
            Call.STATE_DISCONNECTED -> endCall()
            Call.STATE_SELECT_PHONE_ACCOUNT -> showPhoneAccountPicker(call)
            else -> {}
        }

        // Status text shown before the call is active
        val stateTextId = when (state) {
            Call.STATE_CONNECTING -> R.string.calling
            Call.STATE_DIALING -> R.string.calling
            Call.STATE_RINGING -> R.string.incoming_call
            Call.STATE_DISCONNECTED -> null
            else -> null
        }
        stateTextId?.let {
            binding.tvCallStatus.text = getString(it)
            binding.tvCallStatus.setTextColor(getColor(R.color.secondColor))
            binding.tvCallStatus.compoundDrawables[0]?.setTint(ContextCompat.getColor(this, R.color.secondColor))
        }

        // Swap and merge are only available while the call is active
        val shouldActiveButtonBeEnabled = state == Call.STATE_ACTIVE
        setActionButtonEnabled(binding.ivSwap, shouldActiveButtonBeEnabled)
        setActionButtonEnabled(binding.ivMergeCall, shouldActiveButtonBeEnabled)

    }

    /**
     * Called from the listener, onResume and onNewIntent; it maps CallManager's phone state to the
     * UI and then refreshes audio and mute on every pass.
     */
    private fun updateState() {
        Log.d(TAG3, "CallActivity updateState: ")
        val phoneState = CallManager.phoneState
        // Update phone state and call details based on the current state
        when (phoneState) {
            is SingleCall -> {
                // Single call logic
                updateCallState(phoneState.call)
                // With a single call there is nothing on hold, so the hold strip and swap are
                // hidden and add call is shown.
                updateCallOnHoldState(null) // No call on hold

                // Enable/disable buttons based on call state
                val state = phoneState.call.stateCompatNew
                // Message and add call work only when the call is active, holding, disconnecting
                // or disconnected; while it is ringing, dialing or connecting they are dimmed.
                val canUseAllButtons = state == Call.STATE_ACTIVE ||
                    state == Call.STATE_DISCONNECTED ||
                    state == Call.STATE_DISCONNECTING ||
                    state == Call.STATE_HOLDING
                
                binding.ivMessage.isEnabled = canUseAllButtons
                binding.ivAddCall.isEnabled = canUseAllButtons
                
                binding.ivMessage.alpha = if (canUseAllButtons) 1f else 0.25f
                binding.ivAddCall.alpha = if (canUseAllButtons) 1f else 0.25f
            }

            is TwoCalls -> {
                // Two calls logic
                updateCallState(phoneState.active)
                // With two calls, the main UI follows the active call and the held call feeds the
                // hold strip.
                updateCallOnHoldState(phoneState.onHold)
            }
            else -> { // No active call
            }
        }

        // Update audio and microphone states
        updateCallAudioState(CallManager.callAudioRoute)
        // The mute icon updates only once CallManager has a microphone state; a null state leaves
        // the icon as it is.
        CallManager.callMicroPhoneState?.let { updateCallMuteState(it) }
    }

    // Mobile Speaker

    private fun toggleMobileSpeaker() {
        Log.d(TAG3, "CallActivity changeCallAudioRoute: ")
        // With Bluetooth there are more than two possible routes, so a chooser is shown; otherwise
        // a tap flips between speaker and wired-or-earpiece based on isSpeakerOn.
        val supportedRoutes = CallManager.supportedAudioRoutes
        if (supportedRoutes.contains(AudioRouteNew.BLUETOOTH)) {
            createOrUpdateAudioRouteChooser(supportedRoutes)
        } else {
            val newRoute = if (isSpeakerOn) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER
            CallManager.setAudioRoute(newRoute)
        }
    }

    /**
     * Ignores a null route. It refreshes the speaker icon and updates an open route chooser
     * without creating one, then releases the proximity lock on speaker so the screen stays
     * usable, or takes it on any other route.
     */
    private fun updateCallAudioState(route: AudioRouteNew?) {
        if (route != null) {
            isSpeakerOn = route == AudioRouteNew.SPEAKER
            val supportedRoutes = CallManager.supportedAudioRoutes
            val hasBluetoothOption = supportedRoutes.contains(AudioRouteNew.BLUETOOTH)
            binding.ivSpeaker.setImageResource(route.iconRes)
            createOrUpdateAudioRouteChooser(supportedRoutes, false)

            if (isSpeakerOn) disableProximitySensor() else enableProximitySensor()
        }
    }

    // Mobile Mic
    private fun updateCallMuteState(isMuted: Boolean) {
        // Update UI based on mic mute state
        if (isMuted){
            binding.ivMic.setImageResource(R.drawable.new_ic_mic_on)
        }else{
            binding.ivMic.setImageResource(R.drawable.new_ic_mic_off)
        }
        getString(if (isMuted) R.string.un_mute else R.string.mute)
    }

    /**
     * Builds chooser items sorted by route constant, largest first, and marks the current route as
     * selected; a visible sheet is updated in place, and a new one is created only when create is
     * true. Picking an item clears the field and applies the route by its id.
     */
    private fun createOrUpdateAudioRouteChooser(routes: Array<AudioRouteNew>, create: Boolean = true) {
        val currentRoute = CallManager.callAudioRoute
        val acis = routes.sortedByDescending { it.route }.map { SimpleListItemNew(it.route, it.stringRes, it.iconRes, it == currentRoute) }.toTypedArray()
        if (audioRouteChooserDialog?.isVisible == true) {
            audioRouteChooserDialog?.updateChooserItems(acis)
        } else if (create) {
            audioRouteChooserDialog = DynamicBottomSheetChooserDialogNew.createChooser(supportFragmentManager, R.string.choose_audio_route, acis) {
                audioRouteChooserDialog = null
                CallManager.setAudioRoute(it.id)
            }
        }
    }

    // Mobile Keypad
    private fun showMobDialPad() {
        // Animate showing the dialpad UI
        binding.dialPad.animate()
            .withStartAction { binding.dialPad.beVisible() }
            .alpha(1f)


        // Update and store views currently visible under the dial pad
        viewsUnderDialpad.clear()
        // The snapshot is taken before anything is hidden, so hideDialPad brings back only the
        // views that were visible at this moment.
        viewsUnderDialpad.addAll(findVisibleViewsUnderDialPad())

        // Animate hiding the views
        for ((view, _) in viewsUnderDialpad) {
            view.animate()
                .scaleX(0f)
                .alpha(0f)
                .withEndAction {
                    view.beGone()
                }
                .setDuration(ANIMATION_DURATION)

            // view.animate() returns the same animator for a view, so this chain joins the one
            // above and the view shrinks on both axes at once.
            view.animate()
                .scaleY(0f)
                .alpha(0f)
                .withEndAction {
                    view.beGone()
                }
                .setDuration(ANIMATION_DURATION)
        }
    }

    // Mobile Hold
    private fun toggleCallHold() {
        // Logic to toggle call hold
        val newHoldState = CallManager.toggleHold()
        if (newHoldState) {
            binding.ivMessage.setBackgroundResource(R.drawable.new_ic_calls_btn_bg_sel)
        }
        else binding.ivMessage.setBackgroundResource(R.drawable.new_ic_calls_btn_bg)


        getString(if (newHoldState) R.string.un_hold else R.string.hold)
    }

    private fun toggleDialPadVisibility() {
        // Check if the dialpad is currently visible
        if (binding.dialPad.isVisible()) {
            hideDialPad()
        } else {
            showMobDialPad()
        }
    }

    private fun findVisibleViewsUnderDialPad(): Sequence<Pair<View, Float>> {
        // Find and return views that are currently visible under the dial pad
        return binding.clCallAccepted.children.filter { it.isVisible() }.map { view -> Pair(view, view.alpha) }
    }

    /**
     * Needs READ_PHONE_STATE and does nothing without it. With more than one call-capable account,
     * the account that matches the primary call's account is shown by its position plus one; only
     * positions 1 and 2 have an image. Exceptions from telecom queries are logged and otherwise
     * ignored.
     */
    private fun checkCalledSIMCard() {
        try {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            var simCount = 0
            val phoneAccountHandleList = telecomManager.callCapablePhoneAccounts
            // With one account or none, the SIM icon keeps its layout state.
            if (phoneAccountHandleList.size > 1) {
                for ((currentSimSlotIndex, phoneHandle) in phoneAccountHandleList.withIndex()) {
                    simCount = currentSimSlotIndex + 1
                    if (phoneHandle == CallManager.primaryCall?.details?.accountHandle) {
                        Log.d(TAG3, "checkCalledSIMCard: $simCount")
                        binding.ivCallSimImage.beVisible()
                        when (simCount) {
                            2 -> binding.ivCallSimImage.setImageResource(R.drawable.new_ic_sim_card2)
                            1 -> binding.ivCallSimImage.setImageResource(R.drawable.new_ic_sim_card1)
                        }

                    }
                    }
            }
        } catch (e: Exception) {
            Log.d(TAG3, "checkCalledSIMCard: $e")
        }
    }

    /**
     * Fades the dial pad out and grows each saved view back to full scale and to the alpha it had
     * before it was hidden.
     */
    private fun hideDialPad() {
        // Hide dialpad UI
        binding.dialPad.animate().alpha(0f).withEndAction { binding.dialPad.beGone() }
        viewsUnderDialpad.forEach { (view, prevAlpha) ->
            view.animate()
                .withStartAction { view.beVisible() }
                .scaleX(1f)
                .alpha(prevAlpha)
                .setDuration(ANIMATION_DURATION)

            view.animate()
                .withStartAction { view.beVisible() }
                .scaleY(1f)
                .alpha(prevAlpha)
                .setDuration(ANIMATION_DURATION)
        }
    }

    /**
     * Falls back from name to number to the unknown label; for example a contact with an empty
     * name and number "555" shows "555".
     */
    private fun getContactNameOrNumber(contact: CallContact): String {
        return when {
            contact.name.isNotEmpty() -> contact.name
            contact.number.isNotEmpty() -> contact.number
            else -> getString(R.string.unknown)
        }
    }

    /**
     * A null call hides the hold strip and swap and shows add call; a held call shows the strip
     * and fills it in once its contact lookup returns.
     */
    private fun updateCallOnHoldState(call: Call?) {
        val isCallOnHold = call != null
        if (isCallOnHold) {
            getCallContactNew(applicationContext, call) { contact ->
                runOnUiThread {
                    // Update UI with contact's name or number
                    Log.d(TAG3, "updateCallOnHoldState: ")
                    binding.onHoldCallerName.text = getContactNameOrNumber(contact)

                    // After a merge, the presence of a held call relabels the main name as a
                    // conference and hides the single number.
                    if (isConference) {
                        binding.tvNumber.beGone()
                        binding.tvName.text = getString(R.string.conference)
                    }
                }
            }
        }

        // Update UI based on whether there is a call on hold
        binding.llCallHolder.beVisibleIf(isCallOnHold)
        binding.llAddCall.beVisibleIf(!isCallOnHold)
        binding.llSwap.beVisibleIf(isCallOnHold)
    }

    private fun callRinging() {
        // UI transitions for ringing state
        binding.clIncomingCall.beVisible()
        binding.clOngoingCall.beGone()
    }

    /**
     * Only asks CallManager to answer; the UI changes when the resulting state change reaches
     * callCallback.
     */
    private fun acceptCall() {
        // Logic to accept the call
        CallManager.accept()
    }


    /**
     * Dialing or connecting shows the ongoing layout at once and takes the proximity lock so the
     * screen blanks against the ear.
     */
    private fun initOutgoingCallUI() {
        // UI transitions for outgoing call
        enableProximitySensor()
        binding.clIncomingCall.beGone()
        binding.clOngoingCall.beVisible()
    }

    /**
     * Any pending tick is removed before posting, because updateState runs this again on every
     * refresh; without it, each refresh would start another chain of ticks.
     */
    private fun callStarted() {
        // UI transitions for call start

        enableProximitySensor()
        binding.clIncomingCall.beGone()
        binding.clOngoingCall.beVisible()
        callDurationHandler.removeCallbacks(updateCallDurationTask)
        callDurationHandler.post(updateCallDurationTask)
    }

    /**
     * The first call rejects through CallManager, releases the proximity lock, restores normal
     * audio mode and marks the call ended, then shows the duration for 3000 ms when it is above
     * zero, or shows the ended text and closes at once. A later call, for example a DISCONNECTED
     * update during those 3 s, finishes the task right away.
     */
    private fun endCall() {
        isConference = false
        // Logic to end the call and finish the activity
        CallManager.reject()
        disableProximitySensor()

        if (isCallEnded) {
            // If the call has already ended, finish the activity immediately
            finishAndRemoveTask()
            return
        }

        try {
            audioManager.mode= AudioManager.MODE_NORMAL
        } catch (_: Exception) {
        }
        isCallEnded = true

        // Run UI updates on the main thread
        if(callDuration>0) {
        runOnUiThread {
            // Update the call status text
            binding.tvCallStatus.text = callDuration.getFormattedDuration().toString()
            binding.tvCallStatus.setTextColor(getColor(R.color.app_color))
            binding.tvCallStatus.compoundDrawables[0]?.setTint(ContextCompat.getColor(this, R.color.app_color))
            // Handler() without arguments binds to the current thread's looper, which is the main
            // thread inside runOnUiThread.
            Handler().postDelayed({
                finishAndRemoveTask()
            }, 3000)
        }
        }
        else{
            binding.tvCallStatus.text = getString(R.string.call_ended)
            binding.tvCallStatus.setTextColor(getColor(R.color.secondColor))
            binding.tvCallStatus.compoundDrawables[0]?.setTint(ContextCompat.getColor(this, R.color.secondColor))
            finish()
        }
    }

    /**
     * Only tel: handles get an account chosen; any other scheme returns without selecting one. The
     * resolved handle is passed to phoneAccountSelected with setDefault false, so it does not
     * become the default; a null handle ends the call.
     */
    private fun showPhoneAccountPicker(call: Call) {
        // Logic to show phone account picker
        Log.d(TAG2, "showPhoneAccountPicker: ***********************************************")
        Log.d(TAG2, "showPhoneAccountPicker: callContact=$callContact \n && handler=$handler")
        val incomingNumberWithPrefix = Uri.decode(call.details.handle.toString())
        val incomingNumber = if (incomingNumberWithPrefix.startsWith("tel:")) {
            incomingNumberWithPrefix.substringAfter("tel:")
        } else {
            return
        }
        val number = incomingNumber


        if (handler == null) {
            Log.d(TAG2, "showPhoneAccountPicker: ")
            getHandleToUse(getIntent(), number, call) { handle ->
                if (handle != null) {
                    handler = handle
                    CallManager.primaryCall?.phoneAccountSelected(handle, false)
                } else {
                    // Handle the case where no handle is available, such as ending the call
                    endCall()
                }
            }
        }
    }

    /**
     * Same shutdown as endCall, except the rejection carries the chosen text message.
     */
    private fun endCallWithMessage(message: String) {
        isConference = false
        // Logic to end the call and finish the activity
        CallManager.rejectWithMessage(message)
        disableProximitySensor()

        if (isCallEnded) {
            // If the call has already ended, finish the activity immediately
            finishAndRemoveTask()
            return
        }

        try {
            audioManager.mode= AudioManager.MODE_NORMAL
        } catch (_: Exception) {
        }
        isCallEnded = true

        // Run UI updates on the main thread
        if(callDuration>0) {
            runOnUiThread {
                // Update the call status text
                binding.tvCallStatus.text = callDuration.getFormattedDuration().toString()
                binding.tvCallStatus.setTextColor(getColor(R.color.app_color))
                binding.tvCallStatus.compoundDrawables[0]?.setTint(ContextCompat.getColor(this, R.color.app_color))
                Handler().postDelayed({
                    finishAndRemoveTask()
                }, 3000)
            }
        }
        else{
            binding.tvCallStatus.text = getString(R.string.call_ended)
            binding.tvCallStatus.setTextColor(getColor(R.color.secondColor))
            binding.tvCallStatus.compoundDrawables[0]?.setTint(ContextCompat.getColor(this, R.color.secondColor))
            finish()
        }
    }


    /**
     * Releases the proximity lock only when it is held, so it can be called repeatedly, for
     * example from both endCall and onDestroy.
     */
    private fun disableProximitySensor() {
        // Logic to disable the proximity sensor
        if (proximityWakeLock?.isHeld == true) {
            proximityWakeLock!!.release()
        }
    }

    /**
     * A disabled button is also dimmed to 0.25 alpha so its state shows.
     */
    private fun setActionButtonEnabled(button: ImageView, enabled: Boolean) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.25f
    }

    /**
     * Skipped when the user has turned the proximity sensor off; a new lock is made only when none
     * is held. The one-hour timeout releases it if nothing else does.
     */
    private fun enableProximitySensor() {
        // Logic to enable the proximity sensor
        if (!baseConfig.disableProximitySensor && (proximityWakeLock == null || !proximityWakeLock!!.isHeld)) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "$packageName.pro:wake_lock")
            proximityWakeLock!!.acquire(60 * 60 * 1000L /*60 minutes*/)
        }
    }

    /**
     * Resolves the account for a call in priority order: a missing permission is requested first,
     * then the account passed in the intent, then a custom SIM label stored for the number, then
     * the default tel account, and finally a SIM chooser dialog.
     */
    private fun getHandleToUse(intent: Intent?, phoneNumber: String, call: Call, callback: (PhoneAccountHandle?) -> Unit) {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // After the permission result, a grant runs the whole picker again and a denial
            // reports null, which ends the call.
            handlePermission(PERMISSION_READ_PHONE_STATE) { granted ->
                if (granted) {
                    showPhoneAccountPicker(call)  // Handle phone account selection again
                } else {
                    callback(null)
                }
            }
            return
        }

        val telecomManager = telecomManager
        val defaultAccountHandle = telecomManager.getDefaultOutgoingPhoneAccount("tel")
        when {
            // This key is the value of TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, so an account
            // chosen by the caller of the intent takes priority.
            intent?.hasExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE") == true -> {
                val phoneAccountHandle = intent.getParcelableExtra<Parcelable>("android.telecom.extra.PHONE_ACCOUNT_HANDLE") as PhoneAccountHandle
                callback(phoneAccountHandle)
            }
            // The stored label is decoded and matched against the available SIMs; when no label
            // matches, the first SIM is used, and with no SIMs the callback gets null.
            !baseConfig.getCustomSIM(phoneNumber).isNullOrEmpty() -> {
                // Get the custom SIM label
                val label = Uri.decode(baseConfig.getCustomSIM(phoneNumber))

                // Retrieve available SIM card labels
                val sims = this.getAvailableSIMCardLabels()

                // Find the handle matching the label, or use the first SIM if no match is found
                val firstHandle = sims.firstOrNull { it.label == label }?.handle ?: sims.firstOrNull()?.handle

                // Execute the callback with the found handle
                callback(firstHandle)
            }
            defaultAccountHandle != null -> callback(defaultAccountHandle)
            else -> {
                SelectSIMDialogNew(this@MyCallActivity, phoneNumber) { handle ->
                    callback(handle)
                }
            }
        }
    }

    /**
     * REORDER_TO_FRONT brings an existing instance forward with a new intent instead of recreating
     * it, so the state is refreshed here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d(TAG3, "CallActivity onNewIntent: ")
        updateState()
    }

    /**
     * Resuming, for example after the dialer opened from add call, refreshes the state in case it
     * changed while the screen was hidden.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG3, "onResume updateState: ")
        updateState()
    }

    /**
     * The listener is removed so callbacks no longer reach this screen's views, the ticker and
     * both wake locks are released, and the recent calls list is refreshed.
     */
    override fun onDestroy() {
        Log.d(TAG3, "CallActivity onDestroy: ")
        super.onDestroy()
        CallManager.removeListener(callCallback)
        callDurationHandler.removeCallbacks(updateCallDurationTask)
        disableProximitySensor()

        if (screenOnWakeLock?.isHeld == true) {
            screenOnWakeLock?.release()
        }
        refreshRecentCalls()
    }


    /**
     * Back closes an open dial pad first; only otherwise does it go on to the default back
     * handling.
     */
    override fun onBackPressed() {
        if (binding.dialPad.isVisible()) {
            hideDialPad()
        } else {
            super.onBackPressed()
            when (CallManager.state) {
                Call.STATE_CONNECTING -> {}
                else -> {}
            }
        }
    }

    private fun getRecentCallOrMsgData() {
    }
}
