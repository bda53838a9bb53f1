/*
 * Shows the identified contacts in a vertical list with a banner ad below it, and opens a details
 * screen when a row with detail data is tapped. onCreate hides the navigation bar, wires the list
 * and close button, sets up the banner, then attaches the adapter. The banner loads only when the
 * network is up and consent is given. Emissions from the view model after the first one ask the
 * existing banner to reload.
 */
package com.next.mycaller.ui.activities.identify

import com.next.mycaller.ui.BaseClass

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.ActivityIdentifyListBinding
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.adapters.IdentifyContactsNewAdapterActivity
import com.next.mycaller.ui.fragments.calls.IdentifyFragmentNew
import com.next.mycaller.utils.isNetworkAvailable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class IdentifyAllListActivity : Hilt_IdentifyAllListActivity<ActivityIdentifyListBinding>() {

    /**
     * Scoped to this activity by viewModels(), so reloadBannerAdNew is observed on this activity's
     * own instance.
     */
    private val viewModel: AppViewModelMainNew by viewModels()

    /**
     * Stays null until loadBannerAd runs, so without consent every later reload request through ?.
     * does nothing.
     */
    private var bannerAdHelper: BannerAdHelper? = null
    private var identifyContactsAdapter: IdentifyContactsNewAdapterActivity? = null
    companion object {
        var addBlockClickCallback: (() -> Unit)? = null
        var addSpamClickCallback: (() -> Unit)? = null
    }

    override fun getViewBinding(): ActivityIdentifyListBinding {
        return ActivityIdentifyListBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()

        initViews()
        handleBannerAds()

        setupIdentifyContactsAdapter()

    }

    private fun handleBannerAds() {
        // With no network at start, neither the banner nor the reload observer is set up, and
        // later reloads are never heard.
        if (isNetworkAvailable()) {
            if (AdsConsentManager.getConsentResult(this)) {
                loadBannerAd()
            }

            // The first emission arrives on subscribe and is not a reload request
            var isFirstTime = true
            // The observer is tied to this activity's lifecycle, so it stops when the activity is
            // destroyed.
            viewModel.reloadBannerAdNew.observe(this) {
                if (isFirstTime) {
                    isFirstTime = false
                } else {
                    Log.d("handleAdsLoading", "handleAdsLoading: reload banner ad clicks")
                    bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                }
            }
        }
    }
    private fun loadBannerAd() {
        // The helper must exist before the content view, listener and request can be attached,
        // since each call goes through this field.
        bannerAdHelper = initBannerAd()
        bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("BANNER=>>>")
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
        bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    private fun initBannerAd(): BannerAdHelper {
        val isHighFloorEnabled = remoteConfig.get("banner_all_high").asBoolean()
        val isBannerAllEnabled = remoteConfig.get("banner_all").asBoolean()
        // Both flags true gives a config with two ad unit ids; banner_all true with
        // banner_all_high false gives the single-unit config with both booleans true; banner_all
        // false gives the single-unit config with both booleans false.
        return if (isBannerAllEnabled && isHighFloorEnabled) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this,
                BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_HIGH_FLOOR_AD_UNIT_ID",
                    true,
                    true
                )
            )
        } else {
            BannerAdHelper(
                this, this,
                BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    isBannerAllEnabled,
                    isBannerAllEnabled
                )
            )
        }
    }

    private fun initViews() {

        // A vertical layout that is not reversed, so the first list item sits at the top.
        binding.identifyList.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )

        binding.ivClose.setOnClickListener {
            // Closes the screen the same way the system back action does.
            onBackPressed()
        }
    }

    private fun setupIdentifyContactsAdapter() {

        // The adapter reads the list held by IdentifyFragmentNew's companion, so it shows whatever
        // that list contains when this screen opens; tapped items whose mRecentDetailModel is null
        // open nothing.
        identifyContactsAdapter = IdentifyContactsNewAdapterActivity(this, IdentifyFragmentNew.identifiedContactsList) {
            val mRecentDetailModel = it.mRecentDetailModel
            mRecentDetailModel?.let { value ->
                startActivity(
                    Intent(this, ContactDetailsNewActivity::class.java)
                        .putExtra(
                            "Extra_RecentDetailModel",
                            value
                        )
                )
            }
        }
        binding.identifyList.adapter = identifyContactsAdapter
        // Redraws every row from the list now bound to the adapter.
        identifyContactsAdapter?.notifyDataSetChanged()

    }

}
