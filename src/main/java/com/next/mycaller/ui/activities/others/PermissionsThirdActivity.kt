/*
 * Shows three buttons for the phone state, contacts and call log permissions. A tap requests that
 * permission through handlePermission and, once granted, restyles the button as allowed and sets
 * its flag. After each grant, goToNext checks all three flags and opens MainActivity only when
 * every one is set; the skip button opens it at once. A banner is shown only when the device is
 * online, consent is recorded and banner_all is on.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityPermissionThirdBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.PERMISSION_WRITE_CALL_LOG
import com.next.mycaller.utils.PERMISSION_WRITE_CONTACTS
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.showToast

class PermissionsThirdActivity : BaseClass<ActivityPermissionThirdBinding>() {

    /**
     * These flags are set only from the grant callbacks and never cleared. They are plain fields,
     * so a recreated activity starts with all three false and must collect every grant again.
     */
    private var isCallsAllow = false
    private var isContactsAllow = false
    private var isCallLogsAllow = false

    override fun getViewBinding(): ActivityPermissionThirdBinding =
        ActivityPermissionThirdBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadBannerAd checks consent again itself, so this outer check only decides whether that
        // call is made.
        if (AdsConsentManager.getConsentResult(this)) loadBannerAd()
        hideNavigationBar()

        logFirebaseAnalyticsEvent("set_app_sms_default_before_home_view")
        initViews()
        handleClicks()
    }

    private fun loadBannerAd() {
        // Without a network or without consent, the ad frame is hidden and no helper is built.
        if (!isNetworkAvailable()) {
            binding.frAds.beGone()
            return
        }
        if (!AdsConsentManager.getConsentResult(this)) {
            binding.frAds.beGone()
            return
        }

        // frAds visibility follows banner_all, and an ad is requested only when that flag is true.
        val isBannerOn = remoteConfig.get("banner_all").asBoolean()
        if (isBannerOn) {
            binding.frAds.beVisible()
        } else binding.frAds.beGone()

        if (isBannerOn) handleBannerAdLoading()
    }


    private fun handleBannerAdLoading() {
        // The frame is attached before requestAds is called; the listener only writes a log line
        // when a banner loads.
        var bannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER_Perm")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    private fun initBannerAd(): BannerAdHelper {
        val isBannerFourAllAd = remoteConfig.get("banner_all_high").asBoolean()
        val isBannerAllAd = remoteConfig.get("banner_all").asBoolean()

        // When both flags are true, the two-id high-floor config is chosen; otherwise the
        // single-id config gets banner_all for both of its flags. The flags are read again here
        // rather than passed in from loadBannerAd.
        return if (isBannerAllAd && isBannerFourAllAd) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this, BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    "ca-app-pub-0000000000000000/1111111111",
                    true,
                    true,
                )
            )
        } else {
            BannerAdHelper(
                this, this, BannerAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    isBannerAllAd,
                    isBannerAllAd,
                )
            )
        }
    }

    private fun initViews() {}

    private fun handleClicks() {
        // Leaves the remaining permissions ungranted and opens MainActivity with no extras.
        binding.btnSkip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        binding.btnAllowCalls.setOnClickListener {
            handlePermission(PERMISSION_READ_PHONE_STATE) {
                // A denial only shows a toast: the button keeps its look and isCallsAllow stays
                // false, so the user can tap again.
                if (it) {
                    binding.btnAllowCalls.backgroundTintList =
                        resources.getColorStateList(R.color.white)
                    binding.btnAllowCalls.strokeWidth = 2
                    binding.textAllowCalls.text = getString(R.string.allowed)
                    binding.textAllowCalls.setTextColor(ContextCompat.getColor(this, R.color.firstColor))
                    binding.selectImageCalls.setImageResource(R.drawable.ic_permission_view_selected)
                    isCallsAllow = true
                    goToNext(isCallsAllow, isContactsAllow, isCallLogsAllow)
                } else showToast(getString(R.string.permission_denied))
            }
        }

        binding.btnAllowContacts.setOnClickListener {

            handlePermission(PERMISSION_READ_CONTACTS) { isGranted ->
                if (isGranted) {
                    // The write permission is asked only after read is granted, but isWriteGranted
                    // is not read. The button is marked allowed and isContactsAllow is set
                    // whenever this callback runs, whatever the write result.
                    handlePermission(PERMISSION_WRITE_CONTACTS) { isWriteGranted ->
                        binding.btnAllowContacts.backgroundTintList =
                            resources.getColorStateList(R.color.white)
                        binding.btnAllowContacts.strokeWidth = 2
                        binding.textAllowContacts.text = getString(R.string.allowed)
                        binding.textAllowContacts.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.firstColor
                            )
                        )
                        binding.selectImageContacts.setImageResource(R.drawable.ic_permission_view_selected)
                        isContactsAllow = true
                        goToNext(isCallsAllow, isContactsAllow, isCallLogsAllow)
                    }
                } else showToast(getString(R.string.permission_denied))
            }
        }
        binding.btnAllowCallLogs.setOnClickListener {
            handlePermission(PERMISSION_READ_CALL_LOG) { isGranted ->
                if (isGranted) {
                    // As with contacts, the write result is not read, so isCallLogsAllow is set
                    // once this callback runs after a read grant.
                    handlePermission(PERMISSION_WRITE_CALL_LOG) { isWriteGranted ->
                        binding.btnAllowCallLogs.backgroundTintList =
                            resources.getColorStateList(R.color.white)
                        binding.btnAllowCallLogs.strokeWidth = 2
                        binding.textAllowCallLogs.text = getString(R.string.allowed)
                        binding.textAllowCallLogs.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.firstColor
                            )
                        )
                        binding.selectImageCallLogs.setImageResource(R.drawable.ic_permission_view_selected)
                        isCallLogsAllow = true
                        goToNext(isCallsAllow, isContactsAllow, isCallLogsAllow)
                    }
                } else showToast(getString(R.string.permission_denied))
            }
        }
    }

    /**
     * Callers pass calls, contacts and call logs in that order, so check3 holds contacts and
     * check2 holds call logs; since all three must be true, the order does not change the result.
     * For example, with call log still missing, (true, true, false) does nothing, and the later
     * call log grant passes (true, true, true), which opens MainActivity.
     */
    fun goToNext(check1: Boolean, check3: Boolean, check2: Boolean) {
        if (check1 && check2 && check3) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
