/*
 * Guides the user through becoming the default spam app and then the default dialer, and requests
 * phone state, contacts and call log permissions along the way. onCreate sets the two role buttons
 * from the current role state. The click handlers chain role requests and permission prompts
 * through callbacks, and each path ends in gotoNextMain. gotoNextMain checks both roles again to
 * pick the next screen. When ad consent is given, a lifecycle observer loads a native ad on each
 * resume, gated by a remote config flag.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.android.material.card.MaterialCardView
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.isShowHideAppNotification
import com.next.mycaller.databinding.ActivityPermissionSecondSessionBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp
import com.next.mycaller.utils.isNetworkAvailable

/**
 * Screen shown after the first permission session; the binding is inflated through getViewBinding
 * and exposed by BaseClass as binding.
 */
class PermissionsSecondSessionActivity :
    BaseClass<ActivityPermissionSecondSessionBinding>() {
    override fun getViewBinding(): ActivityPermissionSecondSessionBinding {
        return ActivityPermissionSecondSessionBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ad observer is only registered when consent was obtained, so without consent the ad
        // container keeps its layout state and nothing is loaded.
        if (AdsConsentManager.getConsentResult(this)) {
            handleNativeAd()
        }
        logFirebaseAnalyticsEvent("permission_af_openscr_view")

        // If the app is already the default dialer, only the default button is hidden and the spam
        // button stays. If it is only the spam app, the spam step is done, so that button is
        // removed and the default card is highlighted. Otherwise the default card is greyed out to
        // show it must wait for the spam step.
        if (isDefaultDialer()) {
            binding.btnAllowDefault.beGone()
        } else if (isDefaultSpamApp()) {
            binding.btnAllowSpam.beGone()
            cardEnable(binding.btnAllowDefault, binding.textAllowDefault)
        } else {
            cardDisable(binding.btnAllowDefault, binding.textAllowDefault)
        }
        hideNavigationBar()
        handleClicks()
    }

    private fun handleClicks() {
        binding.apply {
            // Skip still goes through gotoNextMain, so it reaches MainActivity only if both roles
            // are already held.
            btnSkip.setOnClickListener {
                gotoNextMain()
            }
            // If the spam role is refused, nothing happens and the user stays on this screen.
            btnAllowSpam.setOnClickListener {
                askDefaultSpamAppPermission { isDefault ->
                    if (isDefault) {
                        checkOtherPermissions {
                            binding.btnAllowSpam.beGone()
                            cardEnable(binding.btnAllowDefault, binding.textAllowDefault)
                        }
                    }
                }

            }
            // Tapping the default card does nothing until the spam role is held, which matches its
            // greyed out look. The dialer request result is ignored because gotoNextMain checks
            // both roles again itself.
            btnAllowDefault.setOnClickListener {
                if (isDefaultSpamApp()) {
                    checkOtherPermissions {
                        askDefaultDialerPermission { isDefault ->
                            gotoNextMain()
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the three runtime permissions one after another and ignores each isGranted value.
     * After the last prompt it checks all three again with hasPermission. If any is missing, or
     * the app is already the default dialer, it leaves through gotoNextMain and callback is not
     * run. Otherwise callback continues the flow.
     */
    private fun checkOtherPermissions(callback: () -> Unit) {
        handlePermission(PERMISSION_READ_PHONE_STATE) { isGranted ->
            handlePermission(PERMISSION_READ_CONTACTS) { isGranted ->
                handlePermission(PERMISSION_READ_CALL_LOG) { isGranted ->
                        if (hasPermission(PERMISSION_READ_PHONE_STATE) &&
                            hasPermission(
                                PERMISSION_READ_CONTACTS
                            ) && hasPermission(PERMISSION_READ_CALL_LOG)
                        ) {
                            if (isDefaultDialer()) {
                                gotoNextMain()
                            } else {
                                callback()
                            }
                        } else {
                            gotoNextMain()
                        }
                }
            }
        }
    }

    /**
     * Tries a series of vendor permission editor screens, each inside the previous one's catch, so
     * a missing activity moves on to the next candidate. The last fallback is the standard app
     * details settings page for this package.
     */
    fun openSpecialPermissionsScreen() {
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", packageName)
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", packageName)
                startActivity(intent)
            } catch (e: Exception) {
                try {

                    val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                    intent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    intent.putExtra("extra_pkgname", packageName)
                    // This attempt targets the same component as the first but starts it in a new,
                    // cleared task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)

                    Log.d("SpecialPermissions", "Opened MIUI 14 permissions screen")
                } catch (e: Exception) {
                    Log.e("SpecialPermissions", "Failed to open MIUI 14 permissions screen", e)
                    try {
                        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                        intent.setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.HyperOSPermissionsEditorActivity"
                        )

                        intent.putExtra("extra_pkgname", packageName)
                        startActivity(intent)
                    } catch (e: Exception) {
                        // Last resort: the system app details screen
                        isShowHideAppNotification = false
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The next screen depends only on the current role state. Both roles lead to MainActivity, any
     * missing role leads to PermissionsInterruptActivity, and this activity finishes in either
     * case.
     */
    private fun gotoNextMain() {
        if (isDefaultSpamApp() && isDefaultDialer()) {
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                ).putExtra("shortcutType", intent.getStringExtra("shortcutType"))
            )
            finish()
        } else {
            startActivity(Intent(this, PermissionsInterruptActivity::class.java))
            finish()
        }
    }

    /**
     * Highlighted style used to show that the default dialer step can be taken.
     */
    fun cardEnable(cardView: MaterialCardView, textView: TextView) {
        cardView.backgroundTintList = resources.getColorStateList(R.color.app_color_second)
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))

    }

    /**
     * Muted style used while the default dialer step is still blocked.
     */
    fun cardDisable(cardView: MaterialCardView, textView: TextView) {

        cardView.backgroundTintList = resources.getColorStateList(R.color.card_unsel_color)
        textView.setTextColor(ContextCompat.getColor(this, R.color.firstColor))

    }


    private fun handleNativeAd() {
        // The observer is lazy, so this call and the removal on DESTROYED use the same instance.
        lifecycle.addObserver(lifeCycleObserver)
    }

    /**
     * Set while an ad request is in flight so repeated resumes do not start parallel loads;
     * cleared in both load callbacks and when the remote flag is off.
     */
    var isHomeFragNativeAdisLoading: Boolean = false

    /**
     * Stays true until the first load result arrives. Only a failure on that first attempt hides
     * the ad frame, so an ad shown earlier is not hidden by a later failed reload.
     */
    var isFirstResume = true
    private val lifeCycleObserver: LifecycleEventObserver by lazy { LifecycleEventObserver { _, event ->
        when {
            // Runs on every move into RESUMED, not just the first, so returning from a permission
            // or role dialog starts a fresh load unless one is already running. With no network,
            // nothing is requested and the loading flag stays false.
            event.targetState == Lifecycle.State.RESUMED -> {
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                } else {
                    Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                    if (isNetworkAvailable()) {
                        isHomeFragNativeAdisLoading = true
                        loadNativeAd()
                    }
                }
            }

            event.targetState == Lifecycle.State.DESTROYED -> {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                // Unregisters itself when the activity is destroyed so the lifecycle does not keep
                // a reference to this observer.
                lifecycle.removeObserver(lifeCycleObserver)
            }
        }
    } }

    private fun loadNativeAd() {
        // The remote config key must be true for any request to be made. When it is false, the
        // frame is hidden right away and the loading flag is reset.
        if (remoteConfig["native_permission_next_session"].asBoolean()) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.custom_native_side_media_darkbtn,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false
                        // Places the loaded ad into frAds, using the shimmer container shown while
                        // loading.
                        AperoAd.getInstance().populateNativeAdView(
                            this@PermissionsSecondSessionActivity,
                            nativeAd,
                            binding.frAds,
                            binding.loadingShimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        if (isFirstResume) {
                            binding.frAds.beInvisible()
                        }
                        isFirstResume = false
                    }
                }
            )
        } else {
            isHomeFragNativeAdisLoading = false
            binding.frAds.beInvisible()
        }

    }

}
