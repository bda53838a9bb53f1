/*
 * A host screen for call history and contacts: two pages in a ViewPager2 with custom tab views, a
 * dialer button, a filter popup menu and a dismissible profile-view banner. When the view is
 * created, the dialer button is published through the companion, the activity's interstitial ad is
 * observed, and a delayed check may jump to the contacts page. Only then do initViews and
 * handleClicks run. Page changes toggle the button and menu and write the search-visibility flag
 * both to MainActivity and to the shared ViewModel. Dialer taps go through showInterstitial, which
 * runs the launch action after the ad or in place of it.
 */
package com.next.mycaller.ui.fragments.calls

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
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
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.CustomeMenuPopUpNewBinding
import com.next.mycaller.databinding.FragmentCallsNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callsUtilNew.AnimatorHelperNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.activities.callsScreens.DialerActivity
import com.next.mycaller.ui.activities.callsScreens.ViewPhoneCallsActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.CallsViewPagerNewAdapter
import com.next.mycaller.ui.adapters.SearchedContactsNewAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.afterDelay
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CallsFragmentNew : Hilt_CallsFragmentNew() {
    /**
     * Assigned in onCreateView and never cleared, so onDestroyView can still read it to compare
     * the published button.
     */
    private lateinit var binding: FragmentCallsNewBinding
    /**
     * Replaced as a whole by the list that the contacts helper delivers once the read-contacts
     * permission callback runs.
     */
    private var allContacts: ArrayList<MyContactModel> = ArrayList()

    /**
     * Makes the contact-page analytics event fire at most once per fragment instance; a recreated
     * fragment starts again at false.
     */
    private var isEventLogged = false
    /**
     * Holds the latest value emitted by MainActivity.interToolAd and stays null until the first
     * emission; while it is null, showInterstitial skips the ad.
     */
    private var interTool: ApInterstitialAd? = null

    @Inject lateinit var searchedContactsAdapter: SearchedContactsNewAdapter

    /**
     * Scoped to the activity, so this ViewModel instance is shared with other fragments of the
     * same activity.
     */
    private val sharedViewModel: AppViewModelMainNew by activityViewModels()


    /**
     * Indexed by tab position (0 for recents, 1 for contacts), so the array length must match the
     * tab count or the lookups in the constraint methods throw.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.new_ic_tab_recent_unsel,
        R.drawable.new_ic_tab_identify_unselected
    )

    private val tabIconsSel = intArrayOf(
        R.drawable.new_ic_tab_recent_sel,
        R.drawable.new_ic_tab_identify_selected
    )

    companion object{
        // A static handle to the current fragment's dialer button, set in onViewCreated and
        // cleared in onDestroyView.
        var floatingActionButton: ImageView? = null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent container; the returned root is attached by the fragment
        // framework.
        binding = FragmentCallsNewBinding.inflate(layoutInflater)
        Log.d("bottomchecking", "onCreateView: calls fragment")
        Log.d("history***", "onCreateView")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        floatingActionButton = binding.fabDialer

        // Observed with viewLifecycleOwner so the observer is removed with the view; the safe call
        // does nothing if MainActivity has no LiveData set.
        MainActivity.interToolAd?.observe(viewLifecycleOwner) {
            interTool = it
            Log.d("history***", "InterHistoryFrag: observe ad=$it")
        }

        // By the time this runs, initViews has already set the pager adapter, so page 1 exists.
        // The flag is reset so a shortcut launch switches pages only once.
        afterDelay(200) {
            if (MainActivity.isContactShortcut) {
                binding.viewPager.setCurrentItem(1, true)
                MainActivity.isContactShortcut = false
            }
        }
        initViews()
        handleClicks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the static only if it still points at this view, so a newer fragment's button
        // that was already published is not wiped.
        if (floatingActionButton === binding.fabDialer) {
            floatingActionButton = null
        }
    }

    /**
     * The popup is focusable and has a background, so a touch outside it dismisses it. Each menu
     * item opens the same activity with a different call_type_extra value, then closes the popup.
     */
    private fun showPopupMenu(anchor: View) {
        val bindingPopupView = CustomeMenuPopUpNewBinding.inflate(LayoutInflater.from(requireContext()))
        val popupWindow = PopupWindow(
            bindingPopupView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.elevation = 8f
        popupWindow.showAsDropDown(anchor, 0, 0)

        bindingPopupView.menuOutgoing.setOnClickListener {
            val intent = Intent(requireContext(), ViewPhoneCallsActivity::class.java)
            intent.putExtra("call_type_extra", 2)
            startActivity(intent)
            // Applied after startActivity so the slide-up transition belongs to the newly started
            // activity.
            activity?.let { AnimatorHelperNew.animateSlideUp(it) }
            popupWindow.dismiss()
        }

        bindingPopupView.menuIncoming.setOnClickListener {
            val intent = Intent(requireContext(), ViewPhoneCallsActivity::class.java)
            intent.putExtra("call_type_extra", 1)
            startActivity(intent)
            activity?.let {
                AnimatorHelperNew.animateSlideUp(it)
            }
            popupWindow.dismiss()
        }

        bindingPopupView.menuMissed.setOnClickListener {
            val intent = Intent(requireContext(), ViewPhoneCallsActivity::class.java)
            intent.putExtra("call_type_extra", 3)
            startActivity(intent)
            activity?.let {
                AnimatorHelperNew.animateSlideUp(it)
            }
            popupWindow.dismiss()
        }

        bindingPopupView.menuBlocked.setOnClickListener {
            val intent = Intent(requireContext(), ViewPhoneCallsActivity::class.java)
            intent.putExtra("call_type_extra", -2)
            startActivity(intent)
            activity?.let {
                AnimatorHelperNew.animateSlideUp(it)
            }
            popupWindow.dismiss()
        }

        // The popup is dismissed right away, before the ViewModel callback fires. The callback
        // uses context?. so it does not crash if the fragment has detached, then notifies
        // IdentifyFragmentNew only if its static callback is set.
        bindingPopupView.menuDeleteAll.setOnClickListener {
            sharedViewModel.deleteAllRecentCallsVm(requireContext()) {
                context?.toast(R.string.deleted)
                IdentifyFragmentNew.allDeleteCallback?.invoke()
            }
            popupWindow.dismiss()

        }


    }

    private fun initViews() {
        Log.d("history***", "onCreateView")

        // Set up ViewPager adapter
        binding.viewPager.adapter = CallsViewPagerNewAdapter(childFragmentManager, lifecycle)
        // With only two pages and a limit of 1, the page next to the visible one is also kept
        // created.
        binding.viewPager.offscreenPageLimit = 1

        // Link TabLayout to ViewPager2
        TabLayoutMediator(binding.tabs, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { _, _ ->
        }).attach()

// Add a page change callback to handle visibility of FAB and menu based on the selected page
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("handleAdsVisibility", "onPageSelected pos=$position")
                // Page 0 (recents) shows the dialer button and menu and turns contact search off.
                // Any other page hides them, turns contact search on and logs the view event the
                // first time.
                when (position) {
                    0 -> {
                        binding.fabDialer.beVisible()
                        binding.ivMenu.beVisible()
                        MainActivity.isSearchContactVisible = false
                        sharedViewModel.doSearchContactValueVm(false)

                    }

                    else -> {
                        binding.fabDialer.beGone()
                        binding.ivMenu.beGone()
                        MainActivity.isSearchContactVisible = true
                        sharedViewModel.doSearchContactValueVm(true)
                        if (!isEventLogged) {
                            isEventLogged = true
                            logFirebaseAnalyticsEvent("home_contact_view")
                        }
                    }
                }
            }
        })

// Set up TabLayout and its custom views
        binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view_new)
        binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view_new)

// Apply initial constraints for selected and unselected tabs
        setSelectedConstraints(binding.tabs.getTabAt(0))
        setUnSelectedConstraints(binding.tabs.getTabAt(1))

// Add tab selection listeners to handle tab states
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Besides restyling, every tab switch asks the shared ViewModel to reload the banner
            // ad.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedConstraints(tab)
                sharedViewModel.setReloadBannerAdVm(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUnSelectedConstraints(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

// Handle contacts permissions
        handlePermission(PERMISSION_READ_CONTACTS) { granted ->
            MyContactsHelperNew.getInstance(requireActivity()).getAvailableContacts(false) { contacts ->
                allContacts = contacts
            }
        }

    }

    /**
     * Restyles a tab as selected. It sets the label by position, applies firstColor, takes the
     * icon from tabIconsSel at the same index and shows the indicator. For example, tab 1 gets the
     * contacts label and tabIconsSel[1].
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val parentLayout = tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val tabIcon = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val tabText = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)
        val indicator = tab?.customView?.findViewById<View>(R.id.indicatorView)


        // Set the selected text and color
        tabText?.let {
            setTabText(it, tab!!.position)
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.firstColor))
        }

        // Set the selected icon
        tabIcon?.setImageResource(tabIconsSel[tab!!.position])

        // Make the indicator visible
        indicator?.beVisible()

        // Clone the constraints of the parent layout
        val constraintSet = ConstraintSet()
        constraintSet.clone(parentLayout!!)


    }

    /**
     * The unselected mirror of setSelectedConstraints: it uses secondColor, tabIconsUnsel and an
     * invisible indicator (the indicator keeps its space), and also re-anchors the icon.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val parentLayout = tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val tabIcon = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val tabText = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)
        val indicator = tab?.customView?.findViewById<View>(R.id.indicatorView)

        // Set unselected text and color
        tabText?.let {
            setTabText(it, tab!!.position)
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondColor))
        }

        // Set unselected icon
        tabIcon?.setImageResource(tabIconsUnsel[tab!!.position])

        // Hide the indicator
        indicator?.beInvisible()

// Apply constraint changes
        if (tabIcon != null) {
            // The cast assumes the icon's parent in custom_tab_view_new is a ConstraintLayout.
            val layoutParams = tabIcon.layoutParams as ConstraintLayout.LayoutParams

            // Places the icon's right edge against the text's left edge; requestLayout below makes
            // the new constraint take effect.
            layoutParams.rightToLeft = tabText?.id!!

            tabIcon.requestLayout()
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(parentLayout!!)
    }



    private fun setTabText(textView: TextView, position: Int) {
        // Position 0 gets the recents label; every other position gets the contacts label.
        textView.text = if (position == 0) {
            getString(R.string.recents)
        } else {
            getString(R.string.contacts)
        }
    }

    private fun handleClicks() {
        // Both banner buttons hide the banner and set isProfileVIewBannerShown in baseConfig; the
        // view button also invokes MainActivity's profile-view callback, if one is set.
        binding.crossBtnBanner.setOnClickListener {
            logFirebaseAnalyticsEvent("home_who_view_tag_close_click")
            binding.profileViewConstraintLayout.beGone()
            requireContext().baseConfig.isProfileVIewBannerShown = true
        }
        binding.viewBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("home_who_view_tag_view_click")
            MainActivity.profileViewClickCallback?.invoke()
            binding.profileViewConstraintLayout.beGone()
            requireContext().baseConfig.isProfileVIewBannerShown = true
        }


        // The clicked menu icon itself is passed in as the popup's drop-down anchor.
        binding.ivMenu.setOnClickListener {anchor->
            showPopupMenu(anchor)
        }

        binding.fabDialer.setOnClickListener {
            logFirebaseAnalyticsEvent("home_dialer_click")
            // The dialer opens only through showInterstitial, which decides whether an ad is shown
            // first.
            showInterstitial{
                startActivity(Intent(context, DialerActivity::class.java))
            }
        }
    }



    /**
     * The callback runs at once if the ad is missing or not ready, or if
     * checkInterMessageCounterFun returns false. Otherwise the ad is force-shown and the callback
     * runs from onNextAction or onAdFailedToShow. If the fragment has no activity, the callback is
     * not invoked at all.
     */
    private fun showInterstitial(callback : () -> Unit) {
        if (interTool == null || !interTool!!.isReady) {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback.invoke()
            return
        }

        activity?.let { activity ->

            if (checkInterMessageCounterFun()) {
                AperoAd.getInstance().forceShowInterstitial(
                    activity,
                    interTool,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter message")
                            callback.invoke()

                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "onAdFailedToShow: inter message")
                            callback.invoke()
                        }
                    },
                    true
                )
            } else {
                Log.i(TAG, "inter message : checkInterHomeCounter false")
                callback.invoke()
            }
        }
    }

}
