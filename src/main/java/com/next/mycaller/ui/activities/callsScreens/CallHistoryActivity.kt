/*
 * Shows the call history of one contact, which arrives as a parcelable extra, with the contact's
 * name and photo above a list of calls. onCreate builds the adapter, attaches it to the
 * RecyclerView and fills it from the extra, then wires the back button and the adapter's dial
 * action. The first onResume fetches and activates Firebase Remote Config. When that finishes and
 * the consent manager gives a positive result, a banner ad is built from the activated flags and
 * loaded into the ad frame.
 */
package com.next.mycaller.ui.activities.callsScreens

import com.next.mycaller.ui.BaseClass
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.next.mycaller.databinding.ActivityCallHistoryNewBinding
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import com.next.mycaller.ui.adapters.CallHistoryAdapter
import com.next.mycaller.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class CallHistoryActivity :
    Hilt_CallHistoryActivity<ActivityCallHistoryNewBinding>() {

    override fun getViewBinding(): ActivityCallHistoryNewBinding =
        ActivityCallHistoryNewBinding.inflate(layoutInflater)

    /**
     * Filled only from the intent extra in onCreate; it stays null when the extra is absent.
     */
    private var numberData: MRecentDetailModel? = null
    /**
     * Not saved in instance state, so the fetch and banner load happen once per activity instance
     * and again after recreation.
     */
    private var isRemoteConfigFetched = false

    /**
     * Created in onCreate so that it exists before initViews attaches it and before handleClicks
     * registers the dial listener on it.
     */
    private var recentAdapter: CallHistoryAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // Must run before initViews and handleClicks, which both reach the adapter through safe
        // calls and would silently do nothing if it were still null.
        recentAdapter = CallHistoryAdapter(this@CallHistoryActivity)
        initViews()
        if (intent.hasExtra("Extra_RecentDetailModel")) {
            numberData = intent.getParcelableExtra("Extra_RecentDetailModel")
            numberData?.let { data ->
                binding.usernameTv.text = data.name
                // An empty photoUri skips Glide and leaves the image view as laid out; the
                // lifecycle check keeps Glide from being started on an activity that is already
                // going away.
                if (data.photoUri.isNotEmpty() && !isDestroyed && !isFinishing) {
                    Glide.with(this)
                        .load(data.photoUri)
                        .into(binding.ivContact)
                }
                recentAdapter?.setData(data.countTotalCalls!!)
            }
        } else {
            // Without the extra the activity toasts and finishes, but onCreate continues, so
            // handleClicks still runs.
            toast(getString(com.next.mycaller.R.string.nothing_found))
            finish()
        }
        handleClicks()
    }

    /**
     * Picks the banner setup from two remote flags. For example, banner_all true and
     * banner_all_high true gives the high-floor config with two unit ids. banner_all false gives
     * the plain config with reload and auto-start both off.
     */
    private fun initBannerAd(): BannerAdHelper {
        // Reads the last activated values; it is reached only from the fetch completion in
        // onResume.
        val enableHighBanner = remoteConfig["banner_all_high"].asBoolean()
        val showBanner = remoteConfig["banner_all"].asBoolean()
        if (showBanner && enableHighBanner) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            return BannerAdHelper(
                activity = this,
                this,
                BannerAdHighFloorConfig(
                    mPrimaryAdUnitId = "YOUR_BANNER_AD_UNIT_ID",
                    mSecondaryAdUnitId = "YOUR_HIGH_FLOOR_BANNER_AD_UNIT_ID",
                    reloadAdIfNotCalledWithinSeconds = true,
                    autoStartWhenAdIsReady = true
                )
            )
        } else {
            return BannerAdHelper(
                activity = this,
                this,
                BannerAdConfig(
                    mPrimaryAdUnitId = "YOUR_BANNER_AD_UNIT_ID",
                    reloadAdIfNotCalledWithinSeconds = showBanner,
                    autoStartWhenAdIsReady = showBanner,
                )
            )
        }
    }

    private fun handleClicks() {
        binding.ivBack.setOnClickListener { finish() }

        // The second listener argument is unused, and an empty number places no call.
        recentAdapter?.setOnDialClickListener { recentDetailModel, _ ->
            if (recentDetailModel.phoneNumber.isNotEmpty())
                startCallIntent(recentDetailModel.phoneNumber)
        }
    }

    private fun initViews() {
        binding.rvCallHistory.layoutManager = LinearLayoutManager(this)
        binding.rvCallHistory.adapter = recentAdapter
    }

    private fun loadBannerAd() {
        // A new helper is built on every call and bound to the frAds container before the request
        // is made; the registered listener only logs.
        initBannerAd().apply {
            setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
            requestAds(
                BannerAdParam.Request.create()
            )
            registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.w("BANNER=>>>", "onBannerLoaded activity")
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isRemoteConfigFetched) {
            // The activity-scoped listener is dropped when the activity stops. The flag is set on
            // success and on failure alike, so a failed fetch is not retried on later resumes, and
            // the banner uses whatever values remote config already holds.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    isRemoteConfigFetched = true
                    if (task.isSuccessful) {
                        Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                    } else {
                        Log.d("contactDetailConfiguration", "Config.Fetch failed for !isSuccessful")
                    }
                    // Without consent no banner is requested at all.
                    if (AdsConsentManager.getConsentResult(this)) {
                        loadBannerAd()
                    }
                }
        }
    }
}
