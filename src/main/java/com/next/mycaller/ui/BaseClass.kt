/*
 * Provides a shared base activity for screens that inflate a view binding. It adds locale
 * switching, system-bar modes, permission and default-role requests, call launching and a
 * three-tab bottom bar. Subclasses supply the binding through getViewBinding, which onCreate
 * inflates and sets as the content view. Role and settings-screen requests store their callback in
 * actionOnPermission and report back through activity-result launchers. Single runtime permissions
 * go through handlePermission, which stores its callback in actionOnPermissionHandlePermission and
 * hears back in onRequestPermissionsResult. Each slot holds one callback, so flows are chained
 * inside callbacks rather than started side by side.
 */
package com.next.mycaller.ui

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Telephony
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.models.UpdateFcmModel
import com.next.mycaller.helpers.dialogsNew.CreateProfileLoadingDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.models.PermissionResponse
import com.next.mycaller.ui.activities.callsScreens.PhoneCallDialerActivity
import com.next.mycaller.ui.adapters.MainActivityViewPagerNewAdapter
import com.next.mycaller.utils.PERMISSION_CALL_PHONE
import com.next.mycaller.utils.PERMISSION_POST_NOTIFICATIONS
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.PERMISSION_READ_SMS
import com.next.mycaller.utils.PERMISSION_SEND_SMS
import com.next.mycaller.utils.getAvailableSIMCardLabels
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.fullScreen
import com.next.mycaller.utils.getPermissionString
import com.next.mycaller.utils.hasNotificationListenerGranted
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isMarshmallowPlus
import com.next.mycaller.utils.isQPlus
import com.next.mycaller.utils.isTiramisuPlus
import com.next.mycaller.utils.showErrorToast
import com.next.mycaller.utils.toast
import com.permissionx.guolindev.PermissionX

import java.util.Locale

/**
 * B is the concrete binding type of the subclass, so binding is typed without casts in every
 * screen.
 */
abstract class BaseClass<B : ViewBinding> : AppCompatActivity() {
    /**
     * Open so a subclass can give its own tag to the log lines written by the permission and role
     * flows below.
     */
    open val TAG = "TESTING"
    open val TAG2 = "Call**-TESTING"
    /**
     * Request code sent with every handlePermission request. onRequestPermissionsResult hands a
     * real result to the pending callback only when this code comes back, and answers false for
     * any other code.
     */
    private val GENERIC_PERM_HANDLER = 100
    /**
     * Further request codes open to subclasses. None equals GENERIC_PERM_HANDLER, so a result
     * arriving with one of them makes onRequestPermissionsResult pass false to any pending
     * handlePermission callback.
     */
    val CALL_LOGS_HANDLER = 103
    val READ_CONTACTS_HANDLER = 104
    val READ_SMS_HANDLER = 105

    // Applies the fetch settings and defaults each time the config is requested
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        get() {
            field.setConfigSettingsAsync(configSettings)
            // Both calls return tasks that are not awaited, so on the first access the returned
            // instance may not yet carry these settings and defaults.
            field.setDefaultsAsync(R.xml.remote_config_defaults)
            return field
        }
    /**
     * Set in onCreate from getViewBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * Created lazily on first use and scoped to this activity, so the FCM update below survives
     * configuration changes through the same view model.
     */
    private val profileViewModel: UserProfileViewModelNew by viewModels()
    /**
     * Holds the dialog handed back by the loading-dialog callback so hideLoadingDialog can dismiss
     * it; stays null until showLoadingDialog has run.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * True while a role or default-app request started by the ask methods is in progress; the
     * result handlers set it back to false.
     */
    var isAskingPermissions = false
    /**
     * Single pending callback shared by the SMS, dialer, spam, notification-listener and overlay
     * flows; starting one of them replaces the callback of any other that has not answered yet.
     */
    var actionOnPermission: ((success: Boolean) -> Unit)? = null
    /**
     * Separate slot for runtime permission requests, so a handlePermission call nested inside a
     * role flow does not overwrite actionOnPermission.
     */
    var isAskingPermissionsHandlePermission = false
    var actionOnPermissionHandlePermission: ((success: Boolean) -> Unit)? = null
    /**
     * Zero is fed into configSettings as the minimum fetch interval, so fetches are not held back
     * by the cache age.
     */
    private val interval: Long = 0

    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }
    private val firebaseAnalytics = Firebase.analytics
    /**
     * Set when the tab at position 2 is selected; nothing in this class sets it back to false.
     */
    var isTabChecked = false

    /**
     * Called once from onCreate; the returned binding becomes both binding and the content view.
     */
    abstract fun getViewBinding(): B

    /**
     * When a language code is stored, the activity's base context is replaced by one configured
     * for that locale, so resources resolve in the chosen language. With none chosen ("") the
     * context is kept as it is.
     */
    override fun attachBaseContext(newBase: Context) {
        val code = newBase.baseConfig.selectedLanguage
        Log.d("attachBaseContext","code $code")
        super.attachBaseContext(if (code.isNullOrEmpty()) newBase else setLocale(newBase, code))
    }

    /**
     * Builds a new context from a copy of the current configuration with the locale replaced; the
     * passed context's own configuration is left untouched.
     */
    private fun setLocale(context: Context, languageCode: String?): Context {
        val locale = Locale(languageCode)
        // Changes the process-wide default locale too, so string formatting outside this
        // activity's resources also follows the chosen language.
        Locale.setDefault(locale)
        val res: Resources = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        // The returned context is what attachBaseContext installs, which is why resources looked
        // up later resolve in the chosen language.
        return context.createConfigurationContext(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("fcmToken**", "getUserDeviceFCMToken: "+this.baseConfig.deviceToken)
        // The binding must exist before setContentView uses its root; subclasses can use binding
        // once super.onCreate has returned.
        binding = getViewBinding()
        setContentView(binding.root)
    }
    /**
     * Marks the app as running in shared preferences each time any screen built on this class
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // Set state to app is running
        val sharedPref = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean("isAppRunning", true).apply()
    }

    /**
     * The flag is cleared only when no process of this package is in the foreground. Example: when
     * screen A opens screen B, B's onStart writes true before A's onStop runs, and the foreground
     * check keeps A from writing false.
     */
    override fun onStop() {
        super.onStop()
        // Check if app is running in the foreground
        var isAppRunning = false
        val activityManager: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // May be null; in that case isAppRunning stays false and the flag is cleared.
        val appProcesses: MutableList<RunningAppProcessInfo>? = activityManager.runningAppProcesses
        appProcesses?.let {
            for (appProcess in appProcesses) {
                // Only a process whose name equals the package name counts, so other processes of
                // the app are not checked.
                if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isAppRunning = true
                    break
                }
            }
        }

        // Set state to app is not running if the app is in the background
        if (!isAppRunning) {
            val sharedPref = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            sharedPref.edit().putBoolean("isAppRunning", false).apply()
        }
    }

    /**
     * Hides only the navigation bar; a swipe shows it for a short while, and content stays laid
     * out inside the bars.
     */
    fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ViewCompat.getWindowInsetsController(window.decorView)
            controller?.apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                hide(WindowInsetsCompat.Type.navigationBars())
                window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                window.setDecorFitsSystemWindows(true) // disable to fullscreen the app...
            }
            // The status bar stays visible and is painted white on both branches.
            window.statusBarColor = getColor(R.color.white)
        } else {
            // Before Android 11 the same effect comes from the sticky immersive and
            // hide-navigation flags.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            window.statusBarColor = getColor(R.color.white)
        }
    }

    /**
     * Draws the layout behind a transparent status bar and hides the navigation bar until the user
     * swipes.
     */
    fun windowModeNew(){
        if (Build.VERSION.SDK_INT >= 30) {
            // HIDE
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                // Configure the behavior of the hidden system bars
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
            }
            // With decor fitting off the content starts under the status bar, so layouts need
            // their own top insets.
            window.setDecorFitsSystemWindows(false);
            var isLightStatusBar = true
            // Light status-bar appearance means dark icons, which suits a light background showing
            // through the transparent bar.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                isLightStatusBar
            window.statusBarColor = Color.TRANSPARENT

        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            var isLightStatusBar = true
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                isLightStatusBar
            window.statusBarColor =Color.TRANSPARENT
        }

    }

    /**
     * Goes edge to edge with the status bar kept visible and the navigation bar hidden, and lets
     * content extend into display cutouts.
     */
    fun Activity.setFullScreen2(isLightStatusBar: Boolean = true) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                // Configure the behavior of the hidden system bars
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                // Show the status bar, hide the navigation bar
                windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                windowInsetsController.isAppearanceLightStatusBars = isLightStatusBar
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            // Hide navigation bar. Touch screen, system will show nav bar.
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            )
        }

        window.statusBarColor = Color.TRANSPARENT
        // Transparent navigation bar color.
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Short-edge cutout mode lets the window draw into notches on the short edges of the
            // screen.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    //FullScreen and Set the icons of status bar dark or light
    fun Activity.setFullScreen(isLightStatusBar: Boolean = true) {
        // Enable fullscreen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // HIDE
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            // Unlike setFullScreen2, this one hides the status bar as well as the navigation bar
            // until the user swipes.
            if (windowInsetsController != null) {
                // Configure the behavior of the hidden system bars
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                windowInsetsController.isAppearanceLightStatusBars = isLightStatusBar
            }
            window.setDecorFitsSystemWindows(false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            // Hide navigation bar. Touch screen, system will show nav bar.
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            // Hide the status bar.
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            )
            window.statusBarColor = Color.TRANSPARENT
            // Transparent navigation bar color.
            window.navigationBarColor = Color.TRANSPARENT
        }
        // Applied after both branches, so on older releases the decor also stops fitting system
        // windows through the compat path.
        WindowCompat.setDecorFitsSystemWindows(window, false)


        // Not block Activity's attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Light or dark status bar icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
    }

    //Hide the navigation bar
    fun Activity.hideNavigationBar(isLightStatusBar: Boolean = true) {
        // A call to hideNavigationBar with no argument resolves to the member version above,
        // because members win over extensions; passing isLightStatusBar, or an explicit Activity
        // receiver, selects this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                // Configure the behavior of the hidden system bars
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                window.setDecorFitsSystemWindows(true) // disable to fullscreen the app...
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
        // Light or dark status bar icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
    }

    /**
     * Brings both bars back, lays content inside them again and paints a white status bar with
     * dark icons.
     */
    fun gotoNormalView() {
        // Clears the no-limits layout flag in case a full-screen mode set it, so the window is
        // bound to the screen again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            windowInsetsController?.show(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController?.show(WindowInsetsCompat.Type.statusBars())

            window.setDecorFitsSystemWindows(true)
        }
        else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
        }
        // Light or dark status bar icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        window.statusBarColor = Color.WHITE
    }

    /**
     * Starts from the shared fullScreen helper, then hides both bars behind a swipe and uses dark
     * icons on a transparent status bar.
     */
    fun gotoFullScreenView() {
        // Enable fullscreen
        fullScreen()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // HIDE
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                // Configure the behavior of the hidden system bars
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
                window.decorView.rootWindowInsets?.let {
                    it.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                    it.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
                }
                // Decor fitting is turned back on, so the content keeps its layout inside the bar
                // areas even while the bars are hidden.
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
        // Light or dark status bar icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The loading dialog hands its AlertDialog to the lambda, which is kept so hideLoadingDialog
     * can close it; calling this again keeps only the newest dialog.
     */
    fun showLoadingDialog() {
        CreateProfileLoadingDialogNew(this) {
            progressDialog = it
        }
    }

    /**
     * Does nothing when no dialog was shown or it is already dismissed.
     */
    fun hideLoadingDialog(){
        progressDialog?.let {
            if (it.isShowing) { it.dismiss() }
        }
    }

    /**
     * Sends the current messaging token to the server only when it differs from the stored one. A
     * failed token task ends the flow silently.
     */
    fun getUpdateUserDeviceFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            Log.e(
                "fcmToken**",
                "getUserDeviceFCMToken: ${task.result} \n ${this.baseConfig.deviceToken}"
            )
            if (task.result != this.baseConfig.deviceToken) {
                // The new token is stored before the server call, so the next comparison sees it
                // as current.
                this.baseConfig.deviceToken = task.result
                val model = UpdateFcmModel(
                    this.baseConfig.userServerId.toString(),
                    task.result
                )
                // Observed with this activity as lifecycle owner, so the log line only runs while
                // the screen is started.
                profileViewModel.updateFcmToken(model).observe(this) { krn ->
                    Log.d("fcm***", "updateToken: $krn")
                }

            }
        }
    }

    /**
     * Splits at the first space only. Example: "first middle last" gives ("first", "middle last");
     * "single" gives ("single", ""); " lead" gives ("", "lead").
     */
    fun splitName(name: String): Pair<String, String> {
        val firstSpaceIndex = name.split(" ", limit = 2)
        if (firstSpaceIndex.size == 2) {
            return Pair(firstSpaceIndex[0], firstSpaceIndex[1])
        }
        return Pair(name, "")
    }

    fun extractEmailPrefix(email: String): String {
        val atIndex = email.indexOf('@')
        return if (atIndex != -1) {
            email.substring(0, atIndex)
        } else {
            email
        }
    }

    /**
     * Every event carries all three parameters; ones left at their defaults are sent as empty
     * strings.
     */
    fun logFirebaseAnalyticsEvent(eventName: String, eventKey: String = "", eventValue: String = "", description: String = "") {
        Log.d("loggingEvent","logFirebaseAnalyticsEvent: name:"+eventName)
        firebaseAnalytics.logEvent(eventName) {
            param("Event_key", "$eventKey") // Optional custom parameter
            param("Event_value", "$eventValue") // Optional custom parameter
            param("Description", "$description") // Optional custom parameter
        }
    }

    /**
     * Makes the app the default SMS handler first, then walks askPermissions. On Android 10 and
     * later this goes through the SMS role; before that it goes through the system change-default
     * screen.
     */
    fun askDefaultSMSPermission(callback: (success: Boolean) -> Unit) {
        isAskingPermissions = true
        actionOnPermission = callback
        if (isQPlus()) {
            val roleManager = ContextCompat.getSystemService(this, RoleManager::class.java)
            // A device without the SMS role fails at once with a toast and a false result.
            if (roleManager!!.isRoleAvailable(RoleManager.ROLE_SMS)) {
                // check if the app is having permission to be as default SMS app
                if (roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                    // app is already having the permission and is default SMS app
                    Log.d(TAG, "initViews: 1 default check other permissions")
                    askPermissions()
                } else {
                    Log.d(TAG, "initViews: 2 request default")
                    // app is not having the permission to be as default SMS app
                    val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
                    someActivityResultLauncher.launch(roleRequestIntent)
                }
            } else {
                this.toast(R.string.unknown_error_occurred)
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        } else {
            // Before Android 10 the current default SMS package is compared with this package to
            // decide whether the change-default screen is needed.
            if (Telephony.Sms.getDefaultSmsPackage(this) == packageName) {
                Log.d(TAG, "initViews: 3 not Q plus  ask other permissions")
                askPermissions()
            } else {
                Log.d(TAG, "initViews: 4 request default less Qplus")
                val intent = Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName)
                someActivityResultLauncher.launch(intent)
            }
        }
    }
    /**
     * The stored callback answers through defaultSpamAppResultLauncher only when a role request is
     * launched; the other paths call the passed callback directly.
     */
    fun askDefaultSpamAppPermission(callback: (success: Boolean) -> Unit){
        isAskingPermissions = true
        actionOnPermission = callback
        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)
            // As in askDefaultDialerPermission, a role that is held or unavailable reports success
            // at once, so the caller's flow goes on.
            if (roleManager!!.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) && !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                defaultSpamAppResultLauncher.launch(roleRequestIntent)
            } else {
                callback.invoke(true)
            }
        } else {
            callback.invoke(true)
        }
    }

    /**
     * On Android 10 and later a held or missing dialer role reports success at once; otherwise the
     * role request answers through defaultDialerResultLauncher.
     */
    fun askDefaultDialerPermission(callback: (success: Boolean) -> Unit){
        isAskingPermissions = true
        actionOnPermission = callback
        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)
            if (roleManager!!.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                defaultDialerResultLauncher.launch(roleRequestIntent)

            }
            else {
                callback.invoke(true)
            }
        } else {
            // Before Android 10 the system change-default-dialer screen is opened for this package
            // instead of a role request.
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
            // A missing handler is ignored without a message, while other launch failures show a
            // toast; neither path calls the stored callback here.
            try {
                defaultDialerResultLauncher.launch(intent)
            } catch (ignored: ActivityNotFoundException) {
            } catch (ignored: Exception) {
                toast(getString(R.string.somwthing_went_wrong))
            }
        }

    }

    /**
     * Below Android 13 notifications need no runtime permission, so success is reported straight
     * away. Otherwise the outcome is logged to analytics before being passed on.
     */
    fun handleNotificationPermission(callback: (success: Boolean) -> Unit) {
        if (!isTiramisuPlus()) {
            callback(true)
        } else {
            handlePermission(PERMISSION_POST_NOTIFICATIONS) {
                if (it) {
                    logFirebaseAnalyticsEvent(
                        "noti_permission_allow",
                    )
                } else {
                    logFirebaseAnalyticsEvent(
                        "noti_permission_deny"
                    )
                }
                callback(it)
            }
        }
    }

    /**
     * Launchers are registered as property initializers because registration has to happen before
     * the activity is started. The spam and dialer handlers treat RESULT_OK as granted and
     * anything else as refused.
     */
    private val defaultSpamAppResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        Log.d(TAG, "initViews: on activity result")

        if (result.resultCode == Activity.RESULT_OK) {
            isAskingPermissions = false
            actionOnPermission?.invoke(true)
        } else {
            isAskingPermissions = false
            actionOnPermission?.invoke(false)
        }
    }

    /**
     * Same handling as the spam launcher, for the dialer role and the pre-Android 10
     * change-default-dialer screen.
     */
    private val defaultDialerResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        Log.d(TAG, "initViews: on activity result")

        if (result.resultCode == Activity.RESULT_OK) {
            isAskingPermissions = false
            actionOnPermission?.invoke(true)
        } else {
            isAskingPermissions = false
            actionOnPermission?.invoke(false)
        }
    }
    /**
     * Answers the SMS default request. On RESULT_OK it moves on to the runtime SMS permissions;
     * otherwise it reports false through actionOnPermission.
     */
    var someActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            Log.d(TAG, "initViews: on activity result")
            when {
                it.resultCode == Activity.RESULT_OK -> {
                    Log.d(TAG, "initViews: 6 result okk")
                    askPermissions()
                }
                else -> {
                    Log.d(TAG, "initViews: result cancelled")
                    actionOnPermission?.invoke(false)
                }
            }
        }
    /**
     * Asks READ_SMS, then SEND_SMS, then READ_CONTACTS, each from inside the previous result,
     * because one callback slot serves all runtime requests. A refusal of either SMS permission
     * ends the flow with false.
     */
    private fun askPermissions() {
        Log.d(TAG, "initViews: 7")
        handlePermission(PERMISSION_READ_SMS) { isGranted ->
            Log.d(TAG, "initViews: 8")
            if (isGranted) {
                handlePermission(PERMISSION_SEND_SMS) {
                    Log.d(TAG, "initViews: 9")
                    if (it) {
                        handlePermission(PERMISSION_READ_CONTACTS) {
                            Log.d(TAG, "initViews: 10")
                            // The notification prompt is started but not awaited; success is
                            // reported to actionOnPermission right after, and a later refusal only
                            // shows a toast.
                            handleNotificationPermission { isGranted ->
                                if (!isGranted) {
                                    toast(R.string.no_post_notifications_permissions)
                                }
                            }
                            isAskingPermissions = false
                            actionOnPermission?.invoke(true)
                        }
                    } else {
                        isAskingPermissions = false
                        actionOnPermission?.invoke(false)
                    }
                }
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        }
    }
    /**
     * The result code is not used here; access is read again after the settings screen closes, and
     * that state decides the answer.
     */
    private val notificationListenerResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        Log.d(TAG, "initViews: on activity result")
        if (this.hasNotificationListenerGranted) {
            Log.d(TAG, "initViews: on activity result granted")
            actionOnPermission?.invoke(true)
        } else {
            Log.d(TAG, "initViews: on activity result not granted")
            actionOnPermission?.invoke(false)
        }

    }

    /**
     * When access is already granted the callback runs at once and nothing is launched.
     */
    fun handleNotificationListenerPermission(callback: (granted: Boolean) -> Unit) {
        if (this.hasNotificationListenerGranted) {
            Log.d(TAG, "initViews: already granted return")
            callback(true)
        } else {
            actionOnPermission = callback
            Log.d(TAG, "initViews: if-- request permission")
            notificationListenerResultLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }

    /**
     * Like the listener launcher, it reads the real overlay state after the settings screen
     * returns instead of relying on the result code.
     */
    var overlayPermissionResultLauncher = registerForActivityResult(StartActivityForResult()) {
        if (Settings.canDrawOverlays(this)) {
            actionOnPermission?.invoke(true)
        } else {
            actionOnPermission?.invoke(false)
        }
    }
    /**
     * Uses the PermissionX library for a single permission and shows an explanation dialog or a
     * go-to-settings dialog when the user refuses. An already granted permission answers GRANTED
     * without any request.
     */
    fun handlePermissionRequest(activity: FragmentActivity, permissionId: Int, responseCallback: (PermissionResponse) -> Unit) {
        if (hasPermission(permissionId)) {
            responseCallback.invoke(PermissionResponse.GRANTED)
        } else {
            PermissionX.init(activity)
                .permissions(getPermissionString(permissionId))
                .onExplainRequestReason { scope, deniedList ->
                    val message = getString(R.string.core_fundemental_based_on_permission)
                    val positiveButton = getString(R.string.ok)
                    val negativeButton = getString(R.string.cancel)
                    scope.showRequestReasonDialog(deniedList, message, positiveButton, negativeButton)
                }
                .onForwardToSettings { scope, deniedList ->
                    val message = getString(R.string.allow_necessary_permission)
                    val positiveButton = getString(R.string.ok)
                    val negativeButton = getString(R.string.cancel)
                    scope.showForwardToSettingsDialog(deniedList, message, positiveButton, negativeButton)
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // allGranted covers the one requested permission, so it maps straight to
                        // GRANTED or NOT_GRANTED.
                        responseCallback.invoke(PermissionResponse.GRANTED)
                    } else {
                        responseCallback.invoke(PermissionResponse.NOT_GRANTED)
                    }
                }
        }
    }

    /**
     * Runs the callback at once when the permission is held. Otherwise it stores the callback and
     * asks the system, and onRequestPermissionsResult later reports the answer.
     */
    fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        Log.d("testblinkk", "handlePermission...")
        // Dropping the previous callback first means only the latest request can receive a result.
        actionOnPermissionHandlePermission = null

        if (hasPermission(permissionId)) {
            callback(true)
        } else {
            isAskingPermissionsHandlePermission = true
            actionOnPermissionHandlePermission = callback
            ActivityCompat.requestPermissions(
                this, arrayOf(getPermissionString(permissionId)), GENERIC_PERM_HANDLER
            )
        }
    }

    /**
     * Reads only the first grant result, matching the one permission handlePermission asks for.
     * Example: code 100 with results [GRANTED] gives true; code 100 with an empty array, as when
     * the request is interrupted, gives false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The flag is reset for every result, including ones with other request codes.
        isAskingPermissionsHandlePermission = false
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            Log.d("testblinkk", "onRequestPermissionsResult...grant result true")
            actionOnPermissionHandlePermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        } else {
            Log.d("testblinkk", "onRequestPermissionsResult...grant result else")
            actionOnPermissionHandlePermission?.invoke(false)
        }
    }

    /**
     * Asks again with the caller's request code, so the answer reaches onRequestPermissionsResult
     * and is matched against GENERIC_PERM_HANDLER there.
     */
    private fun showRationaleDialog(title: String, message: String, permission: String, requestCode: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                // Request the permission again
                this.requestPermissions(arrayOf(permission), requestCode)
            }
        builder.create().show()
    }
    /**
     * Opens the overlay settings screen for this package through a "package:" URI; the answer
     * comes back through overlayPermissionResultLauncher.
     */
    fun requestDrawOverLayPermission(callback: (granted: Boolean) -> Unit) {
        actionOnPermission = callback
        if (isMarshmallowPlus()) {
            val uri = "package:$packageName".toUri()
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            overlayPermissionResultLauncher.launch(intent)
        }
    }

    /**
     * On Android 11 and later it returns the window width minus the left and right system-bar
     * insets. Example: bounds 2400 wide with a 126-pixel navigation bar on the right gives 2274.
     * Older releases return the display metrics width.
     */
    val screenWidth: Int get() {
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
        return screenWidth
    }

    /**
     * Picks the account at index 0 for SIM one and index 1 otherwise, after sorting by id, so
     * index 1 needs at least two accounts. Example: ids [3, 1] sort to [1, 3], and useSimOne false
     * picks id 3.
     */
    fun callContactWithSim(recipient: String, useSimOne: Boolean) {
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            val wantedSimIndex = if (useSimOne) 0 else 1
            val accounts = getAvailableSIMCardLabels().sortedBy { it.id }
            val selectedAccount = accounts[wantedSimIndex]
            launchCallIntent(recipient, selectedAccount.handle)
        }
    }

    /**
     * With CALL_PHONE granted the intent places the call directly; otherwise it only opens a
     * dialer with the number filled in.
     */
    fun launchCallIntent(recipient: String, handle: PhoneAccountHandle? = null) {
        handlePermission(PERMISSION_CALL_PHONE) {
            val action = if (it) Intent.ACTION_CALL else Intent.ACTION_DIAL
            Intent(action).apply {
                data = Uri.fromParts("tel", recipient, null)
                // The phone-account extra is added only when a handle is given, so a plain call
                // uses the system's choice of account.
                if (handle != null && isMarshmallowPlus()) {
                    putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
                }

                // When this app is the default dialer the intent goes to its own call screen;
                // otherwise it is aimed at the current default dialer package, if the system
                // reports one.
                if (isDefaultDialer() ) {
                    setClassName(packageName, PhoneCallDialerActivity::class.qualifiedName.toString())
                } else {
                    val telecomManager = getSystemService(TELECOM_SERVICE) as TelecomManager
                    val defaultDialer = telecomManager.defaultDialerPackage
                    if (defaultDialer != null) { this.setPackage(defaultDialer)}
                }

                launchActivityIntent(this)
            }
        }
    }

    fun startCallIntent(recipient: String) {
        launchCallIntent(recipient)
    }

    /**
     * Turns launch failures into toasts: a missing handler gets a fixed message, and any other
     * exception is shown through showErrorToast.
     */
    fun launchActivityIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast(R.string.no_app_found)
        } catch (e: Exception) {
            showErrorToast(e)
        }
    }

    /**
     * True when Google sign-in has a last signed-in account cached on this device.
     */
    fun iSUserGmailLogin(): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(this)
        return account != null
    }

    /**
     * The OK button only closes the dialog.
     */
    fun showInternetDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.no_internet_connection))
            .setMessage(getString(R.string.connect_to_internet))
            .setPositiveButton(android.R.string.ok) { dialog, which ->
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }
    /**
     * Lets the user drag dialogView around inside main. main must be at least as large as the
     * view, because coerceIn throws when its upper bound is below zero.
     */
    fun handleDraging(dialogView: LinearLayout, main: ConstraintLayout) {
        var dX = 0f
        var dY = 0f
        var startX = 0f
        var startY = 0f

        dialogView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Offset between the view's position and the finger, kept so the view does not
                    // jump under the finger when the drag starts.
                    dX = v.x - event.rawX
                    dY = v.y - event.rawY
                    startX = event.rawX
                    startY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX + dX
                    val newY = event.rawY + dY

                    // Clamps the view to main's bounds. Example: main 1000 wide and view 300 wide
                    // allow x from 0 to 700, so a computed 800 becomes 700.
                    val boundedX = newX.coerceIn(0f, (main.width - v.width).toFloat())
                    val boundedY = newY.coerceIn(0f, (main.height - v.height).toFloat())

                    // A zero duration moves the view at once while still going through the
                    // animator.
                    v.animate()
                        .x(boundedX)
                        .y(boundedY)
                        .setDuration(0)
                        .start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    Log.w("cardDragCheck", "onEnableViewpager called stop drag")
                }
            }
            // Every event is consumed, so the view's own click handling does not receive these
            // touches.
            true
        }
    }

    /**
     * Connects the pager to the three-tab bar and gives each tab the same custom layout, filled in
     * by the styling methods.
     */
    fun initTabsSetup(tabLayout: TabLayout, viewPager: ViewPager2) {
        viewPager.adapter = MainActivityViewPagerNewAdapter(supportFragmentManager, lifecycle)

        // Swiping between pages is off, so pages change only through tab taps.
        viewPager.isUserInputEnabled = false


        // Auto-refresh and smooth scroll are both off, and the empty configure lambda leaves the
        // tabs to be set up by the code below.
        TabLayoutMediator(tabLayout, viewPager, false, false) { _, _ -> }.attach()

        tabLayout.getTabAt(0)?.setCustomView(R.layout.bottom_tablayout_item_new)
        tabLayout.getTabAt(1)?.setCustomView(R.layout.bottom_tablayout_item_new)
        tabLayout.getTabAt(2)?.setCustomView(R.layout.bottom_tablayout_item_new)

        // Tab 0 starts styled as selected to match the pager's first page before any listener
        // event arrives.
        setSelectedConstraints(tabLayout.getTabAt(0))
        setUnSelectedConstraints(tabLayout.getTabAt(1))
        setUnSelectedConstraints(tabLayout.getTabAt(2))

        // Keeps the styling in step with selection; reselecting a tab changes nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedConstraints(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUnSelectedConstraints(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    /**
     * Paints the label and icon in the selected style. tab.position indexes tabIconsSel, so only
     * positions 0 to 2 are valid.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {

        val tabHolder = tab?.customView?.findViewById<ConstraintLayout>(R.id.tab_item_holder)
        val tabIcon = tab?.customView?.findViewById<ImageView>(R.id.tab_item_icon)
        val tabText = tab?.customView?.findViewById<TextView>(R.id.tab_item_label)

        if(tabText != null){
            tabText.text = getTabLabel(tab!!.position)
            tabText.setTextColor(tabText.resources.getColor(R.color.app_color))
        }

        if (tabIcon != null) {
            tabIcon.setImageResource(tabIconsSel[tab!!.position])
        }

        // Opening the tab at position 2 marks it as checked and clears its badge.
        if(tab != null && tab!!.position == 2) {
            isTabChecked = true
            removeBadgeFromTab(tab)
        }

    }

    /**
     * Clears and hides the badge text; a tab without a badge view is left as it is.
     */
    fun removeBadgeFromTab(tab: TabLayout.Tab?){
        val numText = tab?.customView?.findViewById<TextView>(R.id.tab_badge)
        if(numText!=null){
            numText.text = ""
            numText.beGone()
        }
    }

   fun addBadgeToTab(tabLayout: TabLayout, tab: TabLayout.Tab?, number: Int){
        // No badge is shown while the tab at position 2 is selected, since selecting it clears the
        // badge anyway.
        if(tabLayout.selectedTabPosition == 2) return
       val numText = tab?.customView?.findViewById<TextView>(R.id.tab_badge)
       if(numText!=null){
           numText.text = number.toString()
           numText.beVisible()
       }
   }

    /**
     * Mirror of setSelectedConstraints with the grey color and the unselected icons.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {

        val tabHolder = tab?.customView?.findViewById<ConstraintLayout>(R.id.tab_item_holder)
        val tabIcon = tab?.customView?.findViewById<ImageView>(R.id.tab_item_icon)
        val tabText = tab?.customView?.findViewById<TextView>(R.id.tab_item_label)

        if(tabText != null){
            tabText.text = getTabLabel(tab!!.position)
            tabText.setTextColor(tabText.resources.getColor(R.color.grey_unsel))
        }

        if (tabIcon != null) {
            tabIcon.setImageResource(tabIconsUnsel[tab!!.position])
        }

    }

    /**
     * Positions 0 to 2 map to their own labels, and any other position falls back to the settings
     * label.
     */
    private fun getTabLabel(position: Int): String {
        return resources.getString(when (position) {
            0 -> R.string.calls
            1 -> R.string.identify
            2-> R.string.message
            else -> R.string.setting
        })
    }

    /**
     * Indexed by tab position, so the order must match getTabLabel: calls, identify, then
     * messages.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.ic_call_old_unsel,
        R.drawable.ic_identify_nav_unsel,
        R.drawable.new_ic_btm_chat_unsel)

    /**
     * Same order as tabIconsUnsel, giving the selected look for each position.
     */
    private val tabIconsSel = intArrayOf(
        R.drawable.new_ic_calls_bottom_nav,
        R.drawable.ic_identify_nav_sel,
        R.drawable.new_ic_btm_chat_sel)
}
