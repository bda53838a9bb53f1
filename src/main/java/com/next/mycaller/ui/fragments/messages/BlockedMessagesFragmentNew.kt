/*
 * Shows the blocked SMS conversations held in the shared activity view model, but only while the
 * app is the default messenger; otherwise it shows a prompt that leads to the default-SMS request.
 * onViewCreated sets up the list, registers for EventBus and, when allowed, calls
 * fetchConversations. That observes blockedConversationsListNew and sends each emission to
 * setupConversations, which sorts the list and then either builds the adapter or updates the one
 * already there. onResume checks the default status again on every return. showInterstitial runs
 * its callback after an optional interstitial ad.
 */
package com.next.mycaller.ui.fragments.messages

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterMessageCounterFun
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentBlockedMessagesNewBinding
import com.next.mycaller.helpers.dialogsNew.permissions.SetDefaultSmsDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.ThreadActivityNew
import com.next.mycaller.ui.adapters.ConversationsNewAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.defaultSMSIsSet
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.isDefaultMessenger
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlockedMessagesFragmentNew : BaseFragment() {
    private lateinit var binding: FragmentBlockedMessagesNewBinding
    private val sharedViewModel: AppViewModelMainNew by activityViewModels()
    /**
     * Cached copy of the list's adapter, read again in setupConversations; null there means the
     * adapter has not been built yet for this view.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Latest interstitial received from MainActivity.interToolAd; it stays null until that
     * LiveData emits, and showInterstitial treats null as "no ad".
     */
    private var interDetailMessage: ApInterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockedMessagesNewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; if
        // interToolAd itself is null, no ad is ever assigned.
        MainActivity.interToolAd?.observe(viewLifecycleOwner) { ad ->
            interDetailMessage = ad
            Log.d(TAG, "InterFavoriteFrag: observe ad=" + interDetailMessage)
        }
        initViews()
        // EventBus throws if the same subscriber registers twice, and the view can be recreated
        // while this instance stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (activity?.isDefaultMessenger()!!) {
            fetchConversations()
        } else {
            binding.conversationsList.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }

        binding.enableSmsButton.setOnClickListener {
            // The dialog result runs askDefaultSMSPermission whatever isGranted holds; only a true
            // result from that request swaps the prompt for the list and starts observing.
            SetDefaultSmsDialogNew(requireActivity()) { isGranted ->
                askDefaultSMSPermission {
                    if (it) {
                        binding.notDefaultSmsLayout.beGone()
                        binding.conversationsList.beVisible()
                        refreshMessages()
                        refreshSpamMessages()
                        defaultSMSIsSet()
                        fetchConversations()
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Covers the return from the system default-SMS screen: if the prompt is still showing but
        // the app is now default, the list replaces it and observation starts.
        if (activity?.isDefaultMessenger()!!) {
            if (binding.notDefaultSmsLayout.visibility == View.VISIBLE) {
                binding.notDefaultSmsLayout.beGone()
                binding.conversationsList.beVisible()
                fetchConversations()
            }
            (binding.conversationsList.adapter as? ConversationsNewAdapter)?.updateDrafts()
        } else {
            // Losing default status also hides the sample layout, so only the prompt stays
            // visible.
            binding.conversationsList.beGone()
            binding.sampleConversationLyt.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Pairs with the guarded register; any failure here is only logged, so destruction
            // carries on.
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            Log.d("test1122", "${e.message}")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun defaultSMSSet(event: Events.DefaultSMSSetEvent) {
        Log.d("fetchSpamMsg", "defaultSMSSet called")
        binding.notDefaultSmsLayout.beGone()
        binding.sampleConversationLyt.beVisible()
    }

    private fun initViews() {
        currentAdapter = binding.conversationsList.adapter

        binding.conversationsList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        // Drives the shared FAB in MessageFragmentNew: it hides while the list scrolls and shows
        // again once scrolling stops.
        binding.conversationsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, dy = 12 always hides the FAB; dy = -5 hides it only if it is shown;
                // dy = 0 leaves it alone.
                if (dy > 0 || (dy < 0 && MessageFragmentNew.conversationFabButton.isShown)) {
                    MessageFragmentNew.conversationFabButton.hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    MessageFragmentNew.conversationFabButton.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

    }

    private fun fetchConversations() {

        // fetchConversations can run from onViewCreated, onResume and the permission result;
        // removing earlier observers first stops each emission from calling setupConversations
        // several times.
        sharedViewModel.blockedConversationsListNew.removeObservers(viewLifecycleOwner)
        sharedViewModel.blockedConversationsListNew.observe(viewLifecycleOwner) { conv ->
            Log.d("fetchMsg", "getNewConversations set adapter size=${conv.size} ")
            setupConversations(conv)
        }
    }

    private fun setupConversations(conversations: ArrayList<ConversationClass>) {
        val hasConversations = conversations.isNotEmpty()
        // Pinned conversations first, then newest first
        val sortedConversationsNew =
            conversations.sortedWith(compareByDescending<ConversationClass> {
                // The pinned key is the thread id as a string, and descending order puts true
                // before false. Example: A (pinned, date 100), B (not pinned, date 300), C
                // (pinned, date 200) sorts to C, A, B.
                requireActivity().baseConfig.pinnedConversations.contains(it.threadId.toString())
            }.thenByDescending { it.date }).toMutableList() as ArrayList<ConversationClass>

        // The list is shown only when there are items, and the sample layout only when there are
        // none.
        binding.conversationsList.beVisibleIf(hasConversations)
        if (activity?.isDefaultMessenger()!!) {
            binding.notDefaultSmsLayout.beGone()
        }
        binding.sampleConversationLyt.beVisibleIf(!hasConversations)
        // On the first app run, an empty result shows the loading text in the placeholder instead
        // of its default text.
        if (conversations.isEmpty() && requireActivity().baseConfig.appRunCount == 1) {
            binding.noConversationsPlaceholder.text = getString(R.string.loading_messages)
        }
        // Read again on each emission: the first emission for this view builds the adapter, and
        // later ones update it in place.
        currentAdapter = binding.conversationsList.adapter
        if (currentAdapter == null) {
            Log.d("convlog1122", "updateConversations: currentAdapter==null " + currentAdapter)
            activity?.let { activity ->
                activity.hideKeyboard()

                val native_inline =
                    binding.let { remoteConfig["native_inline"].asBoolean() && remoteConfig["logic_native_inline"].asString() == "inline_interleaved" }

                ConversationsNewAdapter(
                    activity,
                    this,
                    sortedConversationsNew,
                    binding.conversationsList,
                    native_inline,
                    { conv ->
                        val intent = Intent(requireActivity(), ThreadActivityNew::class.java)
                        // Tapping a conversation opens ThreadActivityNew with the thread id, title
                        // and phone number as extras.
                        intent.putExtra("thread_id", conv.threadId)
                        intent.putExtra("thread_title", conv.title)
                        intent.putExtra("thread_number", conv.phoneNumber)
                        startActivity(intent)
                    },
                    { blockLambda, deleteLambda ->
                    }
                ).also { convNewAdapter ->
                    binding.conversationsList.adapter = convNewAdapter
                }
            }
        } else {
            // Both casts are inside the try, so an adapter of another type is logged instead of
            // crashing.
            try {
                Log.d("convlog1122", "updateConversations: update adapter:" + currentAdapter)
                (currentAdapter as ConversationsNewAdapter).updateConversations(sortedConversationsNew)
                (currentAdapter as ConversationsNewAdapter).conversations.isEmpty()
            } catch (e: Exception) {
                Log.d("convlog1122", "updateConversations exception: $e")
            }
        }
    }

    private fun showInterstitial(callback: () -> Unit) {
        // The ad is shown only if it exists and reports isReady; every other case goes straight to
        // the callback.
        if (interDetailMessage != null && interDetailMessage?.isReady == true) {
            // checkInterMessageCounterFun decides whether this attempt may show the ad; false
            // skips to the callback.
            if (checkInterMessageCounterFun()) {
                AperoAd.getInstance().forceShowInterstitial(
                    requireActivity(),
                    interDetailMessage,
                    object : AperoAdCallback() {
                        // The callback runs after the ad flow finishes, and also when the ad fails
                        // to show, so navigation still goes on.
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter message")
                            callback()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "onAdFailedToShow: inter message")
                            callback()
                        }
                    },
                    true
                )
            } else {
                Log.i(TAG, "inter message : checkInterHomeCounter false")
                callback()
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback()
        }

    }

}
