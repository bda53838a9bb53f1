/*
 * Shows and edits the signed-in user's profile. Fields are prefilled from baseConfig, and a new
 * photo can be picked with the system content picker. Save validates the inputs, uploads the photo
 * if one was picked, then sends the profile to the server through UserProfileViewModelNew. The
 * user the server returns is written back into baseConfig before the screen closes. Separately,
 * onResume fetches remote config once, and its flags choose the banner ad setup; capturedImageUri
 * links the picker result to the save path.
 */
package com.next.mycaller.ui.activities.others

import com.next.mycaller.ui.BaseClass

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.models.ResponseUserNew
import com.next.mycaller.data.serverSide.models.UserModelNew
import com.next.mycaller.data.serverSide.models.categories.CategoryModelNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.databinding.ActivityUserProfileDetailBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.getNameLetter
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.refreshProfileImage
import com.next.mycaller.utils.toast
import com.next.mycaller.data.serverSide.uploadImageToServer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class UserProfileDetailNewActivity :
    Hilt_UserProfileDetailNewActivity<ActivityUserProfileDetailBinding>() {
    private val TYPE_MALE = 1
    private val TYPE_FEMALE = 2
    private val TYPE_OTHER = 3
    private val viewModel: UserProfileViewModelNew by viewModels()
    private var capturedImageUri: Uri? = null
    private var selectedCategoryId: Int = -1
    private var categories: ArrayList<CategoryModelNew> = ArrayList()
    /**
     * Set inside the fetch completion listener whether the fetch succeeded or failed, so a failed
     * fetch is not retried on later resumes.
     */
    private var isRemoteConfigFetched = false

    override val TAG: String
        get() = "user_profile_updating"

    override fun getViewBinding(): ActivityUserProfileDetailBinding {
        return ActivityUserProfileDetailBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only inside the handleImageUri callback of updatePersonalProfile, just before it is
     * logged and sent.
     */
    private lateinit var user: UserModelNew

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()

        window.statusBarColor = resources.getColor(R.color.app_color)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        initViews()
        handleClicks()

        binding.ivBack.setOnClickListener {
            finish()
        }


    }

    /**
     * onResume runs again after the image picker returns, which is why the fetch is guarded by
     * isRemoteConfigFetched.
     */
    override fun onResume() {
        super.onResume()
        if (!isRemoteConfigFetched) {
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    isRemoteConfigFetched = true
                    if (task.isSuccessful) {

                        Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                    } else {
                        Log.d(
                            "contactDetailConfiguration", "Config.Fetch failed for !isSuccessful"
                        )

                    }


                    // The banner is built only after the fetch completes and consent is granted,
                    // so initBannerAd reads the activated values, or the defaults if the fetch
                    // failed.
                    if (AdsConsentManager.getConsentResult(this)) {
                        loadBannerAd()
                    }
                }
        }


        // App-open resume is disabled just before the picker is launched (handleClicks) and is
        // turned back on here whenever the screen resumes.
        if (AppClass.instance?.isAppOpenEnable == true) AppOpenManager.getInstance()
            .enableAppResume()
    }

    /**
     * The helper is given its container and a request, then a listener that only logs the load.
     */
    private fun loadBannerAd() {
        val bannerHelper = initBannerAd()
        bannerHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
        bannerHelper.requestAds(BannerAdParam.Request.create())
        bannerHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")

            }
        })

    }

    private fun initBannerAd(): BannerAdHelper {

        // The high-floor config with two unit ids is used only when both flags are true. For
        // example, banner_all true and banner_all_high false gives a plain BannerAdConfig with
        // true for both boolean arguments. Both false gives the plain config with false.
        val isCollapBannerHighFloor = remoteConfig["banner_all_high"].asBoolean()
        val isCollapBanner = remoteConfig["banner_all"].asBoolean()
        return if (isCollapBanner && isCollapBannerHighFloor) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this, BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/0000000001",
                    "ca-app-pub-0000000000000000/0000000002",
                    true,
                    true
                )
            )
        } else return BannerAdHelper(
            this, this, BannerAdConfig(
                "ca-app-pub-0000000000000000/0000000001", isCollapBanner, isCollapBanner
            )
        )


    }
    private fun initViews() {
        // A null name makes let yield null, and the template on the next line then inserts the
        // text "null" for that part.
        val firstLetter = baseConfig.userFirstName?.let { it.getNameLetter() }
        val lastLetter = baseConfig.userLastName?.let { it.getNameLetter() }

        val userString = "$firstLetter$lastLetter"

        binding.usernameLetterTv.text = userString
        // These templates also turn a null value into the text "null". The logged-in branch below
        // sets the raw values again, and setText(null) shows an empty field instead.
        binding.edtFirstName.setText("${baseConfig.userFirstName}")
        binding.edtLastName.setText("${baseConfig.userLastName}")
        binding.edtNumber.setText("${baseConfig.userPhoneNumber}")
        binding.edtEmail.setText("${baseConfig.userEmailAddress}")

        val image = baseConfig.userProfileUrl
        // Glide.with(activity) must not be called on a destroyed activity, hence the isDestroyed
        // and isFinishing check.
        if (!image.isNullOrEmpty() && !isDestroyed && !isFinishing) {
            Glide
                .with(this)
                .load(baseConfig.userProfileUrl)
                .into(binding.contactImage)
            binding.imvAddProfile.beVisible()
            binding.usernameLetterTv.beInvisible()
        }
        val countryISO = AppClass.instance?.getCountryNameFromISO("${baseConfig.defaultCountryISO}")
        if (baseConfig.isLoggedIn) {
            binding.edtFirstName.setText(baseConfig.userFirstName)
            binding.edtLastName.setText(baseConfig.userLastName)
            binding.edtNumber.setText(baseConfig.userPhoneNumber)
            binding.edtEmail.setText(baseConfig.userEmailAddress)

        }

        loadCategories()


    }

    private fun loadCategories() {
        if (isNetworkAvailable()) {
            // The observer is tied to this activity's lifecycle. Loading is ignored, and a
            // response with status false returns early, so categories keeps its previous, possibly
            // empty, list.
            viewModel.getCategoriesVm().observe(this) { result ->
                when (result) {
                    is KResultNew.Loading -> {
                    }

                    is KResultNew.Success -> {
                        Log.d(TAG, "categories Result success:: ${result.data}")
                        if (result.data?.status == false) return@observe
                        categories = result?.data!!.data!!
                    }

                    is KResultNew.Failure -> {
                        toast(getString(R.string.somwthing_went_wrong))
                    }
                }
            }
        } else {

            toast(getString(R.string.cannot_load_categories))
        }

    }

    private fun handleClicks() {
        binding.tilNumberSel.setOnClickListener {

        }
        binding.contactImage.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            contract.launch("image/*")
        }

        binding.saveButton.setOnClickListener {

            // Checked before any validation, so an offline save shows only the connectivity toast.
            if (!isNetworkAvailable()) {
                toast(getString(R.string.no_internet_connection))
                return@setOnClickListener
            }
            // The profile type sent to the server is the localized "personal" string.
            updatePersonalProfile(getString(R.string.personal))
        }


    }


    private fun updatePersonalProfile(type: String) {
        Log.d(TAG, "user updatePersonalProfile:: ${baseConfig}.userServerId")
        // Without a positive server id the save returns without any message to the user.
        if (baseConfig.userServerId <= 0) {
            return
        }
        val firstName = binding.edtFirstName.text.toString().trim()
        val lastName = binding.edtLastName.text.toString().trim()
        val number = binding.edtNumber.text.toString().trim()
        // Inner spaces are removed too, for example "+1 555 0100" becomes "+15550100". The number
        // is not part of the required-field check below.
        val formattedNumber = number.replace(" ", "")
        // The email is not trimmed, so a trailing space makes the pattern match fail.
        val email = binding.edtEmail.text.toString()
        if (firstName.isNotEmpty() && lastName.isNotEmpty() && email.isNotEmpty()) {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                // When a new image was picked, this callback runs only after the upload finishes.
                // Until then no progress view is shown.
                handleImageUri { imageUrl ->
                    user = UserModelNew(
                        firstName,
                        lastName,
                        formattedNumber,
                        email,
                        imageUrl ?: "",
                        "",
                        "",
                        type,
                        baseConfig.deviceToken,
                        baseConfig.defaultCountryISO,
                        "",
                        "",
                        ""
                    )


                    Log.d(TAG, "user value:: $user")
                    Log.d(TAG, "user server id value:: ${baseConfig.userServerId}")
                    val updateResult =
                        viewModel.updateUserInformationVm(baseConfig.userServerId, user)

                    // Each save press creates a new LiveData from the view model and observes it
                    // with this activity as owner.
                    updateResult.observe(this) { result ->
                        Log.d(TAG, "Response Result:: $result")
                        when (result) {
                            is KResultNew.Loading -> {
                                // Loading carries its own flag, so the same branch both shows and
                                // hides the progress view.
                                if (result.isLoading) {
                                    // Show progress
                                    binding.progressView.beVisible()
                                } else {
                                    // Hide progress
                                    binding.progressView.beGone()
                                }
                            }

                            is KResultNew.Success -> {
                                Log.d(TAG, "Response Result success:: ${result.data}")
                                // A response with status false is treated like a failure and keeps
                                // the screen open.
                                if (result.data?.status == false) {

                                    toast(getString(R.string.somwthing_went_wrong))
                                    return@observe
                                }
                                toast(result.data?.message!!)
                                // Handle success
                                updateUserInformation(result.data.user)
                                // baseConfig is updated from the returned user before finishing,
                                // so screens that read it later see the saved values.
                                finish()
                            }

                            is KResultNew.Failure -> {
                                toast(getString(R.string.somwthing_went_wrong))
                            }
                        }
                    }
                }
            } else {
                toast(getString(R.string.enter_valid_email))
            }
        } else {

            toast(getString(R.string.info_required))
        }
    }


    /**
     * Every field is copied with safe calls. A null user therefore sets all these baseConfig
     * fields to null, not just the ones the form edits.
     */
    private fun updateUserInformation(user: ResponseUserNew?) {

        baseConfig.userFirstName = user?.firstName
        baseConfig.userLastName = user?.lastName
        // mobileNumber is converted with toString before trimming, so the stored value is always a
        // string.
        baseConfig.userPhoneNumber = user?.mobileNumber?.toString()?.trim()
        baseConfig.userEmailAddress = user?.email
        baseConfig.userProfileUrl = user?.profileUrl
        baseConfig.userZip = user?.zip
        baseConfig.userState = user?.state
        baseConfig.userCountry = user?.country_name
        baseConfig.userGender = user?.gender
        baseConfig.userDob = user?.dob
        baseConfig.userCity = user?.city
        baseConfig.deviceToken = user?.deviceToken


    }


    /**
     * With no picked image, the callback runs at once with the stored profile URL. Otherwise it
     * runs with the uploaded image's URL, and refreshProfileImage is called after the callback
     * returns.
     */
    private fun handleImageUri(callback: (String?) -> Unit) {
        if (capturedImageUri == null) {
            callback(baseConfig.userProfileUrl!!)
        } else {
            uploadImageToServer(this, capturedImageUri!!) { imageUrl ->
                callback(imageUrl)
                refreshProfileImage()
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val contract = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { imageUri ->
        if (imageUri != null) {
            // Stored for the upload at save time. Picking again replaces it, and cancelling (null
            // uri) keeps the previous choice.
            capturedImageUri = imageUri
            // The preview uses the application context and swaps the initials for the image view,
            // the same as the stored-photo case in initViews.
            Glide
                .with(applicationContext)
                .load(imageUri)
                .into(binding.contactImage)
            binding.imvAddProfile.beVisible()
            binding.usernameLetterTv.beInvisible()
        }
    }


}
