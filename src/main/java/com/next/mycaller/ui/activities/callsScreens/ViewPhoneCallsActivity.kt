/*
 * Shows one filtered list of the device's call history or of blocked calls, chosen by an integer
 * passed in the launching intent. Once permission is granted, onCreate asks the shared view model
 * to load both the recent and blocked call lists. It then observes only the LiveData that matches
 * the chosen type, filtering recent calls by type before handing them to the injected adapter.
 * When the shown list is non-empty and ad consent is given, a banner is built from remote config
 * values and loaded into the ad frame. Tapping a row dials that number.
 */
package com.next.mycaller.ui.activities.callsScreens

import com.next.mycaller.ui.BaseClass
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.ActivityViewCallsNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.ui.adapters.ViewCallsBottomSheetNewAdapter
import com.next.mycaller.utils.changeStatusBarColor
import com.next.mycaller.utils.dialNumber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseClass::class)
class ViewPhoneCallsActivity : Hilt_ViewPhoneCallsActivity<ActivityViewCallsNewBinding>() {

    /**
     * Injected instance used both to render rows and to receive row taps, so initViews and
     * handleClicks must run before any data reaches it.
     */
    @Inject
    lateinit var adapter: ViewCallsBottomSheetNewAdapter

    private val viewModel: AppViewModelMainNew by viewModels()
    /**
     * -1 means all calls, 1 incoming, 2 outgoing, 3 missed and -2 blocked, matching the title
     * mapping below.
     */
    private var callType = -1
    /**
     * Holds whatever list was last passed to the adapter; it is either replaced by the observed
     * list or rebuilt by filtering.
     */
    var recentList = ArrayList<ItemClassModel>()
    private var isRemoteConfigFetched = false

    override fun getViewBinding(): ActivityViewCallsNewBinding {
        return ActivityViewCallsNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@ViewPhoneCallsActivity.changeStatusBarColor(R.color.white, true)
        hideNavigationBar()

        // Both loads are requested only when permission is granted; the observers registered later
        // in onCreate then receive the results.
        handlePermission(
            10
        ) { isGranted ->
            if (isGranted) {
                viewModel.getOnlyRecentVm(false)
                viewModel.getBlockedCallsVm(false)
            }
        }

        //get Call Type
        callType = if (intent.hasExtra("call_type_extra")) {
            // A missing extra falls back to -1, so the screen shows the full call history by
            // default.
            intent.getIntExtra("call_type_extra", -1)
        } else {
            -1
        }

        //change title
        when (callType) {
            -1 -> {
                // A value outside these five cases leaves the title as the layout sets it.
                binding.title.text = getString(R.string.calls_history)
            }
            1 -> {
                binding.title.text = getString(R.string.incoming_calls)
            }
            2 -> {
                binding.title.text = getString(R.string.outgoing_calls)
            }
            3 -> {
                binding.title.text = getString(R.string.missed_calls)
            }
            -2 -> {
                binding.title.text = getString(R.string.blocked_calls)
            }
        }

        // The recycler view gets its layout manager and adapter before any observer can deliver
        // data.
        initViews()
        handleClicks()

        // Exactly one of the two observers is registered, because blocked calls (-2) come from a
        // separate LiveData.
        if (callType == -2) {
            viewModel.blockedCallsListNew.observe(this, Observer { list ->
                recentList.clear()
                if (callType == -2) {
                    recentList = list
                }
                Log.d(
                    "gahkkkkk",
                    "handleOnClicks: list after filter=" + recentList.size
                )
                binding.progressbar.beGone()
                adapter.setData(this, recentList, callType)
                binding.imvEmptyRecent.beVisibleIf(recentList.isEmpty())
                // The banner is requested only when there is something to show and consent is
                // recorded; otherwise the ad frame is hidden.
                if (recentList.isNotEmpty()) {
                    if (AdsConsentManager.getConsentResult(this)) {
                        loadBannerAd()
                    }
                } else {
                    binding.frAds.beGone()

                }
            })
        }

        if (callType != -2) {
            viewModel.recentListOnlyNew.observe(this, Observer { list ->
                recentList.clear()
                if (callType == -1) {
                    // For -1, every recent call is shown as delivered, without filtering.
                    recentList = list
                } else {
                    Log.d("gahkkkkk", "handleOnClicks: list adapter=" + list.size)
                    for (item in list) {
                        Log.d("gahkkkkk", "call type=" + callType + "  itemCallType=" + item.model?.type)
                        // For example, with callType 3 only items whose model type equals 3 are
                        // kept; an item with a null model never matches, since callType is
                        // non-null here.
                        if (item.model?.type == callType) {
                            recentList.add(item)
                            Log.d("gahkkkkk", "added to list")
                        }
                    }
                }
                Log.d("gahkkkkk", "handleOnClicks: list after filter=" + recentList)
                adapter.setData(this, recentList, callType)
                binding.progressbar.beGone()
                binding.imvEmptyRecent.beVisibleIf(recentList.isEmpty())
                if (recentList.isNotEmpty()) {
                    if (AdsConsentManager.getConsentResult(this)) {
                        loadBannerAd()
                    }
                } else {
                    binding.frAds.beGone()
                }
            })
        }
    }

    private fun handleClicks() {
        // The row's phone number is normalized before dialing; the adapter position is not used.
        adapter.setOnItemClickListener { model, adapterPosition ->
            dialNumber(
                model.phoneNumber.normalizePhoneNumber()
            )
        }
        binding.ivClose.setOnClickListener {
            // Closing simply finishes the activity and does not return a result.
            finish()
        }
    }

    private fun initViews() {
        binding.callsList.layoutManager = LinearLayoutManager(this)
        binding.callsList.adapter = adapter
    }

    private fun loadBannerAd() {
        initBannerAd().apply {
            // The helper needs its container view before ads are requested, so the frame is set
            // first.
            setBannerContentView(binding.frAds)
                .setTagForDebug("BANNER=>>>")
            requestAds(BannerAdParam.Request.create())
            registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.w("BANNER=>>>", "onBannerLoaded activity")
                }
            })
        }
    }

    private fun initBannerAd(): BannerAdHelper {
        // Both flags are read from the remote config instance each time a banner is built.
        val isHighFloorAd = remoteConfig["banner_all_high"].asBoolean()
        val isNormalAd = remoteConfig["banner_all"].asBoolean()
        // Only when both flags are true does the high-floor config with two unit ids get used;
        // otherwise a single-id config is built whose two flags mirror banner_all, so banner_all
        // false passes false for both.
        return if (isNormalAd && isHighFloorAd) {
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
                this, this, BannerAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    isNormalAd,
                    isNormalAd
                )
            )
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}
