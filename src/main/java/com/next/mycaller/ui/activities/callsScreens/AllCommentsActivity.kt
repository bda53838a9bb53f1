/*
 * Screen that lists the spam comments passed in through the intent and shows a banner ad. onCreate
 * builds the adapter before initViews attaches it to the list. It then reads the SpamComments
 * extra to fill the count heading and the adapter, or shows a toast and closes if the extra is
 * absent. onResume starts one Remote Config fetch. When that fetch completes and consent has been
 * given, loadBannerAd picks the banner setup from the fetched flags.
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
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.models.searchNumber.SpamComments
import com.next.mycaller.databinding.ActivityAllCommentsBinding
import com.next.mycaller.ui.adapters.SingleCommentAdapter
import com.next.mycaller.utils.toast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class AllCommentsActivity : Hilt_AllCommentsActivity<ActivityAllCommentsBinding>() {

    /**
     * Set only from the intent extra in onCreate. If the extra exists but reads as null, the apply
     * block is skipped and the screen stays open with an empty list.
     */
    private var spamComments: SpamComments? = null
    private var commentsAdapter: SingleCommentAdapter? = null


    override fun getViewBinding(): ActivityAllCommentsBinding {
        return ActivityAllCommentsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        // The adapter must exist before initViews hands it to the RecyclerView, so that the later
        // setData call fills the list that is already attached.
        commentsAdapter = SingleCommentAdapter(this)
        initViews()

        if (intent.hasExtra("Extra_CommentsModel")) {
            spamComments =
                intent.getParcelableExtra<SpamComments>("Extra_CommentsModel")
            spamComments?.apply {
                // The singular label is used only for exactly one comment; 0 and 2 or more both
                // take the plural, for example "0 comments" or "3 comments".
                if (this.count == 1) {
                    binding.commentsCountHeading.text =
                        "${this.count} ${getString(R.string.comment)}"
                } else {
                    binding.commentsCountHeading.text =
                        "${this.count} ${getString(R.string.comments)}"
                }
                commentsAdapter?.setData(this.data)
            }
        } else {
            // With no extra, a toast is shown and the activity finishes, although handleClicks
            // below still runs.
            toast(getString(R.string.nothing_found))
            finish()
        }
        handleClicks()
    }

    // =======================>> ADS SERVICE
    private fun initBannerAd(): BannerAdHelper {
        // Both flags come from the active Remote Config values, and a key with no value reads as
        // false.
        val isBannerHighFeatureFloorEnabled = remoteConfig["banner_all_high"].asBoolean()
        val isBannerEnabledFloorEnabled = remoteConfig["banner_all"].asBoolean()

        // The high-floor helper is used only when both flags are true. Otherwise the single-id
        // config is used, and both of its booleans follow banner_all, so banner_all being false
        // passes false for both.
        return if (isBannerEnabledFloorEnabled && isBannerHighFeatureFloorEnabled) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this, BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    "ca-app-pub-0000000000000000/1111111111",
                    true,
                    true
                )
            )
        } else {
            BannerAdHelper(
                this,
                this,
                BannerAdConfig("ca-app-pub-0000000000000000/0000000000", isBannerEnabledFloorEnabled, isBannerEnabledFloorEnabled)
            )
        }
    }

    private fun handleClicks() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        binding.rvCallHistory.layoutManager = LinearLayoutManager(this)
        binding.rvCallHistory.adapter = commentsAdapter
    }

    /**
     * Becomes true only inside the completion listener, which stops later resumes from fetching
     * again once a fetch has finished.
     */
    private var isRemoteConfigFetched = false
    override fun onResume() {
        super.onResume()
        if (!isRemoteConfigFetched) {
            // The listener is scoped to this activity, so it is dropped if the activity stops
            // before the fetch completes, and the flag then stays false.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                isRemoteConfigFetched = true
                if (task.isSuccessful) {
                    Log.d("contactDetailConfiguration", "Config.Fetch isSuccessful")
                } else {
                    Log.d("contactDetailConfiguration", "Config.Fetch failed for !isSuccessful")
                }

                // The ad loads whether or not the fetch succeeded, as long as consent was given.
                // After a failed fetch, the previously activated values decide which config is
                // used.
                if (AdsConsentManager.getConsentResult(this)) {
                    loadBannerAd()
                }
            }
        }
    }

    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()
        // binding.frAds is the container that the banner is placed in, and the tag labels this
        // helper's debug output.
        bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }
    // =======================>> end ADS SERVICE

}
