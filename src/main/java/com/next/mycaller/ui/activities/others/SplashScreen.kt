/*
 * Drives the app's launch screen on top of a first-open SDK base activity. It supplies the ad
 * unit, language and onboarding setup, copies remote config values into local settings and
 * launcher shortcuts, and then routes the user to the next screen. Once the base class hands
 * control to nextScreen, startSplash reads the launch intent's extras and picks a path:
 * notification, app shortcut, profile-view notification, or the normal startMain route. Until
 * first-open is complete, that route requests the call-screening and dialer roles and then runtime
 * phone permissions. Role answers and runtime-permission answers each return through one stored
 * callback field, so a new request of the same kind replaces the callback of an unanswered one.
 */
package com.next.mycaller.ui.activities.others

import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig
import com.elrino.firstopen.core.ads.resume.FOResumeAdType
import com.elrino.firstopen.core.config.SplashConfiguration
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.FODirection
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOSplashActivity
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.FlowStatusCallback
import com.elrino.firstopen.template1.LanguageAdConfig
import com.elrino.firstopen.template1.LanguageResult
import com.elrino.firstopen.template1.LanguageUiConfig
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingUiConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.elrino.firstopen.template1.data.FlowStatus
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesApero.fo.ad.AdConfigManager
import com.next.mycaller.data.adsFilesElrino.isShowHideAppNotification
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.helpers.dialogsNew.FullScreenIntentDialog
import com.next.mycaller.helpers.extensions.setCountryCodeDefault
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.activities.openScreen.OpenScreenOption1Activity
import com.next.mycaller.ui.activities.openScreen.OpenScreenOption2Activity
import com.next.mycaller.ui.activities.profileViews.WhoViewScreen
import com.next.mycaller.ui.activities.uninstallScreens.UninstallOneActivity
import com.next.mycaller.utils.PERMISSION_POST_NOTIFICATIONS
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.afterDelay
import com.next.mycaller.utils.changeLanguage
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getPermissionString
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp
import com.next.mycaller.utils.isQPlus
import com.next.mycaller.utils.isTiramisuPlus
import com.next.mycaller.utils.notificationManager
import com.next.mycaller.utils.refreshLanguageStrings
import com.next.mycaller.utils.shouldShowOption2
import com.next.mycaller.utils.toast
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint(FOSplashActivity::class)
class SplashScreen : Hilt_SplashScreen() {

    /**
     * Counts taps on the splash icon since the last pause; clickRunnable sets it back to zero.
     */
    private var clickCounter = 0
    /**
     * Stays null until the remote fetch in handleRemoteConfig completes. startMain falls back to
     * defaults while it is null.
     */
    var remoteAds: FirebaseRemoteConfig? = null
    /**
     * Main-thread handler used only for the tap timer.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the Extra_SHOW_INTER_AD value read in startSplash; true sends the launch through
     * startMainForNotification.
     */
    private var showInterNotificationAd = false
    private var typeInterHigh = 0
    /**
     * Runs 2 seconds after the last tap. Seven or more taps, each within 2 seconds of the one
     * before, turn on the ad library's tester messages. For example, 7 quick taps reach here with
     * clickCounter at 7 and enable them, while 6 taps followed by a pause only reset the counter
     * to 0.
     */
    private val clickRunnable = Runnable {
        if (clickCounter >= 7) {
            AperoAd.getInstance().setShowMessageTester(true)
        }
        clickCounter = 0
    }
    /**
     * Set by the update check started in onCreate; the answer can arrive at any time after that
     * call.
     */
    private var shoulUpdateApp = false
    val TAG = "SplashTag"

    /**
     * Resumes the coroutine only while its context is still active. runCatching swallows the
     * IllegalStateException that a second resume of the same continuation throws, so a repeated or
     * late permission callback is ignored instead of crashing.
     */
    private fun Continuation<Boolean>.resumeIfActive(result: Boolean) {
        runCatching {
            if (context.isActive) {
                resumeWith(Result.success(result))
            }
        }
    }

    /**
     * Layout that the base splash activity inflates.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_splash_screen_new
    }

    /**
     * Fetches and activates remote values, then copies them into local settings when the task
     * finishes. The listener is tied to this activity, so it is dropped if the activity stops
     * before the fetch ends. It also runs after a failed fetch, and the values read then are the
     * ones already active, which may be the in-app defaults.
     */
    override fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            Log.d(TAG, "Config.Fetch isSuccessful=${task.isSuccessful}")
            // Publishing the config here is what lets startMain read the version, open-screen and
            // logic keys; before this point startMain sees null.
            remoteAds = remoteConfig
            baseConfig.setLayoutsValues(
                remoteConfig.getString("native_layout"),
                remoteConfig.getString("native_full_sce_layout")
            )
            // Shows or removes the three launcher shortcuts according to the more_action flag.
            pinShortcut(remoteConfig.getBoolean("more_action"))
            // Switches app-open ads on resume on or off for the whole app. When AppClass.instance
            // is null, the safe calls do nothing.
            if (remoteConfig.getBoolean("appopen_resume")) {
                AppClass.instance?.isAppOpenEnable = true
                AppClass.instance?.enableAppOpen()
            } else {
                AppClass.instance?.isAppOpenEnable = false
                AppClass.instance?.disableAppOpen()
            }
            baseConfig.apply {
                notiHideAppRemoteValue = remoteConfig.getBoolean("notification_hide_scr")
                showLockScreenWidget =
                    remoteConfig.getBoolean("noti_lock_screen_miss_call_n_sms")
                profileLockScreenMode = remoteConfig.getString("who_view_profile_noti")
                isShowProfileViewNotiRemote =
                    remoteConfig.getBoolean("noti_lock_screen_who_view_profile")
                isShowFullScrIntentLockNotiRemote = remoteConfig.getBoolean("noti_lock")
                // The profile-view schedule counts as changed when either the time or the day
                // count differs from the stored value. Only then are both values stored and
                // isProfileViewNotiSet cleared, so identical remote values leave the flag as it
                // was.
                if (timeProfileViewNotiRemote != remoteConfig.getLong("time_push_noti_who_view_profile") || daysNumProfileViewNotiRemote != remoteConfig.getLong(
                        "day_push_noti_who_view_profile"
                    )
                ) {
                    timeProfileViewNotiRemote =
                        remoteConfig.getLong("time_push_noti_who_view_profile")
                    daysNumProfileViewNotiRemote =
                        remoteConfig.getLong("day_push_noti_who_view_profile")
                    isProfileViewNotiSet = false
                }
                Log.d("tag222**", "lockFullscreenIntentNotificationRequestCode......001")
                // Same pattern for the lock full-screen notification: a different time string
                // replaces the stored one and clears isFullScrIntentLockSet.
                if (timeLockFullScreenIntentNotiRemote != remoteConfig.getString("time_push_noti_lock")) {
                    Log.d("tag222**", "lockFullscreenIntentNotificationRequestCode......002")
                    timeLockFullScreenIntentNotiRemote =
                        remoteConfig.getString("time_push_noti_lock")
                    isFullScrIntentLockSet = false
                }
                // Same pattern for the missed-call and SMS widget day count, which clears
                // isLockedWidgetSet when it changes.
                if (numberOfDayRemoteWidget != remoteConfig.getLong("day_push_noti_lock_miss_call_n_sms")) {
                    numberOfDayRemoteWidget =
                        remoteConfig.getLong("day_push_noti_lock_miss_call_n_sms")
                    isLockedWidgetSet = false
                }
            }

        }
    }

    /**
     * App-open ad used when the app comes back to the foreground; the second argument is passed as
     * null.
     */
    override fun initAdResumeAppConfig(): FOResumeAdConfig {
        return FOResumeAdConfig(
            FOResumeAdType.AppOpenAdResume(adUnitId = "ca-app-pub-0000000000000000/0000000001"),
            null
        )
    }

    /**
     * Splash interstitial and app-open ad units, each given as an AdUnitIdDouble pair.
     */
    override fun initSplashAdConfig(): SplashAdConfig {
        return SplashAdConfig(
            splashAdInterType = AdUnitId.AdUnitIdDouble(
                "",
                "ca-app-pub-0000000000000000/0000000002"
            ),
            splashAdAppOpenType = AdUnitId.AdUnitIdDouble(
                "ca-app-pub-0000000000000000/0000000003",
                "ca-app-pub-0000000000000000/0000000004"
            )
        )
    }

    /**
     * Asks the SDK to show both an interstitial and a full-screen native ad after the splash. The
     * native ad is rendered with custom_native_full_screen.
     */
    override fun getSplashFullScreenType(): SplashConfiguration.SplashAdFullScreenType {
        return SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen(
            AdUnitId.AdUnitIdDouble(
                "ca-app-pub-0000000000000000/0000000003",
                "ca-app-pub-0000000000000000/0000000004"
            ),
            NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000005",
                true,
                true,
                R.layout.custom_native_full_screen,
            ),
            null
        )

    }

    /**
     * Native ad setup for the two language screens and the five onboarding pages. Each entry is
     * built by AdConfigManager with this activity as context.
     */
    override fun initTemplateAdConfig(): FOTemplateAdConfig {
        return FOTemplateAdConfig(
            languageAdConfig = LanguageAdConfig(
                FOLanguage.Native.NativeLanguage1(
                    AdConfigManager.LFO1(this)
                ),
                FOLanguage.Native.NativeLanguage2(
                    AdConfigManager.LFO2(
                        this
                    )
                ),
                null
            ),
            onboardingAdConfig = OnboardingAdConfig(
                onboardFragment1AdConfig = FOOnboarding.Native.Onboarding1(
                    AdConfigManager.Onboarding1(
                        this
                    )
                ),
                onboardFragment2AdConfig = FOOnboarding.Native.Onboarding2(
                    AdConfigManager.Onboarding2(
                        this
                    )
                ),
                onboardFragment3AdConfig = FOOnboarding.Native.Onboarding3(
                    AdConfigManager.Onboarding3(
                        this
                    )
                ),
                onboardFragment4AdConfig = FOOnboarding.Native.OnboardingFullScreen1(
                    AdConfigManager.OnboardingFullScreen1(
                        this
                    )
                ),
                onboardFragment5AdConfig = FOOnboarding.Native.OnboardingFullScreen2(
                    AdConfigManager.OnboardingFullScreen2(
                        this
                    )
                )
            ),
        )
    }

    /**
     * Layouts and content for the language picker and for onboarding. The picker lists seven
     * languages, and an English entry is passed again as a separate argument after the list.
     * Onboarding pages 4 and 5 share one full-screen layout.
     */
    override fun initTemplateUiConfig(): FOTemplateUiConfig {
        return FOTemplateUiConfig(
            languageUiConfig = LanguageUiConfig(
                R.layout.activity_language_new,
                R.layout.item_language,
                listOf(
                    FOLanguageModel(
                        iconRes = com.elrino.firstopen.R.drawable.ic_language_english_us,
                        languageName = getString(com.elrino.firstopen.R.string.language_english),
                        code = "en"
                    ),
                    FOLanguageModel(
                        iconRes = R.drawable.new_flag_france,
                        languageName = "Français",
                        code = "fr"
                    ),
                    FOLanguageModel(
                        iconRes = com.elrino.firstopen.R.drawable.ic_language_hi,
                        languageName = getString(com.elrino.firstopen.R.string.language_hindi),
                        code = "hi"
                    ),
                    FOLanguageModel(
                        iconRes = R.drawable.new_flag_asaudi_arabia,
                        languageName = getString(R.string.arabic),
                        code = "ar"
                    ),
                    FOLanguageModel(
                        iconRes = com.elrino.firstopen.R.drawable.ic_language_de,
                        languageName = "Deutsch",
                        code = "de"
                    ),
                    FOLanguageModel(
                        iconRes = com.elrino.firstopen.R.drawable.ic_language_es,
                        languageName = getString(com.elrino.firstopen.R.string.language_spanish),
                        code = "es"
                    ),
                    FOLanguageModel(
                        iconRes = com.elrino.firstopen.R.drawable.ic_language_cn,
                        languageName = getString(com.elrino.firstopen.R.string.language_china),
                        code = "zh"
                    )
                ),
                null,
                FOLanguageModel(
                    iconRes = com.elrino.firstopen.R.drawable.ic_language_english_us,
                    languageName = getString(com.elrino.firstopen.R.string.language_english),
                    code = "en"
                )
            ),

            onboardingUiConfig = OnboardingUiConfig(
                layoutActivityOnboarding = R.layout.activity_onboarding,
                isFullScreen = false,
                onboard1 = FOOnboarding.Ui.Content.Onboarding1(
                    layoutFragmentOnboarding1 = R.layout.fragment_onboarding1,
                ),
                onboard2 = FOOnboarding.Ui.Content.Onboarding2(
                    layoutFragmentOnboarding = R.layout.fragment_onboarding2,
                ),
                onboard3 = FOOnboarding.Ui.Content.Onboarding3(
                    layoutFragmentOnboarding3 = R.layout.fragment_onboarding3,
                ),
                onboard4 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen1(
                    layoutFragmentOnboarding = R.layout.fragment_onboarding4_new,
                ),
                onboard5 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen2(
                    layoutFragmentOnboarding = R.layout.fragment_onboarding4_new,
                ),
            ),
        )
    }

    /**
     * Keeps the base class's handling and only adds a log line.
     */
    override fun afterFetchRemote() {
        super.afterFetchRemote()
        Log.d(TAG, "afterFetchRemote: ")
    }

    /**
     * Runs this activity's own routing instead of the base behaviour. The given activity and
     * intent are not used; startSplash reads this activity's own launch intent.
     */
    override fun nextScreen(activity: ComponentActivity, data: Intent) {
        startSplash()
    }


    /**
     * Both launchers are registered in onCreate and report through actionOnPermission. They must
     * exist before askDefaultSpamAppPermission or askDefaultDialerPermission runs, or the lateinit
     * access throws.
     */
    private lateinit var defaultDialerResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var defaultSpamAppResultLauncher: ActivityResultLauncher<Intent>


    companion object {
        // REORDER_TO_FRONT brings an existing splash to the top of its task instead of stacking a
        // new copy. NEW_TASK lets callers that are not activities start it.
        fun getStartIntent(context: Context): Intent {
            Log.d("overlayDetailCheck", "splash getStartIntent: ")
            val intent = Intent(context, SplashScreen::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }

        // Route taken when the SDK leaves the splash; onCreate registers it through
        // updateFODirection.
        object FoDirection : FODirection() {
            override fun nextScreenFromSplash(
                activity: ComponentActivity,
                uiConfig: FOTemplateUiConfig,
                adConfig: FOTemplateAdConfig
            ) {
                // While the app lacks the call-screening role and first-open is not complete, the
                // permission interrupt screen replaces the SDK's own next screen. Otherwise the
                // SDK's default direction runs.
                if (!activity.isDefaultSpamApp() && !activity.baseConfig.isFOComplete) {
                    with(activity) {
                        startActivity(Intent(this, PermissionsInterruptAfterSplashActivity::class.java))
                    }
                } else {
                    super.nextScreenFromSplash(activity, uiConfig, adConfig)
                }
            }
        }
    }

    /**
     * Suspends until the notification-permission flow answers. The continuation resumes with true
     * whatever the user chose, so awaiting it tells the caller that the request has finished, not
     * what the outcome was.
     */
    suspend fun requestNotificationPermission(): Boolean = suspendCoroutine { continuation ->
        Log.d("testblinkk", "requestNotificationPermission...8")
        handleNotificationPermission { granted ->
            Log.d("testblinkk", "requestNotificationPermission...result: $granted")
            continuation.resumeIfActive(true)
        }
    }

    fun handleNotificationPermission(callback: (Boolean) -> Unit) {
        Log.d("testblinkk", "handleNotificationPermission...4")
        // Below Android 13 notifications need no runtime permission, so the callback gets true at
        // once.
        if (isTiramisuPlus().not()) {
            Log.d("testblinkk", "handleNotificationPermission...5")
            callback(true)
            return
        }

        Log.d("testblinkk", "handleNotificationPermission...6")
        // On Android 13 and up the answer comes back later through onRequestPermissionsResult.
        handlePermission(PERMISSION_POST_NOTIFICATIONS) { granted ->
            Log.d("testblinkk", "handleNotificationPermission...7")
            callback(granted)
        }
    }

    /**
     * True while a request made by handlePermission waits for onRequestPermissionsResult.
     */
    var isAskingPermissionsHandlePermission = false
    /**
     * The callback waiting for that result. Each handlePermission call replaces it.
     */
    var actionOnPermissionHandlePermission: ((granted: Boolean) -> Unit)? = null
    /**
     * Request code that ties onRequestPermissionsResult back to handlePermission.
     */
    private val GENERIC_PERM_HANDLER = 100
    /**
     * Answers at once when the permission is already held. Otherwise it stores the callback and
     * asks the system, and onRequestPermissionsResult delivers the answer later. Clearing the
     * stored callback first means an older request that is still unanswered can no longer fire.
     */
    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        Log.d("testblinkk", "handlePermission...1")
        actionOnPermissionHandlePermission = null
        if (hasPermission(permissionId)) {
            Log.d("testblinkk", "handlePermission...2")
            callback(true)
        } else {
            Log.d("testblinkk", "handlePermission...3")
            isAskingPermissionsHandlePermission = true
            actionOnPermissionHandlePermission = callback
            ActivityCompat.requestPermissions(
                this,
                arrayOf(getPermissionString(permissionId)),
                GENERIC_PERM_HANDLER
            )
        }
    }

    /**
     * Completion action that permissionCheckRunnable runs once full-screen intent access is
     * granted.
     */
    var onCompletePermission: (() -> Unit)? = null

    /**
     * Android 14 and up require user approval for full-screen intents. When access is missing, a
     * dialog explains this: choosing settings opens the system page and polls until access is
     * granted, and declining completes at once. Older versions, or access already granted,
     * complete immediately.
     */
    fun showFSIPermissionDialog(onComplete: () -> Unit) {
        Log.d("testblinkk", "showFSIPermissionDialog...fun:")
        if (Build.VERSION.SDK_INT >= 34) {
            this@SplashScreen.onCompletePermission = onComplete

            val notificationManager =
                getSystemService(NotificationManager::class.java) as NotificationManager
            // The completion is stored before the dialog opens, because the polling runnable calls
            // it later, outside this method.
            if (!notificationManager.canUseFullScreenIntent()) {
                FullScreenIntentDialog(this) { openSettings ->
                    if (openSettings) {
                        Log.d("testblinkk", "canUseFullScreenIntent...false:")
                        openFSISettings()
                        startPeriodicPermissionCheck()
                    } else {
                        onComplete()
                    }
                }.show()
            } else {
                Log.d("testblinkk", "canUseFullScreenIntent...true:")
                onComplete()
            }
        } else {
            onComplete()
        }
    }


    /**
     * A separate handler, so that stopping the poll leaves the tap timer alone and the reverse.
     */
    private val handlerPermission = Handler(Looper.getMainLooper())
    /**
     * Polls once per second. When access arrives, it brings the splash back and runs the stored
     * completion without posting itself again, which ends the loop. Below Android 14 it only stops
     * the poll.
     */
    private val permissionCheckRunnable = object : Runnable {
        override fun run() {
            Log.d(TAG, "Checking Alarm permission in periodic check...")
            if (Build.VERSION.SDK_INT >= 34) {
                if (notificationManager.canUseFullScreenIntent()) {
                    bringActivityToFront()
                    onCompletePermission?.invoke()
                } else {
                    // Checks again one second later while the user is still on the settings page.
                    handlerPermission.postDelayed(this, 1000)
                }
            } else {
                stopPeriodicPermissionCheck()
            }
        }
    }

    private fun startPeriodicPermissionCheck() {
        Log.d(TAG, "Starting periodic permission check")
        handlerPermission.post(permissionCheckRunnable)
    }

    private fun stopPeriodicPermissionCheck() {
        Log.d(TAG, "Stopping periodic permission check")
        handlerPermission.removeCallbacks(permissionCheckRunnable)
    }

    /**
     * REORDER_TO_FRONT moves the running splash to the top instead of creating another one, which
     * returns the user here from the settings page.
     */
    private fun bringActivityToFront() {
        Log.d(TAG, "Bringing activity to front")
        val intent = Intent(this, SplashScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Opens the system page for full-screen intent access. The package URI selects this app's
     * entry.
     */
    private fun openFSISettings() {
        if (Build.VERSION.SDK_INT >= 34) {
            isShowHideAppNotification = false
            val intent =
                Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").apply {
                    data = Uri.fromParts("package", packageName, null)
                }
            startActivity(intent)
        }
    }

    /**
     * One shared Deferred for the notification request. The lazy delegate creates it on first
     * access and async starts it at once, so the start() call in onCreate begins the request and
     * interceptorShowFullScreenAd awaits the same result instead of asking again. It belongs to
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    private val requestNotificationDeferred by lazy {
        lifecycleScope.async {
            requestNotificationPermission()
        }
    }

    /**
     * Runs before the SDK shows a full-screen ad and suspends until the notification request has
     * finished.
     */
    override suspend fun interceptorShowFullScreenAd() {
        super.interceptorShowFullScreenAd()
        Log.d("testblinkk", "interceptorShowFullScreenAd...10")

        // Given how requestNotificationPermission resumes, this branch is the one taken once the
        // request completes.
        if (requestNotificationDeferred.await()) {
            Log.d("testblinkk", "interceptorShowFullScreenAd...11")
            Log.d(TAG, "Showing full-screen ad with notification permission granted")
        } else {
            Log.d("testblinkk", "interceptorShowFullScreenAd...12")
            Log.d(TAG, "Cannot show full-screen ad: Notification permission denied")
        }
    }


    /**
     * Handles only results that carry the generic request code. A dismissed dialog gives an empty
     * grantResults array, which counts as denied. The callback is cleared after use, so it runs
     * once per request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("testblinkk", "onRequestPermissionsResult...16")
        if (requestCode == GENERIC_PERM_HANDLER) {
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            Log.d("testblinkk", "onRequestPermissionsResult...17, granted=$granted")
            isAskingPermissionsHandlePermission = false
            actionOnPermissionHandlePermission?.invoke(granted)
            actionOnPermissionHandlePermission = null
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces creation of the lazy Deferred, so the notification prompt starts during onCreate
        // rather than when an ad is first about to show.
        requestNotificationDeferred.start()
        hideNavigationBar()
        // Dark status bar icons, to suit the white status bar set in hideNavigationBar.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        Log.d("create**", "onCreate: onCreate")
        // Result launchers must be registered before the activity reaches STARTED, which is why
        // this happens in onCreate. Any result other than RESULT_OK, backing out included, is
        // reported as not granted.
        defaultSpamAppResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { it ->
            Log.d(TAG, "initViews: on activity result")
            if (it.resultCode == RESULT_OK) {
                isAskingPermissions = false
                actionOnPermission?.invoke(true)
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        }

        // Same handling for the dialer role or default-dialer screen. Both launchers call the one
        // actionOnPermission callback.
        defaultDialerResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { it ->
            Log.d(TAG, "initViews: on activity result")
            if (it.resultCode == RESULT_OK) {
                isAskingPermissions = false
                actionOnPermission?.invoke(true)
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        }

        // Installs the FoDirection override, so the SDK uses it when it leaves the splash.
        FirstOpenSDK.updateFODirection(Companion.FoDirection)

        // Stores the detected country in upper case, so us becomes US. The default country code is
        // applied 200 ms later.
        baseConfig.defaultCountryISO = countryIso.uppercase()
        afterDelay(200) {
            setCountryCodeDefault()
        }

        // True only for a start from the launcher icon: ACTION_MAIN with CATEGORY_LAUNCHER. A
        // missing categories set counts as false.
        val isCorrectLaunch =
            intent.action == Intent.ACTION_MAIN && (intent.categories?.contains(Intent.CATEGORY_LAUNCHER)
                ?: false)
        // A launcher start into a task that already holds other activities would put a second
        // splash on top. This instance finishes instead, and the existing task is shown as it was.
        if (!isTaskRoot && isCorrectLaunch) {
            finish()
            return
        }
        // Once contacts are synced, the synced-dialog flag is set as well.
        if (baseConfig.isContactsSynced) {
            baseConfig.isContactsSyncedDialog = true
        }
        // isPrivacyShow also marks the first session. The first launch logs splash_session_1_view
        // and sets the flag; every later launch logs splash_from_session_2_view.
        if (!baseConfig.isPrivacyShow) {
            logFirebaseAnalyticsEvent("splash_session_1_view")
            baseConfig.isPrivacyShow = true
        } else {
            logFirebaseAnalyticsEvent("splash_from_session_2_view")
        }
        // An extra event when the launch came from the lock notification.
        if (intent.getBooleanExtra("isFromNotiLockIntent", false)) {
            logFirebaseAnalyticsEvent("splash_from_notilock")
        }

        RemoteDatabaseServer.checkForAppUpdateServer(
            this, "50", "2.5.0"
        ) { shouldUpdate ->
            shoulUpdateApp = shouldUpdate
        }

        // Each tap raises the counter and restarts the 2-second timer for clickRunnable. The view
        // may be absent from the layout, which is why the call is safe.
        val imv = findViewById<ConstraintLayout>(R.id.imvSplashIcon)
        imv?.setOnClickListener {
            clickCounter++
            handler.removeCallbacks(clickRunnable)
            handler.postDelayed(clickRunnable, 2000)
        }

    }

    /**
     * Every event carries Event_key, Event_value and Description, using the default values when
     * the caller leaves them out.
     */
    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = ""
    ) {
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:$eventName")
        firebaseAnalytics.logEvent(eventName) {
            param("Event_key", eventKey)
            param("Event_value", eventValue)
            param("Description", description)
        }
    }

    /**
     * A property initializer, so it is set when the activity object is built, before onCreate logs
     * its first event.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Hides the navigation bar and paints the status bar white. On Android 11 and up a swipe
     * brings the bars back for a short time; older versions get the same effect from the sticky
     * immersive flags.
     */
    fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= 30) {
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                window.decorView.rootWindowInsets
                    ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                // Keeps content laid out inside the system bars rather than behind them.
                window.setDecorFitsSystemWindows(true)
            }
            window.statusBarColor = getColor(R.color.white)
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.statusBarColor = getColor(R.color.white)
        }
    }

    /**
     * Answers false when the base class asks whether full-screen ads may overlap.
     */
    override fun isAdFullscreenCanOverlap(): Boolean {
        return false
    }

    /**
     * Normal routing after the splash. The update screen is checked first. Until first-open is
     * complete, the role and permission chain runs next. After that, the open_screen flag chooses
     * between the open screens and the direct route. The direct route goes to MainActivity only
     * when the app holds both the call-screening and dialer roles, and to
     * PermissionsSecondSessionActivity otherwise. shortcutType is passed on every route except the
     * update screen and the permission chain.
     */
    private fun startMain() {
        // Remote version_for_update, or 1 when the config has not arrived yet.
        val t =
            if (remoteAds != null) remoteAds?.getLong("version_for_update")
                ?.toInt() else 1  // Default to 1 if null

        val remoteVersion = t ?: 1
        // Example: a remote value of 51 opens the update screen and ends the splash. A value of 50
        // or less, including a missing key read as 0, continues.
        if (50 < remoteVersion) {
            startActivity(Intent(this, VersionActivityNew::class.java))
            finish()
            return
        }

        // Null without remote config, and the comparison with true below then treats it as false.
        // Otherwise shouldShowOption2 decides from the days_start_show_native_open count.
        val isOption2: Boolean? = remoteAds?.let { remote ->
            val days = remote.getLong("days_start_show_native_open").toInt()
            shouldShowOption2(days)
        }
        // False when the config is missing.
        val isOpened =
            remoteAds != null && remoteAds!!.getBoolean("open_screen")
        Log.d("splashTag**", "startMain: ${isOpened}" + ",  \n ${isOption2}" + ",  \n ${baseConfig.isFOComplete}")
        // Until first-open is complete, the user goes through the role and permission chain
        // instead of any open screen.
        if (!baseConfig.isFOComplete)
            requestDefaultPermission()
         else if (isOpened) {
            if (isOption2 == true) {
                val logicScreenType = remoteAds?.getString("logic_scr")
                // "1_scr" and "2_scr" open the open screens; "2_scr" opens OpenScreenOption1Activity
                // with logicScreen2 set. Any other value takes the route used without open screens.
                when (logicScreenType) {
                    "1_scr" -> {
                        startActivity(
                            Intent(this, OpenScreenOption2Activity::class.java)
                                .putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                        )
                        finish()
                    }

                    "2_scr" -> {
                        startActivity(
                            Intent(this, OpenScreenOption1Activity::class.java)
                                .putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                                .putExtra("logicScreen2", true)
                        )
                        finish()
                    }

                    else -> {
                        startActivity(
                            Intent(this, if (isDefaultSpamApp() && isDefaultDialer()) MainActivity::class.java else PermissionsSecondSessionActivity::class.java)
                                .putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                        )
                        finish()
                    }
                }
            } else {
                // Holding both roles leads to MainActivity; anything else leads to the permission
                // screen. Launches from a missed-call or SMS notification are logged either way.
                if (isDefaultSpamApp() && isDefaultDialer()) {
                    if (intent.getBooleanExtra("isFromNoti", false)) {
                        logFirebaseAnalyticsEvent("splash_noti_miss_call_sms")
                    }
                    startActivity(
                        Intent(this, MainActivity::class.java).putExtra(
                            "shortcutType",
                            intent.getStringExtra("shortcutType")
                        )
                    )
                    finish()
                } else {
                    if (intent.getBooleanExtra("isFromNoti", false)) {
                        logFirebaseAnalyticsEvent("splash_noti_miss_call_sms")
                    }
                    startActivity(
                        Intent(
                            this,
                            PermissionsSecondSessionActivity::class.java
                        ).putExtra(
                            "shortcutType",
                            intent.getStringExtra("shortcutType")
                        )
                    )
                    finish()
                }
            }
        } else {
            // The same direct route, used when open screens are off or the config is missing.
            if (isDefaultSpamApp() && isDefaultDialer()) {
                if (intent.getBooleanExtra("isFromNoti", false)) {
                    logFirebaseAnalyticsEvent("splash_noti_miss_call_sms")
                }
                startActivity(
                    Intent(this, MainActivity::class.java).putExtra(
                        "shortcutType",
                        intent.getStringExtra("shortcutType")
                    )
                )
                finish()
            } else {
                if (intent.getBooleanExtra("isFromNoti", false)) {
                    logFirebaseAnalyticsEvent("splash_noti_miss_call_sms")
                }
                startActivity(
                    Intent(
                        this,
                        PermissionsSecondSessionActivity::class.java
                    ).putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                )
                finish()
            }
        }

    }

    /**
     * Picks the path from the launch intent's extras in this order: Extra_SHOW_INTER_AD, then
     * isFromShortcut, then isFromNotiProfileViews. Only the first match runs.
     */
    private fun startSplash() {
        if (intent.hasExtra("Extra_SHOW_INTER_AD")) {
            Log.d("ghduisssss", "has Extra_SHOW_INTER_AD")
            // If the extra is present but is not a boolean, the default true is used.
            showInterNotificationAd =
                intent.getBooleanExtra("Extra_SHOW_INTER_AD", true)
            if (showInterNotificationAd) {
                startMainForNotification()
            } else {
                startMain()
            }
        } else if (intent.getBooleanExtra("isFromShortcut", false)) {
            Log.d(TAG, "startSplash for actions: isFromShortcut")
            startMainForQuickActions()
        } else if (intent.getBooleanExtra("isFromNotiProfileViews", false)) {
            Log.d(TAG, "startSplash for actions: isFromNotiProfileViews")
            startMainForProfileViews()
        } else {
            Log.d(TAG, "startSplash for actions: else")
            // A plain launch reaches startMain after a 10 ms post on the main thread. An event is
            // logged first when notification permission is still missing.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!hasPermission(PERMISSION_POST_NOTIFICATIONS)) {
                    logFirebaseAnalyticsEvent("noti_permission_view")
                }
                startMain()
            }, 10)
        }
    }


    /**
     * First-open chain: call-screening role, then dialer role, then MainActivity. Refusing the
     * call-screening role ends at PermissionsInterruptActivity. Refusing the dialer role falls
     * back to the runtime permissions in defaultPermissionRequest.
     */
    private fun requestDefaultPermission() {
        val activity = this
        if (!isDefaultSpamApp()) {
            logFirebaseAnalyticsEvent("set_default_spam_after_profile_view")
            askDefaultSpamAppPermission { isGranted ->
                if (isGranted) {
                    logFirebaseAnalyticsEvent("set_default_spam_after_profile_success")
                    if (!isDefaultDialer()) {
                        logFirebaseAnalyticsEvent("set_default_call_after_permission_view")
                        defaultPermissionRequest()
                    } else {
                        gotoNextMain()
                    }
                } else {
                    logFirebaseAnalyticsEvent("set_default_spam_after_profile_fail")
                    startActivity(
                        Intent(
                            activity,
                            PermissionsInterruptActivity::class.java
                        )
                    )
                    finish()
                }
            }
        } else {
            Log.d("splashTag**", "requestDefaultPermission: else " + isDefaultDialer())

            if (!isDefaultDialer()) {
                defaultPermissionRequest()
            } else {
                gotoNextMain()
            }
        }
    }

    /**
     * Requests the list through PermissionX. It shows a reason dialog for permissions that can be
     * asked again, and a settings dialog for ones the user will not be asked about again. The
     * callback gets true only when every permission in the list was granted.
     */
    private fun handlePermissionRequest(
        activity: FragmentActivity,
        permissionSList: List<String>,
        responseCallback: (Boolean) -> Unit,
    ) {
        PermissionX.init(activity)
            .permissions(permissionSList)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.core_fundemental_based_on_permission),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.allow_necessary_permission),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniededList ->
                if (allGranted) {
                    responseCallback(true)
                } else {
                    responseCallback(false)
                }
            }
    }

    /**
     * Routes launches from notifications and overlay windows by Extra_COME_FROM. Each matched
     * branch starts its target and finishes this activity, and the isFinishing check at the end
     * then skips startMain. An unknown source, or an overlay intent that has neither set of
     * extras, falls through to startMain.
     */
    fun startMainForNotification() {
        when (intent.getStringExtra("Extra_COME_FROM")) {


            "Miscall" -> {
                Log.d("ghduisssss", "Extra_COME_FROM Message")
                val gotoMainActivity = Intent(this, MainActivity::class.java)
                startActivity(gotoMainActivity)
                finish()
            }

            "Message" -> {
                Log.d("ghduisssss", "Extra_COME_FROM Message")
                // A missing thread_id gives 0.
                val threadId = intent.getLongExtra("thread_id", 0L)
                val gotoThreadActivity = ThreadActivityNew.getStartIntent(this)
                gotoThreadActivity.putExtra("thread_id", threadId)
                gotoThreadActivity.putExtra("Extra_COME_FROM", true)
                startActivity(gotoThreadActivity)
                intent.getExtras()?.clear()
                finish()
            }

            "OverlayWindow" -> {
                // The number and ISO pair is used first. The parcelled contact is used only when
                // either of the two is absent.
                if (intent.hasExtra("Extra_OverlayIncomingNumber") && intent.hasExtra(
                        "Extra_OverlayIncomingISo2"
                    )
                ) {
                    val incomingNumber = intent.getStringExtra("Extra_OverlayIncomingNumber")
                    val iso = intent.getStringExtra("Extra_OverlayIncomingISo2")
                    Log.d("overlayDetailCheck", "splash inside 2: in:$incomingNumber,,,, iso:$iso")

                    val i = ContactDetailsNewActivity.getStartIntent(this)
                    i.putExtra("Extra_OverlayIncomingNumber", incomingNumber)
                    i.putExtra("Extra_OverlayIncomingISo2", iso)
                    i.putExtra("Extra_COME_FROM", true)
                    // Set on the details screen's companion before that screen starts.
                    ContactDetailsNewActivity.isComingFromOverlay = true

                    startActivity(i)
                    intent.getExtras()?.clear()
                    finish()
                } else if (intent.hasExtra("Extra_ContactModel")) {
                    val userContact =
                        intent.getParcelableExtra<MyContactModel>("Extra_ContactModel")
                    Log.d("overlayDetailCheck", "splash inside 1: userContact:$userContact")

                    val i = ContactDetailsNewActivity.getStartIntent(this)
                    i.putExtra("Extra_ContactModel", userContact)
                    i.putExtra("Extra_COME_FROM", true)
                    ContactDetailsNewActivity.isComingFromOverlay = true
                    startActivity(i)
                    intent.getExtras()?.clear()
                    finish()

                }
            }

            "OverlayWindowBlock" -> {
                // Same as OverlayWindow, and isComingFromOverlayBlock is set as well.
                if (intent.hasExtra("Extra_OverlayIncomingNumber") && intent.hasExtra(
                        "Extra_OverlayIncomingISo2"
                    )
                ) {
                    val incomingNumber = intent.getStringExtra("Extra_OverlayIncomingNumber")
                    val iso = intent.getStringExtra("Extra_OverlayIncomingISo2")
                    Log.d("overlayDetailCheck", "splash inside 2: in:$incomingNumber,,,, iso:$iso")

                    val i = ContactDetailsNewActivity.getStartIntent(this)
                    i.putExtra("Extra_OverlayIncomingNumber", incomingNumber)
                    i.putExtra("Extra_OverlayIncomingISo2", iso)
                    i.putExtra("Extra_COME_FROM", true)
                    ContactDetailsNewActivity.isComingFromOverlay = true
                    ContactDetailsNewActivity.isComingFromOverlayBlock = true
                    startActivity(i)
                    intent.getExtras()?.clear()
                    finish()
                } else if (intent.hasExtra("Extra_ContactModel")) {
                    val userContact =
                        intent.getParcelableExtra<MyContactModel>("Extra_ContactModel")
                    Log.d("overlayDetailCheck", "splash inside 1: userContact:$userContact")

                    val i = ContactDetailsNewActivity.getStartIntent(this)
                    i.putExtra("Extra_ContactModel", userContact)
                    i.putExtra("Extra_COME_FROM", true)
                    ContactDetailsNewActivity.isComingFromOverlay = true
                    ContactDetailsNewActivity.isComingFromOverlayBlock = true
                    startActivity(i)
                    intent.getExtras()?.clear()
                    finish()
                }
            }
        }
        // An unknown source or an overlay intent without its extras takes the normal path.
        if (!isFinishing) startMain()
    }

    /**
     * Opens the profile viewers screen with fromSplash set.
     */
    fun startMainForProfileViews() {
        startActivity(Intent(this, WhoViewScreen::class.java).putExtra("fromSplash", true))
    }



    /**
     * Handles launches from the shortcuts built in pinShortcut. Contact and message go to
     * MainActivity only when both roles are held, and to the permission screen otherwise.
     * finishAffinity closes this activity and those below it with the same affinity, so the target
     * starts on a clean stack. Unknown or missing types go to startMain.
     */
    fun startMainForQuickActions() {
        val shortCutType = intent.getStringExtra("shortcutType")
        when (shortCutType) {
            "contact" -> {
                logFirebaseAnalyticsEvent("splash_quick_action_contacts")
                if (!isDefaultSpamApp() || !isDefaultDialer()) {
                    startActivity(
                        Intent(
                            this,
                            PermissionsSecondSessionActivity::class.java
                        ).putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                    )
                    finishAffinity()
                } else {
                    startActivity(
                        Intent(this, MainActivity::class.java).putExtra(
                            "shortcutType",
                            intent.getStringExtra("shortcutType")
                        )
                    )
                    finishAffinity()
                }
            }

            "message" -> {

                logFirebaseAnalyticsEvent("splash_quick_action_message")
                if (!isDefaultSpamApp() || !isDefaultDialer()) {
                    startActivity(
                        Intent(
                            this,
                            PermissionsSecondSessionActivity::class.java
                        ).putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                    )
                    finishAffinity()
                } else {
                    startActivity(
                        Intent(this, MainActivity::class.java).putExtra(
                            "shortcutType",
                            intent.getStringExtra("shortcutType")
                        )
                    )
                    finishAffinity()
                }

            }

            "uninstall" -> {
                logFirebaseAnalyticsEvent("splash_quick_action_uninstall")
                startActivity(Intent(this, UninstallOneActivity::class.java))
                finishAffinity()
            }

            else -> startMain()
        }
    }

    /**
     * Publishes or clears the three dynamic launcher shortcuts. Each one relaunches this activity
     * with isFromShortcut and its shortcutType, which startSplash sends to
     * startMainForQuickActions. Intents and shortcuts are built on the IO dispatcher, and the list
     * is set on the main thread.
     */
    private fun pinShortcut(enable: Boolean) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val systemService = getSystemService(ShortcutManager::class.java)
                val intent4 = Intent(this@SplashScreen, SplashScreen::class.java).apply {
                    putExtra("isFromShortcut", true)
                    putExtra("shortcutType", "contact")
                    action = Intent.ACTION_VIEW
                    // CLEAR_TOP with SINGLE_TOP reuses a running splash at the top instead of
                    // stacking another one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                val contactShortcut =
                    ShortcutInfo.Builder(this@SplashScreen, "contact_shortcut_id")
                        .setShortLabel("Contact")
                        .setIcon(
                            Icon.createWithResource(
                                this@SplashScreen,
                                R.drawable.ic_contact_action
                            )
                        )
                        .setIntent(intent4)
                        .build()

                val intent5 = Intent(this@SplashScreen, SplashScreen::class.java).apply {
                    putExtra("isFromShortcut", true)
                    putExtra("shortcutType", "message")
                    action = Intent.ACTION_VIEW
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                val messageShortcut =
                    ShortcutInfo.Builder(this@SplashScreen, "message_shortcut_id")
                        .setShortLabel("Message")
                        .setIcon(
                            Icon.createWithResource(
                                this@SplashScreen,
                                R.drawable.ic_message_action
                            )
                        )
                        .setIntent(intent5)
                        .build()

                val intent6 = Intent(this@SplashScreen, SplashScreen::class.java).apply {
                    putExtra("isFromShortcut", true)
                    putExtra("shortcutType", "uninstall")
                    action = Intent.ACTION_VIEW
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                val uninstallShortcut =
                    ShortcutInfo.Builder(this@SplashScreen, "uninstall_shortcut_id")
                        .setShortLabel("Uninstall")
                        .setIcon(
                            Icon.createWithResource(
                                this@SplashScreen,
                                R.drawable.ic_delete_action
                            )
                        )
                        .setIntent(intent6)
                        .build()

                withContext(Dispatchers.Main) {
                    // Setting the whole list replaces all earlier dynamic shortcuts, and an empty
                    // list removes them all. The fixed ids keep each shortcut the same across
                    // runs.
                    if (enable) {
                        systemService?.dynamicShortcuts =
                            listOf(contactShortcut, messageShortcut, uninstallShortcut)
                    } else {
                        systemService?.dynamicShortcuts = emptyList()
                    }
                }

            }
        } catch (e: Exception) {
            Log.e("exp**", "pinShortcut: Exception " + e)
        }

    }


    /**
     * Registers the SDK listeners. A chosen language is stored, applied as the app locale, and its
     * strings are reloaded. Flow status is only logged.
     */
    override fun updateUI(savedInstanceState: Bundle?) {

        FirstOpenSDK.setOnLanguageResultListener(object : LanguageResult {
            override fun onResultLanguageSelected(languageResult: FOLanguageItem) {
                Log.d("SplashTag", "LanguageResult: ${languageResult.languageCode}")
                baseConfig.selectedLanguage = languageResult.languageCode
                changeLanguage(languageResult.languageCode)
                refreshLanguageStrings()
            }
        })

        FirstOpenSDK.setOnFlowStatusResultListener(object : FlowStatusCallback {
            override fun onFlowStatusFOListener(status: FlowStatus) {
                Log.d("SplashTag", "FlowStatus: $status")
            }
        })
    }

    /**
     * Removes pending tap and polling callbacks, so neither runs against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(clickRunnable)
        stopPeriodicPermissionCheck()
    }

    /**
     * Callback shared by both role launchers. Each ask call overwrites it, so only the latest role
     * request gets its answer.
     */
    var actionOnPermission: ((granted: Boolean) -> Unit)? = null
    var isAskingPermissions = false
    /**
     * The callback is stored before anything launches, so the result launcher can find it.
     */
    fun askDefaultSpamAppPermission(callback: (granted: Boolean) -> Unit) {
        isAskingPermissions = true
        actionOnPermission = callback
        // The role request is launched only on Android Q and up, when the call-screening role
        // exists and is not yet held. The answer arrives through defaultSpamAppResultLauncher and
        // the stored callback. A role already held, unavailable, or below Q counts as success.
        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)
            if (roleManager!!.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING)) {
                if (!roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                    val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                    defaultSpamAppResultLauncher.launch(intent)
                } else callback(true)
            } else callback(true)
        } else callback(true)

    }

    /**
     * Asks to become the default dialer. On Android Q and up, the dialer role is requested when it
     * is available and not held; otherwise success is reported at once. Older versions use the
     * telecom change-default-dialer screen.
     */
    fun askDefaultDialerPermission(callback: (granted: Boolean) -> Unit) {
        Log.d("splashTag**", "askDefaultDialerPermission")

        isAskingPermissions = true
        actionOnPermission = callback
        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)
            Log.d("splashTag**", "isQPlus " + (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)
                        && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)))

            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)
                && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
            ) {
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                Log.d("splashTag**", "intent " + intent)
                defaultDialerResultLauncher.launch(intent)
            } else {
                callback(true)
            }

        } else {
            // The extra names this package as the dialer to switch to.
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
            // Failure is reported when no activity handles the request. Any other launch error
            // also reports failure, with a toast.
            try {
                defaultDialerResultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                callback(false)
            } catch (e: Exception) {
                toast(getString(R.string.somwthing_went_wrong))
                callback(false)
            }
        }
    }

    /**
     * Dialer step of the first-open chain. Success goes to MainActivity. Failure asks at runtime
     * for phone state, contacts and call log, logs each one that ends up granted, and then goes to
     * MainActivity whatever the answer.
     */
    private fun defaultPermissionRequest() {
        Log.d("splashTag**", "defaultPermissionRequest")
        askDefaultDialerPermission { success ->
            if (success) {
                logFirebaseAnalyticsEvent("set_default_call_after_permission_success")
                gotoNextMain()
            } else {
                logFirebaseAnalyticsEvent("pop_up_make&manage_call_view")
                logFirebaseAnalyticsEvent("pop_up_access_contact_view")
                logFirebaseAnalyticsEvent("pop_up_access_phone_logs_view")
                handlePermissionRequest(
                    this,
                    listOf(getPermissionString(PERMISSION_READ_PHONE_STATE), getPermissionString(PERMISSION_READ_CONTACTS), getPermissionString(PERMISSION_READ_CALL_LOG))
                ) { granted ->
                    if (this.hasPermission(PERMISSION_READ_PHONE_STATE)) {
                        logFirebaseAnalyticsEvent("pop_up_make&manage_call_success")
                    }
                    if (this.hasPermission(PERMISSION_READ_CONTACTS)) {
                        logFirebaseAnalyticsEvent("pop_up_access_contact_success")
                    }
                    if (this.hasPermission(PERMISSION_READ_CALL_LOG)) {
                        logFirebaseAnalyticsEvent("pop_up_access_phone_logs_success")
                    }
                    gotoNextMain()
                }
            }
        }
    }

    /**
     * Final stop of the permission chain. The splash finishes, so back does not return to it.
     */
    private fun gotoNextMain() {
        Log.d("SplashTag**", "gotoNextMain")
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
