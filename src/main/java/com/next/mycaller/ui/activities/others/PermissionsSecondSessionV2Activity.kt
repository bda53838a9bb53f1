/*
 * Walks the user through onboarding setup from a single next-step button. The chain starts with
 * the default spam app role, then asks for the phone state, contacts and call log permissions,
 * then the default SMS and dialer roles, each asked only when not already held. Each step starts
 * from the previous step's callback, so the requests run strictly one after another. gotoNextMain
 * then opens MainActivity or PermissionsInterruptActivity and closes this screen.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.material.card.MaterialCardView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityPermissionSecondSessionV2Binding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultMessenger
import com.next.mycaller.utils.isDefaultSpamApp

class PermissionsSecondSessionV2Activity : BaseClass<ActivityPermissionSecondSessionV2Binding>() {


    override fun getViewBinding(): ActivityPermissionSecondSessionV2Binding =
        ActivityPermissionSecondSessionV2Binding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AdsConsentManager.getConsentResult(this)) loadBannerAd()
        logFirebaseAnalyticsEvent("permission_af_openscr_view")
        hideNavigationBar()
        handleClicks()

    }

    private fun handleClicks() {
        binding.btnNextStep.setOnClickListener {
            // When the spam role is already held, its request and the three events are skipped.
            // Otherwise the callback's Boolean decides only which result event is logged, and
            // checkOtherPermissions runs on success and failure alike.
            if (!this.isDefaultSpamApp()) {
                askDefaultSpamAppPermission {
                    logFirebaseAnalyticsEvent("set_default_spam_open_scr_view")
                    if (it) logFirebaseAnalyticsEvent("set_default_spam_open_scr_success")
                    else logFirebaseAnalyticsEvent("set_default_spam_open_scr_fail")
                    checkOtherPermissions()
                }
            } else {
                checkOtherPermissions()
            }

        }
    }

    // Requests the calls, contacts and call log permissions in turn, then the default SMS and dialer roles
    private fun checkOtherPermissions() {
        // None of these callbacks reads its result, so a denied permission does not stop the
        // chain; the next request starts whenever the previous callback runs.
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            handlePermission(PERMISSION_READ_CONTACTS) {
                handlePermission(PERMISSION_READ_CALL_LOG) {
                    // There are four cases: with neither role held, SMS is asked and then the
                    // dialer; with only the dialer missing, only the dialer is asked; with only
                    // SMS missing, only SMS is asked; with both held, the chain goes straight on.
                    // The SMS callback re-checks the dialer role at the moment it runs.
                    if (!isDefaultMessenger()) {
                        askDefaultSMSPermission {
                            if (!isDefaultDialer()) {
                                askDefaultDialerPermission {
                                    logFirebaseAnalyticsEvent("set_default_call_af_open_permission_view")
                                    // Only success gets its own event; a refusal logs just the
                                    // view event.
                                    if (it) logFirebaseAnalyticsEvent("set_default_call_af_open_success")
                                    gotoNextMain()
                                }

                            } else {
                                gotoNextMain()
                            }
                        }
                    } else if (!isDefaultDialer()) {
                        askDefaultDialerPermission {
                            logFirebaseAnalyticsEvent("set_default_call_af_open_permission_view")
                            if (it) logFirebaseAnalyticsEvent("set_default_call_af_open_success")
                            gotoNextMain()
                        }
                    } else {
                        gotoNextMain()
                    }
                }
            }
        }
    }

    private fun gotoNextMain() {
        // The SMS role is not part of this check. For example, holding spam and dialer without SMS
        // still opens MainActivity, while holding spam without dialer opens
        // PermissionsInterruptActivity. Only MainActivity receives the shortcutType extra copied
        // from this screen's intent.
        if (isDefaultSpamApp() && isDefaultDialer()) {
            startActivity(Intent(this, MainActivity::class.java).putExtra("shortcutType", intent.getStringExtra("shortcutType")))
            finish()
        } else {
            startActivity(
                Intent(this, PermissionsInterruptActivity::class.java)
            )
            finish()
        }
    }
    /**
     * Tints the card with app_color_second and makes its label white; cardDisable restores
     * card_unsel_color and firstColor.
     */
    fun cardEnable(cardView: MaterialCardView, textView: TextView) {
        cardView.backgroundTintList = resources.getColorStateList(R.color.app_color_second)
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    fun cardDisable(cardView: MaterialCardView, textView: TextView) {
        cardView.backgroundTintList = resources.getColorStateList(R.color.card_unsel_color)
        textView.setTextColor(ContextCompat.getColor(this, R.color.firstColor))
    }

    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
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

        // The two-id high-floor config is used only when banner_all and banner_all_high are both
        // true. Otherwise both flags of the single-id config take the banner_all value: banner_all
        // true with banner_all_high false gives (id, true, true), and banner_all false gives (id,
        // false, false).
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

}
