/*
 * A fragment that hosts a three-tab pager (settings, spam, blocked) and an expandable floating
 * button menu for adding numbers to the spam or blocked list. onViewCreated runs initViews first,
 * which starts the shared-view-model observers, builds the pager, tabs and custom tab views, and
 * then handleClicks, which wires the buttons to picker dialogs. Each dialog callback checks
 * selectedPage to decide between adding a spam entry and toggling a block. isAllFabVisible,
 * setFabsVisibility and extend/shrink on fabAddUser are always changed together so the menu state
 * and the views stay in step.
 */
package com.next.mycaller.ui.fragments.block

import com.next.mycaller.ui.fragments.BaseFragment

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
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentBlockNewBinding
import com.next.mycaller.helpers.dialogsNew.blockDialogs.AddBlockedNumberDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.AddSpamNumberDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockContactsDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockRecentContactDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter
import com.next.mycaller.ui.adapters.BlockViewPagerNewAdapter
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter
import com.next.mycaller.utils.PERMISSION_READ_SMS
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.getThreadId
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.toast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BlockFragmentNew : Hilt_BlockFragmentNew() {

    private lateinit var binding: FragmentBlockNewBinding
    /**
     * Injected adapters are handed to the contact and recent-call picker dialogs rather than
     * created per dialog.
     */
    @Inject lateinit var contactsAdapter: DialogContactsNewAdapter
    @Inject lateinit var recentAdapter: BlockRecentContactNewAdapter
    private val sharedViewModel: AppViewModelMainNew by activityViewModels()
    /**
     * Filled in place by the contacts observer (clear then addAll), so the same list object is
     * kept and only its contents change on each emission.
     */
    var contacts = arrayListOf<MyContactModel>()
    /**
     * Replaced by reference on each emission, so a dialog opened earlier keeps the list it was
     * given and only later dialogs see the new one.
     */
    var recentsList = arrayListOf<ItemClassModel>()
    /**
     * True while the three mini buttons and their labels are shown; starts false and is reset
     * whenever the page changes or a dialog action finishes.
     */
    private var isAllFabVisible = false

    /**
     * Pager positions map to these values as 0 to SETTINGPAGE, 1 to SPAMPAGE and 2 or more to
     * BLOCKPAGE, which is not the declaration order.
     */
    enum class Page { BLOCKPAGE, SPAMPAGE, SETTINGPAGE }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own layoutInflater and without attaching to container; the
        // view is attached by the fragment machinery when it is returned.
        binding = FragmentBlockNewBinding.inflate(layoutInflater)
        Log.d("bottomchecking", "onCreateView: block fragment")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initViews() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        sharedViewModel.contactsListNew.observe(viewLifecycleOwner) {
            contacts.clear()
            contacts.addAll(it)
        }

        sharedViewModel.recentListNew.observe(viewLifecycleOwner) {
            recentsList = it
        }
        // The menu always starts collapsed when the view is (re)created, whatever state it had
        // before.
        setFabsVisibility(false)
        isAllFabVisible = false
        binding.fabAddUser.shrink()
        binding.apply {
            val adapter = BlockViewPagerNewAdapter(this@BlockFragmentNew.childFragmentManager, lifecycle)
            viewPager.adapter = adapter
            // Each page change collapses an open menu and records the page in the companion field
            // that the dialog callbacks read later.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (isAllFabVisible) {
                        setFabsVisibility(false)
                        isAllFabVisible = false
                        binding.fabAddUser.shrink()
                    }
                    when (position) {
                        0 -> { selectedPage = Page.SETTINGPAGE }
                        1 -> { selectedPage = Page.SPAMPAGE }
                        else -> { selectedPage = Page.BLOCKPAGE }
                    }
                }
            })
            // The mediator creates one tab per adapter page and must be attached before getTabAt
            // below; otherwise getTabAt returns null and the custom view calls are skipped.
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                when(position) {
                    0 -> tab.text = getString(R.string.setting)
                    1 -> tab.text = getString(R.string.spam)
                    else -> tab.text = getString(R.string.blocked)
                }
            }.attach()

            // Tab 0 uses a different layout from tabs 1 and 2. Both layouts must contain
            // parent_layout, custom_tab_img and custom_tab_text, because the constraint methods
            // force-unwrap the parent layout and look the children up by id.
            binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view_new)
            binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view_second_new)
            binding.tabs.getTabAt(2)?.setCustomView(R.layout.custom_tab_view_second_new)

            // Sets the initial look by hand as if tab 0 were selected, since the selection
            // listener is only added afterwards and would not fire for the first tab.
            setSelectedConstraints(binding.tabs.getTabAt(0))
            setUnSelectedConstraints(binding.tabs.getTabAt(1))
            setUnSelectedConstraints(binding.tabs.getTabAt(2))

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
        }
    }

    private fun handleClicks() {
        // Toggles the menu: the first tap shows the mini buttons and extends the main button, and
        // the next tap hides them and shrinks it.
        binding.fabAddUser.setOnClickListener {
            if(!isAllFabVisible) {
                setFabsVisibility(true)
                isAllFabVisible = true
                binding.fabAddUser.extend()
            }
            else {
                setFabsVisibility(false)
                isAllFabVisible = false
                binding.fabAddUser.shrink()
            }
        }

        binding.fabContacts.setOnClickListener {
            BlockContactsDialogNew(requireActivity(), true, contactsAdapter, contacts) {
                // Uses only the contact's first phone number; first() throws if the chosen contact
                // has no numbers.
                val number = it.phoneNumbers.first().normalizedNumber
                if (number.isNotEmpty()) {
                    // Only the spam page adds to spam. Settings, blocked and a still-null
                    // selectedPage all take the block/unblock branch.
                    if (selectedPage == Page.SPAMPAGE) {
                        activity?.apply {

                            Log.d("AddNewSpamNmberTag", "addToSpamNumbers 1")

                            addToSpamNumbers(
                                SpamNumberModel(
                                    it.name,
                                    number,
                                    getThreadId(number)
                                )
                            )

                            Log.d("AddNewSpamNmberTag", "number:${number}, id:${getThreadId(number)}")

                            // Spam conversations are reloaded only when SMS read permission is
                            // granted; without it only the spam entry is stored.
                            if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
                                sharedViewModel.getCashedSpamConversationsVm()
                                sharedViewModel.getBothConversationsVm()
                            }
                            toast(getString(R.string.added_to_spam))
                        }
                    } else {
                        // Acts as a toggle: a number that is not yet blocked is blocked, and one
                        // that is already blocked is unblocked. Both branches then refresh the
                        // blocked numbers and the messages.
                        if (!requireActivity().isNumberBlocked(number)) {
                            requireActivity().addBlockedNumber(number.normalizePhoneNumber())
                            requireActivity().toast(getString(R.string.blocked))
                            refreshBlockedNumbers()
                            refreshMessages()
                        } else {
                            requireActivity().deleteBlockedNumber(number.normalizePhoneNumber())
                            requireActivity().toast(getString(R.string.unblocked))
                            refreshBlockedNumbers()
                            refreshMessages()
                        }
                    }
                }

                // The menu collapses after every picker result, including an empty number that
                // caused no change.
                setFabsVisibility(false)
                isAllFabVisible = false
                binding.fabAddUser.shrink()
            }
        }

        binding.fabFromCallHistory.setOnClickListener {
            BlockRecentContactDialogNew(requireActivity(), true, recentAdapter, recentsList) {
                // Recent entries carry a single phoneNumber, which is normalized here before the
                // empty check. The rest of the flow matches the contacts picker.
                val number = it.phoneNumber.normalizePhoneNumber()
                if (number.isNotEmpty()) {
                    if (selectedPage == Page.SPAMPAGE) {
                        activity?.apply {
                            addToSpamNumbers(
                                SpamNumberModel(
                                    it.name,
                                    number,
                                    getThreadId(number)
                                )
                            )
                            Log.d("AddNewSpamNmberTag", "number:${number}, id:${getThreadId(number)}")
                            if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
                                sharedViewModel.getCashedSpamConversationsVm()
                                sharedViewModel.getBothConversationsVm()
                            }
                            toast(getString(R.string.added_to_spam))
                        }
                    } else {
                        if (!requireActivity().isNumberBlocked(number)) {
                            requireActivity().addBlockedNumber(number.normalizePhoneNumber())
                            requireActivity().toast(getString(R.string.blocked))
                            refreshBlockedNumbers()
                            refreshMessages()
                        } else {
                            requireActivity().deleteBlockedNumber(number.normalizePhoneNumber())
                            requireActivity().toast(getString(R.string.unblocked))
                            refreshBlockedNumbers()
                            refreshMessages()
                        }
                    }
                }

                setFabsVisibility(false)
                isAllFabVisible = false
                binding.fabAddUser.shrink()
            }
        }

        // The menu is collapsed before the dialog opens, so it is already closed when the user
        // enters a number.
        binding.fabEnterNumber.setOnClickListener {
            setFabsVisibility(false)
            isAllFabVisible = false
            binding.fabAddUser.shrink()
            if (selectedPage == Page.SPAMPAGE) {
                AddSpamNumberDialogNew(requireActivity()) {
                    requireActivity().toast(activity?.getString(R.string.added_to_spam)!!)
                    // As with the pickers, spam conversations reload only when SMS read permission
                    // is present, after the dialog reports a successful add.
                    if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
                        sharedViewModel.getCashedSpamConversationsVm()
                        sharedViewModel.getBothConversationsVm()
                    }
                }

            } else {
                // On the blocked or settings page the manual-entry dialog adds a blocked number,
                // and its callback refreshes blocked numbers and messages.
                AddBlockedNumberDialogNew(requireActivity(), true, null) {
                    refreshBlockedNumbers()
                    refreshMessages()
                }
            }
        }
    }

    /**
     * Hiding uses gone rather than invisible, so the collapsed buttons and labels take no layout
     * space.
     */
    private fun setFabsVisibility(isVisible: Boolean) {
        if (isVisible){
            binding.fabContacts.beVisible()
            binding.fabFromCallHistory.beVisible()
            binding.fabEnterNumber.beVisible()
            binding.tvFabContacts.beVisible()
            binding.tvFromCallHistory.beVisible()
            binding.tvFabEnterNumber.beVisible()
        }else{
            binding.fabContacts.beGone()
            binding.fabFromCallHistory.beGone()
            binding.fabEnterNumber.beGone()
            binding.tvFabContacts.beGone()
            binding.tvFromCallHistory.beGone()
            binding.tvFabEnterNumber.beGone()
        }
    }

    /**
     * Both icon arrays are indexed by tab.position in the same order as the tab titles: 0
     * settings, 1 spam, 2 blocked. A fourth tab would go out of bounds.
     */
    private val tabIconsUnsel = intArrayOf(R.drawable.new_ic_tab_setting_unsel, R.drawable.new_ic_tab_spam_unsel, R.drawable.new_ic_tab_block_unsel)
    private val tabIconsSel = intArrayOf(R.drawable.new_ic_tab_setting_sel, R.drawable.new_ic_tab_spam_sel, R.drawable.new_ic_tab_block_sel)

    /**
     * The selected look shows the label and chains the icon's end to the label's start and its
     * start to the parent's start, so the icon sits beside the text instead of in the centre.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val view = tab?.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val img = tab?.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val txt = tab?.customView?.findViewById<TextView>(R.id.custom_tab_text)
        txt?.apply {
            beVisible()
            setTabText(this, tab!!.position)
            // Only the spam tab turns red when selected. The other tabs keep whatever colour they
            // last had, which is app_color once they have been unselected.
            if (tab.position == 1)
                setTextColor(resources.getColor(R.color.red))
        }
        img?.apply {
            setImageResource(tabIconsSel[tab!!.position])
        }
        val constraints = ConstraintSet()
        constraints.clone(view!!)
        val margin = 0
        constraints.connect(R.id.custom_tab_img, ConstraintSet.END, R.id.custom_tab_text, ConstraintSet.START, margin)
        constraints.connect(R.id.custom_tab_img, ConstraintSet.START, R.id.parent_layout, ConstraintSet.START, margin)
        animateConstraintLayout(view, constraints, 500)
    }

    /**
     * The unselected look hides the label with invisible, swaps in the unselected icon and
     * constrains the icon to both parent edges, which centres it.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val view = tab!!.customView?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val img = tab.customView?.findViewById<ImageView>(R.id.custom_tab_img)
        val txt = tab.customView?.findViewById<TextView>(R.id.custom_tab_text)
        txt?.apply {
            setTextColor(resources.getColor(R.color.app_color))
            beInvisible()
        }
        img?.apply {
            setImageResource(tabIconsUnsel[tab.position])
        }

        // Sets the icon's right-to-left link to the label on its live layout params before
        // cloning, so the clone below starts from that state.
        if (img != null) {
            (img.layoutParams as ConstraintLayout.LayoutParams).rightToLeft = txt!!.id
            img.requestLayout()
        }
        val constraints = ConstraintSet()
        constraints.clone(view!!)
        val margin = 0
        constraints.connect(R.id.custom_tab_img, ConstraintSet.START, R.id.parent_layout, ConstraintSet.START, margin)
        constraints.connect(R.id.custom_tab_img, ConstraintSet.END, R.id.parent_layout, ConstraintSet.END, margin)
        animateConstraintLayout(view, constraints, 500)
    }

    private fun setTabText(txt: TextView, position: Int) {
        when(position) {
            0 -> txt.text = getString(R.string.setting)
            1 -> txt.text = getString(R.string.spam)
            else -> txt.text = getString(R.string.blocked)
        }
    }

    /**
     * beginDelayedTransition must run before applyTo so the framework records the old bounds and
     * animates to the new constraints. Here that takes 500 ms with ease-in/ease-out.
     */
    private fun animateConstraintLayout(layout: ConstraintLayout, constraints: ConstraintSet, duration: Long) {
        val autoTransition = AutoTransition()
        autoTransition.setDuration(duration)
        autoTransition.interpolator = AccelerateDecelerateInterpolator()
        TransitionManager.beginDelayedTransition(layout, autoTransition)
        constraints.applyTo(layout)
    }

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance and outlives view
         * and fragment recreation within the process. It stays null until a page is first
         * selected.
         */
        private var selectedPage: Page? = null
    }
}
