/*
 * Drives the app's settings screen: rows open other setting screens, a switch turns Do Not Disturb
 * on or off, one row deletes the user's account, and the rest hand off to share, feedback, rating,
 * policy and update actions. The NotificationManager fetched in onCreate is shared by onResume,
 * which syncs the switch with the system interruption filter, and by the switch's click handler,
 * which changes that filter or starts or stops DNDServiceNew. Account deletion goes from a
 * confirmation dialog to a view-model LiveData whose result either resets the stored profile and
 * restarts at SplashScreen or shows an error toast. Actions that leave the app pause app-open
 * resume ads first, and onResume turns them back on.
 */
package com.next.mycaller.ui.activities.others

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.isShowHideAppNotification
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.databinding.FragmentAppSettingNewBinding
import com.next.mycaller.helpers.dialogsNew.DeleteAccountDialogNew
import com.next.mycaller.helpers.dialogsNew.SnoozeTimerBottomSheetNew
import com.next.mycaller.helpers.servicesNew.DNDServiceNew
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.settingScreens.CallerIdSettingNewActivity
import com.next.mycaller.ui.activities.settingScreens.SoundsAndNotificationsNewActivity
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.launchCheckForUpdateIntent
import com.next.mycaller.utils.openLink
import com.next.mycaller.utils.redirectToRateUs
import com.next.mycaller.utils.sendEmailIntent
import com.next.mycaller.utils.shareApp
import com.next.mycaller.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's annotation names BaseClass as the real parent while the class extends the generated
 * Hilt_AppSettingNewActivity, so injection is in place before onCreate and the viewModels()
 * delegate can build UserProfileViewModelNew.
 */
@AndroidEntryPoint(BaseClass::class)
class AppSettingNewActivity() :
    Hilt_AppSettingNewActivity<FragmentAppSettingNewBinding>() {
    private val viewModel: UserProfileViewModelNew by  viewModels()
    /**
     * Nullable only for its declaration; onCreate assigns it before onResume or any click can run,
     * which is what the later !! dereferences depend on.
     */
    private var mNotificationManager: NotificationManager? = null
    private var deletingdialog: AlertDialog? = null
    private var isRemoteConfigFetched=false
    private var switchToggledByCode = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // Must be set before handleClicks registers the switch listener and before the first
        // onResume, both of which read it.
        mNotificationManager= getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        initViews()
        handleClicks()
    }

    /**
     * Supplies the inflated layout binding requested by the base class through this override.
     */
    override fun getViewBinding(): FragmentAppSettingNewBinding {
        return FragmentAppSettingNewBinding.inflate(layoutInflater)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including coming back from the policy-access
        // settings page, so the switch tracks changes made outside the app; without access the
        // switch is left as it is.
        if (mNotificationManager!!.isNotificationPolicyAccessGranted) {
            Log.d(TAG, "onResume:current Filter:" + mNotificationManager!!.currentInterruptionFilter)
            // Both NONE and ALARMS count as on; ALL and any other filter, such as PRIORITY, count
            // as off.
            when (mNotificationManager!!.currentInterruptionFilter) {
                NotificationManager.INTERRUPTION_FILTER_NONE -> {
                    binding.switchDoNotDisturbSetting.isChecked=true
                }
                NotificationManager.INTERRUPTION_FILTER_ALARMS -> {
                    binding.switchDoNotDisturbSetting.isChecked=true
                }
                NotificationManager.INTERRUPTION_FILTER_ALL -> {
                    binding.switchDoNotDisturbSetting.isChecked=false
                }
                else -> {
                    binding.switchDoNotDisturbSetting.isChecked=false
                }
            }
        }
        // Pairs with the disableAppResume calls made before leaving the app, restoring resume ads
        // only when the app-level flag allows them.
        if (AppClass.instance?.isAppOpenEnable == true) AppOpenManager.getInstance().enableAppResume()
    }
    /**
     * Binds the helper to the frAds container, then requests an ad; the listener is registered
     * after the request and only logs a load.
     */
    private fun loadBannerAd() {

        val bannerAdHelper = initBannerAd()
        bannerAdHelper
            .setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.w("BANNER=>>>", "onBannerLoaded activity")
                }
            })


    }
    private fun initBannerAd(): BannerAdHelper {
        val adsBannerHigh = remoteConfig["banner_all_high"].asBoolean()
        val adsBanner = remoteConfig["banner_all"].asBoolean()
        // Uses the two-id high-floor config only when both remote flags are true. For example,
        // banner_all true with banner_all_high false falls to the else branch, giving
        // BannerAdConfig(id, true, true), and banner_all false gives BannerAdConfig(id, false,
        // false).
        return if (adsBanner && adsBannerHigh) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")

            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    "ca-app-pub-0000000000000000/1111111111",
                    true,
                    true
                )
            )
        } else {
            // The single-id config receives the banner_all flag for both of its boolean arguments.
            BannerAdHelper(
                this,
                this,
                BannerAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    adsBanner,
                    adsBanner
                )
            )
        }
    }
    private fun initViews() {
        val defaultCountry = AppClass.instance?.getDefaultCountry()
        // If AppClass.instance or its default country is null, the safe call yields null and
        // toString turns it into the text "null".
        binding.tvCountryRegionSetting1.text = defaultCountry?.name.toString()


    }

    private fun handleClicks() {
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.soundsNotificationSetting.setOnClickListener {
            startActivity(Intent(this, SoundsAndNotificationsNewActivity::class.java))
        }
        binding.languageSetting.setOnClickListener { startActivity(Intent(this, SettingLanguageActivity::class.java)) }
        binding.countryRegionSetting.setOnClickListener {
        }
        binding.callerIdSetting.setOnClickListener {
            startActivity(Intent(this, CallerIdSettingNewActivity::class.java))
        }
        binding.backupSetting.setOnClickListener {
        }
        // A click listener on a switch fires after the switch has already toggled, so isChecked
        // below is the state the user just chose.
        binding.switchDoNotDisturbSetting.setOnClickListener {
            Log.d(TAG, "setOnCheckedChangeListener called")
            // Without policy access the filter cannot be changed, so the user is sent to the
            // system access screen instead, with resume ads paused so coming back does not show
            // one.
            if (!mNotificationManager!!.isNotificationPolicyAccessGranted) {

                AppOpenManager.getInstance().disableAppResume()
                isShowHideAppNotification = false
                val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                startActivity(intent)

                toast(getString(R.string.dont_have_permission_request_permission))
                return@setOnClickListener
            }

            // Turned off: restore normal interruptions and stop any running timed snooze service.
            if (!binding.switchDoNotDisturbSetting.isChecked) {
                Log.d(TAG, "isChecked=false...Filter: " + mNotificationManager?.currentInterruptionFilter)


                mNotificationManager?.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
                stopService(Intent(this, DNDServiceNew::class.java))
            } else {
                Log.d(TAG, "isChecked=true...Filter: " + mNotificationManager?.currentInterruptionFilter)
                // Turned on: nothing changes until the user picks a duration in the bottom sheet,
                // whose callback picks among the three cases below.
                val snoozeBottomSheet = SnoozeTimerBottomSheetNew { snoozeDuration ->
                    Log.d(TAG, "Snooze duration selected: $snoozeDuration")
                    when (snoozeDuration) {
                        0L -> {
                            // No duration chosen: switch goes back off
                            binding.switchDoNotDisturbSetting.isChecked = false
                        }
                        -1L -> {
                            // No end time, so no service is started
                            mNotificationManager?.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
                        }
                        else -> {
                            // Timed snooze is handled by the service
                            val serviceIntent = Intent(this, DNDServiceNew::class.java)
                            // The duration travels under the key DND_TIME, so the service must
                            // read that same key. startForegroundService is used because on
                            // Android 8 and later the service must then call startForeground soon
                            // after starting.
                            serviceIntent.putExtra("DND_TIME", snoozeDuration)
                            ContextCompat.startForegroundService(this, serviceIntent)
                        }
                    }
                }
                snoozeBottomSheet.show(supportFragmentManager, "snoozeBottomSheet")
            }
        }
        binding.deleteAccountSetting.setOnClickListener {
            // The dialog reports a Boolean; only true proceeds to deletion, and false does
            // nothing.
            DeleteAccountDialogNew(this@AppSettingNewActivity, ) { response ->

                    if (response) {
                        // The delete request is sent only for a positive server id. Local profile
                        // data is reset and the task is finished only once the request succeeds;
                        // on failure a message is shown and the screen stays. The observer is tied
                        // to this activity, which finishAffinity then ends.
                        if (baseConfig.userServerId > 0) {
                            val observer =
                                viewModel.deleteUserAccountVm(baseConfig.userServerId)
                            // Each state the LiveData emits passes through this when block:
                            // Loading only logs, Success clears the profile and restarts the app,
                            // and every failure type shows the same toast.
                            observer.observe(this) { callResponse ->
                                Log.d(TAG, "Response Result:: $callResponse")
                                when (callResponse) {
                                    is KResultNew.Loading -> {
                                        if (callResponse.isLoading) {
                                            Log.d(TAG, "Response Result isLoading")
                                        } else {
                                            Log.d(TAG, "Response Result isCompleted")
                                        }
                                    }

                                    is KResultNew.Success -> {
                                        Log.d(TAG, "Response Result success:: " + callResponse.data)

                                            callResponse.data?.status
                                        // Clears every stored profile field and login flag so the
                                        // restarted app treats the user as signed out.
                                        baseConfig.run {
                                            isProfileSetup = false
                                            isLoggedIn = false
                                            userServerId = 1
                                            userFirstName = ""
                                            userLastName = ""
                                            userEmailAddress = ""
                                            userProfileUrl = ""
                                            userDob = ""
                                            userGender = ""
                                            userAccountType = ""
                                            userState = ""
                                            userCity = ""
                                            userZip = ""
                                            userCountry = ""
                                            isFacebookAdded = false
                                            isGoogleAdded = false
                                            isTwitterAdded = false
                                            isInstagramAdded = false
                                            isProfileSetup = false
                                        }
                                        // SplashScreen starts before finishAffinity so a fresh
                                        // task entry exists when this activity and the ones
                                        // beneath it in the task are finished.
                                        startActivity(Intent(this, SplashScreen::class.java))
                                        finishAffinity()
                                    }

                                    is KResultNew.Failure.NetworkError -> {
                                        Log.d(
                                            "deleteAccount**",
                                            "NetworkError: " + callResponse.error
                                        )

                                        // Network, API and conversion failures differ only in
                                        // their log text; the user sees the same message for all
                                        // three and can retry from the still-open screen.
                                        toast(getString(R.string.somwthing_went_wrong))
                                    }

                                    is KResultNew.Failure.Error -> {
                                        Log.d(
                                            "deleteAccount**",
                                            "Error: " + callResponse.apiError
                                        )

                                        toast(getString(R.string.somwthing_went_wrong))
                                    }

                                    is KResultNew.Failure.ConversionError -> {
                                        Log.d(
                                            "deleteAccount**",
                                            "ConversionError: " + callResponse.error
                                        )

                                        toast(getString(R.string.somwthing_went_wrong))
                                    }


                                }
                            }
                        }
                    }


            }.show()
        }
        binding.shareAppSetting.setOnClickListener {
            // Each action below leaves the app, so resume ads are disabled first to avoid an
            // app-open ad when the user comes back; onResume re-enables them when allowed.
            AppOpenManager.getInstance().disableAppResume()
            shareApp()
        }
        binding.feedbackSetting.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            sendEmailIntent("feedback@publisher.example")
        }
        binding.ratingAppSetting.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            redirectToRateUs()
        }
        binding.privacyPolicySetting.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            openLink("https://app.example/privacy-policy")
        }
        binding.termsSetting.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            openLink("https://app.example/terms-of-service")
        }
        binding.checkUpdateSetting.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            // Same pattern as above: pause resume ads, then hand off to the update-check intent
            // helper.
            launchCheckForUpdateIntent()
        }


    }




    override fun onDestroy() {
        super.onDestroy()
    }


}
