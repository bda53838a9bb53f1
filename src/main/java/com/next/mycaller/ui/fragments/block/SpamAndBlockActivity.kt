/*
 * Hosts a ViewPager2 whose tabs at positions 0, 1 and 2 use a custom tab view, and shows a banner
 * ad under them. onCreate builds the pager and tabs in initViews, starts the banner and its reload
 * observer in handleBannerAds, then uses checkAndSwitchTab to pick the starting page from live
 * database counts. Selecting a tab restyles it and sends a reload signal through the view model,
 * and the observer in handleBannerAds turns that signal into a new ad request. The companion
 * callbacks let other code switch this activity's page to spam or block.
 */
package com.next.mycaller.ui.fragments.block

import com.next.mycaller.ui.BaseClass

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.ActivitySpamAndBlockBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.adapters.SpamBlockPagerAdapter
import com.next.mycaller.utils.allBlockedCountryCodesForAdapter
import com.next.mycaller.utils.allBlockedNumberSeries
import com.next.mycaller.utils.blockedMessageSenderNames
import com.next.mycaller.utils.getBlockedNumbersDB
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.isNetworkAvailable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class SpamAndBlockActivity :
    Hilt_SpamAndBlockActivity<ActivitySpamAndBlockBinding>() {
    /**
     * Stays null when there is no network or no ad consent, so the safe calls in the reload
     * observer then do nothing.
     */
    private var bannerAdHelper: BannerAdHelper? = null
    private val viewModel: AppViewModelMainNew by viewModels()

    override fun getViewBinding() = ActivitySpamAndBlockBinding.inflate(layoutInflater)

    companion object {
        // Assigned in onCreate and capturing this activity's binding; invoking one sets the pager
        // to page 1 (block) or page 0 (spam).
        var addBlockClickCallback: (() -> Unit)? = null
        var addSpamClickCallback: (() -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.hideNavigationBar()

        initViews()
        handleBannerAds()

        // Called before the companion callbacks are assigned, but the page change only happens
        // once both LiveData sources have emitted.
        checkAndSwitchTab(binding.viewPager, binding.tabs)
        addBlockClickCallback = {
            binding.viewPager.currentItem = 1
            Log.d("tabIndicator**", "onCreate: block")
        }
        addSpamClickCallback = {
            binding.viewPager.currentItem = 0
            Log.d("tabIndicator**", "onCreate: spam")
        }
    }

    /**
     * Lets only the first pair of counts choose the page, so later database changes never move the
     * user to another tab.
     */
    var onlyOneTime = true

    // Opens the spam tab if there is spam, else the block tab if anything is blocked, else the last tab
    fun checkAndSwitchTab(viewPager: ViewPager2, tabLayout: TabLayout) {
        // The spam observer is registered inside the block callback, so no page is chosen until
        // both have emitted. For example, spamCount 0 and blockCount 3 selects page 1, and both 0
        // selects page 2.
        getBlockCount { blockCount ->
            getSpamCount { spamCount ->
                if (onlyOneTime) {
                    onlyOneTime = false
                    Log.d("tabIndicator**", "onCreate: checkAndSwitchTab")
                    if (spamCount > 0) {
                        viewPager.currentItem = 0
                    } else if (blockCount > 0) {
                        viewPager.currentItem = 1
                    } else {
                        viewPager.currentItem = 2
                    }
                }
            }
        }
    }

    /**
     * Reports the blocked-number rows plus the sender names, number series and country codes, with
     * the extra lists read fresh on each emission. For example, 2 rows, 1 sender, 0 series and 1
     * country code give 4. Only database changes trigger a new count.
     */
    fun getBlockCount(countListener: (count: Int) -> Unit) {
        getBlockedNumbersDB().getAllLive().observe(this) {

            val allBlockedNumbersList = mutableListOf<Any>()

            Log.d("dannn", "senders size:" + it.size)
            allBlockedNumbersList.addAll(it)
            val senders = this.blockedMessageSenderNames
            Log.d("dannn", "senders size:" + senders.size)
            allBlockedNumbersList.addAll(senders)
            val seriesList = this.allBlockedNumberSeries
            Log.d("dannn", "seriesList size:" + seriesList.size)
            allBlockedNumbersList.addAll(seriesList)
            val countryCodesList = this.allBlockedCountryCodesForAdapter
            Log.d("dannn", "countryCodesList size:" + countryCodesList.size)
            allBlockedNumbersList.addAll(countryCodesList)
            Log.d("dannn", "allBlockedNumbersList size:" + allBlockedNumbersList.size)
            countListener.invoke(allBlockedNumbersList.size)
        }
    }

    /**
     * Reports the size of each emitted spam list, once per emission.
     */
    fun getSpamCount(countListener: (count: Int) -> Unit) {
        getSpamNumbersDB().getAllLive().observe(this) {
            countListener.invoke(it.size)
        }
    }

    /**
     * Without network neither the ad nor the reload observer is set up. Without consent the
     * observer is still registered, but there is no helper to reload.
     */
    private fun handleBannerAds() {
        if (isNetworkAvailable()) {
            if (AdsConsentManager.getConsentResult(this)) {
                loadBannerAd()
            }
            // LiveData replays its current value to a new observer, if it holds one, so the first
            // delivery is skipped to avoid a second request right after loadBannerAd.
            var isFirstTime = true
            viewModel.reloadBannerAdNew.observe(this) {
                if (isFirstTime) {
                    isFirstTime = false
                    return@observe
                }
                Log.d("handleAdsLoading", "handleAdsLoading: reload banner ad clicks")
                bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            }
        }
    }

    private fun loadBannerAd() {
        bannerAdHelper = initBannerAd()
        bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("BANNER=>>>")
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
        bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity pos:${binding.viewPager.currentItem}")
                // Hides the ad container if page 4 is showing when the ad finishes loading.
                if (binding.viewPager.currentItem == 4) {
                    binding.frAds.beGone()
                }
            }
        })

    }

    /**
     * If both remote-config flags are true, the helper uses the high-floor config with two unit
     * ids. Otherwise it uses the single-id config, with both of its flags taken from banner_all.
     */
    private fun initBannerAd(): BannerAdHelper? {
        val isHighBannerOn =
            remoteConfig.get("banner_all_high").asBoolean()
        val isBannerOn =
            remoteConfig.get("banner_all").asBoolean()
        return if (isBannerOn && isHighBannerOn) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/0000000001",
                    "ca-app-pub-0000000000000000/0000000002",
                    true,
                    true
                )
            )
        } else {
            BannerAdHelper(
                this,
                this,
                BannerAdConfig(
                    "ca-app-pub-0000000000000000/0000000001",
                    isBannerOn,
                    isBannerOn
                )
            )
        }
    }

    private fun initViews() {
        Log.d("history***", "onCreateView")
        val adapter = SpamBlockPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the current one alive, so neighbouring fragments are not
        // rebuilt on every swipe.
        binding.viewPager.offscreenPageLimit = 1

        // The configure lambda is empty because tab labels are set later by setTabText inside the
        // custom views.
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager
        ) { _, _ ->
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("handleAdsVisibility", "onPageSelected pos=$position")
            }
        })
        /// custom view
        binding.tabs.getTabAt(0)?.setCustomView(com.next.mycaller.R.layout.custom_tab_view_new)
        // Custom views must be set before the constraint helpers below run, since those helpers
        // look up children inside tab.customView.
        binding.tabs.getTabAt(1)?.setCustomView(com.next.mycaller.R.layout.custom_tab_view_new)
        binding.tabs.getTabAt(2)?.setCustomView(com.next.mycaller.R.layout.custom_tab_view_new)
        // set first tab selected

        setSelectedConstraints(binding.tabs.getTabAt(0))
        // The initial styling assumes page 0 is selected. The selection listener is added only
        // afterwards, so these calls send no reload signal.
        setUnSelectedConstraints(binding.tabs.getTabAt(1))
        setUnSelectedConstraints(binding.tabs.getTabAt(2))

        handleTabClicks()

        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
    }

    private fun handleTabClicks() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedConstraints(tab)
                // Every selection, including the first automatic one, emits the reload signal that
                // the handleBannerAds observer turns into a new ad request.
                viewModel.setReloadBannerAdVm(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUnSelectedConstraints(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    /**
     * Looks up the custom view's children, sets the tab label and firstColor, and shows the
     * indicator. cardLayout!! throws if the tab is null or its custom view has no parent_layout.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {

        val cardLayout =
            tab?.customView?.findViewById<ConstraintLayout>(com.next.mycaller.R.id.parent_layout)
        val tabImg =
            tab?.customView?.findViewById<ImageView>(com.next.mycaller.R.id.custom_tab_img)
        val tabText =
            tab?.customView?.findViewById<TextView>(com.next.mycaller.R.id.custom_tab_text)
        val indicatorView =
            tab?.customView?.findViewById<View>(com.next.mycaller.R.id.indicatorView)

        tabText?.let {
            setTabText(it, tab.position)
            it.setTextColor(ContextCompat.getColor(this, com.next.mycaller.R.color.firstColor))
        }

        indicatorView?.beVisible()
        val mConstraintSet = ConstraintSet()

        mConstraintSet.clone(cardLayout!!)
    }

    /**
     * Mirrors setSelectedConstraints with secondColor and an invisible indicator, and also pins
     * the image to the label.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {

        val cardLayout =
            tab?.customView?.findViewById<ConstraintLayout>(com.next.mycaller.R.id.parent_layout)
        val tabImg =
            tab?.customView?.findViewById<ImageView>(com.next.mycaller.R.id.custom_tab_img)
        val tabText =
            tab?.customView?.findViewById<TextView>(com.next.mycaller.R.id.custom_tab_text)
        val indicatorView =
            tab?.customView?.findViewById<View>(com.next.mycaller.R.id.indicatorView)

        tabText?.let {
            setTabText(it, tab.position)
            it.setTextColor(ContextCompat.getColor(this, com.next.mycaller.R.color.secondColor))
        }

        indicatorView?.beInvisible()
        // Attaches the image's right edge to the label's left edge. tabText!! throws if the image
        // is found but the label is not.
        tabImg?.let { (it.layoutParams as ConstraintLayout.LayoutParams).rightToLeft = tabText!!.id }
        tabImg?.requestLayout()

        val mConstraintSet = ConstraintSet()

        mConstraintSet.clone(cardLayout!!)
    }

    /**
     * Position 0 shows spam and position 2 shows setting. Position 1, and any other position,
     * falls through to block.
     */
    private fun setTabText(textView: TextView, position: Int) {
        textView.text = when (position) {
            0 -> getString(com.next.mycaller.R.string.spam)
            2 -> getString(com.next.mycaller.R.string.setting)
            else -> getString(com.next.mycaller.R.string.block)
        }
    }
}
