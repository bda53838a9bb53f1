/*
 * Shows the signed-in user's profile screen with cached account data, fetches fresh profile,
 * profile-view and social-link data when online, and fills in call, block and spam counters.
 * onCreate registers the activity on EventBus and onDestroy unregisters it, so refresh events only
 * reach a live screen. Server results come back as LiveData of KResultNew observed with this
 * activity as owner; each Success writes into baseConfig and then redraws from it, so baseConfig
 * is the shared state between the responses and showProfileInfo. Tapping the avatar opens an image
 * picker, uploads the chosen image, then posts the new URL to the server.
 */
package com.next.mycaller.ui.activities.others

import com.next.mycaller.ui.BaseClass

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.databinding.ActivityUserProfileNewBinding
import com.next.mycaller.helpers.callHelperNew.RecentHelperExt
import com.next.mycaller.helpers.dialogsNew.messageDialogs.ConfirmInboxCleanerDialogNew
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.utils.allBlockedCountryCodesForAdapter
import com.next.mycaller.utils.allBlockedNumberSeries
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.blockedMessageSenderNames
import com.next.mycaller.utils.getBlockedNumbersDB
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.refreshProfileImage
import com.next.mycaller.utils.showToast
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.toast
import com.next.mycaller.data.serverSide.uploadImageToServer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseClass::class)
class UserProfileNewActivity : Hilt_UserProfileNewActivity<ActivityUserProfileNewBinding>() {

    override val TAG = "userProfileTesting"

    override fun getViewBinding() = ActivityUserProfileNewBinding.inflate(layoutInflater)
    private val viewModel: UserProfileViewModelNew by viewModels()
    /**
     * The four link fields are filled only by the social-links response and are left empty when
     * offline or when that response lacks a type.
     */
    private var facebookLink: String = ""
    private var googleLink: String = ""
    private var twitterLink: String = ""
    private var instaLink: String = ""
    /**
     * Per-instance flag, so remote config is fetched at most once per completed fetch while this
     * activity lives, not on every resume.
     */
    private var isRemoteConfigFetched: Boolean = false

    /**
     * Receives the Uri picked by the GetContent launch in handleClick; a null result, meaning the
     * picker was cancelled, skips the whole block.
     */
    private val contract = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it?.apply {
            // With no network and the activity still alive, only a toast is shown; any other case
            // starts the upload.
            if (!isNetworkAvailable() && !isDestroyed && !isFinishing) {
                toast(getString(R.string.no_internet_connection))
            } else {
                uploadImageToServer(this@UserProfileNewActivity, this) {
                    Log.d("updateprofileimage", "uppdated url:: $this")
                    Log.d("updateprofileimage", "baseconfig url:: ${baseConfig.userProfileUrl}")
                    // The upload callback's argument is the stored image URL: it is shown at once
                    // and then sent to the profile API.
                    Glide.with(applicationContext).load(it).into(binding.contactImage)
                    updateDataToServer(it)
                }
            }
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so Glide and the binding can be used
     * directly; it redraws only the avatar from baseConfig.userProfileUrl.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshProfileImage(event: Events.RefreshProfileImageEvent) {
        Log.d("updateprofileimage", "RefreshProfileImage implemented ")
        // Skips an empty URL and avoids starting a Glide load for an activity that is finishing or
        // destroyed.
        if (!this@UserProfileNewActivity.baseConfig.userProfileUrl.isNullOrEmpty()
            && !this@UserProfileNewActivity.isDestroyed && !this@UserProfileNewActivity.isFinishing
        ) {
            Glide.with(this@UserProfileNewActivity)
                .load(this@UserProfileNewActivity.baseConfig.userProfileUrl)
                .into(binding.contactImage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // Registration must happen before any refresh event is posted for this screen to receive
        // it; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        initViews()
        // Views are filled before click handlers are attached, so a tap always sees initialized
        // bindings.
        handleClick()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so EventBus holds no reference to the dead activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called only after the remote-config fetch completes and consent is granted, so initBannerAd
     * reads activated values.
     */
    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()
        // The banner is rendered into binding.frAds; the helper is built in initBannerAd.
        bannerAdHelper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")

        val requestBanner = BannerAdParam.Request.create()
        bannerAdHelper.requestAds(requestBanner)

        // The listener only logs loads; showing the banner is left to the helper and the content
        // view set above.
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    /**
     * Chooses the banner configuration from two remote-config booleans read at call time.
     */
    private fun initBannerAd(): BannerAdHelper {
        val bannerHigh = remoteConfig["banner_all_high"].asBoolean()
        val bnnr = remoteConfig["banner_all"].asBoolean()

        // Both flags true gives the high-floor config with two ad unit IDs and both its flags set
        // true; any other combination gives the single-ID config whose two flags equal banner_all,
        // so banner_all false passes false for both.
        val config =
            if (bnnr && bannerHigh) {
                Log.d("BANNER_Home", "banner ad 2id loading: ")

                BannerAdHighFloorConfig(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/1111111111", "ca-app-pub-XXXXXXXXXXXXXXXX/2222222222",
                    true,
                    true,
                )
            } else {
                BannerAdConfig(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/1111111111",
                    bnnr,
                    bnnr,
                )
            }
        // The activity is passed twice, once in each of the first two constructor parameters.
        val helperBAD = BannerAdHelper(
            this, this, config
        )

        return helperBAD

    }

    override fun onResume() {
        super.onResume()

        // The flag is set inside the completion listener, so a resume that happens before the
        // fetch finishes starts another fetch.
        if (!isRemoteConfigFetched) {
            // The listener is activity-scoped, so Play services drops it when the activity stops;
            // on success or failure the banner step still runs, using whatever config values are
            // active.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                isRemoteConfigFetched = true
                if (task.isSuccessful) {
                    Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                } else {
                    Log.d("contactDetailConfiguration", "Config.Fetch failed for !isSuccessful")
                }
                // Ads are loaded only when the stored consent result allows it.
                if (AdsConsentManager.getConsentResult(this)) {
                    loadBannerAd()
                }
            }
        }

        // Re-enables app-open-on-resume, which handleClick disables before opening the image
        // picker; a null instance or a null or false flag leaves it off.
        AppClass.instance?.apply {
            val isAppOpenEnable = this.isAppOpenEnable
            if (isAppOpenEnable == true) {
                AppOpenManager.getInstance().enableAppResume()
            }
        }
    }

    /**
     * Fills the screen once from onCreate: cached values first, then live server and database
     * results as their LiveData observers fire.
     */
    private fun initViews() {
        if (!baseConfig.isLoggedIn) {
            binding.profileStatusTv.text = getString(R.string.login)
        }

        // Server requests need network, a positive server id and a logged-in state; without
        // network the cached social-link flags are used instead.
        if (isNetworkAvailable()) {
            if (baseConfig.userServerId > 0 && baseConfig.isLoggedIn) {
                val liveData = viewModel.getProfileViewsVm(baseConfig.userServerId)
                liveData.observe(this) {
                    Log.d("profileViewList**", "initViews: $it")
                    when (it) {
                        is KResultNew.Loading -> {
                            Log.d("profileViewList**", "loading Response :: $it")
                        }

                        is KResultNew.Failure -> {
                            Log.d("profileViewList**", "failure Response :: $it")
                        }

                        is KResultNew.Success -> {
                            Log.d("profileViewList**", "user Response :: $it")
                            Log.d(TAG, "Response Result success:: ${it.data}")

                            // The count is written only for a non-empty list; an empty or null
                            // list leaves whatever the layout showed before.
                            it.data?.data?.let { list ->
                                if (list.size > 0) {
                                    binding.tvProfileViewCount.text = "${list.size}"
                                }
                            }
                        }
                    }
                }

                val livedata = viewModel.getCurrentUserVm(baseConfig.userServerId)

                livedata.observe(this) { response ->
                    Log.d("ghyhbggg", "observe Response Result:: $response")

                    when (response) {
                        is KResultNew.Loading -> {
                            Log.d("ghyhbggg", "loading Response :: $response")
                        }

                        is KResultNew.Failure -> {
                            Log.d("ghyhbggg", "failure Response :: $response")
                        }

                        is KResultNew.Success -> {
                            Log.d("ghyhbggg", "user Response :: $response")
                            Log.d(TAG, "Response Result success:: ${response.data}")

                            response.data?.apply {
                                // A response with status false stops here and leaves baseConfig
                                // untouched, so the cached profile stays on screen.
                                if (!status) return@observe
                                // Every field is copied over, including nulls, so a missing field
                                // in the response clears the cached value.
                                baseConfig.isLoggedIn = true

                                baseConfig.userFirstName = user?.firstName
                                baseConfig.userLastName = user?.lastName
                                baseConfig.userPhoneNumber = user?.mobileNumber?.toString()
                                baseConfig.userEmailAddress = user?.email
                                baseConfig.userProfileUrl = user?.profileUrl
                                baseConfig.userDob = user?.dob
                                baseConfig.userGender = user?.gender
                                baseConfig.userAccountType = user?.profileType
                                baseConfig.userState = user?.state
                                baseConfig.userCity = user?.city
                                baseConfig.userZip = user?.zip
                                baseConfig.userCountry = user?.country_name
                                Log.d(
                                    "updateprofileimage",
                                    "Response Result success:: ${user?.profileUrl}"
                                )
                                Log.d("updateprofileimage", "Response Result success:: ** $user")

                                // Redraws name, avatar and number from the values just stored.
                                showProfileInfo()
                            }
                        }
                    }
                }

                val livedataSocialLinks =
                    viewModel.getUserSocialLinksVm(baseConfig.userServerId)

                livedataSocialLinks.observe(this) { response ->
                    Log.d(TAG, "Response Result:: $response")

                    when (response) {
                        is KResultNew.Loading -> {}

                        is KResultNew.Failure -> {
                            Log.d(TAG, "social link does not exist :: $response")
                        }

                        is KResultNew.Success -> {
                            Log.d(TAG, "social link Response Result success:: ${response.data}")
                            response.data?.apply {
                                // As with the user request, status false ignores the body
                                // entirely.
                                if (!status) return@observe
                                if (response.data != null) {

                                    val result = response.data.rows
                                    // Only the four exact type strings below are recognised; any
                                    // other type is ignored. Flags are only ever set to true here,
                                    // never cleared, so a link removed on the server stays marked
                                    // in baseConfig.
                                    for (data in result) {
                                        when (data.type) {
                                            "Facebook" -> {
                                                facebookLink = data.link
                                                baseConfig.isFacebookAdded = true
                                                binding.imvFacebook.setImageResource(R.drawable.new_imv_facebook_added)
                                            }

                                            "Intagram" -> {
                                                instaLink = data.link
                                                baseConfig.isInstagramAdded = true
                                                binding.imvIntagram.setImageResource(R.drawable.new_imv_intagram_added)
                                            }

                                            "Twitter" -> {
                                                twitterLink = data.link
                                                baseConfig.isTwitterAdded = true
                                                binding.imvTwitter.setImageResource(R.drawable.new_imv_twitter_added)
                                            }

                                            "Google" -> {
                                                googleLink = data.link
                                                baseConfig.isGoogleAdded = true
                                                binding.imvGoogle.setImageResource(R.drawable.new_imv_google_added)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Offline path: the icons come from flags saved by an earlier online visit.
            if (baseConfig.isFacebookAdded) {
                binding.imvFacebook.setImageResource(R.drawable.new_imv_facebook_added)
            }
            if (baseConfig.isGoogleAdded) {
                binding.imvGoogle.setImageResource(R.drawable.new_imv_google_added)
            }
            if (baseConfig.isTwitterAdded) {
                binding.imvTwitter.setImageResource(R.drawable.new_imv_twitter_added)
            }
            if (baseConfig.isInstagramAdded) {
                binding.imvIntagram.setImageResource(R.drawable.new_imv_intagram_added)
            }
        }


        // Draws cached values immediately; the user observer above calls it again once fresh data
        // arrives.
        showProfileInfo()

        // The callback's pair holds incoming calls first and outgoing second.
        RecentHelperExt(this).getTotalCallsNew {
            // The text is set from a coroutine on Dispatchers.Main so the views are touched on the
            // main thread whatever thread delivers the callback.
            CoroutineScope(Dispatchers.Main).launch {
                Log.d("profileActivity", "onCreate: incoming=${it.first} outgoing=${it.second}")
                binding.tvIncomingCallsCount.text = it.first.toString()
                binding.tvOutgoingCallsCount.text = it.second.toString()
            }
        }

        // These four counters come straight from baseConfig and are not refreshed while the screen
        // is open.
        binding.tvUnknownNumber.text = baseConfig.unknownIdentifiedCount.toString()
        binding.tvSpamMessagesCount.text = baseConfig.messagesMovedToSpamCount.toString()
        binding.tvSpamCallsCount.text = baseConfig.spamCallsIdentifiedCount.toString()
        binding.tvTimeSavedCount.text = baseConfig.timeSavedFromSpammersCount.toString()

        getBlockCount { count ->
            binding.tvManageBlockingCount.text = count.toString()
        }

        // Once the spam database emits, its row count replaces the value written from
        // messagesMovedToSpamCount above.
        getSpamCount { count ->
            binding.tvSpamMessagesCount.text = count.toString()
        }

        binding.tvManageBlockingCount.text = baseConfig.timeSavedFromSpammersCount.toString()
    }

    /**
     * Counts blocked entries as database rows plus three in-memory lists, e.g. 3 blocked numbers,
     * 2 sender names, 1 series and 0 country codes give 6. It recounts on each database emission
     * for as long as the activity is started; a change in only the other lists does not trigger a
     * recount.
     */
    fun getBlockCount(countListener: (count: Int) -> Unit): Unit {

        getBlockedNumbersDB().getAllLive().observe(this) {

            // A fresh list is built per emission so earlier counts are never added twice.
            val allBlockedNumbersList = ArrayList<Any>()
            Log.d("dannn", "senders size:" + it.size)
            allBlockedNumbersList.addAll(it)

            val senders = blockedMessageSenderNames
            Log.d("dannn", "senders size:" + senders.size)
            allBlockedNumbersList.addAll(senders)

            val seriesList = allBlockedNumberSeries
            Log.d("dannn", "seriesList size:" + seriesList.size)
            allBlockedNumbersList.addAll(seriesList)

            val countryCodesList = allBlockedCountryCodesForAdapter
            Log.d("dannn", "countryCodesList size:" + countryCodesList.size)
            allBlockedNumbersList.addAll(countryCodesList)
            Log.d("dannn", "allBlockedNumbersList size:" + allBlockedNumbersList.size)

            countListener(allBlockedNumbersList.size)
        }

    }


    /**
     * Reports the spam database row count on each emission while the activity is started.
     */
    fun getSpamCount(countListener: (count: Int) -> Unit): Unit {

        getSpamNumbersDB().getAllLive().observe(this) {
            countListener(it.size)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showProfileInfo() {
        // Guests get a fixed name and a dimmed profile-views section; logged-in users get first
        // and last name joined by a space.
        if (!baseConfig.isLoggedIn) {
            binding.tvName.text = "Guest"
            binding.profileViews.alpha = 0.2f
        } else {
            binding.tvName.text = "${baseConfig.userFirstName} ${baseConfig.userLastName}"
        }
        // Same guard as the event subscriber: no load for an empty URL or a closing activity.
        if (!baseConfig.userProfileUrl.isNullOrEmpty()
            && !this@UserProfileNewActivity.isDestroyed && !this@UserProfileNewActivity.isFinishing
        ) {
            Glide.with(this@UserProfileNewActivity)
                .load(baseConfig.userProfileUrl)
                .into(binding.contactImage)
        }

        // The number is shown only when one is cached, prefixed by the dialling code looked up
        // from the default country ISO, as "(code) number".
        if (!baseConfig.userPhoneNumber.isNullOrEmpty()) {
            val countryCodeISO = AppClass.instance?.getCountryCodeFromISO2(baseConfig.defaultCountryISO!!)
            binding.tvNumber.text = "(${countryCodeISO}) ${baseConfig.userPhoneNumber}"
        }
    }

    private fun handleClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.menuInboxCleaner.setOnClickListener {
            // The dialog reports through one boolean; true shows the cleaned message, false the
            // generic error.
            ConfirmInboxCleanerDialogNew(this) { isCleared ->
                if (isCleared) {
                    toast(getString(R.string.inbox_cleaned))
                } else {
                    toast(getString(R.string.somwthing_went_wrong))
                }
            }.show()
        }

        // Logged-out users go to number entry and this screen is closed; logged-in users open the
        // detail screen with this one kept behind it.
        binding.progressContainer.setOnClickListener {
            if (!baseConfig.isLoggedIn) {
                startActivity(Intent(this, EnterNumberNewActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, UserProfileDetailNewActivity::class.java))
            }
        }

        binding.menuProfileViews.setOnClickListener { }

        binding.contactImage.setOnClickListener {
            // App-open-on-resume is disabled so returning from the picker is not treated as an app
            // resume; onResume turns it back on when the app flag allows it.
            AppOpenManager.getInstance().disableAppResume()
            // The MIME filter limits the picker to images; the result goes to the contract
            // callback above.
            contract.launch("image/*")
        }
    }

    /**
     * Sends the uploaded image URL to the profile API; requires a non-empty URL, a positive server
     * id and a logged-in user, otherwise it only shows a log-in toast.
     */
    private fun updateDataToServer(userProfileUrl: String?) {
        if (!userProfileUrl.isNullOrEmpty() && baseConfig.userServerId > 0 && baseConfig.isLoggedIn) {
            Log.d("updateprofileimage", "updatetoserver url:: $userProfileUrl")
            val liveData = viewModel.updateProfileImageVm(
                baseConfig.userServerId.toString(), userProfileUrl
            )

            liveData.observe(this) {
                when (it) {
                    is KResultNew.Loading -> {}

                    is KResultNew.Failure -> {
                        Log.d("updateprofileimage", "updateDataToServer error: $it")
                    }

                    is KResultNew.Success -> {
                        Log.d("updateprofileimage", "updateDataToServer success:: ${it.data}")

                        it.data?.apply {
                            // A status false reply shows the server message, if any, and stops
                            // before any refresh.
                            if (!status) {
                                this.message?.let { msg -> toast(msg) }
                                return@observe
                            }
                        }
                        // On success the server message, if any, is shown before the image
                        // refresh.
                        it.data?.message?.let { msg -> toast(msg) }

                        // This no-argument call resolves to the imported refreshProfileImage
                        // helper, not to the subscriber method above, which needs an event
                        // argument.
                        refreshProfileImage()
                    }
                }
            }
        } else {
            showToast(getString(R.string.login_first))
        }
    }
}
