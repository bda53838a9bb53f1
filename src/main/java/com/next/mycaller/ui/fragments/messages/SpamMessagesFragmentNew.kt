/*
 * Shows the user's spam and blocked SMS conversations as one list, searches them, and places
 * native ads among them. When the app is the default SMS handler, fetchSpamConversations observes
 * the shared view model's spam list and, nested inside it, the blocked list. It merges the two,
 * sorts them newest first and passes them to setupConversations, which adds ad slots and then
 * creates or updates the adapter. Search text from the same view model is queried on a background
 * thread, and showSearchResults posts the results back to the UI thread. EventBus events ask the
 * view model to reload, and the new values come back through those observers.
 */
package com.next.mycaller.ui.fragments.messages

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterMessageCounterFun
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentSpamMessagesNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.formatDateOnly
import com.next.mycaller.helpers.extensions.formatDateOrTime
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.helpers.msgModelNew.MessageModel
import com.next.mycaller.helpers.msgModelNew.NativeAdModel
import com.next.mycaller.helpers.msgModelNew.SearchResultClass
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import com.next.mycaller.helpers.msgUtilNew.MessagesExporterNew
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.ThreadActivityNew
import com.next.mycaller.ui.adapters.SearchResultsNewAdapter
import com.next.mycaller.ui.adapters.SpamConversationsNewAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.PERMISSION_READ_SMS
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.clearAllMessagesIfNeeded
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getMessagesDB_2
import com.next.mycaller.utils.getSpamConversationsDB
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.isDefaultMessenger
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.refreshMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpamMessagesFragmentNew:BaseFragment(){

    companion object {
        /**
         * A static hook that other code can call to re-fetch the list and show or hide the
         * empty-spam view. The lambda captures this fragment and its binding, so onViewCreated
         * sets it and onDestroyView clears it to null.
         */
        var loadingSpamCallBack:((Boolean)->Unit)?=null
    }

    lateinit var binding: FragmentSpamMessagesNewBinding
    /**
     * Mirrors the adapter attached to conversationsList. setupConversations re-reads it to decide
     * whether to build a new adapter or update the existing one.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Holds the latest interstitial published by MainActivity.interToolAd. Only showInterstitial
     * reads it.
     */
    private var interDetailMessage: ApInterstitialAd? = null
    /**
     * Blocks a second native ad request while one is pending. It is set true just before
     * loadNativeAd and reset when the load succeeds or fails.
     */
    var isHomeFragNativeAdisLoading = false
    /**
     * Once an ad has been populated, a later failed load leaves adFrame visible instead of hiding
     * it.
     */
    private var isNativeAdShown = false
    /**
     * Lazy, so requireActivity is only called on first use, when the fragment is attached.
     */
    private val smsExporter by lazy { MessagesExporterNew(requireActivity()) }

    /**
     * Scoped to the host activity, so search text and conversation lists are shared with the
     * activity's other fragments.
     */
    private val sharedViewModel : AppViewModelMainNew by activityViewModels<AppViewModelMainNew>()
    private var cachedConversations = ArrayList<SpamConversationModel>()
    private var isFirstRun = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSpamMessagesNewBinding.inflate(layoutInflater)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If interToolAd is null, nothing is observed and interDetailMessage stays null, so
        // showInterstitial goes straight to its callback.
        MainActivity.interToolAd?.observe(viewLifecycleOwner, Observer {
            interDetailMessage = it
            Log.d(TAG, "InterFavoriteFrag: observe ad=$interDetailMessage")
        })
        // Launching on the Main dispatcher lets the hook be invoked from any thread while it still
        // touches views. Passing true shows emptySpam and passing false hides it, after the
        // observers are re-registered.
        loadingSpamCallBack={
            val callBackLoading=it

            CoroutineScope(Dispatchers.Main).launch {
            fetchSpamConversations()
                if (callBackLoading){
                    binding.emptySpam.beVisible()
                }
                else{
                    binding.emptySpam.beGone()
                }
            }

        }


        initViews()
        handleClicks()
        // EventBus rejects registering the same subscriber twice. The view can be recreated while
        // the fragment, and its registration until onDestroy, lives on, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A null activity counts as not the default messenger, which shows the prompt layout
        // instead of loading data.
        if (activity?.isDefaultMessenger()==true){
            fetchSpamConversations()
        }
        else{
            binding.notDefaultSmsLayout.beVisible()
        }


        binding.enableSmsButton.setOnClickListener {
            askDefaultSMSPermission{

                // Only a true result swaps the prompt for the list. The no-argument
                // refreshMessages is the imported utility, not the event handler below, which
                // needs an event.
                if (it) {
                    binding.notDefaultSmsLayout.beGone()
                    binding.conversationsList.beVisible()
                    refreshMessages()
                    fetchSpamConversations()
                }
            }
        }

        requireActivity().clearAllMessagesIfNeeded()


        binding.searchedConversationsList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
       activity?.let { activityContext ->
            sharedViewModel.searchTextNew.observe(viewLifecycleOwner) { searchedText ->
                binding.searchPlaceholder.beGone()
                // Search starts at two characters. For example, "a" restores the conversation list
                // and hides the results panel, while "ab" runs both queries.
                if (searchedText.length >= 2) {
                    ensureBackgroundThread {


                        // Query 1: Get messages with the search text
                        val queryWord="%$searchedText%"
                        // Both database queries run off the main thread. showSearchResults
                        // switches back to the UI thread itself.
                        val messages = activityContext.getMessagesDB_2().getMessagesWithText(queryWord)

                        // Query 2: Get conversations with the search text in the title
                        val conversations = activityContext.getSpamConversationsDB().getConversationsWithText(queryWord)
                        Log.d("searchtest", "onViewCreated: spam query word:$queryWord")
                        Log.d("searchtest", "onViewCreated: spam messages:${messages.size}")
                        Log.d("searchtest", "onViewCreated: spam conversations:${conversations.size}")

                        // Process and display the results
                        showSearchResults(messages, conversations, searchedText)

                    }
                } else {
                    binding.conversationsList.beVisible()
                    binding.clSearchedConversationsList.beGone()
                }
            }
        }


    }

    /**
     * Each call removes earlier observers before adding new ones, so repeated calls, such as from
     * loadingSpamCallBack or the enable button, don't stack duplicates. The blocked observer is
     * re-added inside every spam emission and fires with its current value, so the merged list is
     * rebuilt when either list changes. It only starts after spam has emitted at least once.
     */
    fun fetchSpamConversations() {
        activity?.let {
            // Observed with the view lifecycle: its first value arrives once the page is shown, which the
            // isAdded && isVisible check below needs.
            sharedViewModel.spamConversationsListNew.removeObservers(viewLifecycleOwner)
            sharedViewModel.spamConversationsListNew.observe(viewLifecycleOwner) { conversations ->
                Log.d("spamDetect**", "fetchSpamConversations: observe $conversations")
                Log.d("spamDetect**", "fetchSpamConversations: observe ${conversations.size}")


                sharedViewModel.blockedConversationsListNew.removeObservers(viewLifecycleOwner)
                sharedViewModel.blockedConversationsListNew.observe(viewLifecycleOwner) { blockedConversations ->
                    val combined = ArrayList<Any>()

                    // Add spam & blocked conversations (Models directly)
                    combined.addAll(conversations)        //spam conv
                    combined.addAll(blockedConversations) // blocked conv as type any


                    // Sorts by each model's date, newest first. Any other type sorts as 0 and
                    // sinks to the end. For example, a blocked conversation dated 500 goes above a
                    // spam one dated 200.
                    if (combined.size > 1 ) {
                        combined.sortByDescending { item ->
                            when (item) {
                                is SpamConversationModel -> item.date
                                is ConversationClass -> item.date
                                else -> 0
                            }
                        }
                    }

                    // Update the UI adapter
                    if (isAdded && isVisible) {
                        setupConversations(combined)
                    }
                }

            }
        }
    }

    /**
     * Observes the blocked list only to log its size and changes no view.
     */
    private fun fetchBlockConversations() {
        sharedViewModel.blockedConversationsListNew.observe(viewLifecycleOwner) {
            Log.d("fetchMsg", "getNewConversations set adapter size=${it.size} ")
        }
    }

    /**
     * Called on the background thread. It builds the result rows there and only touches views
     * inside runOnUiThread.
     */
    private fun showSearchResults(
        messages: List<MessageModel>,
        conversations: List<SpamConversationModel>,
        searchedText: String
    ) {

        val searchResultsList = ArrayList<SearchResultClass>()


        // Title matches come first and carry -1 as their message id, which the click handler
        // passes on as searched_message_id.
        conversations.forEach { item ->

            activity?.let {
                searchResultsList.add(
                    SearchResultClass(
                        -1,
                        item.title,
                        item.phoneNumber,
                        item.date.formatDateOnly(it,true,false),
                        item.threadId,
                        item.photoUri
                    )
                )
            }
        }

        // Message matches follow the title matches, with the highest message id first.
        messages.sortedByDescending { it.id }.forEach { item ->
            activity?.let {

                // The display name falls back from senderName to the participants' names joined by
                // ", " (for example "A, B"), and then to an empty string.
                val names = if (item.senderName.isNotEmpty()) {
                    item.senderName
                } else if (item.participants.isNotEmpty()) {
                    val adr = item.participants.map { it.name }
                    TextUtils.join(", ", adr)
                } else {
                    ""
                }

                searchResultsList.add(
                    SearchResultClass(
                        item.id,
                        names,
                        item.body,
                        item.date.formatDateOrTime(it, true, true),
                        item.threadId,
                        item.senderPhotoUri
                    )
                )
            }
        }


        // activity can become null while the query ran, so this is checked before posting to the
        // UI thread.
        if ((activity != null) && isAdded) {
            activity?.runOnUiThread {
                // Drops stale results. If "ab" finishes after the user has typed "abc", its rows
                // are ignored because the current value is "abc".
                if (searchedText != sharedViewModel.searchTextNew.value) return@runOnUiThread
                binding.clSearchedConversationsList.beVisible()
                 binding.searchPlaceholder.beVisibleIf(searchResultsList.isEmpty())
                 var searchedResultsAdapter = binding.searchedConversationsList.adapter

                // The adapter is created once with its click handler. Later searches only swap its
                // items and highlight text.
                if (searchedResultsAdapter == null) {


                    searchedResultsAdapter = SearchResultsNewAdapter(
                            requireActivity(),
                            searchResultsList,
                            searchedText
                        ) {
                            activity?.hideKeyboard()
                            val intent = Intent(activity, ThreadActivityNew::class.java)
                            // The click callback's item is cast back to SearchResultClass to read
                            // the thread id, title and message id.
                            intent.putExtra("thread_id", (it as SearchResultClass).threadId)
                            intent.putExtra("thread_title", it.title)

                            intent.putExtra("searched_message_id", it.messageId)

                            startActivity(intent)
                        }

                    binding.searchedConversationsList.adapter = searchedResultsAdapter

                } else {
                    (searchedResultsAdapter as SearchResultsNewAdapter).updateItems(
                        searchResultsList,
                        searchedText
                    )
                }
            }
        }
    }

    /**
     * Returning to the screen refreshes draft previews on an existing adapter, and the as? cast
     * makes this a no-op before one exists. If the app is no longer the default messenger, the
     * sample layout is hidden and the enable prompt shown.
     */
    override fun onResume() {
        super.onResume()
if (activity?.isDefaultMessenger()!!){
        (binding.conversationsList.adapter as? SpamConversationsNewAdapter)?.updateDrafts()
    }
        else{
    binding.sampleConversationLyt.beGone()
        binding.notDefaultSmsLayout.beVisible()
}
    }

    /**
     * Clears the static hook so it can't reach this view's binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingSpamCallBack = null
    }

    /**
     * Unregistering is paired with registration in onViewCreated. Any exception is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    } catch (e: Exception) {
            Log.d("test1122", e.message.toString())
    }
    }


    /**
     * The touch listener returns false so the RecyclerView still scrolls. It hides the navigation
     * bar only when the host is MainActivity.
     */
    private fun initViews() {
        currentAdapter = binding.conversationsList.adapter

        binding.conversationsList.setOnTouchListener { _, _ ->
            val navHost =
                requireActivity() as? MainActivity ?: return@setOnTouchListener false
            navHost.hideNavigationBar()
            false
        }


        binding.conversationsList
            .layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }


    /**
     * MAIN delivery lets handlers touch views. Reloads happen only with READ_SMS permission, and
     * the new lists arrive through the observers set in fetchSpamConversations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSpamMessages(event: Events.RefreshSpamMessagesEvent) {
        Log.d("fetchSpamMsg", "Refresh spam messages called")
        if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
            sharedViewModel.getCashedSpamConversationsVm()
            sharedViewModel.getBothConversationsVm()
        }
    }

    /**
     * Shows the sample layout and hides the enable prompt at once, before any reloaded data
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun defaultSMSSet(event: Events.DefaultSMSSetEvent) {
        Log.d("fetchSpamMsg", "defaultSMSSet called")
        binding.sampleConversationLyt.beVisible()
        binding.notDefaultSmsLayout.beGone()
        if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
            sharedViewModel.getCashedSpamConversationsVm()
            sharedViewModel.getBothConversationsVm()
        }
    }

    /**
     * Like refreshSpamMessages, but reloads the regular cached conversations instead of the cached
     * spam list, together with both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessagesEvent) {
        Log.d("fetchMsg", "refreshMessages: called ")
        if (requireActivity().hasPermission(PERMISSION_READ_SMS)) {
            sharedViewModel.getCashedConversationsVm()
            sharedViewModel.getBothConversationsVm()
        }


    }

    /**
     * The passed list may be changed in place, because ad slots are inserted into it before it
     * reaches the adapter.
     */
    private fun setupConversations(conversations: MutableList<Any>) {
        val hasConversations = conversations.isNotEmpty()
        if (hasConversations) {

            logFirebaseAnalyticsEvent("message_spam_have_data")

            binding.emptySpam.beGone()

            // Two remote config values pick the ad layout: ads interleaved in the list (more than
            // three items), a single ad on top (at least one item), or no ad.
            if (conversations.size > 3 && remoteConfig["native_inline"].asBoolean()
                && remoteConfig["logic_native_inline"].asString() == "inline_interleaved"
            ) {
                // Insert a native ad after every third conversation, except after the last one
                val spamConversations: MutableList<Any> = mutableListOf()
                conversations.forEachIndexed { index, item ->
                    spamConversations.add(item)
                    // Adds an ad slot after every third item but never after the last. For
                    // example, 7 items get slots after indices 2 and 5, giving 9 rows. 6 items get
                    // only the slot after index 2, because index 5 is last, giving 7 rows.
                    if ((index + 1) % 3 == 0 && index != conversations.lastIndex) {
                        spamConversations.add(NativeAdModel("", 0))
                    }
                }
                conversations.clear()
                conversations.addAll(spamConversations)
            } else if (conversations.size >= 1 && remoteConfig["native_inline"].asBoolean()
                && remoteConfig["logic_native_inline"].asString() == "inline_ontop"
            ) {
                // On-top mode registers the observer that loads the ad on resume. Lifecycle
                // ignores re-adding the same observer, and a newly added one is replayed up to the
                // current state, so an already resumed fragment loads right away.
                binding.adFrame.beVisible()
                lifecycle.addObserver(lifeCycleObserver)
            }


        } else {
            // This empty-state text is replaced below by the loading text on the app's first run.
            binding.noConversationsPlaceholder.text = getString(R.string.no_spam_conversations_found)
            binding.adFrame.beGone()
        }

        binding.conversationsList.beVisibleIf(hasConversations)
        if (activity?.isDefaultMessenger()!!) {
            binding.notDefaultSmsLayout.beGone()
        }
        binding.sampleConversationLyt.beVisibleIf(!hasConversations)
        if (!hasConversations) {
            if (requireActivity().baseConfig.appRunCount == 1) {
                binding.noConversationsPlaceholder.text = getString(R.string.loading_messages)
            }
        }

        // The adapter is re-read from the list view, so a recreated view builds a fresh adapter
        // while an existing one is only updated. Exceptions from the cast or the update are
        // swallowed.
        currentAdapter = binding.conversationsList.adapter

        if (currentAdapter == null) {

            Log.d("fetchSpamMsg", "spam adapter null: $currentAdapter" )

            // Both spam and blocked rows open the thread screen with the same id, title and number
            // extras.
            val spamAdapter = SpamConversationsNewAdapter(requireActivity(), this, conversations) {
                if(it is SpamConversationModel) {
                    logFirebaseAnalyticsEvent("message_spam_click")
                    Intent(requireActivity(), ThreadActivityNew::class.java).apply {
                        putExtra("thread_id", it.threadId)
                        putExtra("thread_title", it.title)
                        putExtra("thread_number", it.phoneNumber)
                        startActivity(this)
                    }
                } else if(it is ConversationClass) {
                    logFirebaseAnalyticsEvent("message_spam_click")
                    Intent(requireActivity(), ThreadActivityNew::class.java).apply {
                        putExtra("thread_id", it.threadId)
                        putExtra("thread_title", it.title)
                        putExtra("thread_number", it.phoneNumber)
                        startActivity(this)
                    }
                }
            }
            binding.conversationsList.adapter = spamAdapter

        }
        else {
            try {
                Log.d("fetchSpamMsg", "update spam adapter $currentAdapter")
                (currentAdapter as SpamConversationsNewAdapter).updateConversations(conversations)
                (currentAdapter as SpamConversationsNewAdapter).conversations.isEmpty()
            } catch (e: Exception) {
            }

        }
    }

    private val lifeCycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Switching on targetState makes RESUMED match the resume event and DESTROYED match
            // the destroy event. A load starts only if none is pending and the network is
            // available.
            when (event.targetState) {
                Lifecycle.State.RESUMED -> {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                        return
                    }
                    Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                    if (activity?.isNetworkAvailable() == true) {
                        isHomeFragNativeAdisLoading = true
                        loadNativeAd(true)
                    }
                }

                Lifecycle.State.DESTROYED -> {
                    Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                    // The observer removes itself on destroy, so it won't act for a later view of
                    // this fragment.
                    lifecycle.removeObserver(this)
                }

                else -> {
                }
            }
        }
    }

    /**
     * With true, it requests an ad and populates adFrame, with the shimmer container, when it
     * loads. On failure it hides adFrame unless an ad was already shown. With false, it just
     * clears the loading flag and hides the frame.
     */
    private fun loadNativeAd(isNativeEnable: Boolean) {
        if (isNativeEnable) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                R.layout.custom_native_admob_small_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading = false
                        isNativeAdShown = true
                        AperoAd.getInstance().populateNativeAdView(
                            activity,
                            nativeAd,
                            binding.adFrame,
                            binding.shimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        if (!isNativeAdShown) {
                            binding.adFrame.beGone()
                        }
                    }
                }
            )
        } else {
            isHomeFragNativeAdisLoading = false
            binding.adFrame.beGone()
        }
    }

    /**
     * Every branch ends by calling callback: when the ad is missing or not ready, when
     * checkInterMessageCounterFun returns false, or through onNextAction or onAdFailedToShow. The
     * caller's action therefore runs whether or not an ad appears.
     */
    private fun showInterstitial(callback: () -> Unit) {
        if (interDetailMessage != null && interDetailMessage!!.isReady) {
            if (checkInterMessageCounterFun()) {
                AperoAd.getInstance()
                    .forceShowInterstitial(requireActivity(),
                        interDetailMessage,
                        object : AperoAdCallback() {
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
                        true)
            } else {
                Log.i(TAG, "inter message : checkInterHomeCounter false")
                callback()
            }
        } else {
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback()
        }
    }

    private fun handleClicks() {
    }
}
