/*
 * Hosts a two-page ViewPager2 with a TabLayout and a floating add button whose action depends on
 * the current page. onCreateView inflates the binding. onViewCreated tracks the activity-wide
 * interstitial ad and then calls initViews, which wires the pager, tabs, visibility rules and the
 * click handler. Page changes set contactSelectedFragment, and together with the companion
 * isAddIconRemove flag this decides whether the button shows. A click first passes through
 * showInterstitial, then opens the add-contact screen on page 0 or the add-favorites dialog on
 * page 1.
 */
package com.next.mycaller.ui.fragments.contacts

import android.content.Intent
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterMessageCounterFun
import com.next.mycaller.data.adsFilesElrino.previousAdClosedTimeDetailNumberInter
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentMainContactsNewBinding
import com.next.mycaller.helpers.dialogsNew.AddFavoritesDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.activities.others.AddContactActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.ContactsPagerNewAdapter
import com.next.mycaller.ui.fragments.BaseFragment

class MainContactsFragmentNew : BaseFragment() {
    private lateinit var binding: FragmentMainContactsNewBinding

    /**
     * Latest ad emitted by MainActivity.interToolAd; it stays null until the first emission, and
     * showInterstitial reads it on every click.
     */
    private var interDetailNumber: ApInterstitialAd? = null

    private val sharedViewModel: AppViewModelMainNew by activityViewModels()

    /**
     * Indexed by tab position, so only positions 0 and 1 are valid here and in tabIconsSel.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.new_ic_tab_contact_unsel,
        R.drawable.new_ic_tab_fav_unsel
    )

    private val tabIconsSel = intArrayOf(
        R.drawable.new_ic_tab_contact_sel,
        R.drawable.new_ic_tab_fav_sel
    )
    /**
     * True while page 0 is current and false on page 1; it selects both the button's visibility
     * and its click action.
     */
    var contactSelectedFragment = true

    companion object {
        /**
         * Being in the companion object, this flag is shared by every instance of the fragment and
         * outlives any one view; it starts as false.
         */
        var isAddIconRemove = MutableLiveData(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned only here, so using it before onCreateView throws.
        binding = FragmentMainContactsNewBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; if
        // interToolAd is null, no observer is registered and interDetailNumber stays null.
        MainActivity.interToolAd?.observe(viewLifecycleOwner) { ad ->
            interDetailNumber = ad
            Log.d(TAG, "InterContactFrag: observe ad=$interDetailNumber")
        }
        initViews()


    }

    private fun initViews() {
        val contactsPagerAdapter =
            ContactsPagerNewAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = contactsPagerAdapter


        // The empty lambda leaves tabs without text or icons from the mediator; attach() creates
        // the tabs, so it must run before getTabAt below.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position -> }.attach()

        binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view_new)
        binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view_new)
        // Initial styling is applied by hand because the selection listener is added later and
        // does not fire for the tab already selected at start.
        setSelectedConstraints(binding.tabs.getTabAt(0))
        setUnSelectedConstraints(binding.tabs.getTabAt(1))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("handleAdsVisibility", "onPageSelected pos=" + position)
                when (position) {
                    0 -> {
                        contactSelectedFragment = true
                    }

                    1 -> {
                        contactSelectedFragment=false
                    }
                }
                // For example, flag true on page 1 hides the button, while flag false, or page 0
                // with any flag, shows it.
                if (isAddIconRemove.value == true && !contactSelectedFragment) {
                    binding.fabAddNewContact.beGone()
                } else {
                    binding.fabAddNewContact.beVisible()
                }
            }
        })

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedConstraints(tab)
                // Every tab selection also asks the shared view model to reload the banner ad.
                sharedViewModel.setReloadBannerAdVm(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUnSelectedConstraints(tab)

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })



        // The add button is hidden only while the favorites page is shown
        isAddIconRemove.observe(viewLifecycleOwner){
            // The flag is read when isAddIconRemove emits and again on every page change in
            // onPageSelected.
            if(it==true&&contactSelectedFragment==false){
                binding.fabAddNewContact.beGone()
            }else{
                binding.fabAddNewContact.beVisible()
            }
        }

        // The action runs only when showInterstitial invokes the callback, and the Boolean it
        // passes is ignored, so a shown, skipped or missing ad all lead to the same action.
        binding.fabAddNewContact.setOnClickListener {
            showInterstitial { show ->
                if (contactSelectedFragment) {
                    startActivity(Intent(activity, AddContactActivity::class.java))
                } else {
                    activity?.let {
                        AddFavoritesDialogNew(it, sharedViewModel) {
                            sharedViewModel.getFavoritesOnly()
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Styles a tab as selected: position label, firstColor text, the selected icon and a visible
     * indicator, each found inside the tab's custom view.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val constraintLayout =
            tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val tabImg = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val tabText = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)
        val indicatorView = tab?.customView?.findViewById<View>(R.id.indicatorView)

        // The position decides the label, so the same custom layout serves both tabs.
        tabText?.let { setTabText(it, tab!!.position) }
        tabText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.firstColor))

        tabImg?.setImageResource(tabIconsSel[tab!!.position])
        indicatorView?.beVisible()

        val updatedSet = ConstraintSet().apply {
            clone(constraintLayout!!)
        }

    }

    /**
     * Mirror of setSelectedConstraints with secondColor text, unselected icons and an invisible
     * indicator, plus an extra constraint on the image.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val constraintLayout =
            tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val tabImg = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val tabText = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)
        val indicatorView = tab?.customView?.findViewById<View>(R.id.indicatorView)

        tabText?.let { setTabText(it, tab!!.position) }
        tabText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondColor))
        tabImg?.setImageResource(tabIconsUnsel[tab!!.position])
        indicatorView?.beInvisible()


        // The cast assumes the image sits directly in a ConstraintLayout; pinning its right edge
        // to the text's left keeps the icon beside the label, and requestLayout makes the change
        // take effect.
        if (tabImg != null) {
            val layoutParams =
                tabImg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.rightToLeft =
                tabText!!.id
            tabImg.requestLayout()
        }



        val updatedSet = ConstraintSet().apply {
            clone(constraintLayout!!)
        }

    }

    /**
     * Position 0 gets the saved label, and any other position gets the favorite label.
     */
    private fun setTabText(textView: TextView, position: Int) {
        textView.text = if (position == 0) {
            getString(R.string.saved)
        } else {
            getString(R.string.favorite)
        }
    }

    private fun animateConstraintLayout(
        constraintLayout: ConstraintLayout,
        newConstraints: ConstraintSet,
        duration: Long
    ) {

        val transition = AutoTransition()
        transition.duration = duration
        transition.interpolator = AccelerateDecelerateInterpolator()
        // beginDelayedTransition must come before applyTo so the transition records the old layout
        // and animates to the new constraints over the given duration.
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        newConstraints.applyTo(constraintLayout)
    }

    /**
     * Has three outcomes. A ready ad with the counter allowing it is force-shown, and the callback
     * gets true after the ad. A ready ad blocked by the counter gives true at once. A missing or
     * unready ad gives false. If activity is null, the callback is not called.
     */
    private fun showInterstitial(callback: (Boolean) -> Unit) {
        Log.i(TAG, "showInterstitial: MainScreen")
        val apInterstitialAd = interDetailNumber
        if (apInterstitialAd != null && apInterstitialAd.isReady && interDetailNumber != null) {
            activity?.let {
                // The ad is shown only when the interval counter allows it
                if (checkInterMessageCounterFun()) {
                    AperoAd.getInstance().forceShowInterstitial(
                        requireActivity(),
                        apInterstitialAd,
                        object : AperoAdCallback() {
                            override fun onNextAction() {
                                Log.i(TAG, "onNextAction: inter MainScreen")
                                // The close time is stored in the shared
                                // previousAdClosedTimeDetailNumberInter before the callback runs,
                                // so later counter checks see it.
                                previousAdClosedTimeDetailNumberInter = System.currentTimeMillis()

                                callback(true)
                            }

                            override fun onAdFailedToShow(adError: ApAdError) {
                                super.onAdFailedToShow(adError)
                                Log.i(TAG, "onAdFailedToShow: inter home")

                            }
                        },
                        true
                    )

                } else {
                    Log.i(TAG, "inter MainScreen: timePass!=20 seconds")
                    // Skipping the ad still reports true, so the caller cannot tell a skipped ad
                    // from a shown one.
                    callback(true)
                }

            }
        } else {
            Log.i(TAG, "inter home: Ad is not ready")
            // Only this branch reports false, meaning no usable ad was loaded.
            callback(false)
        }

    }

}
