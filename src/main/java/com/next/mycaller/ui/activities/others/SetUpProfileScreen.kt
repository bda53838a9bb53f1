/*
 * An activity that shows a profile screen, fills it from stored settings and the last Google
 * sign-in account, and registers that user with the server through the view model. While the
 * request runs, the continue button is swapped for a progress bar; a 10-second main-looper timeout
 * or the request's completion swaps it back. Server-returned profile fields are copied into
 * baseConfig on success. onResume fetches remote config, then loads a banner ad whose setup
 * depends on two remote flags. The handlers used for timeouts are cleared in onDestroy, and helper
 * chains for default-app roles and runtime permissions end by opening MainActivity.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.models.FindUserModelNew
import com.next.mycaller.data.serverSide.models.UserModelNew
import com.next.mycaller.data.serverSide.models.UserResponseObjectNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.databinding.ActivitySetUpProfileNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.getNameLetter
import com.next.mycaller.helpers.models.UserState
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp
import com.next.mycaller.utils.toast
import com.next.mycaller.data.serverSide.uploadImageToServer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class SetUpProfileScreen : Hilt_SetUpProfileScreen<ActivitySetUpProfileNewBinding>() {
    /**
     * Set by the image picker contract and read by handleImageUri; null means no picture was
     * picked, so handleImageUri skips the upload and reports an empty string.
     */
    private var capturedImageUri: Uri? = null
    /**
     * Assigned only inside the Google-account branch of initViews; reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var user: UserModelNew
    override fun getViewBinding(): ActivitySetUpProfileNewBinding {
        return ActivitySetUpProfileNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen2(false)
        logFirebaseAnalyticsEvent("profile_view")
        // initViews runs before the continue listener is set, and it hides the continue button
        // until registration finishes or times out, so the listener below cannot fire earlier.
        initViews()
        binding.continueBtn.setOnClickListener {
        // Marks setup done from the click alone; it does not check isUserProfileCreated or any
        // registration result.
        baseConfig.isProfileSetup = true
            finish()
        }

    }

    /**
     * Asks for roles in a fixed order: default spam app first, then default dialer, then
     * MainActivity. Any role already held skips its step, and refusing the spam role leaves the
     * chain for PermissionsInterruptActivity instead.
     */
    private fun requestDefaultPermission() {

        if (!isDefaultSpamApp()) {
            logFirebaseAnalyticsEvent("set_default_spam_after_profile_view")
            askDefaultSpamAppPermission { isGranted ->
                if (isGranted) {
                    logFirebaseAnalyticsEvent("set_default_spam_after_profile_success")
                    // spam permission granted next step ask default dialer
                    if (!isDefaultDialer()) {
                        logFirebaseAnalyticsEvent("set_default_call_after_permission_view")
                        defaultPermissionRequest()

                    } else {
                        gotoNextMain()
                    }
                } else {
                    logFirebaseAnalyticsEvent("set_default_spam_after_profile_fail")
                    logFirebaseAnalyticsEvent("permission_scr")
                    // The activity is finished after starting the interrupt screen, so Back from
                    // that screen does not return here.
                    startActivity(Intent(this, PermissionsInterruptActivity::class.java))
                    finish()
                }
            }

        } else if (!isDefaultDialer()) {
            defaultPermissionRequest()
        } else {
            gotoNextMain()
        }
    }


    /**
     * Requests the default dialer role; on refusal, it asks for phone state, contacts and call log
     * one at a time, each nested inside the previous callback so the dialogs never overlap.
     */
    private fun defaultPermissionRequest() {

        askDefaultDialerPermission { isGranted ->
            if (isGranted) {
                logFirebaseAnalyticsEvent("set_default_call_after_permission_success")
                gotoNextMain()
            } else {
                logFirebaseAnalyticsEvent("set_default_call_after_permission_fail")
                handlePermission(PERMISSION_READ_PHONE_STATE) { phone ->
                    logFirebaseAnalyticsEvent("pop_up_make&manage_call_view")
                    // The view event is logged for every answer; the success event is logged only
                    // when the permission was granted.
                    if (phone) {
                        logFirebaseAnalyticsEvent("pop_up_make&manage_call_success")
                    }
                    handlePermission(PERMISSION_READ_CONTACTS) { contact ->
                        logFirebaseAnalyticsEvent("pop_up_access_contact_view")
                        if (contact) {
                            logFirebaseAnalyticsEvent("pop_up_access_contact_success")
                        }
                        handlePermission(PERMISSION_READ_CALL_LOG) { read ->
                            logFirebaseAnalyticsEvent("pop_up_access_phone_logs_view")
                            if (read) {
                                logFirebaseAnalyticsEvent("pop_up_access_phone_logs_success")
                            }
                            // Reached after the call-log answer whatever was granted, so refusing
                            // all three still opens MainActivity.
                            gotoNextMain()
                        }
                    }
                }
            }
        }

    }

    private fun gotoNextMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing here removes this screen from the back stack once MainActivity is shown.
        finish()
    }

    /**
     * Registered in a property initializer so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires; the GetContent callback gets null when the picker is
     * cancelled.
     */
    private val contract =
        registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri ->
            if (imageUri != null) {
                // Kept for a later upload by handleImageUri, while Glide shows the local picture
                // right away.
                capturedImageUri = imageUri
                Glide.with(applicationContext).load(imageUri).into(binding.contactImage)
                binding.imvAddProfile.beVisible() // Show the overlay icon
            }
        }

    /**
     * Flips only inside the fetch's completion listener, whether the fetch succeeded or not; after
     * that, later resumes skip both the fetch and the banner load.
     */
    private var isRemoteConfigFetched = false
    override fun onResume() {
        super.onResume()
        if (!isRemoteConfigFetched) {
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task1 ->
                isRemoteConfigFetched = true
                // Success or failure is only logged; the banner step below runs in both cases and
                // reads whatever values remote config currently holds.
                if (task1.isSuccessful) {
                    Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                } else {
                    Log.d("contactDetailConfiguration", "Config.Fetch failed for !isSuccessful")
                }
                // No ad is requested unless the consent manager reports a positive result for this
                // activity.
                if (AdsConsentManager.getConsentResult(this)) {
                    loadBannerAd()
                }
            }
        }

        // AppClass.instance is nullable, and comparing with true treats a null instance the same
        // as a false flag.
        if (AppClass.instance?.isAppOpenEnable == true) {
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    override val TAG = "setupProfileCheck"


    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending runnable, so the registration and lookup timeouts
        // cannot touch the binding after the activity is destroyed.
        timeOutHandler.removeCallbacksAndMessages(null)
        timeOutHandlerRegister.removeCallbacksAndMessages(null)
    }

    /**
     * The container view is attached before requestAds, and the listener only logs a successful
     * load.
     */
    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    /**
     * Chooses the ad setup from two remote booleans. For example, banner_all=true with
     * banner_all_high=true builds the high-floor config with two unit ids. With banner_all=false,
     * the plain config is built and receives false for both of its boolean arguments, whatever
     * banner_all_high is.
     */
    private fun initBannerAd(): BannerAdHelper {
        val high = remoteConfig.get("banner_all_high").asBoolean()
        val status = remoteConfig.get("banner_all").asBoolean()

        if (status && high) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            return BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_AD_UNIT_ID_2",
                    true,
                    true
                )
            )

        } else {
            return BannerAdHelper(
                this,
                this,
                BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    status,
                    status
                )
            )
        }

    }

    private fun initViews() {


        // Returning false leaves the touch unconsumed, so other handlers still receive it; the
        // listener only clears focus and closes the keyboard on ACTION_DOWN.
        binding.rootLayout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.edtFirstName.clearFocus()
                binding.edtNumber.clearFocus()
                hideKeyboard(binding.edtFirstName)
                hideKeyboard(binding.edtNumber)
            }
            false
        }

        // The text turns black while focused and takes the fixed parsed color when focus leaves;
        // edtNumber below behaves the same way.
        binding.edtFirstName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edtFirstName.setTextColor(resources.getColor(R.color.black))
            } else {

                binding.edtFirstName.setTextColor(Color.parseColor("#73212B36"))
            }
        }
        binding.edtNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edtNumber.setTextColor(resources.getColor(R.color.black))
            } else {

                binding.edtNumber.setTextColor(Color.parseColor("#73212B36"))
            }
        }
        // Normalizes the stored number for display, for example " 555 123-4567" becomes
        // "5551234567". A null stored number stays null through the safe calls.
        val accountNumber = this.baseConfig.userPhoneNumber?.trim()?.replace(" ", "")
            ?.replace("-", "")
        val iso2 = this.baseConfig.defaultCountryISO
        Log.d(TAG, "check status initviews number" + accountNumber)
        Log.d(TAG, "check status initviews iso2" + iso2)

        // Both fields are made non-clickable and non-focusable, so the prefilled values are shown
        // read-only, and the progress bar stands in for the continue button.
        binding.continueBtn.beInvisible()
        binding.progressBarContinue.beVisible()
        binding.edtFirstName.isClickable = false
        binding.edtFirstName.isFocusable = false
        binding.edtFirstName.isFocusableInTouchMode = false
        binding.edtNumber.isClickable = false
        binding.edtNumber.isFocusable = false
        binding.edtNumber.isFocusableInTouchMode = false

        // Shown only when both parts exist, for example iso "US" and number "5551234567" give
        // "(US) 5551234567".
        if (!accountNumber.isNullOrEmpty() && !iso2.isNullOrEmpty()) {
            binding.edtNumber.setText("($iso2) $accountNumber")
        }

        // When the user signed in with Gmail, fills the email and name fields from the last Google
        // account; the second setText on edtFirstName replaces the first.
        if (iSUserGmailLogin()) {
            GoogleSignIn.getLastSignedInAccount(this)?.let { account ->
                binding.edtEmail.setText(account.email.toString().trim())
                val userFullName = account.displayName.orEmpty().trim()
                val (firstName, lastName) = splitName(userFullName)

                binding.edtFirstName.setText(firstName)
                binding.edtFirstName.setText("$firstName $lastName")

                val firstLetterGoogleName = firstName?.getNameLetter()
                val lastLetterGoogleName = lastName?.getNameLetter()

                val imageTxt = firstLetterGoogleName + lastLetterGoogleName

            }

        }
        Log.d(TAG, "initviews: checkUserStatus response is NOTFOUND")
        Log.d("registration", "*** create user profile ***")

        // Reads the last Google account again, whatever the check above decided; with no account,
        // the run block at the end restores the button and shows an error toast.
        GoogleSignIn.getLastSignedInAccount(this)?.let { account ->
            var firstName: String?
            var lastName: String?
            val email = account.email.toString().trim()
            val displayName = account.displayName.orEmpty().trim()
            // If splitName gives an empty first name, the email prefix is used; if that is still
            // blank, a fixed label is used. A first name of only spaces is not empty, so it skips
            // the prefix but is caught by the isBlank check.
            var (uf, ul) = splitName(displayName)
            firstName = uf
            lastName = ul
            if (firstName.isEmpty()) {
                firstName = extractEmailPrefix(email)
            }
            if (firstName.isBlank()) {
                firstName = "Unknown user"
            }
            // A null photo URL becomes an empty string, so the model never receives a null profile
            // URL.
            val photoUrl = account.photoUrl?.toString()

            val profileUrl: String = photoUrl ?: ""
            // Unlike the display number above, only spaces are removed here; hyphens stay in the
            // number that is sent.
            val mobileNumber =
                this.baseConfig.userPhoneNumber?.trim()?.replace(" ", "")

            val deviceToken = this.baseConfig.deviceToken

            val dob = ""
            val gender = ""
            val profileType = "Personal"
            val iso2 = this.baseConfig.defaultCountryISO
            val state = ""
            val city = ""
            val zip = ""

            // Arguments are positional, so their order must match the UserModelNew constructor
            // parameters.
            user = UserModelNew(
                firstName,
                lastName,
                mobileNumber,
                email,
                profileUrl,
                dob,
                gender,
                profileType,
                deviceToken,
                iso2,
                state,
                city,
                zip,
            )


            // Saved before the server replies, so these local values stay stored even if
            // registration later fails.
            this.baseConfig.userFirstName = firstName
            this.baseConfig.userLastName = lastName
            this.baseConfig.userEmailAddress = email
            this.baseConfig.userProfileUrl = profileUrl



            Log.d("registration", "registration: user= $user")
            // Shared by the timeout runnable and the observer below; the handler runs on the main
            // looper, so both read and write these flags on one thread.
            var isTimeOut = false
            var isRequestCompleted = false
            // After timeoutMillis (10000 ms), if no finished Loading state has arrived, the
            // continue button returns so the user is not stuck on the spinner.
            timeOutHandlerRegister.postDelayed({
                isTimeOut = true
                if (!isRequestCompleted) {
                    Log.d("registration", "registration: Failure in handler")
                    binding.continueBtn.beVisible()
                    binding.progressBarContinue.beGone()

                } else {
                    Log.d("registration", "registration: already called Success in handler")
                }
            }, timeoutMillis)
            // The observer is bound to this activity's lifecycle; each state below is handled
            // separately.
            viewModel.registerUserVm(user).observe(this) { resultInfo ->
                Log.d("registration", "Response Result:: $resultInfo")
                when (resultInfo) {
                    is KResultNew.Loading -> {
                        // A Loading state with isLoading false marks the request finished. The UI
                        // is restored here only if the timeout has not already done it.
                        if (!resultInfo.isLoading) {
                            isRequestCompleted = true
                            if (!isTimeOut) {
                                Log.d("registration", "registration: !isLoading")
                                binding.continueBtn.beVisible()
                                binding.progressBarContinue.beGone()
                            }

                        }
                    }

                    is KResultNew.Failure -> {
                        Log.d("registration", "registration: Failure")

                        // A failure only clears the created flag; the button comes back through a
                        // finished Loading state or through the timeout.
                        this.baseConfig.isUserProfileCreated = false
                    }

                    is KResultNew.Success -> {
                        // A success that arrives after the timeout is ignored entirely, so
                        // baseConfig keeps the locally saved values.
                        if (!isTimeOut) {
                            Log.d("registration", "registration: Success")
                            resultInfo.data
                                .let { registerResponse ->
                                    if (registerResponse?.status!!) {
                                        Log.d(
                                            "registration",
                                            "registration: ${registerResponse.message}"
                                        )
                                        toast("Profile Created Continue")
                                        this.baseConfig.isUserProfileCreated = true

                                        // Replaces the stored profile with the server's copy.
                                        // userResponse?.id!! throws if the user or its id is
                                        // missing.
                                        registerResponse.user.also { userResponse ->

                                            this.baseConfig.userServerId =
                                                userResponse?.id!!
                                            this.baseConfig.isLoggedIn = true
                                            this.baseConfig.userFirstName =
                                                userResponse?.firstName
                                            this.baseConfig.userLastName =
                                                userResponse?.lastName
                                            // toString on a null mobileNumber stores the text
                                            // "null" rather than null.
                                            this.baseConfig.userPhoneNumber =
                                                userResponse?.mobileNumber.toString()
                                            this.baseConfig.userEmailAddress =
                                                userResponse?.email
                                            this.baseConfig.userProfileUrl =
                                                userResponse?.profileUrl
                                            this.baseConfig.userDob =
                                                userResponse?.dob
                                            this.baseConfig.userGender =
                                                userResponse?.gender
                                            this.baseConfig.userAccountType =
                                                userResponse?.profileType
                                            this.baseConfig.userState =
                                                userResponse?.state
                                            this.baseConfig.userCity =
                                                userResponse?.city
                                            this.baseConfig.userZip =
                                                userResponse?.zip
                                            this.baseConfig.userCountry =
                                                userResponse?.country_name

                                            Log.d(
                                                "registration**",
                                                "*** successfully registered new user *** $userResponse"
                                            )
                                        }

                                        // Returning from the observer lambda skips the log below,
                                        // which runs only when status is false.
                                        return@observe
                                    }
                                    Log.d(
                                        "registration",
                                        "registration: ${registerResponse.message}"
                                    )
                                }
                        }
                    }
                }
            }

        } ?: run {
            binding.continueBtn.beVisible()
            binding.progressBarContinue.beGone()
            toast(getString(R.string.somwthing_went_wrong))
        }
    }

    /**
     * There are two separate handlers so that onDestroy can clear the pending lookup and
     * registration timeouts independently of each other.
     */
    private val timeOutHandler = Handler(Looper.getMainLooper())
    private val timeOutHandlerRegister = Handler(Looper.getMainLooper())
    private val timeoutMillis = 10000L
    /**
     * The viewModels delegate creates the view model lazily on first use and scopes it to this
     * activity.
     */
    private val viewModel by viewModels<UserProfileViewModelNew>()
    /**
     * Looks up a user by number and iso2 and reports FOUND, NOTFOUND or ERROR through the
     * callback. ERROR comes from a Failure state or from the timeout when no finished Loading
     * state arrived in time. If a Failure is followed by the timeout without completion, the
     * callback receives ERROR twice.
     */
    private fun checkUserStatus(number: String, iso2: String, callback: (UserState) -> Unit) {
        var isTimeOut = false
        var isRequestCompleted = false
        timeOutHandler.postDelayed({
            isTimeOut = true
            if (!isRequestCompleted) {
                Log.d("registration", "isUserAvailable: Failure in handler")
                callback(UserState.ERROR)
            } else {
                Log.d("registration", "isUserAvailable: already called Success in handler")
            }
        }, timeoutMillis)


        viewModel.isUserAvailableVm(FindUserModelNew(number, iso2))
            .observe(this) { resultInfo ->
                when (resultInfo) {
                    is KResultNew.Loading -> {

                        Log.d("registration", "isUserAvailable: isLoading: ${resultInfo.isLoading}")
                        if (!resultInfo.isLoading) {
                            // Only completion is recorded here; the callback itself comes from the
                            // Failure or Success branches.
                            isRequestCompleted = true
                            Log.d(
                                "registration",
                                "isUserAvailable: !isLoading completed request check for user"
                            )

                        }
                    }

                    is KResultNew.Failure -> {
                        Log.d("registration", "isUserAvailable: Failure")
                        // A failure after the timeout has fired is ignored, because the timeout
                        // already reported ERROR.
                        if (!isTimeOut) {
                            callback(UserState.ERROR)
                        }
                    }

                    is KResultNew.Success -> {
                        if (!isTimeOut) {
                            Log.d("registration", "isUserAvailable: Success")
                            Log.d("registration", "isUserAvailable: ${resultInfo.data}")
                            resultInfo.data
                                .let { response ->

                                    if (response?.status!!) {
                                        Log.d(
                                            "registration",
                                            "isUserAvailable: user found:${response?.user}"
                                        )

                                        // The cast throws ClassCastException if the data is some
                                        // other type; userData.user?.id!! throws if the user or id
                                        // is null.
                                        val userData = resultInfo.data as UserResponseObjectNew
                                        this.baseConfig.userServerId = userData.user?.id!!
                                        this.baseConfig.userFirstName =
                                            userData.user?.firstName
                                        this.baseConfig.userLastName =
                                            userData.user?.lastName
                                        // As in registration, a null mobileNumber is stored as the
                                        // text "null".
                                        this.baseConfig.userPhoneNumber =
                                            userData.user?.mobileNumber.toString()
                                        this.baseConfig.userEmailAddress =
                                            userData.user?.email
                                        this.baseConfig.userProfileUrl =
                                            userData.user?.profileUrl
                                        this.baseConfig.userDob =
                                            userData.user?.dob
                                        this.baseConfig.userGender =
                                            userData.user?.gender
                                        this.baseConfig.userAccountType =
                                            userData.user?.profileType
                                        this.baseConfig.userState =
                                            userData.user?.state
                                        this.baseConfig.userCity =
                                            userData.user?.city
                                        this.baseConfig.userZip =
                                            userData.user?.zip
                                        this.baseConfig.userCountry =
                                            userData.user?.country_name
                                        this.baseConfig.isLoggedIn = true
                                        // A found user counts as logged in with the profile
                                        // already set up, the same flag that the continue button
                                        // sets.
                                        this.baseConfig.isProfileSetup = true
                                        toast(response.message)
                                        // FOUND is sent only after every field has been stored, so
                                        // the callback can read baseConfig right away.
                                        callback(UserState.FOUND)

                                    } else {
                                        Log.d("registration", "isUserAvailable: ${response.message}")
                                        // A false status is treated as an unknown user, not as an
                                        // error.
                                        callback(UserState.NOTFOUND)
                                    }

                                }
                        } else {
                            // A success after the timeout is logged only, and no stored values
                            // change.
                            Log.d(
                                "registration",
                                "isUserAvailable: timeout called already in success"
                            )
                        }
                    }
                }
            }
    }


    /**
     * Handles uploading an image to the server or pass empty string as a callback.
     * @param callback A function to handle the result of the upload operation.
     *                 It receives the server image URL if successful, or null if failed.
     *                 If user didn't select an image, it receives an empty string.
     */
    private fun handleImageUri(callback: (String?) -> Unit) {
        // Check if an image URI is selected by the user
        capturedImageUri ?: run {
            // If no image URI is selected, return an empty string as callback
            callback("")
            // Because run is inline, this return exits handleImageUri itself, so the upload block
            // below never runs without a URI.
            return // Exit the function
        }

        // Upload the image if an URI is selected
        capturedImageUri?.let { imageUri ->
            uploadImageToServer(
                this,
                imageUri
            ) { imageUrl ->
                // Handle the result of the image upload operation
                if (imageUrl != null) {
                    // The callback runs before the image reload below.
                    callback(imageUrl) // If upload is successful, pass the server image URL to the callback

                    // Reloads the picture from the stored userProfileUrl, not from the imageUrl
                    // just returned, so it shows whatever URL baseConfig holds at this point.
                    Glide.with(applicationContext)
                        .load(
                            this.baseConfig.userProfileUrl
                        )
                        .into(binding.contactImage)
                    // Shown only after a successful upload; on failure, only null is passed on.
                    binding.imvAddProfile.beVisible() // Show the overlay icon

                } else {
                    // If upload fails, pass null to the callback
                    callback(null)
                }
            }
        }
    }

}
