/*
 * Hosts a two-page messages screen, inbox and spam, in a ViewPager2 linked to a TabLayout whose
 * tabs use a custom view that is restyled on every selection change. onViewCreated publishes the
 * floating button through the companion field, subscribes to the interstitial ad shared by
 * MainActivity, then builds the pager and tabs and wires the button. The button opens
 * NewConversation: if the app is not the default messenger, the user is first asked to take the
 * default SMS role and message lists are refreshed on success; otherwise an interstitial may be
 * shown first, and navigation runs from the ad callback or straight away.
 */
package com.next.mycaller.ui.fragments.messages

import android.content.Intent
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Transition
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
import androidx.viewpager2.widget.ViewPager2

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterMessageCounterFun
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentMessageNewBinding
import com.next.mycaller.helpers.callsUtilNew.AnimatorHelperNew
import com.next.mycaller.helpers.dialogsNew.permissions.SetDefaultSmsDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.NewConversation
import com.next.mycaller.ui.adapters.MessageViewPagerNewAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.isDefaultMessenger
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages
import com.next.mycaller.utils.defaultSMSIsSet

class MessageFragmentNew : BaseFragment() {

    private lateinit var binding: FragmentMessageNewBinding
    /**
     * Latest ad pushed by MainActivity.interToolAd; it stays null until that LiveData emits, and
     * showInterstitial then just navigates without an ad.
     */
    private var interDetailMessage :ApInterstitialAd? = null
    private val sharedViewModel: AppViewModelMainNew by activityViewModels()


    companion object {
        // Reassigned to the current button on each onViewCreated; reading it before the first view
        // is created throws UninitializedPropertyAccessException.
        lateinit var conversationFabButton: FloatingActionButton
    }

    /**
     * Indexed by tab position, 0 for inbox and 1 for spam, so a third tab would overflow this
     * array.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.new_ic_tab_inbox_msg_unsel, R.drawable.new_ic_tab_spam_msg_unsel
    )

    private val tabIconsSel = intArrayOf(
        R.drawable.new_ic_tab_inbox_msg_sel, R.drawable.new_ic_tab_spam_msg_sel
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and no parent; the binding is replaced each time
        // a new view is created.
        binding = FragmentMessageNewBinding.inflate(layoutInflater)
        Log.d("bottomchecking", "onCreateView: message fragment")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("hndhjdhddd", "message onViewCreated")
        conversationFabButton = binding.conversationsFab

        // Bound to viewLifecycleOwner so the observer is dropped with the view; if interToolAd is
        // null nothing is observed and no ad is ever shown here.
        MainActivity.interToolAd?.observe(viewLifecycleOwner){
            interDetailMessage =it
            Log.d(TAG, "InterFavoriteFrag: observe ad=$interDetailMessage")

        }

        initViews()
        handleClicks()
    }


    private fun initViews() {

        // Set up the ViewPager with the sections adapter.
        val adapter = MessageViewPagerNewAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // The empty configure block gives tabs no text or icon; attach() creates one tab per
        // adapter page, which the getTabAt calls below rely on.
        TabLayoutMediator(binding.tabs, binding.viewPager) { _: TabLayout.Tab, _: Int ->

        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {


                Log.d("handleAdsVisibility", "onPageSelected pos=$position")

                // The new-conversation button only makes sense on the inbox page, position 0.
                if (position == 0) {
                    binding.conversationsFab.beVisible()
                } else {
                    binding.conversationsFab.beGone()
                }
            }
        })


        // Custom views must exist before styling, since both style methods look up children inside
        // customView; a missing tab yields null and every lookup short-circuits.
        binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view_new)
        binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view_new)

        // Styled by hand because the listener is added afterwards and will not fire for the tab
        // that starts selected.
        setSelectedConstraints(binding.tabs.getTabAt(0))
        setUnSelectedConstraints(binding.tabs.getTabAt(1))

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                setSelectedConstraints(tab)
                // Every tab switch asks the shared view model to reload the banner ad.
                sharedViewModel.setReloadBannerAdVm(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedConstraints(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                /* no-op */
            }
        })
    }



    private fun handleClicks() {

        binding.conversationsFab.setOnClickListener {

            if (!requireActivity().isDefaultMessenger()) {
                // On this path no interstitial is shown; navigation and the refresh of inbox and
                // spam lists happen only when the role request reports true through askDismiss.
                SetDefaultSmsDialogNew(requireActivity()) { dismiss ->
                    askDefaultSMSPermission {askDismiss ->
                        if (askDismiss) {
                            requireActivity().hideKeyboard()
                            requireActivity().startActivity(Intent(activity, NewConversation::class.java))
                            AnimatorHelperNew.animateSlideLeft(requireActivity())
                            refreshMessages()
                            refreshSpamMessages()
                            defaultSMSIsSet()
                        }
                    }
                }
                return@setOnClickListener
            }else{
                logFirebaseAnalyticsEvent("message_add_message_button_click")

                requireActivity().hideKeyboard()
                // Navigation is deferred into the callback so the slide animation starts after the
                // ad is closed, fails to show, or is skipped.
                showInterstitial{
                    requireActivity().startActivity(Intent(activity, NewConversation::class.java))
                    AnimatorHelperNew.animateSlideLeft(requireActivity())
                }
            }
        }

    }



    /**
     * Selected look: label from setTabText, red text on the spam tab and firstColor elsewhere, the
     * selected icon, and the indicator shown.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val constraintLayout = tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val indicatorView = tab?.customView?.findViewById<View>(R.id.indicatorView)
        val customImg = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val v1 = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)
        if (v1 != null) {
            setTabText(v1, tab.position)

            if (tab.position == 1){
                v1.setTextColor(v1.resources.getColor(R.color.red))
            }else{
                v1.setTextColor(v1.resources.getColor(R.color.firstColor))
            }
        }
        customImg?.setImageResource(tabIconsSel[tab!!.position])
        indicatorView?.beVisible()
    }

    /**
     * Unselected look: secondColor text and the unselected icon; the indicator becomes invisible,
     * not gone, so it keeps its space and the tab does not shift.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val constraintLayout = tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val customImg = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val v1 = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)
        val indicatorView = tab?.customView?.findViewById<View>(R.id.indicatorView)

        if (v1 != null) {
            setTabText(v1, tab.position)
            v1.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondColor))
        }
        customImg?.setImageResource(tabIconsUnsel[tab!!.position])
        indicatorView?.beInvisible()

        // Place the tab icon to the left of the tab text
        customImg?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // Anchors the icon's right edge to the label's left; if the image is found but the
            // label is not, the !! throws.
            params.rightToLeft = v1?.id!!
            it.requestLayout()
        }
    }

    /**
     * Any position other than 1 gets the message label, so position 5 would read the same as the
     * inbox.
     */
    private fun setTabText(tabText: TextView, position: Int) {
        tabText.text = when (position) {
            0 -> getString(R.string.message)
            1 -> getString(R.string.spam_block)
            else -> getString(R.string.message)
        }
    }

    /**
     * beginDelayedTransition records the current layout before applyTo changes the constraints, so
     * the next layout pass animates over duration milliseconds; reversing the two calls would jump
     * with no animation.
     */
    private fun animateConstraintLayout(
        constraintLayout: ConstraintLayout,
        newConstraintSet: ConstraintSet,
        duration: Long
    ) {

        val transition: Transition = AutoTransition()
        transition.duration = duration
        transition.interpolator = AccelerateDecelerateInterpolator()

        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        newConstraintSet.applyTo(constraintLayout)
    }

    /**
     * Three outcomes: ad null or not ready gives an immediate callback;
     * checkInterMessageCounterFun returning false gives an immediate callback; otherwise the ad is
     * forced and the callback runs from onNextAction or onAdFailedToShow. For example, a loaded ad
     * with a false counter check opens NewConversation at once.
     */
    private fun showInterstitial(callback: () -> Unit) {
        if (interDetailMessage != null && interDetailMessage?.isReady == true) {
            if (checkInterMessageCounterFun()) {

                val interstitialCallback = object : AperoAdCallback() {

                    override fun onNextAction() {
                        Log.i(TAG, "onNextAction: inter message")
                        callback()
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.i(TAG, "onAdFailedToShow: inter message")
                        callback()
                    }

                }

                // When the fragment is detached, activity is null, so neither the ad nor the
                // callback runs and nothing opens.
                activity?.let {
                    AperoAd.getInstance().forceShowInterstitial(it, interDetailMessage, interstitialCallback, true)
                }
            }else{
                Log.i(TAG, "inter message : checkInterHomeCounter false")
                callback()
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback()
        }
    }


}
