/*
 * Runs the home screen: a three-page pager for calls, contacts and messages with one shared search
 * bar, shortcut cards, banner, interstitial and rewarded ads, and a chain of permission prompts.
 * onCreate sets things up in order: EventBus registration, ad loading driven by remote config
 * values, the pager, click handlers and LiveData observers, then data loads. The posted contacts
 * list starts the prompt chain: contact sync, overlay, post-notifications, full-screen intent,
 * exact alarms, and finally scheduling of the lock-screen alarms. Loaded ads and several flags sit
 * in the companion object, so they outlive any single instance. onResume finishes work begun in
 * system settings and refreshes the message badge, and onDestroy stops the full-screen-intent
 * polling and unregisters from EventBus.
 */
package com.next.mycaller.ui.activities.others

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.manager.InterstitialAdManager
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.SessionManager
import com.next.mycaller.data.adsFilesElrino.checkInterMessageCounterFun
import com.next.mycaller.data.adsFilesElrino.getStartAndJumpValues
import com.next.mycaller.data.adsFilesElrino.setAdsValuesDefaults
import com.next.mycaller.data.adsFilesElrino.isShowHideAppNotification
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.ProfileViewListResponseNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.databinding.ActivityMainNewBinding
import com.next.mycaller.helpers.dialogsNew.FullScreenIntentDialog
import com.next.mycaller.helpers.dialogsNew.SelectReminderTimeDialogNew
import com.next.mycaller.helpers.dialogsNew.permissions.AlarmPermissionDialogNew
import com.next.mycaller.helpers.dialogsNew.permissions.RequestDrawOverlayPermissionDialogNew
import com.next.mycaller.helpers.dialogsNew.permissions.SyncContactsPermissionDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.onTextChangeListener
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.PermissionResponse
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.lockScreenViews.MyAppAlarmManager
import com.next.mycaller.ui.activities.lockScreenViews.receivers.BootBroadCastReceiver
import com.next.mycaller.ui.activities.missCallReminderScreens.MissCallAlarmManagerNew
import com.next.mycaller.ui.activities.profileViews.LandingWhoViewScreen
import com.next.mycaller.ui.activities.profileViews.WhoViewScreen
import com.next.mycaller.ui.activities.searchScreens.SearchNumberActivityNew
import com.next.mycaller.ui.adapters.ViewCallsBottomSheetNewAdapter
import com.next.mycaller.ui.fragments.block.SpamAndBlockActivity
import com.next.mycaller.utils.PERMISSION_POST_NOTIFICATIONS
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.appLaunched
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.canDrawOverlay
import com.next.mycaller.utils.getConversationsDB
import com.next.mycaller.utils.convertToNumberList
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isDefaultMessenger
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.isTiramisuPlus
import com.next.mycaller.utils.notificationManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint(BaseClass::class)
class MainActivity : Hilt_MainActivity<ActivityMainNewBinding>() {

    @Inject lateinit var recentAdapter: ViewCallsBottomSheetNewAdapter
    /**
     * onPageSelected maps page 0 to CALL, 1 to CONTACTS and 2 to MESSAGE; no page position sets
     * BLOCK, but the search click handlers still accept it.
     */
    enum class CurrentTab {
        CALL, MESSAGE, CONTACTS, BLOCK
    }

    /**
     * Inflates the home layout's generated binding, which the rest of the class reads through
     * binding.
     */
    override fun getViewBinding(): ActivityMainNewBinding {
        return ActivityMainNewBinding.inflate(layoutInflater)
    }

    override val TAG = "mytagg"
    private val viewModel: AppViewModelMainNew by viewModels()
    private val profileViewModel: UserProfileViewModelNew by viewModels()

    /**
     * Copy of the search field's current hint, assigned together with every etSearch.hint change
     * below.
     */
    private var lastHint: String = ""

    /**
     * Stays null unless loadBannerAd ran, which needs a network and a positive consent result, so
     * every banner call goes through ?.
     */
    private var bannerAdHelper: BannerAdHelper? = null
    /**
     * Local copy of interToolAd's latest value, kept current by the observer in onCreate and read
     * by showInterstitial.
     */
    private var interTool: ApInterstitialAd? = null

    /**
     * Assigned in onCreate because the Activity Result API requires registration before the
     * activity is started; launching it later would throw.
     */
    private lateinit var loginScreenIntentLauncher: ActivityResultLauncher<Intent>

    companion object {

        // Companion fields live for the whole process, so an activity recreated by the language
        // refresh sees the previous values. The ad holders are nullable vars, which is why every
        // post uses ?.
        var interToolAd: MutableLiveData<ApInterstitialAd?>? = MutableLiveData()
        var interBackAd: MutableLiveData<ApInterstitialAd?>? = MutableLiveData()
        var rewardToolAd: MutableLiveData<ApRewardAd?>? = MutableLiveData()
        // Read by onPageSelected: when true on the CALL page, the search container is hidden.
        var isSearchContactVisible = false
        var currentTab = CurrentTab.CALL
        // Consumed by onResume, which switches the pager to page 2 after one second and clears the
        // flag.
        var moveToBlock = false
        // True from onResume until onDestroy; onPause does not clear it.
        var isMainActivityRunning = false
        var isContactShortcut = false
        // Set in onCreate to a lambda that captures this activity and opens the profile-views
        // screen.
        var profileViewClickCallback: (() -> Unit)? = null

        // Filled from the first and second values that getStartAndJumpValues parses out of the
        // jump_push_inter_tool string.
        var timeShowInterMsgStartValue: Int = 1
        var timeShowInterMsg: Int = 2

        // timeShowInterBack is overwritten in handleAdsLoading, while timeStartShowInterBack keeps
        // its default of 1 here.
        var timeStartShowInterBack: Int = 1
        var timeShowInterBack: Int = 2
    }

    // Listen for UI Events
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLanguageStrings(event: Events.RefreshLanguageStringsEvent) {
        Log.d("refreshLanguageStrings", "RefreshLanguageStrings implemented ")
        // The launching intent is captured before finish() so the new instance gets the same
        // extras; the old instance's onDestroy unregisters it from EventBus.
        val intent = intent
        finish()
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshProfileImage(event: Events.RefreshProfileImageEvent) {
        Log.d("updateprofileimage", "RefreshProfileImage implemented ")
        // An empty or null URL leaves the current image in place instead of clearing it.
        if (!baseConfig.userProfileUrl.isNullOrEmpty()) {
            Glide.with(this).load(baseConfig.userProfileUrl).into(binding.profileImageView)
        }
    }

    /**
     * The launcher is registered before any click can launch it, and handleAdsLoading runs before
     * initBottomNavigation so the banner helper exists when the first page callback arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()

        logFirebaseAnalyticsEvent("home_view")
        appLaunched(packageName)
        // Subscribes the @Subscribe methods below; onDestroy must unregister, because EventBus
        // throws if the same object registers twice.
        EventBus.getDefault().register(this)

        // Register the ActivityResultLauncher
        loginScreenIntentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Handle the result here
            if (result.resultCode == Activity.RESULT_OK) {
                // Handle successful result
                startActivity(Intent(this, UserProfileNewActivity::class.java))
            }
        }

        baseConfig.isFOComplete = true

        getUpdateUserDeviceFCMToken()

        // Ads are posted asynchronously, so interTool can still be null when a card is tapped;
        // showInterstitial then just runs its callback.
        interToolAd?.observe(this) {
            interTool = it
            Log.d("history***", "InterHistoryFrag: observe ad=${it}")
        }

        // The extra carries a missed caller's number. The chosen hours go to
        // MissCallAlarmManagerNew, but when isTiramisuPlus() holds and exact alarms are not
        // allowed, nothing is scheduled and the user is not told.
        if (intent != null && intent.hasExtra("miss_call_phone_number")) {
            intent.getStringExtra("miss_call_phone_number")?.let { missCallPhoneNumber ->
                SelectReminderTimeDialogNew(this) { selectedHours ->
                    if (isTiramisuPlus()) {
                        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                        if (alarmManager.canScheduleExactAlarms()) {
                            MissCallAlarmManagerNew.scheduleMissCallReminder(this, selectedHours, missCallPhoneNumber)
                        }
                    } else {
                        MissCallAlarmManagerNew.scheduleMissCallReminder(this, selectedHours, missCallPhoneNumber)
                    }
                }
            }
        }
        // Set to true on every creation of this screen.
        baseConfig.startShowOpenScreen = true
        handleAdsLoading()
        initBottomNavigation()

        // "contact" only sets the companion flag, "message" scrolls to page 2, and any other value
        // is ignored.
        val shortCutType = intent.getStringExtra("shortcutType")
        if (shortCutType != null) {
            when (shortCutType) {
                "contact" -> {
                    isContactShortcut = true
                }
                "message" -> {
                    selectTab(2)
                }
            }
        }
        if (!baseConfig.userProfileUrl.isNullOrEmpty()) {
            Glide.with(this)
                .load(baseConfig.userProfileUrl)
                .placeholder(R.drawable.new_ic_profile_main_screen)
                .into(binding.profileImageView)
        }

        handleOnClicks()

        // Both branches set the same hint; only the container's visibility differs.
        viewModel.doSearchContactNew.observe(this) { doSearchContact ->
            if (doSearchContact) {
                binding.etSearchContainer.beInvisible()
                binding.etSearch.hint = getString(R.string.search_over_million_numbers)
                lastHint = getString(R.string.search_over_million_numbers)
            } else {
                binding.etSearchContainer.beVisible()
                lastHint = getString(R.string.search_over_million_numbers)
                binding.etSearch.hint = getString(R.string.search_over_million_numbers)
            }
        }

        // Re-runs on every posted list, including reloads from refreshContacts, so the chain can
        // start again. A non-empty list first passes the once-only contact-sync prompt, then takes
        // the same overlay → notification → full-screen-intent → exact-alarm path as an empty
        // list.
        viewModel.contactsListNew.observe(this) { contacts ->
            if (contacts!!.isNotEmpty()) {
                checkContactSync(contacts) {
                    requestDrawOverlayPermission {
                        if (hasPermission(PERMISSION_POST_NOTIFICATIONS)) {
                            showFSIPermissionDialog {
                                handleNotifiactionWithPermission()
                            }
                        } else {
                            // Only a GRANTED answer continues; any other answer ends the chain
                            // here, so lock-screen scheduling is skipped until a later run.
                            handlePermissionRequest(this, 17) { granted ->
                                if (granted == PermissionResponse.GRANTED) {
                                    showFSIPermissionDialog {
                                        handleNotifiactionWithPermission()
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                requestDrawOverlayPermission {
                    if (hasPermission(PERMISSION_POST_NOTIFICATIONS)) {
                        showFSIPermissionDialog {
                            handleNotifiactionWithPermission()
                        }
                    } else {
                        handlePermissionRequest(this, 17) { granted ->
                            if (granted == PermissionResponse.GRANTED) {
                                showFSIPermissionDialog {
                                    handleNotifiactionWithPermission()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Profile views are fetched only for a logged-in user with a positive server id; Loading
        // and Failure are only logged.
        if (baseConfig.userServerId > 0 && baseConfig.isLoggedIn) {
            profileViewModel.getProfileViewsVm(baseConfig.userServerId).observe(this) { response ->
                Log.d("profileViewList**", "initViews: $response")
                when (response) {
                    is KResultNew.Loading -> {
                        Log.d("profileViewList**", "loading Response :: $response")
                    }

                    is KResultNew.Failure -> {
                        Log.d("profileViewList**", "failure Response :: $response")
                    }

                    is KResultNew.Success -> {
                        Log.d("profileViewList**", "user Response :: $response")
                        Log.d(
                            TAG,
                            "Response Result success:: ${response.data}"
                        )
                        if (response.data is ProfileViewListResponseNew && response.data.status) {
                            val list = response.data.data
                            Log.d(
                                "profileViewList**",
                                "Response Result success:: ${list.size}"
                            )
                            if (list.isNotEmpty()) {
                                // Shows the new views as a badge. Example: stored 3, list 5 →
                                // badge "2", and the stored count becomes 5. A shorter list lowers
                                // the stored count with no badge, and an empty list changes
                                // nothing.
                                if (list.size > baseConfig.profileViewsCountStored.toInt()) {
                                    val remaingViews =  list.size - baseConfig.profileViewsCountStored.toInt()
                                    binding.batchCount.text = remaingViews.toString()
                                    binding.batchCount.beVisible()
                                }
                                baseConfig.profileViewsCountStored = list.size.toLong()

                                // Passed as the "viewsCount" extra by moveToProfileViews; it stays
                                // 0 until a non-empty response arrives.
                                profileViewCount = list.size
                            }
                        }
                    }
                }
            }
        }

        profileViewClickCallback = {
            moveToProfileViews()
        }

        // Without the permission, the view model is given an empty record set instead of a query.
        if (hasPermission(PERMISSION_READ_CALL_LOG)) {
            viewModel.getRecentVm(true)
        } else {
            // Permission was denied, show an empty list
            viewModel.setEmptyRecentRecordVm()
        }

        if (hasPermission(PERMISSION_READ_CONTACTS)) {
            viewModel.getContactsVm()
        } else {
            // Permission was denied, show an empty list
            viewModel.setEmptyContactsRecordVm()
        }

        // Conversation loads run only while this app is the default SMS app; otherwise only a log
        // line is written.
        if (isDefaultMessenger()) {
            Log.d("testPermCheck", "isDefaultMessenger: YES")
            viewModel.getCashedConversationsVm()
            viewModel.getCashedSpamConversationsVm()
            viewModel.getBothConversationsVm()
        } else {
            Log.d("testPermCheck", "isDefaultMessenger: NO")
        }
    }

    /**
     * Kept so the periodic check can run the pending continuation after the user returns from
     * settings.
     */
    var onCompletePermission: (() -> Unit)? = null

    /**
     * Only Android 14+ can lack the full-screen-intent grant. If the user accepts the dialog,
     * onComplete is not called here; the polling runnable calls it once the grant appears. If the
     * grant never comes, polling goes on every second until onDestroy and onComplete never runs.
     * Declining runs onComplete at once.
     */
    fun showFSIPermissionDialog(onComplete: () -> Unit) {
        Log.d("testblinkk", "showFSIPermissionDialog...fun:")
        // Store the callback for later use
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.onCompletePermission = onComplete
            val notificationManager = getSystemService(NotificationManager::class.java)!!
            if (!notificationManager.canUseFullScreenIntent()) {
                // Show the custom dialog before opening settings
                FullScreenIntentDialog(this) { isGranted ->
                    if (isGranted) {
                        Log.d("testblinkk", "canUseFullScreenIntent...false:")
                        // Open settings, user will be in settings now
                        openFSISettings()

                        // Start checking for permission
                        startPeriodicPermissionCheck()
                    } else {
                        // User declined, continue without the permission
                        onComplete()
                    }
                }.show()
            } else {
                Log.d("testblinkk", "canUseFullScreenIntent...true:")
                // Permission already granted, execute the callback directly
                onComplete()
            }
        } else {
            // For versions below Android 14 (UPSIDE_DOWN_CAKE), no action needed
            onComplete()
        }
    }

    private val handlerPermission = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every 1000 ms until the grant appears, then brings this activity forward and
     * runs the stored callback without re-posting, which ends the loop.
     */
    private val permissionCheckRunnable = object : Runnable {
        override fun run() {
            Log.d(TAG, "Checking Alarm permission in periodic check...")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (notificationManager.canUseFullScreenIntent()) {
                    // Permission granted, stop checking and bring activity to front
                    bringActivityToFront()

                    // Execute the callback after permission is granted
                    onCompletePermission?.invoke()
                } else {
                    // Permission not yet granted, check again after a delay
                    handlerPermission.postDelayed(this, 1000)
                }
            } else {
                // Stop checking if not supported
                stopPeriodicPermissionCheck()
            }
        }
    }

    private fun startPeriodicPermissionCheck() {
        Log.d(TAG, "Starting periodic permission check")
        // Removing pending posts first keeps a single loop alive even if the check is started
        // twice.
        handlerPermission.removeCallbacks(permissionCheckRunnable)
        handlerPermission.post(permissionCheckRunnable)
    }

    private fun stopPeriodicPermissionCheck() {
        Log.d(TAG, "Stopping periodic permission check")
        handlerPermission.removeCallbacks(permissionCheckRunnable)
    }

    private fun bringActivityToFront() {
        Log.d(TAG, "Bringing activity to front")
        val intent = Intent(this, MainActivity::class.java)
        // REORDER_TO_FRONT moves the existing instance above the settings screen instead of
        // creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    @SuppressLint("UseKtx")
    private fun openFSISettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Cleared before leaving for system settings, as the exact-alarm path does too.
            isShowHideAppNotification = false
            val intent = Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT")
            // The package URI scopes the settings screen to this app.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    /**
     * With exact alarms allowed, scheduling happens right away. Otherwise the prompt is skipped
     * once both isPushNotificationSet and isLockedWidgetSet are set. On acceptance, app-open
     * resume ads are disabled and isComingForAlarmPerm makes onResume finish the scheduling when
     * the user comes back; on a decline nothing is scheduled.
     */
    private fun handleNotifiactionWithPermission() {
        if (isTiramisuPlus()) {
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            if (alarmManager.canScheduleExactAlarms()) {
                handleLockScreenWidgets()
            } else {
                if (baseConfig.isPushNotificationSet && baseConfig.isLockedWidgetSet) return
                AlarmPermissionDialogNew(this) { isGranted ->
                    if (isGranted) {
                        isShowHideAppNotification = false
                        AppOpenManager.getInstance().disableAppResume()
                        isComingForAlarmPerm = true
                        startActivity(Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"))
                    }
                }
            }
        } else {
            handleLockScreenWidgets()
        }
    }

    /**
     * Read once and cleared by onResume after the exact-alarm settings screen.
     */
    private var isComingForAlarmPerm = false
    private var isLastSettingSelected = false
    /**
     * The callback runs right after the dialog answer, whether or not the user agreed, and before
     * they return from the system overlay screen, so the chain does not wait for the grant.
     */
    private fun requestDrawOverlayPermission(callback: () -> Unit) {
        if (!canDrawOverlay(this)) {
            RequestDrawOverlayPermissionDialogNew(this) { isGranted ->
                if (isGranted) {
                    Log.d("testPermCheck", "requestDrawOverLayPermission: ")
                    AppOpenManager.getInstance().disableAppResume()
                    requestDrawOverLayPermission { }
                }
                callback()
            }
        } else {
            // Permission already granted, execute the callback directly
            callback()
            Log.d("testPermCheck", "canDrawOverlay: YES")
        }
    }

    /**
     * Covers a reused instance, where onCreate does not run; getIntent() is not replaced here, so
     * it keeps the extras of the original launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("fhyvvvv", "onNewIntent")
        if (intent.hasExtra("miss_call_phone_number")) {
            intent.getStringExtra("miss_call_phone_number")?.let { missCallPhoneNumber ->
                SelectReminderTimeDialogNew(this) { selectedHours ->
                    if (isTiramisuPlus()) {
                        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                        if (alarmManager.canScheduleExactAlarms()) {
                            MissCallAlarmManagerNew.scheduleMissCallReminder(this, selectedHours, missCallPhoneNumber)
                        }
                    } else {
                        MissCallAlarmManagerNew.scheduleMissCallReminder(this, selectedHours, missCallPhoneNumber)
                    }
                }
            }
        }
    }

    private fun handleLockScreenWidgets() {
        // Each chain starts at most once: it needs its remote switch on, and it sets its flag
        // afterwards. Enabling the receiver uses DONT_KILL_APP so the running process is not
        // killed by the component state change.
        if (baseConfig.isShowFullScrIntentLockNotiRemote && !baseConfig.isFullScrIntentLockSet) {
            Log.d("tag222**", "isFullScrIntentLockSet......1")
            MyAppAlarmManager.scheduleLockFullScreenIntentNotification(this, 41, true)
            packageManager.setComponentEnabledSetting(
                ComponentName(
                    this, BootBroadCastReceiver::class.java
                ),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            baseConfig.isFullScrIntentLockSet = true
        }
        // The lock-screen widget (alarm 30) and the profile-views notification (alarm 40) start
        // their chains the same way, once per remote setting; the splash clears the flags when
        // the remote schedule changes.
        if (baseConfig.showLockScreenWidget && !baseConfig.isLockedWidgetSet) {
            MyAppAlarmManager.scheduleLockScreenWidget(this, true)
            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootBroadCastReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            baseConfig.isLockedWidgetSet = true
        }
        if (baseConfig.isShowProfileViewNotiRemote && !baseConfig.isProfileViewNotiSet) {
            MyAppAlarmManager.scheduleProfileViewNotification(this, 40, true)
            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootBroadCastReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            baseConfig.isProfileViewNotiSet = true
        }
    }

    /**
     * Installs the tabs and one page callback that updates currentTab, the visibility of the
     * search and card areas, the hint, and the banner refreshes.
     */
    private fun initBottomNavigation() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        initTabsSetup(tabLayout, viewPager)
        // The first selection of page 0 does not re-request the banner that loadBannerAd has just
        // requested; later returns to page 0 do.
        var isFirstTime = true
        // The default limit preloads no extra pages; off-screen pages depend on RecyclerView
        // caching.
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    currentTab = CurrentTab.CALL
                    binding.etSearchContainer.beVisible()
                    binding.clTopSearch.beGone()
                    binding.cardsLayoutMain.beVisible()
                    // Clearing the text fires onTextChangeListener, which sends an empty query to
                    // the view model and hides the cancel button.
                    binding.etSearch.text.clear()
                    // currentTab was just set to CALL, so only isSearchContactVisible decides
                    // here.
                    if (currentTab == CurrentTab.CALL && isSearchContactVisible)
                        binding.etSearchContainer.beInvisible()

                    if (!isFirstTime) {
                        Log.d("handleAdsLoading", "handleAdsLoading: reload banner bottom clicks")
                        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                    } else {
                        isFirstTime = false
                    }

                } else if (position == 1) {
                    logFirebaseAnalyticsEvent("home_identify_tab_click")
                    currentTab = CurrentTab.CONTACTS
                    binding.clTopSearch.beGone()
                    binding.cardsLayoutMain.beGone()
                    binding.etSearchContainer.beInvisible()
                    // Pages 1 and 2 request a fresh banner on every selection.
                    bannerAdHelper?.requestAds(BannerAdParam.Request.create())

                } else if (position == 2) {
                    logFirebaseAnalyticsEvent("home_tab_message_click")
                    currentTab = CurrentTab.MESSAGE
                    binding.etSearchContainer.beInvisible()
                    binding.clTopSearch.beVisible()
                    binding.cardsLayoutMain.beGone()
                    bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                }

                // Any position beyond 2 falls to the last branch, which resets the hint and hides
                // the top search bar.
                if (position == 2) {
                    binding.etSearch.hint = getString(R.string.search_message)
                    lastHint = getString(R.string.search_message)
                } else if (position == 1) {
                    binding.etSearch.hint = getString(R.string.search_name_or_number)
                    lastHint = getString(R.string.search_name_or_number)
                } else if (position == 0) {

                    lastHint = getString(R.string.search_over_million_numbers)
                    binding.etSearch.hint = getString(R.string.search_over_million_numbers)

                    if (currentTab == CurrentTab.CALL && isSearchContactVisible) {
                        binding.etSearch.hint = getString(R.string.search_over_million_numbers)
                        lastHint = getString(R.string.search_over_million_numbers)
                    }

                } else {
                    lastHint = getString(R.string.search_over_million_numbers)
                    binding.etSearch.hint = getString(R.string.search_over_million_numbers)
                    binding.clTopSearch.beGone()
                }
                super.onPageSelected(position)
            }
        })
    }

    fun selectTab(position: Int) {
        // Scrolls with animation and goes through onPageSelected like a user swipe.
        binding.viewPager.setCurrentItem(position, true)
    }

    override fun onResume() {
        super.onResume()
        isMainActivityRunning = true
        // Re-enables app-open ads on resume when the app allows them, undoing the disableAppResume
        // calls made before opening system settings.
        AppClass.instance?.let {
            if (it.isAppOpenEnable == true) {
                AppOpenManager.getInstance().enableAppResume()
            }
        }
        // Second half of the exact-alarm prompt: the alarms are scheduled only if the user
        // actually granted the permission in settings.
        if (isComingForAlarmPerm) {
            isComingForAlarmPerm = false
            if (isTiramisuPlus()) {
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                if (alarmManager.canScheduleExactAlarms()) {
                    handleLockScreenWidgets()
                }
            }
        }
        binding.etSearch.clearFocus()

        if (moveToBlock) {
            // The one-second delay runs on the main looper and is never cancelled.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.viewPager.setCurrentItem(2, false)
                moveToBlock = false
            }, 1000)
        }

        if (isDefaultMessenger() && !isTabChecked) {
            // The database is read off the main thread, and the tab at index 2 is updated on the
            // UI thread: its badge is removed when nothing is unread, otherwise it shows the
            // count.
            ensureBackgroundThread {
                val unreadConversations = getConversationsDB().getUnreadConversations()
                runOnUiThread {
                    if (unreadConversations.isEmpty()) {
                        removeBadgeFromTab(binding.tabLayout.getTabAt(2))
                    } else {
                        addBadgeToTab(binding.tabLayout, binding.tabLayout.getTabAt(2), unreadConversations.size)
                    }
                }
            }
        }
    }

    private fun handleAdsLoading() {
        // Defaults are set before the remote values are read, so the companion fields below start
        // from them.
        setAdsValuesDefaults()
        val str = remoteConfig["jump_push_inter_tool"].asString()
        val startAndJumpValues = getStartAndJumpValues(str)

        Log.d("testValuesAds", "onCreate: valuesHome:$startAndJumpValues")
        timeShowInterMsgStartValue = startAndJumpValues.first
        timeShowInterMsg = startAndJumpValues.second

        // Session threshold for the back interstitial. Example: value 3 → sessions 1 and 2 post
        // null, and session 3 onward loads the ad when Inter_back_function is on.
        val sessionCountBack: Int = remoteConfig["session_show_inter_back_function"].asLong().toInt()
        timeShowInterBack = remoteConfig["jump_push_inter_back_function"].asLong().toInt()


        // Offline, the banner area is hidden and both interstitial holders get null; no banner,
        // inter-tool or rewarded ad is requested.
        if (!isNetworkAvailable()) {
            binding.frAds.beGone()
            interToolAd?.postValue(null)
            interBackAd?.postValue(null)
        } else {
            // Without a positive consent result bannerAdHelper stays null, and every later banner
            // reload call does nothing.
            if (AdsConsentManager.getConsentResult(this)) {
                loadBannerAd()
            }
            // LiveData delivers an existing value as soon as an observer attaches, so the first
            // delivery is skipped and only later changes re-request the banner.
            var init = true
            viewModel.reloadBannerAdNew.observe(this) {
                if (init) {
                    init = false
                } else {
                    Log.d("handleAdsLoading", "handleAdsLoading: reload banner ad clicks")
                    bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                }
            }

            // The count returned here is shared by the back and tool interstitial checks below.
            val currentSessionCount = SessionManager(this).updateSessionCount()
            val isInterBackEnabled = remoteConfig["Inter_back_function"].asBoolean()
            Log.d("handleAdsLoading*", "inter back: ${currentSessionCount == sessionCountBack}")
            if (isInterBackEnabled && currentSessionCount >= sessionCountBack) {
                val interstitialAd =
                    AperoAd.getInstance().getInterstitialAds(this, "ca-app-pub-0000000000000000/0000000001")
                interBackAd?.postValue(interstitialAd)
            } else {
                interBackAd?.postValue(null)
            }

            val interToolSessionCount = remoteConfig["session_start_show_inter_tool"].asLong().toInt()
            val shouldShowInterTool = currentSessionCount >= interToolSessionCount
            Log.d("handleAdsLoading*", "inter tool: $shouldShowInterTool")
            // loadInterToolAd reads the session threshold again from remote config and compares it
            // with this count itself.
            loadInterToolAd(currentSessionCount)

            loadRewardAd()
        }
    }

    /**
     * With reward_tool off nothing loads. With reward_tool_high on, the high unit is tried first
     * and the low unit only after a failure; otherwise only the low unit is tried. Any success
     * goes to rewardToolAd.
     */
    private fun loadRewardAd() {

        val isReward = remoteConfig["reward_tool_high"].asBoolean()
        val rewardEnabled = remoteConfig["reward_tool"].asBoolean()
        if (!rewardEnabled) return

        if (isReward) {
            loadRewardAdWithCallback("ca-app-pub-0000000000000000/0000000002", { rewardedAd ->
                Log.d("reward**", "loadRewardAd: $rewardedAd")
                rewardToolAd?.postValue(rewardedAd)
            }, {
                // If the high rewarded ad fails to load, then load the low rewarded ad
                loadRewardAdWithCallback("ca-app-pub-0000000000000000/0000000003", { rewardedAd ->
                    rewardToolAd?.postValue(rewardedAd)
                }, {
                    // Handle the case where both high and low rewarded ads have failed to load
                    Log.d("reward**", "Both high and low rewarded ads failed to load")
                })
            })
        } else {
            // Load the low rewarded ad directly if the high rewarded ad is not enabled
            loadRewardAdWithCallback("ca-app-pub-0000000000000000/0000000003", { rewardedAd ->
                rewardToolAd?.postValue(rewardedAd)
            }, {
                // Handle the case where the low rewarded ad has failed to load
                Log.d("reward**", "Low rewarded ad failed to load")
            })
        }
    }

    // Helper function to handle the loading and callback for rewarded ads
    private fun loadRewardAdWithCallback(
        adUnitId: String,
        onSuccess: (ApRewardAd) -> Unit,
        onFailure: () -> Unit
    ) {
        // The listener reads the object that getRewardAd returned, so onSuccess gets the wrapper
        // whose load just finished.
        var rewardedAd: ApRewardAd? = null
        rewardedAd = AperoAd.getInstance().getRewardAd(this, adUnitId, object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Pass the loaded rewarded ad to the success callback
                rewardedAd?.let { onSuccess(it) }
            }

            // A failure to show and a failure to load both call onFailure, so in loadRewardAd
            // either one starts the fallback.
            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                onFailure()
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                // Call the failure callback when ad fails to load
                onFailure()
            }
        })
    }

    /**
     * Below the session threshold the holder gets null. At or above it, Inter_tool off posts
     * nothing, so the holder keeps its previous value. High floor uses a suspend loader with two
     * units inside lifecycleScope, which is cancelled with the activity; otherwise the wrapper
     * from getInterstitialAds is posted right away.
     */
    fun loadInterToolAd(
        currentSessionCount: Int
    ) {
        Log.d("chkintad", "onResume: loaded inter")
        val interToolLow = remoteConfig["Inter_tool"].asBoolean()
        val interToolHighFloor = remoteConfig["inter_tool_high"].asBoolean()
        val interToolSessionCount = remoteConfig["session_start_show_inter_tool"].asLong().toInt()

        if (currentSessionCount >= interToolSessionCount) {
            if (interToolLow) {
                if (interToolHighFloor) {
                    lifecycleScope.launch {
                        val interstitialAd = InterstitialAdManager.loadInterstitialAdHighFloor(
                            this@MainActivity,
                            "ca-app-pub-0000000000000000/0000000004",
                            "ca-app-pub-0000000000000000/0000000001"
                        )
                        interToolAd?.postValue(interstitialAd)
                    }

                } else {
                    val interstitialAd = AperoAd.getInstance().getInterstitialAds(
                        this,
                        "ca-app-pub-0000000000000000/0000000001"
                    )
                    interToolAd?.postValue(interstitialAd)
                }
            }

        } else {
            interToolAd?.postValue(null)
        }
    }

    /**
     * Every path ends in callback: no ad or not ready, the counter check says no, the ad's next
     * action, or a show failure. The caller's navigation therefore happens whether or not an ad
     * appears.
     */
    private fun showInterstitial(callback: () -> Unit) {
        if (interTool != null && interTool!!.isReady) {
            if (checkInterMessageCounterFun()) {
                AperoAd.getInstance().forceShowInterstitial(
                    this@MainActivity,
                    interTool,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter message")
                            callback()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "onAdFailedToShow: inter message")
                            callback()
                        }
                    }, true)
            } else {
                Log.i(TAG, "inter message : checkInterHomeCounter false")
                callback()
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback()
        }
    }

    /**
     * The listener hides the banner container when a banner loads while the pager is on page 4.
     */
    private fun loadBannerAd() {
        bannerAdHelper = initBannerAd()
        bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("BANNER=>>>")
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
        bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity pos:" + binding.viewPager.currentItem)
                if (binding.viewPager.currentItem == 4) {
                    binding.frAds.beGone()
                }
            }
        })
    }

    /**
     * Both flags on selects the two-unit high-floor config. Otherwise a single-unit config gets
     * bannerLow for both booleans; for example, banner_all true and banner_all_high false gives
     * (unit, true, true).
     */
    private fun initBannerAd(): BannerAdHelper {
        val bannerHigh = remoteConfig["banner_all_high"].asBoolean()
        val bannerLow = remoteConfig["banner_all"].asBoolean()
        val helper = if (bannerLow && bannerHigh) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            val configReloadLow = BannerAdHighFloorConfig(
                "ca-app-pub-0000000000000000/0000000005",
                "ca-app-pub-0000000000000000/0000000006",
                true,
                true
            )
            BannerAdHelper(this, this, configReloadLow)

        } else {
            val configNotReloadLow = BannerAdConfig(
                "ca-app-pub-0000000000000000/0000000005",
                bannerLow,
                bannerLow
            )
            BannerAdHelper(this, this, configNotReloadLow)
        }
        return helper
    }

    /**
     * Shown at most once, only to logged-in users, since any answer sets isContactsSyncedDialog.
     * On confirmation an empty list returns from the lambda before callback(), which would halt
     * the chain; the onCreate observer only passes non-empty lists. The server sync is not
     * awaited, and only a successful result is logged.
     */
    private fun checkContactSync(contacts: ArrayList<MyContactModel>, callback: () -> Unit) {
        if (!baseConfig.isContactsSyncedDialog && baseConfig.isLoggedIn) {
            SyncContactsPermissionDialogNew(this) { isConfirmed ->
                baseConfig.isContactsSyncedDialog = true
                if (isConfirmed) {
                    baseConfig.isContactsSynced = true
                    if (contacts.isEmpty()) return@SyncContactsPermissionDialogNew
                    // Proceed with sync logic
                    val csbn = convertToNumberList(this, contacts, this)
                    RemoteDatabaseServer.syncContactsServer(this, csbn) { result ->
                        if (result.status) {
                            Log.d("syncresult", result.successMessage)
                        }
                    }
                }
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * Only adds or updates the badge: an empty unread list leaves an existing badge alone, unlike
     * onResume, which removes it. The unread query runs twice, once for the check and once for the
     * size.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessagesEvent) {
        Log.d(TAG, "initViews: refresh")
        if (!isTabChecked) {
            ensureBackgroundThread {
                if (getConversationsDB().getUnreadConversations().isNotEmpty()) {
                    val unreadConversations = getConversationsDB().getUnreadConversations().size

                    runOnUiThread {
                        addBadgeToTab(
                            binding.tabLayout,
                            binding.tabLayout.getTabAt(2),
                            unreadConversations
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshContacts(event: Events.RefreshContactsEvent) {
        // Reloading posts a new list to contactsListNew, which runs the permission chain in
        // onCreate's observer again.
        if (hasPermission(PERMISSION_READ_CONTACTS)) {
            viewModel.getContactsVm()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isMainActivityRunning = false
        // The polling handler uses the main looper and holds a reference to this activity, so it
        // has to be stopped here; unregistering matches the register call in onCreate.
        stopPeriodicPermissionCheck()
        EventBus.getDefault().unregister(this)

    }

    private fun handleOnClicks() {
        // Logged-out users are sent to number entry with a plain start, so returning from it does
        // not open the profile.
        binding.spamBlockCard.setOnClickListener {
            logFirebaseAnalyticsEvent("home_spam_block_click")
            if (baseConfig.isLoggedIn) {
                startActivity(Intent(this, SpamAndBlockActivity::class.java))
            } else {
                startActivity(Intent(this, EnterNumberNewActivity::class.java))
            }
        }

        binding.whoViewCard.setOnClickListener {
            logFirebaseAnalyticsEvent("home_who_view_click")
            // The who-view card and the eye icon share the same interstitial gate before opening
            // profile views.
            showInterstitial {
                moveToProfileViews()
            }
        }

        binding.searchNumberCard.setOnClickListener {
            logFirebaseAnalyticsEvent("home_search_number_click")
            // The search card shows an interstitial only when inter_tool_search is on; the search
            // container below always tries one.
            if (remoteConfig["inter_tool_search"].asBoolean()) {
                showInterstitial {
                    startActivity(Intent(this, SearchNumberActivityNew::class.java))
                }
            } else {
                startActivity(Intent(this, SearchNumberActivityNew::class.java))
            }
        }

        binding.eyeLayout.setOnClickListener {
            logFirebaseAnalyticsEvent("home_icon_who_view_click")
            showInterstitial {
                moveToProfileViews()
            }
        }

        binding.profileImageView.setOnClickListener {
            logFirebaseAnalyticsEvent("home_account_click")
            if (baseConfig.isLoggedIn) {
                startActivity(Intent(this, UserProfileNewActivity::class.java))
            } else {
                // On RESULT_OK the launcher's callback opens the profile screen; any other result
                // leaves the user here.
                loginScreenIntentLauncher.launch(
                    Intent(
                        this,
                        EnterNumberNewActivity::class.java
                    )
                )
            }
        }

        binding.drawerImg.setOnClickListener {
            logFirebaseAnalyticsEvent("home_setting_click")
            startActivity(Intent(this, AppSettingNewActivity::class.java))
        }

        binding.cancelSearch.setOnClickListener {
            binding.etSearch.text.clear()
        }

        // Every text change, including programmatic clears, is pushed to the view model, and the
        // cancel button is shown only for non-empty text.
        binding.etSearch.onTextChangeListener { query ->
            if (query.isNotEmpty()) {
                binding.cancelSearch.beVisible()
            } else {
                binding.cancelSearch.beGone()
            }
            viewModel.setSearchTextVm(query)
        }

        // On the contacts and messages pages a tap does nothing here, because the field filters in
        // place.
        binding.etSearchContainer.setOnClickListener {
            if (currentTab == CurrentTab.CALL || currentTab == CurrentTab.BLOCK) {
                logFirebaseAnalyticsEvent("home_search_click")
                showInterstitial {
                    startActivity(Intent(this, SearchNumberActivityNew::class.java))
                }
            }
        }

        // Same condition as the container, but it opens the search screen without an interstitial.
        binding.ivSearch.setOnClickListener {
            if (currentTab == CurrentTab.CALL || currentTab == CurrentTab.BLOCK)
                startActivity(Intent(this, SearchNumberActivityNew::class.java))
        }
    }

    private var profileViewCount = 0
    /**
     * Hides the profile-view badge, then opens the landing screen until isLandingWhoViewDone is
     * set, and the full list after that. Both screens get the same viewsCount extra.
     */
    private fun moveToProfileViews() {
        binding.batchCount.beGone()
        if (!baseConfig.isLandingWhoViewDone) {
            startActivity(
                Intent(
                    this,
                    LandingWhoViewScreen::class.java
                ).putExtra("viewsCount", profileViewCount)
            )
        } else {
            startActivity(
                Intent(
                    this,
                    WhoViewScreen::class.java
                ).putExtra("viewsCount", profileViewCount)
            )
        }
    }
}
