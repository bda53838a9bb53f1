/*
 * Shows everything currently blocked and lets the user block or unblock numbers through bottom
 * sheets. initViews copies contacts and recent calls from the view model into fields that the
 * sheets read later. It also merges blocked database rows with blocked senders, number series and
 * country codes into one list for the blocked adapter. Each sheet callback changes the block list
 * and then calls the imported refresh helpers. A RefreshBlockedNumbersEvent arriving over EventBus
 * reruns initViews, so initViews must stay safe to call many times.
 */
package com.next.mycaller.ui.fragments.block

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentBlockContactsBinding
import com.next.mycaller.helpers.dialogsNew.blockDialogs.AddBlockedNumberBottomSheet
import com.next.mycaller.helpers.dialogsNew.blockDialogs.AddNumberBottomSheet
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockContactsBottomSheet
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockRecentContactBottomSheet
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.ui.activities.others.EnterNumberNewActivity
import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter
import com.next.mycaller.ui.adapters.BlockedContactsNewAdapter
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.allBlockedCountryCodesForAdapter
import com.next.mycaller.utils.allBlockedNumberSeries
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.blockedMessageSenderNames
import com.next.mycaller.utils.getBlockedNumbersDB
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt generates Hilt_BlockContactsFragment on top of BaseFragment, and the injected fields below
 * are filled during attach, before onCreateView uses them.
 */
@AndroidEntryPoint(BaseFragment::class)
class BlockContactsFragment : Hilt_BlockContactsFragment() {

    /**
     * Every sheet opened from this fragment receives this same injected adapter instance rather
     * than a new one.
     */
    @Inject
    lateinit var contactsAdapter: DialogContactsNewAdapter

    @Inject
    lateinit var recentAdapter: BlockRecentContactNewAdapter

    @Inject
    lateinit var blockedContactsAdapter: BlockedContactsNewAdapter

    /**
     * viewModels() scopes this instance to the fragment, so despite its name it is not shared with
     * the activity or with other fragments.
     */
    private val sharedViewModel: AppViewModelMainNew by viewModels()

    private lateinit var binding: FragmentBlockContactsBinding

    /**
     * Tracks whether the mini FABs are expanded; each mini FAB click collapses them and sets this
     * back to false.
     */
    private var isAllFabVisible: Boolean = false
    /**
     * Lives on the fragment instance rather than the view, so list_block_view is logged once per
     * instance even when the view is recreated and onResume runs again.
     */
    private var isLogged = false

    /**
     * Refilled in place by the contacts observer, so the list object handed to the contact sheets
     * stays the same while its contents follow later emissions.
     */
    var contacts = ArrayList<MyContactModel>()
    /**
     * Unlike contacts, replaced wholesale on each emission, so a sheet that is already open keeps
     * the list it was given.
     */
    var recentsList = ArrayList<ItemClassModel>()
    /**
     * Holds mixed element types: blocked database rows, sender names, number series and country
     * codes, all passed to one adapter.
     */
    private val allBlockedNumbersList = ArrayList<Any>()

    /**
     * Kept so the next initViews can detach its observer from the previous LiveData before
     * getAllLive is called again.
     */
    private var blockedNumbersLive: LiveData<*>? = null

    private var isRemoteConfigFetched = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBlockContactsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is needed because onViewCreated runs again whenever the view is recreated,
        // while registration lasts until onDestroy, and EventBus rejects registering the same
        // subscriber twice.
        if (EventBus.getDefault().isRegistered(this).not()) EventBus.getDefault().register(this)

        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            logFirebaseAnalyticsEvent("list_block_view")
            isLogged = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because initViews touches views and attaches LiveData
     * observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBlockedNumbers(event: Events.RefreshBlockedNumbersEvent) {
        Log.d("isNumberBlocked", "refreshBlockedNumbers called")
        // Without a view there is nothing to refresh; onViewCreated runs initViews again later.
        if (view == null) return
        initViews()
    }

    private fun initViews() {
        sharedViewModel.getContactsVm()
        // Removing observers before observing means repeated initViews calls leave one observer
        // per LiveData, bound to the current view lifecycle.
        sharedViewModel.contactsListNew.removeObservers(viewLifecycleOwner)
        sharedViewModel.contactsListNew.observe(viewLifecycleOwner) {
            contacts.clear()
            contacts.addAll(it)
            Log.d("contacts***", "contactsList: $contacts")
        }

        sharedViewModel.getRecentVm(true)
        sharedViewModel.recentListNew.removeObservers(viewLifecycleOwner)
        sharedViewModel.recentListNew.observe(viewLifecycleOwner) {
            recentsList = it
            Log.d("contacts***", "recentList: $recentsList")
        }

        // The layout manager and adapter are set again on every initViews run, including
        // refreshes; the data arrives later through the blocked-list observer.
        binding.blockedContactsList.layoutManager = LinearLayoutManager(activity)
        binding.blockedContactsList.adapter = blockedContactsAdapter


        // Cleared so the old merged rows are dropped before the new observer's first emission; the
        // observer clears again because it can fire many times.
        allBlockedNumbersList.clear()
        blockedNumbersLive?.removeObservers(viewLifecycleOwner)
        // This is null while there is no activity, and then no observer is attached and the list
        // stays empty.
        val blockedLive = activity?.getBlockedNumbersDB()?.getAllLive()
        blockedNumbersLive = blockedLive
        blockedLive?.observe(viewLifecycleOwner) {
            allBlockedNumbersList.clear()
            Log.d("dannn", "senders size:${it.size}")
            allBlockedNumbersList.addAll(it)

            // Senders, series and country codes are read from the activity only when the database
            // LiveData emits, so a change to them alone shows up after the next emission or the
            // next initViews.
            val senders = activity?.blockedMessageSenderNames
            Log.d("dannn", "senders size:${senders?.size}")
            senders?.let { it1 -> allBlockedNumbersList.addAll(it1) }

            val seriesList = activity?.allBlockedNumberSeries
            Log.d("dannn", "seriesList size:${seriesList?.size}")
            seriesList?.let { it1 -> allBlockedNumbersList.addAll(it1) }

            val countryCodesList = activity?.allBlockedCountryCodesForAdapter
            Log.d("dannn", "countryCodesList size:${countryCodesList?.size}")
            countryCodesList?.let { it1 -> allBlockedNumbersList.addAll(it1) }

            // The merged list is reversed as a whole. For example, rows [a, b], senders [s], no
            // series and codes [c] give [a, b, s, c], which is reversed to [c, s, b, a].
            allBlockedNumbersList.reverse()
            blockedContactsAdapter.setData(requireActivity(), allBlockedNumbersList)
            Log.d("dannn", "blockedContactsAdapter size:${allBlockedNumbersList.size}")

            // The sample layout is shown only when all four sources together are empty.
            binding.sampleBlockLyt.beVisibleIf(allBlockedNumbersList.isEmpty())

            // Logged on every emission, so each refresh logs one of these two events again.
            if (allBlockedNumbersList.isNotEmpty()){
                logFirebaseAnalyticsEvent("list_block_have_data")
            } else {
                logFirebaseAnalyticsEvent("list_block_have_no_data_view")
            }
        }
    }

    private fun handleClicks() {

        binding.fabAddUser.setOnClickListener {
            // Users who are not logged in are sent to number entry instead of seeing any block
            // options.
            if (!requireActivity().baseConfig.isLoggedIn) {
                startActivity(Intent(requireActivity(), EnterNumberNewActivity::class.java))
            } else {
                // The options sheet reports its choice as a string key; any value other than the
                // three below does nothing.
                AddNumberBottomSheet { value ->
                    when (value) {
                        "EnterNumber" -> {
                            AddBlockedNumberBottomSheet(true, null) {
                                activity?.toast(getString(R.string.block_successfully))
                                // The no-argument refreshBlockedNumbers resolves to the imported
                                // utility, not this fragment's subscriber, which requires an event
                                // argument.
                                refreshBlockedNumbers()
                                refreshMessages()
                            }.show(childFragmentManager, "AddBlockedNumberBottomSheet")
                        }
                        "FromCallHistory" -> {
                            BlockRecentContactBottomSheet(true, recentsList, recentAdapter) { recentModel ->
                                val selectedContactNumber = recentModel.phoneNumber.normalizePhoneNumber()
                                // A recent entry whose number normalizes to empty is ignored, with
                                // no toast and no change.
                                if (selectedContactNumber.isEmpty()) return@BlockRecentContactBottomSheet
                                // Acts as a toggle: an unblocked number is added and an already
                                // blocked one is removed, and both branches then run the same two
                                // refreshes.
                                if (activity?.isNumberBlocked(selectedContactNumber) == false) {
                                    activity?.addBlockedNumber(selectedContactNumber.normalizePhoneNumber())
                                    activity?.toast(getString(R.string.block_successfully))
                                    refreshBlockedNumbers()
                                    refreshMessages()
                                } else {
                                    activity?.deleteBlockedNumber(selectedContactNumber.normalizePhoneNumber())
                                    activity?.toast(getString(R.string.unblocked))
                                    refreshBlockedNumbers()
                                    refreshMessages()
                                }
                            }.show(childFragmentManager, "BlockRecentContactBottomSheet")
                        }
                        "FromContacts" -> {
                            // This path only blocks, and it looks only at the contact's first
                            // phone number; choosing an already blocked contact changes nothing
                            // and shows no toast.
                            BlockContactsBottomSheet(true, contactsAdapter, contacts) { selectedContact ->
                                val selectedContactNumber = selectedContact.phoneNumbers.first().normalizedNumber
                                if (selectedContactNumber.isEmpty()) return@BlockContactsBottomSheet
                                if (activity?.isNumberBlocked(selectedContactNumber) == false) {
                                    activity?.addBlockedNumber(selectedContactNumber.normalizePhoneNumber())
                                    activity?.toast(getString(R.string.block_successfully))
                                    refreshBlockedNumbers()
                                    refreshMessages()
                                }
                            }.show(childFragmentManager, "BlockContactsBottomSheet")
                        }
                    }
                }.show(childFragmentManager, "optionsBottomSheet")
            }
        }
        binding.fabContacts.setOnClickListener {
            // Same toggle as the call-history path, but keyed on the normalizedNumber of the
            // contact's first phone number.
            BlockContactsBottomSheet(true, contactsAdapter, contacts) { selectedContact ->
                val selectedContactNumber = selectedContact.phoneNumbers.first().normalizedNumber
                if (selectedContactNumber.isEmpty()) return@BlockContactsBottomSheet
                if (activity?.isNumberBlocked(selectedContactNumber) == false) {
                    activity?.addBlockedNumber(selectedContactNumber.normalizePhoneNumber())
                    activity?.toast(getString(R.string.block_successfully))
                    refreshBlockedNumbers()
                    refreshMessages()
                } else {
                    activity?.deleteBlockedNumber(selectedContactNumber.normalizePhoneNumber())
                    activity?.toast(getString(R.string.unblocked))
                    refreshBlockedNumbers()
                    refreshMessages()
                }
            }.show(childFragmentManager, "BlockContactsBottomSheet")
            // Collapses the mini FABs after the sheet has been shown.
            setFabsVisibility(false)
            isAllFabVisible = false
        }
        binding.fabFromCallHistory.setOnClickListener {
            BlockRecentContactBottomSheet(true, recentsList, recentAdapter) { recentModel ->
                val selectedContactNumber = recentModel.phoneNumber.normalizePhoneNumber()
                if (selectedContactNumber.isEmpty()) return@BlockRecentContactBottomSheet
                if (activity?.isNumberBlocked(selectedContactNumber) == false) {
                    activity?.addBlockedNumber(selectedContactNumber.normalizePhoneNumber())
                    activity?.toast(getString(R.string.block_successfully))
                    refreshBlockedNumbers()
                    refreshMessages()
                } else {
                    activity?.deleteBlockedNumber(selectedContactNumber.normalizePhoneNumber())
                    activity?.toast(getString(R.string.unblocked))
                    refreshBlockedNumbers()
                    refreshMessages()
                }
            }.show(childFragmentManager, "BlockRecentContactBottomSheet")
            setFabsVisibility(false)
            isAllFabVisible = false
        }
        binding.fabEnterNumber.setOnClickListener {
            // Here the mini FABs collapse before the sheet is shown, unlike the two handlers
            // above.
            setFabsVisibility(false)
            isAllFabVisible = false
            AddBlockedNumberBottomSheet(true, null) {
                activity?.toast(getString(R.string.block_successfully))
                refreshBlockedNumbers()
                refreshMessages()
            }.show(childFragmentManager, "AddBlockedNumberBottomSheet")
        }
    }

    /**
     * Switches the three mini FABs and their three labels together, so no label is ever left
     * visible without its button.
     */
    private fun setFabsVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.fabContacts.beVisible()
            binding.fabFromCallHistory.beVisible()
            binding.fabEnterNumber.beVisible()
            binding.tvFabContacts.beVisible()
            binding.tvFromCallHistory.beVisible()
            binding.tvFabEnterNumber.beVisible()
        } else {
            binding.fabContacts.beGone()
            binding.fabFromCallHistory.beGone()
            binding.fabEnterNumber.beGone()
            binding.tvFabContacts.beGone()
            binding.tvFromCallHistory.beGone()
            binding.tvFabEnterNumber.beGone()
        }
    }


    private fun rotateFab(fab: View) {
        val animator = if (isAllFabVisible) {
            // If the FAB is currently expanded, rotate back to 0 degrees (default)
            ObjectAnimator.ofFloat(fab, "rotation", 45f, 0f)
        } else {
            // If the FAB is currently collapsed, rotate to 45 degrees
            ObjectAnimator.ofFloat(fab, "rotation", 0f, 45f)
        }

        animator.duration = 300 // Duration of the animation in milliseconds
        animator.start()
    }
}
