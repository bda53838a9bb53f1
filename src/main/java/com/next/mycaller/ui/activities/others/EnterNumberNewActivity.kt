/*
 * Collects a phone number with a country picker, then asks for a Google account, and on success
 * marks the profile as set up and opens SetUpProfileScreen. onCreate picks a native ad, a banner
 * ad or no ad from remote config and consent, then wires the views and the click handlers. A
 * continue button gated by isContinueAllowClick drives a two-step flow: the first accepted tap
 * slides the number layout out and the email layout in, and a later tap calls setupUserProfile.
 * The Gmail button stores the validated number and either enables continue or launches Google
 * sign-in through resultLauncher, whose result can finish the flow directly. The flags
 * isNumberSelected, isContinueBtnClick and isHomeFragNativeAdisLoading carry the state shared
 * between these steps.
 */
package com.next.mycaller.ui.activities.others

import com.next.mycaller.ui.BaseClass

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.elrovia.picker.CountryCodePicker
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityUserLoginNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.onTextChangeListener
import com.next.mycaller.utils.afterDelay
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.showKeyboard
import com.next.mycaller.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class EnterNumberNewActivity :
    Hilt_EnterNumberNewActivity<ActivityUserLoginNewBinding>() {

    /**
     * Set only after a Google account is confirmed, either already signed in or through a
     * successful sign-in result; setupUserProfile does nothing while it is false.
     */
    private var isContinueBtnClick = false
    private var bannerAdHelper: BannerAdHelper? = null
    override fun getViewBinding(): ActivityUserLoginNewBinding =
        ActivityUserLoginNewBinding.inflate(layoutInflater)


    /**
     * Mirrors the continue button's enabled look; the click handler checks this flag, so taps are
     * ignored while the entered number is not a valid full number, even if the view still receives
     * clicks.
     */
    private var isContinueAllowClick: Boolean = false
    /**
     * False while the number step is shown; the first accepted continue tap sets it and switches
     * to the email step, after which continue calls setupUserProfile instead.
     */
    private var isNumberSelected: Boolean = false
    private var mAuth: FirebaseAuth? = null
    override val TAG = "PhoneAuthActivity33333"
    private var mGoogleSignInClient: GoogleSignInClient? = null


    // for fetch native on resume
    var isHomeFragNativeAdisLoading = false
    /**
     * Stays true until the first native load finishes either way; a failure hides the ad container
     * only while it is still true, so a later failed reload leaves an already shown ad in place.
     */
    var isFirstResume = true
    /**
     * Added by handleNativeAdLoading. On each move to RESUMED it starts one native load unless one
     * is still running or the device is offline, and the load callbacks clear the flag, so coming
     * back to the screen reloads the ad with at most one request in flight. On DESTROYED it
     * removes itself from the lifecycle.
     */
    private val lifeCycleObserver: LifecycleEventObserver by lazy { LifecycleEventObserver { _, event: Lifecycle.Event ->
        if (event.targetState == Lifecycle.State.RESUMED) {
            if (isHomeFragNativeAdisLoading) {
                Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                return@LifecycleEventObserver
            }
            Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")

            if (isNetworkAvailable()) {
                // Set before the request so that a second resume arriving before a callback skips
                // loading.
                isHomeFragNativeAdisLoading = true
                loadNativeAd()
            }
        } else if (event.targetState == Lifecycle.State.DESTROYED) {
            Log.d("enterNmberScr", "onStateChanged: DESTROYED")
            lifecycle.removeObserver(lifeCycleObserver)
        }

    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen2(false)
        // Preselects the US, so the hint text and number validation follow US rules until the user
        // picks another country.
        binding.ccpcountryCodeTV.setDefaultCountryUsingNameCode("US")
        logFirebaseAnalyticsEvent("login_view")

        // Ads are shown only with network and a positive consent result; otherwise both ad
        // containers are hidden and nothing is requested.
        if (isNetworkAvailable() && AdsConsentManager.getConsentResult(this)) {
            // The remote value "native" or "banner" selects the ad type; any other value hides
            // both containers.
            val typeAd = remoteConfig["type_ad_login"].asString()
            when (typeAd) {
                "native" -> {
                    binding.flAdNative.beVisible()
                    binding.frAds.beGone()
                    // Native loading is handed to the lifecycle observer, which requests the ad on
                    // the first resume after creation.
                    handleNativeAdLoading()
                }

                "banner" -> {
                    binding.flAdNative.beGone()
                    binding.frAds.beVisible()
                    handleEnterNumberBannerAdLoading()
                }

                else -> {
                    binding.flAdNative.beGone()
                    binding.frAds.beGone()
                }
            }
        } else {
            binding.flAdNative.beGone()
            binding.frAds.beGone()
        }
        getUpdateUserDeviceFCMToken()
        initViews()
        handleClicks()
    }

    private fun handleNativeAdLoading() {
        lifecycle.addObserver(lifeCycleObserver)
    }

    /**
     * Chooses a layout and shimmer from remote config, then requests a native ad into flAdNative;
     * the callbacks clear isHomeFragNativeAdisLoading and isFirstResume, and a loaded ad replaces
     * the shimmer in the container.
     */
    private fun loadNativeAd() {
        val useHighNative = remoteConfig["native_login_high"].asBoolean()
        val isLowNativeONOFF = remoteConfig["native_login"].asBoolean()

        val layoutSize = remoteConfig["layout_ad_native"].asString()
        val layoutNative: Int
        val nativeShimmer: ShimmerFrameLayout
        // "big" picks the bottom-button layout with the big shimmer; any other value picks a
        // side-media layout, light-button or dark-button by ui_ad_native_lfo, with the small
        // shimmer. Only the chosen shimmer is made visible.
        if (layoutSize == "big") {
            layoutNative = R.layout.custom_native_button_bottom_no_icon_login
            nativeShimmer = binding.includeShimmerBig.shimmerContainerNative
            binding.includeShimmerSmall.shimmerContainerNative.beGone()
            binding.includeShimmerBig.shimmerContainerNative.beVisible()
        } else {
            val designNative = remoteConfig["ui_ad_native_lfo"].asString()
            layoutNative = if (designNative == "btn_ad_light") {
                R.layout.custom_native_side_media_new
            } else {
                R.layout.custom_native_side_media_darkbtn
            }
            nativeShimmer = binding.includeShimmerSmall.shimmerContainerNative
            binding.includeShimmerSmall.shimmerContainerNative.beVisible()
            binding.includeShimmerBig.shimmerContainerNative.beGone()
        }

        // Both flags on loads with two ad unit ids in priority order; only native_login on loads
        // the single id. With native_login off both containers are hidden even when
        // native_login_high is on, and the loading flag is cleared here because no callback will
        // follow.
        if (useHighNative && isLowNativeONOFF) {
            AperoAd.getInstance().loadNativePriorityAlternate(
                this,
                "ca-app-pub-0000000000000000/1111111111",
                "ca-app-pub-0000000000000000/2222222222",
                layoutNative,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "Native_enter_number_high: onNativeAdLoaded")
                        // Clearing the flag lets the next resume request a fresh ad; clearing
                        // isFirstResume keeps this ad visible if a later reload fails.
                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false
                        AperoAd.getInstance().populateNativeAdView(
                            this@EnterNumberNewActivity,
                            nativeAd,
                            binding.flAdNative,
                            nativeShimmer
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad high")
                        isHomeFragNativeAdisLoading = false
                        // Only a failure before any ad was shown hides the container, as invisible
                        // so it keeps its space; later failures keep the ad populated earlier.
                        if (isFirstResume) {
                            binding.flAdNative.beInvisible()
                        }
                        isFirstResume = false
                    }
                })
        } else if (isLowNativeONOFF) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/2222222222",
                layoutNative,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false
                        AperoAd.getInstance().populateNativeAdView(
                            this@EnterNumberNewActivity,
                            nativeAd,
                            binding.flAdNative,
                            nativeShimmer
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        // Same rule as the priority path: hide only when nothing was ever shown.
                        if (isFirstResume) {
                            binding.flAdNative.beInvisible()
                        }
                        isFirstResume = false
                    }
                })
        } else {
            isHomeFragNativeAdisLoading = false
            binding.frAds.beGone()
            binding.flAdNative.beGone()
        }
    }

    private fun handleEnterNumberNativeAdLoading() {

    }

    /**
     * Builds the helper from remote config, binds it to frAds and requests an ad at once; the
     * registered listener only logs a successful load.
     */
    private fun handleEnterNumberBannerAdLoading() {
        bannerAdHelper = initBannerAd()
        bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("")
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())

        bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    /**
     * With banner_all and banner_all_high both true, a high-floor config with two ad unit ids is
     * used; otherwise a normal config whose two boolean arguments both follow banner_all, so with
     * banner_all false the config is built with false values.
     */
    private fun initBannerAd(): BannerAdHelper {
        val bannerAdHelper: BannerAdHelper

        val useBannerPriorityFloor = remoteConfig["banner_all_high"].asBoolean()
        val isLowBannerEnable = remoteConfig["banner_all"].asBoolean()

        if (isLowBannerEnable && useBannerPriorityFloor) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            // create banner with highFloor priority
            bannerAdHelper = BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/3333333333",
                    "ca-app-pub-0000000000000000/4444444444",
                    true,
                    true
                )
            )
        } else {
            // create normal banner
            bannerAdHelper = BannerAdHelper(
                this, this,
                BannerAdConfig(
                    "ca-app-pub-0000000000000000/3333333333",
                    isLowBannerEnable,
                    isLowBannerEnable
                )
            )
        }

        return bannerAdHelper
    }

    private fun initViews() {
        // The one-second delay focuses the phone field and opens the keyboard after the screen has
        // been shown.
        afterDelay(1000) {
            binding.etPhone.requestFocus()
            showKeyboard(binding.etPhone)
        }
        mAuth = Firebase.auth

        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        // The client requests the email scope; the Gmail button launches its signInIntent.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Linking the field lets the picker check its text against the selected country, which
        // isValidFullNumber reads in the text listener and the Gmail handler.
        binding.ccpcountryCodeTV.registerCarrierNumberEditText(binding.etPhone)

        binding.ccpcountryCodeTV.setDialogEventsListener(object :
            CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) {
                Log.d("enterNmberScr", "onCcpDialogOpen")
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                Log.d("enterNmberScr", "onCcpDialogDismiss")
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {

            }
        })

        // Runs on each text change: logs login_phone_click once per activity, shows a digit hint
        // for the country codes IN, US and SA and hides it for the rest, then enables continue
        // only for a valid full number.
        binding.etPhone.onTextChangeListener {
            if (!isEventLogged) {
                isEventLogged = true
                logFirebaseAnalyticsEvent("login_phone_click")
            }
            when (binding.ccpcountryCodeTV.selectedCountryNameCode) {
                "IN" -> {
                    binding.characterText.beVisible()
                    binding.characterText.text =
                        getString(R.string._10_digits_starting_with_7_8_or_9_no_country_code)
                }

                "US" -> {
                    binding.characterText.beVisible()
                    binding.characterText.text =
                        getString(R.string._10_digits_starting_with_2_9_no_country_code)
                }

                "SA" -> {
                    binding.characterText.beVisible()
                    binding.characterText.text =
                        getString(R.string._9_digits_starting_with_5_no_country_code)
                }

                else -> {
                    binding.characterText.beGone()
                }
            }

            if (binding.ccpcountryCodeTV.isValidFullNumber) {
                enableContinueBtn()
            } else {
                disableContinueBtn()
            }
        }
        // Any touch that starts on the root clears focus and hides the keyboard; returning false
        // leaves the event unconsumed so normal handling continues.
        binding.rootLayout.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.etPhone.clearFocus()
                hideKeyboard(binding.etPhone)
            }
            return@setOnTouchListener false
        }


        // Focused text is black; unfocused text takes a fixed dimmer color.
        binding.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etPhone.setTextColor(resources.getColor(R.color.black))
            } else {
                binding.etPhone.setTextColor(Color.parseColor("#73212B36"))
            }

        }
        binding.btnLoginWithGmail.beVisible()
    }
    /**
     * Keeps login_phone_click to one event per activity instance.
     */
    private var isEventLogged = false
    private fun handleClicks() {

        // CLOSE BUTTON
        binding.crossBtn.setOnClickListener {
            // Closing returns RESULT_OK to the caller rather than a cancel code.
            setResult(RESULT_OK)
            finish()
        }

        // Validates the number again, stores it in baseConfig, then confirms a Google account; it
        // is the step that can make setupUserProfile proceed.
        binding.btnLoginWithGmail.setOnClickListener {
            logFirebaseAnalyticsEvent("login_gmail_click")

            hideKeyboard()
            // An empty field only shows a toast; a non-empty but invalid number falls through both
            // branches and nothing happens.
            if (binding.etPhone.getText()!!.isEmpty()) {
                toast(getString(R.string.enter_number))
                return@setOnClickListener
            } else if (binding.ccpcountryCodeTV.isValidFullNumber) {
                logFirebaseAnalyticsEvent("login_phone_validate_success_click")
                // Joins the picker's code and the typed text without spaces or dashes, e.g. "+1"
                // and "202-555 0100" give "+12025550100"; this value is only logged.
                val number = "${binding.ccpcountryCodeTV.selectedCountryCodeWithPlus}${binding.etPhone.getText()}"
                    .replace(" ", "").replace("-", "")
                Log.d(TAG, "btnLoginWithGmail: number=" + number)
                baseConfig.defaultCountryISO = binding.ccpcountryCodeTV.selectedCountryNameCode
                Log.d(
                    TAG, "code*****: code=" + binding.ccpcountryCodeTV.selectedCountryNameCode
                )
                // The stored number has no country code, e.g. "202-555 0100" becomes "2025550100";
                // the country lives in defaultCountryISO.
                baseConfig.userPhoneNumber = binding.etPhone.getText().toString()
                    .replace(" ", "")
                    .replace("-", "")
                Log.d(TAG, "btnLoginWithGmail: number=" + baseConfig.userPhoneNumber)
                // When iSUserGmailLogin() returns true, no sign-in screen is shown: continue is
                // enabled and isContinueBtnClick set, so the next continue tap completes setup.
                if (iSUserGmailLogin()) {
                    enableContinueBtn()
                    isContinueBtnClick = true
                } else {
                    // Without a client no intent is launched and only the failure event is logged.
                    if (mGoogleSignInClient != null) {
                        val signInIntent = mGoogleSignInClient?.signInIntent
                        signInIntent?.let { resultLauncher.launch(signInIntent) }
                    } else {
                        logFirebaseAnalyticsEvent("login_gmail_fall")
                    }
                }
            }


        }

        binding.continueBtn.setOnClickListener {
            if (isContinueAllowClick) {
                logFirebaseAnalyticsEvent("login_number_continue_click")
                if(!isNumberSelected){
                    isNumberSelected = true
                    // First tap: the number layout slides left by its own width over 300 ms and is
                    // hidden at the end, while the email layout starts one width to the right and
                    // slides to 0, e.g. with a 1080 px width it moves from 1080 to 0.
                    binding.phoneNumberLayout.animate().translationX(-binding.phoneNumberLayout.width.toFloat())
                        .setDuration(300).withEndAction {
                            binding.phoneNumberLayout.beGone()  // Layout ko hata dein
                        }
                    binding.emailLayout.translationX = binding.emailLayout.width.toFloat() // Start from right
                    binding.emailLayout.beVisible()       // Layout ko dikhayein
                    binding.emailLayout.animate().translationX(0f)
                        .setDuration(300).start()
                    // A native ad is reloaded for the email step only under the same conditions as
                    // in onCreate and only when no load is running.
                    if (remoteConfig["type_ad_login"].asString() == "native" &&
                        isNetworkAvailable() && AdsConsentManager.getConsentResult(this) &&
                        !isHomeFragNativeAdisLoading
                    ) {
                        isHomeFragNativeAdisLoading = true
                        loadNativeAd()
                    }

                    binding.descriptionText.text = getString(R.string.just_one_more_step_to_complete_the_setup_please_choose_an_email_to_log_in)
                    // Continue stays disabled until the Gmail step enables it, so a second tap
                    // cannot reach setupUserProfile before an account is confirmed.
                    disableContinueBtn()
                    hideKeyboard()
                }else{
                    // Later taps reach setupUserProfile, which acts only once isContinueBtnClick
                    // is set.
                    setupUserProfile()
                }
            }

        }


    }

    private fun enableContinueBtn() {
        isContinueAllowClick = true
        binding.continueBtn.alpha = 1f
        binding.continueBtn.isClickable = true
    }

    private fun disableContinueBtn() {
        isContinueAllowClick = false
        // Dimmed to 0.2 alpha; together with the flag this marks the number as not yet accepted.
        binding.continueBtn.alpha = 0.2f
        binding.continueBtn.isClickable = false
    }

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must be called before the activity is started; doing it during
     * construction satisfies that.
     */
    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // There are no request codes
                    val account = GoogleSignIn.getLastSignedInAccount(this)
                    // Success needs both RESULT_OK and a last signed-in account, and then
                    // completes setup straight away without another continue tap; any other
                    // outcome logs login_gmail_fall and leaves the screen as it is.
                    if (account != null) {
                        Log.d("registration", "createUserWithEmail:success")
                        logFirebaseAnalyticsEvent("login_gmail_success")
                        isContinueBtnClick = true
                        enableContinueBtn()
                        setupUserProfile()
                    } else {
                        logFirebaseAnalyticsEvent("login_gmail_fall")
                    }
                } else {
                    Log.d(
                        "registration",
                        "account name:  Data not Found"
                    )
                    logFirebaseAnalyticsEvent("login_gmail_fall")
                }
            }

    }

    /**
     * Marks the profile as set up, opens SetUpProfileScreen and finishes this screen, but only
     * after a Google account was confirmed; before that a call has no effect.
     */
    private fun setupUserProfile() {
        if (isContinueBtnClick) {
            baseConfig.isProfileSetup = true
            startActivity(Intent(this, SetUpProfileScreen::class.java))
            finish()
        }

    }

}
