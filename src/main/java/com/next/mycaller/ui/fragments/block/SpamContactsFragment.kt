/*
 * Shows the live list of numbers stored in the spam-numbers database and lets a logged-in user add
 * more numbers from contacts, from call history or by typing one. initViews asks the view model
 * for contacts and recent calls, copies them into local lists, binds the injected adapter and
 * observes the database, so each change refills the adapter and toggles the empty-state layout.
 * handleClicks wires the adapter callbacks and the floating buttons. Each add path opens a bottom
 * sheet whose callback stores the number and, when SMS can be read, asks the view model to reload
 * spam and combined conversations.
 */
package com.next.mycaller.ui.fragments.block

import com.next.mycaller.ui.fragments.BaseFragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.next.mycaller.R
import com.next.mycaller.databinding.FragmentSpamContactsNewBinding
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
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
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.ui.activities.others.EnterNumberNewActivity
import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter
import com.next.mycaller.ui.adapters.SpamContactsNewAdapter
import com.next.mycaller.utils.PERMISSION_READ_SMS
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getThreadId
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages
import com.next.mycaller.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SpamContactsFragment : Hilt_SpamContactsFragment() {

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentSpamContactsNewBinding

    /**
     * Filled from the spam database observer in initViews, and its item and remove callbacks are
     * set in handleClicks.
     */
    @Inject
    lateinit var spamContactsAdapter: SpamContactsNewAdapter

    /**
     * viewModels() scopes this instance to the fragment itself, not to the hosting activity.
     */
    private val sharedViewModel: AppViewModelMainNew by viewModels()
    /**
     * Replaced as a whole on every database emission rather than edited in place.
     */
    private var allSpamNumbersList: ArrayList<SpamNumberModel> = arrayListOf()

    /**
     * Read by rotateFab to pick the rotation direction; every secondary FAB tap resets it to
     * false.
     */
    private var isAllFabVisible = false

    @Inject
    lateinit var recentAdapter: BlockRecentContactNewAdapter

    @Inject
    lateinit var contactsAdapter: DialogContactsNewAdapter

    /**
     * Cleared and refilled in place, so it stays the same list object; the contacts sheet receives
     * it at tap time.
     */
    var contacts: ArrayList<MyContactModel> = arrayListOf()

    /**
     * Reassigned on each emission, so a sheet opened earlier keeps the list it was given, not the
     * newer one.
     */
    var recentsList: ArrayList<ItemClassModel> = arrayListOf()

    private var isRemoteConfigFetched = false

    /**
     * onResume runs on every return to the screen; this flag keeps list_spam_click to one event
     * per fragment instance.
     */
    private var isLogged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned without being attached to container; the fragment manager adds it
        // itself.
        binding = FragmentSpamContactsNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews binds the adapter and starts the observers before handleClicks registers
        // listeners on that same adapter.
        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        // Example: first resume logs the event and sets the flag; a second resume after leaving
        // and returning logs nothing.
        if (!isLogged) {
            logFirebaseAnalyticsEvent("list_spam_click")
            isLogged = true
        }
    }

    private fun initViews() {
        // The load is requested before the observer is added; LiveData hands the latest value to a
        // newly active observer, so a result that is already loaded is not missed.
        sharedViewModel.getContactsVm()
        sharedViewModel.contactsListNew.observe(viewLifecycleOwner) { it1 ->
            contacts.clear()
            contacts.addAll(it1)
            Log.d("contacts***", "contactsList: $contacts")
        }
        sharedViewModel.getRecentVm(true)
        sharedViewModel.recentListNew.observe(viewLifecycleOwner) { it2 ->
            recentsList = it2
            Log.d("contacts***", "recentList: $recentsList")
        }

        // Vertical, non-reversed list, so items appear top to bottom in the order the adapter
        // receives them.
        binding.spamContactsList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.spamContactsList.adapter = spamContactsAdapter

        // Observed with the view's lifecycle, so the observer is dropped when the view is
        // destroyed; if the activity is null, nothing is observed.
        activity?.getSpamNumbersDB()?.getAllLive()?.observe(viewLifecycleOwner) { spamNumbers ->
            allSpamNumbersList = spamNumbers as ArrayList<SpamNumberModel>
            // Each emission hands the full current list to the adapter.
            spamContactsAdapter.setData(requireActivity(), allSpamNumbersList)
            // Example: zero stored numbers makes sampleSpamLyt visible; one or more hides it.
            binding.sampleSpamLyt.beVisibleIf(allSpamNumbersList.isEmpty())
            // One analytics event is logged per emission, so every database change logs one event.
            if (allSpamNumbersList.isNotEmpty()) logFirebaseAnalyticsEvent("list_spam_have_data_view")
            else logFirebaseAnalyticsEvent("list_spam_have_no_data_view")
        }
    }

    private fun handleClicks() {
        // A tap only shows the entry's user_name as a toast.
        spamContactsAdapter.setOnItemClickListener { spamNumber, position ->
            activity?.toast(spamNumber.user_name)
        }
        // After a number is removed, both message lists are refreshed, so they reflect the number
        // no longer being spam.
        spamContactsAdapter.setOnRemoveSpamClickListener {
            refreshMessages()
            refreshSpamMessages()
        }

        binding.fabAddUser.setOnClickListener { view ->
            if (!requireActivity().baseConfig.isLoggedIn) {
                startActivity(Intent(requireActivity(), EnterNumberNewActivity::class.java))
                return@setOnClickListener
            } else {
                // The sheet reports the chosen source as a string; only the three statuses below
                // are handled, and any other value does nothing.
                val bottomSheet = AddNumberBottomSheet { status ->

                    when (status) {

                        "FromContacts" -> {
                            // Single-select contact picker; the callback receives the one contact
                            // the user chose.
                            val bottomSheetFragment = BlockContactsBottomSheet(
                                isMultiSelect = false,
                                contactsAdapter = contactsAdapter,
                                contactsList = contacts,
                                onShowSingleSelected = { it ->
                                    val removeNumber =
                                        it.phoneNumbers.first().normalizedNumber.toString()

                                    if (removeNumber.isNotEmpty()) {
                                        Log.d("AddNewSpamNmberTag", "addToSpamNumbers 1")

                                        // Stores the name, the normalized number and the message
                                        // thread id looked up for that number.
                                        activity?.addToSpamNumbers(
                                            SpamNumberModel(
                                                it.name,
                                                removeNumber,
                                                requireActivity().getThreadId(removeNumber)
                                            )
                                        )
                                        // Conversations are reloaded only when SMS can be read, so
                                        // that the spam and combined lists include the new number.
                                        if (activity?.hasPermission(PERMISSION_READ_SMS) == true) {
                                            sharedViewModel.getCashedSpamConversationsVm()
                                            sharedViewModel.getBothConversationsVm()
                                        }
                                        activity?.toast(getString(R.string.add_successfully))

                                    }
                                })


                            bottomSheetFragment.show(
                                childFragmentManager, "BlockContactsBottomSheet"
                            )


                        }

                        "FromCallHistory" -> {
                            // Same flow as the contacts path, but the number comes from a
                            // call-history item and is normalized here before the empty check.
                            val bottomSheetFragment = BlockRecentContactBottomSheet(
                                isFromBlock = false,
                                itemList = recentsList,
                                recentAdapter = recentAdapter,
                                callback = { it ->
                                    val number = it.phoneNumber.normalizePhoneNumber()
                                    if (number.isNotEmpty()) {
                                        activity?.addToSpamNumbers(
                                            SpamNumberModel(
                                                it.name,
                                                number,
                                                requireActivity().getThreadId(number)
                                            )
                                        )
                                        if (activity?.hasPermission(PERMISSION_READ_SMS) == true) {
                                            sharedViewModel.getCashedSpamConversationsVm()
                                            sharedViewModel.getBothConversationsVm()
                                        }
                                        activity?.toast(
                                            getString(R.string.add_successfully)
                                        )
                                    }
                                }
                            )

                            bottomSheetFragment.show(
                                childFragmentManager, "BlockRecentContactBottomSheet"
                            )


                        }

                        "EnterNumber" -> {

                            // Unlike the other two paths, this callback stores nothing itself; it
                            // only shows the toast and reloads conversations. originalNumber is
                            // null.
                            val bottomSheetFragment = AddBlockedNumberBottomSheet(
                                isFromBlock = false,
                                originalNumber = null,
                                callback = {
                                    activity?.toast(getString(R.string.add_successfully))
                                    if (activity?.hasPermission(PERMISSION_READ_SMS) == true) {
                                        sharedViewModel.getCashedSpamConversationsVm()
                                        sharedViewModel.getBothConversationsVm()
                                    }
                                },
                            )

                            bottomSheetFragment.show(
                                childFragmentManager, "AddBlockedNumberBottomSheet"
                            )


                        }

                    }

                }
                // Shown in childFragmentManager, so the sheet belongs to this fragment and goes
                // away with it.
                bottomSheet.show(childFragmentManager, "optionsBottomSheet")
            }
        }

        // Repeats the FromContacts path directly, after first hiding the secondary FABs and
        // resetting the visibility flag.
        binding.fabContacts.setOnClickListener {
            // Collapse the additional FAB options.
            setFabsVisibility(false)
            isAllFabVisible = false
            val bottomSheetFragment = BlockContactsBottomSheet(
                isMultiSelect = false,
                contactsAdapter = contactsAdapter,
                contactsList = contacts,
                onShowSingleSelected = { it ->
                    val removeNumber = it.phoneNumbers.first().normalizedNumber.toString()

                    if (removeNumber.isNotEmpty()) {
                        Log.d("AddNewSpamNmberTag", "addToSpamNumbers 1")

                        activity?.addToSpamNumbers(
                            SpamNumberModel(
                                it.name,
                                removeNumber,
                                requireActivity().getThreadId(removeNumber)
                            )
                        )
                        if (activity?.hasPermission(PERMISSION_READ_SMS) == true) {
                            sharedViewModel.getCashedSpamConversationsVm()
                            sharedViewModel.getBothConversationsVm()
                        }
                        activity?.toast(getString(R.string.add_successfully))

                    }
                })


            bottomSheetFragment.show(
                childFragmentManager, "BlockContactsBottomSheet"
            )

        }

        // Repeats the FromCallHistory path after collapsing the secondary FABs.
        binding.fabFromCallHistory.setOnClickListener {
            // Collapse the additional FAB options.
            setFabsVisibility(false)
            isAllFabVisible = false
            val bottomSheetFragment = BlockRecentContactBottomSheet(
                isFromBlock = false,
                itemList = recentsList,
                recentAdapter = recentAdapter,
                callback = { it ->
                    val number = it.phoneNumber.normalizePhoneNumber()
                    if (number.isNotEmpty()) {
                        activity?.addToSpamNumbers(
                            SpamNumberModel(
                                it.name,
                                number,
                                requireActivity().getThreadId(number)
                            )
                        )
                        if (activity?.hasPermission(PERMISSION_READ_SMS) == true) {
                            sharedViewModel.getCashedSpamConversationsVm()
                            sharedViewModel.getBothConversationsVm()
                        }
                        activity?.toast(
                            getString(R.string.add_successfully)
                        )
                    }
                }
            )

            bottomSheetFragment.show(
                childFragmentManager, "BlockRecentContactBottomSheet"
            )

        }

        // Repeats the EnterNumber path after collapsing the secondary FABs.
        binding.fabEnterNumber.setOnClickListener {
            // Collapse the additional FAB options.
            setFabsVisibility(false)
            isAllFabVisible = false
            val bottomSheetFragment = AddBlockedNumberBottomSheet(
                isFromBlock = false,
                originalNumber = null,
                callback = {
                    activity?.toast(getString(R.string.add_successfully))
                    if (activity?.hasPermission(PERMISSION_READ_SMS) == true) {
                        sharedViewModel.getCashedSpamConversationsVm()
                        sharedViewModel.getBothConversationsVm()
                    }
                },
            )

            bottomSheetFragment.show(
                childFragmentManager, "AddBlockedNumberBottomSheet"
            )

        }


    }


    /**
     * Switches the three secondary FABs and their three labels together, so buttons and labels
     * never get out of step; beGone takes them out of the layout.
     */
    private fun setFabsVisibility(isEnabled: Boolean) {
        if (isEnabled) {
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

    /**
     * Turns the given view from 0 to 45 degrees when the options are closed and back from 45 to 0
     * when open. isAllFabVisible is read before any change, so a caller must flip it after this
     * call.
     */
    private fun rotateFab(fab: View) {
        val rotation = if (isAllFabVisible) {
            ObjectAnimator.ofFloat(fab, "rotation", 45f, 0f)
        } else {
            ObjectAnimator.ofFloat(fab, "rotation", 0f, 45f)
        }
        // 300 ms for each rotation.
        rotation.duration = 300
        rotation.start()
    }

}
