/*
 * Shows the SMS conversation list with search, a native ad slot and an interstitial before opening
 * a thread, and runs a one-time spam scan. Two LiveData lists from the shared view model, one
 * cached and one fresh, both feed setupConversations, which builds or updates
 * ConversationsNewAdapter. The fresh list is also reconciled into the conversations database on a
 * background thread. Search text from the same view model is queried on a background thread, and
 * showSearchResults hands the results back to the UI thread. EventBus refresh events make the view
 * model reload both lists, and the results come back through the same observers.
 */
package com.next.mycaller.ui.fragments.messages

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.next.mycaller.data.adsFilesElrino.checkInterMessageCounterFun
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.FragmentAllMessagesNewBinding
import com.next.mycaller.helpers.dialogsNew.messageDialogs.ImportMessagesDialogNew
import com.next.mycaller.helpers.dialogsNew.messageDialogs.MessageBlockBottomSheetFragment
import com.next.mycaller.helpers.extensions.formatDateOnly
import com.next.mycaller.helpers.extensions.formatDateOrTime
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.helpers.msgModelNew.MessageModel
import com.next.mycaller.helpers.msgModelNew.SearchResultClass
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import com.next.mycaller.helpers.msgUtilNew.MessagesExporterNew
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.ThreadActivityNew
import com.next.mycaller.ui.adapters.ConversationsNewAdapter
import com.next.mycaller.ui.adapters.SearchResultsNewAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.PERMISSION_READ_SMS
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages
import com.next.mycaller.utils.defaultSMSIsSet
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.getTempFile
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.isDefaultMessenger
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.getJson
import com.next.mycaller.utils.checkForSpam
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.toast
import com.next.mycaller.utils.showErrorToast
import com.next.mycaller.utils.getMessages
import com.next.mycaller.utils.getMessagesDB_2
import com.next.mycaller.utils.getConversationsDB
import com.next.mycaller.utils.updateUnreadCountBadge
import com.next.mycaller.utils.insertOrUpdateConversation
import com.next.mycaller.utils.clearAllMessagesIfNeeded
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Subscribed to EventBus from onViewCreated until onDestroy. Every method that touches binding
 * relies on onCreateView having assigned it first.
 */
class AllMessagesFragmentNew : BaseFragment() {
    private lateinit var binding: FragmentAllMessagesNewBinding
    /**
     * The lazy block caches whatever it returns first, so if it is first read while detached it
     * stays null for this instance.
     */
    private val smsExporter by lazy { activity?.let { MessagesExporterNew(it) } }
    private val sharedViewModel: AppViewModelMainNew by activityViewModels()
    /**
     * Written only by the MainActivity.interToolAd observer and read by showInterstitial.
     */
    private var interDetailMessage: ApInterstitialAd? = null
    /**
     * Holds the last cached list delivered by the view model. The background reconciliation in
     * fetchConversations also appends new threads to it while holding the fragment's lock.
     */
    private var cachedConversations = ArrayList<ConversationClass>()
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    private var isLogged = false
    /**
     * While true, lifeCycleObserver skips starting another native ad request. Both loadNativeAd
     * callbacks set it back to false.
     */
    var isHomeFragNativeAdisLoading = false
    /**
     * Lets a load failure hide the ad frame only until the first load finishes, whether it loads
     * or fails.
     */
    var isFirstResume = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater without attaching to container; the
        // fragment adds the returned root itself.
        binding = FragmentAllMessagesNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unregistering happens only in onDestroy, so a re-created view would otherwise try to
        // register the same instance a second time.
        if (!EventBus.getDefault().isRegistered(this@AllMessagesFragmentNew)) {
            EventBus.getDefault().register(this@AllMessagesFragmentNew)
        }
        // interToolAd is nullable. With nothing to observe, interDetailMessage stays null and
        // showInterstitial goes straight to its callback.
        MainActivity.interToolAd?.observe(viewLifecycleOwner) { inter ->
            interDetailMessage = inter
            Log.d(TAG, "InterFavoriteFrag: observe ad=" + interDetailMessage)
        }
        // LiveData delivers only once the view lifecycle is started, so initViews still sets the
        // layout managers before setupConversations attaches the first adapter.
        fetchConversations()
        initViews()

        // Check default SMS app status
        if (activity?.isDefaultMessenger() == true) {
            initMessages()
        } else {
            // Only prompt for the default SMS role once
            val shouldUpdate = activity?.baseConfig?.requestSmsPermission == true
            if (shouldUpdate) {

                initMessages()
            } else if (!isHidden) {
                activity?.baseConfig?.requestSmsPermission = true
                // On success, messages and spam messages are refreshed, the default app is
                // recorded, and initMessages fills the welcome item. On refusal, only the list is
                // swapped for the not-default layout.
                askDefaultSMSPermission { isDefault ->
                    if (isDefault) {
                        Log.w("convDebug1122", "set message as default")
                        binding.notDefaultSmsLayout.beGone()
                        binding.conversationsList.beVisible()
                        refreshMessages()
                        refreshSpamMessages()
                        defaultSMSIsSet()
                        initMessages()
                    } else {
                        binding.conversationsList.beGone()
                        binding.notDefaultSmsLayout.beVisible()
                    }
                }

            } else {
                initMessages()
            }
        }

        // Set up button listener
        binding.enableSmsButton.setOnClickListener {
            logFirebaseAnalyticsEvent("message_set_app_sms_view")
            // Same success path as the first-run prompt but without initMessages, with an
            // analytics event logged before asking and another on success.
            askDefaultSMSPermission { isDefault ->
                if (isDefault) {
                    logFirebaseAnalyticsEvent("message_set_app_sms_success")
                    binding.notDefaultSmsLayout.beGone()
                    binding.conversationsList.beVisible()
                    refreshMessages()
                    refreshSpamMessages()
                    defaultSMSIsSet()
                }
            }
        }
        activity?.apply {
            sharedViewModel.searchTextNew.observe(viewLifecycleOwner) { searchedText ->
                binding.searchPlaceholder.beGone()
                // One-character input falls back to the normal list. For example, "a" shows the
                // conversations again, while "ab" becomes "%ab%" and queries both the message and
                // conversation tables.
                if (searchedText.length >= 2) {
                    ensureBackgroundThread {
                        val searchQuery = "%$searchedText%"
                        val messages = getMessagesDB_2().getMessagesWithText(searchQuery)
                        val conversations = getConversationsDB().getConversationsWithText(searchQuery)
                        Log.d("searchtest", "onViewCreated: query word:$searchQuery")
                        Log.d("searchtest", "onViewCreated: messages:${messages.size}")
                        Log.d("searchtest", "onViewCreated: conversations:${conversations.size}")

                        // Called on the background thread. showSearchResults builds its list there
                        // and switches to the UI thread itself.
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
     * With false it only clears the loading flag and hides the frame. With true it requests a
     * small native ad and, once it loads, passes it with adFrame and the shimmer container to
     * populateNativeAdView.
     */
    private fun loadNativeAd(isNativeEnable: Boolean) {
        if (isNativeEnable) {
            AperoAd.getInstance().loadNativeAdResultCallback(activity, "ca-app-pub-0000000000000000/0000000000",
                    R.layout.custom_native_admob_small_new, object : AperoAdCallback() {
                override fun onNativeAdLoaded(apNativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(apNativeAd)
                    Log.d("enterNmberScr", "onNativeAdLoaded")
                    isHomeFragNativeAdisLoading = false
                    isFirstResume = false
                    AperoAd.getInstance().populateNativeAdView(activity, apNativeAd,
                            binding.adFrame, binding.shimmer.shimmerContainerNative)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.d("enterNmberScr", "onAdFailedToLoad")
                    isHomeFragNativeAdisLoading = false

                    // Only a failure before any load has finished hides the frame. Later failures
                    // leave the frame, and any ad already shown in it, as they are.
                    if (isFirstResume) {
                        binding.adFrame.beGone()
                    }
                    isFirstResume = false
                }
            })
        } else {
            isHomeFragNativeAdisLoading = false
            binding.adFrame.beGone()
        }
    }

    /**
     * Built lazily so the same instance is added in setupConversations and removed on destroy;
     * adding an already registered observer does nothing. Added while resumed, it catches up at
     * once and starts a load immediately. After that, each return to RESUMED requests a fresh ad.
     */
    private val lifeCycleObserver: LifecycleEventObserver by lazy { LifecycleEventObserver { source, event ->
        if (event.targetState == Lifecycle.State.RESUMED) {
            if (isHomeFragNativeAdisLoading) {
                Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")

                // A request is still outstanding, so this resume is skipped rather than stacking a
                // second load.
                return@LifecycleEventObserver
            }
            Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
            // When offline, no request is made and the flag stays false, so the next resume tries
            // again.
            if (activity?.isNetworkAvailable() == true) {
                isHomeFragNativeAdisLoading = true
                loadNativeAd(true)
            }
        } else if (event.targetState == Lifecycle.State.DESTROYED) {
            Log.d("enterNmberScr", "onStateChanged: DESTROYED")
            // ON_DESTROY targets DESTROYED; removing the observer here ends its registration with
            // the fragment lifecycle.
            lifecycle.removeObserver(lifeCycleObserver)
        }
    } }

    /**
     * Sets the spam screen's loading state, then on the IO dispatcher reads the keyword JSON and
     * scans each conversation's messages. A conversation is recorded as spam at its first message
     * that checkForSpam flags. The result is posted to the main thread for updateSpamFolder, which
     * clears the loading state again.
     */
    private fun loadConversationsAndDetectSpam(
            conversations: ArrayList<ConversationClass>
    ) {

        SpamMessagesFragmentNew.loadingSpamCallBack?.invoke(true)
        CoroutineScope(Dispatchers.IO).launch {
            val spamConversations = mutableListOf<SpamConversationModel>()
            val addedThreadIds = mutableSetOf<Long>() // Track added threadIds to avoid duplicates

            // If the activity is gone or the JSON lookup yields null, no message can match, and an
            // empty list reaches updateSpamFolder, which only clears the loading state.
            val spamKeywordsList = activity?.getJson("spam_words")
            Log.d("spamDetect**", "spamKeywordsList json !  ${spamKeywordsList?.generalSpamKeywords?.size}")
            for (cc in conversations) {
                Log.d("spamDetect**", "Processing conversation: $cc")

                if (addedThreadIds.contains(cc.threadId)) {
                    Log.d("spamDetect**", "Skipping duplicate threadId: ${cc.threadId}")
                    continue
                }

                val messagesInConversation = activity?.getMessages(cc.threadId, false)
                if (messagesInConversation != null) {
                    for (message in messagesInConversation) {
                        if (spamKeywordsList != null && checkForSpam(message.body, spamKeywordsList)) {

                            spamConversations.add(
                                    SpamConversationModel(
                                            threadId = cc.threadId,
                                            snippet = cc.snippet,
                                            date = cc.date,
                                            read = cc.read,
                                            title = cc.title,
                                            photoUri = cc.photoUri,
                                            isGroupConversation = cc.isGroupConversation,
                                            phoneNumber = cc.phoneNumber
                                    )
                            )
                            addedThreadIds.add(cc.threadId)
                            Log.d("spamDetect**", "Added spam conversation: ${cc.threadId}")
                            activity?.baseConfig?.let { it.messagesMovedToSpamCount += 1 }
                            // One match is enough per conversation, so the counter rises once per
                            // conversation, not once per spam message. A thread with three spam
                            // messages adds 1.
                            break
                        }
                    }
                }

            }
            // Hands the list back to the main thread so updateSpamFolder starts its coroutines and
            // fires the loading callback from there.
            withContext(Dispatchers.Main) {
                updateSpamFolder(spamConversations)
            }
        }
    }

    /**
     * With a non-empty list, SpamNumberUpdater runs on IO. invokeOnCompletion runs only after that
     * job finishes, so SpamMessagesRefresher and the loading reset start on Main afterwards. An
     * empty list only resets the loading state, so both paths end with false.
     */
    fun updateSpamFolder(spamConversations: List<SpamConversationModel>) {
        if (spamConversations.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                SpamNumberUpdater(spamConversations, this@AllMessagesFragmentNew).execute()
            }.invokeOnCompletion {
                Log.d("spamDetect**", "Spam folder update completed!")
                CoroutineScope(Dispatchers.Main).launch {
                    SpamMessagesRefresher().execute()
                    SpamMessagesFragmentNew.loadingSpamCallBack?.invoke(false)
                }
            }
        } else {
            Log.d("spamDetect**", "No spam conversations to update.")
            SpamMessagesFragmentNew.loadingSpamCallBack?.invoke(false)
        }
    }

    /**
     * Both observers render the list they receive. The cached list also replaces
     * cachedConversations and updates the unread badge. The fresh list then drives a background
     * reconciliation of the conversations database and, once per stored config, the spam scan.
     */
    private fun fetchConversations() {
        sharedViewModel.cashedConversationsListNew.observe(viewLifecycleOwner){
            Log.d("spamDetect**", "cashedConversationsListNew !  run")
            cachedConversations = it
            activity?.updateUnreadCountBadge(it)
            Log.d("convDebug1122", "updateConversations: cashed observer:${it.size}")
            setupConversations(it)
        }
        sharedViewModel.conversationsListNew.observe(viewLifecycleOwner) {
            Log.d("spamDetect**", "conversationsListNew !  run")
            Log.d("fetchMsg", "getNewConversations set adapter size=${it.size} ")
            Log.d("convDebug1122", "updateConversations: observer:${it.size}")
            setupConversations(it)
            // Locking on the fragment makes reconciliation passes run one after another when fresh
            // lists arrive faster than a pass finishes. cachedConversations is appended inside
            // this lock.
            ensureBackgroundThread { synchronized(this@AllMessagesFragmentNew) {
                try {
                    // Update cached conversations with new data
                    for (new in it) {
                        // For example, with cached threads {1, 2} and fresh threads {2, 3}, thread
                        // 3 is inserted and appended here. The next loop then deletes thread 1,
                        // because it is missing from the fresh list and is not scheduled.
                        if (!cachedConversations.map { it.threadId }.contains(new.threadId)) {
                            activity?.getConversationsDB()?.insertOrUpdate(new)
                            cachedConversations.add(new)
                        }
                    }

                    for (cached in cachedConversations) {
                        val threadId = cached.threadId
                        val isScheduledMessage = cached.isScheduled
                        if (!it.map { it.threadId }.contains(threadId) && !isScheduledMessage) {
                            activity?.getConversationsDB()?.deleteThreadId(threadId)
                        }
                        // Scheduled threads are matched to a fresh conversation by phone number,
                        // not by threadId. On a match, the scheduled thread row is deleted, its
                        // scheduled messages are rewritten with the matching threadId, and
                        // insertOrUpdateConversation receives both conversations.
                        val correspondingConversation = it.firstOrNull { conversation ->
                            conversation.phoneNumber == cached.phoneNumber
                        }

                        if (isScheduledMessage && correspondingConversation != null) {
                            activity?.getConversationsDB()?.deleteThreadId(threadId)
                            activity?.getMessagesDB_2()?.getScheduledThreadMessages(threadId)
                                    ?.forEach { message ->
                                        activity?.getMessagesDB_2()
                                                ?.insertOrUpdate(message.copy(threadId = correspondingConversation.threadId))
                                    }
                            activity?.insertOrUpdateConversation(
                                    correspondingConversation,
                                    cached
                            )
                        }
                    }
                    // Store conversations whose data changed
                    for (cachedChat in cachedConversations) {
                        // A thread is rewritten when the fresh entry has the same threadId but
                        // different toString text.
                        val updatedChat = it.firstOrNull { newChat ->
                            newChat.threadId == cachedChat.threadId &&
                                    newChat.toString() != cachedChat.toString()
                        }
                        updatedChat?.let { updatedConversation ->
                            activity?.getConversationsDB()?.insertOrUpdate(updatedConversation)
                        }
                    }
                    // Handle first-time app run logic
                    if (activity?.baseConfig?.appRunCount == 1) {
                        // Runs only when appRunCount equals 1. Each fresh thread's messages are
                        // copied into the message table in chunks of 30, so 75 messages take three
                        // inserts of 30, 30 and 15. Chunks are skipped once the fragment is
                        // detached.
                        it.map { it.threadId }.forEach { threadId ->
                            activity?.getMessages(threadId, false)?.chunked(30)?.forEach { chunk ->
                                if (activity != null && this.isAdded) {
                                    activity?.getMessagesDB_2()?.insertMessages(*chunk.toTypedArray())
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception ends the remaining reconciliation steps and is only logged;
                    // the spam check below still runs.
                    Log.d("fetchMsg", "getNewConversations exception=${e.message} ")
                }

                // The flag is set before the scan starts, so detection runs for at most one fresh
                // list per stored config. Both false and null count as not yet done.
                if (activity?.baseConfig?.isMessageSpammedFirstTime == false|| activity?.baseConfig?.isMessageSpammedFirstTime == null) {
                    activity?.baseConfig?.isMessageSpammedFirstTime = true
                    loadConversationsAndDetectSpam(it)
                }

            } }
        }

    }

    /**
     * Runs on a background thread. Matching conversations come first, each using the phone number
     * as the snippet and a date-only label. Matching messages follow, newest first. The finished
     * list goes to the UI thread, where it either creates the search adapter or updates the
     * existing one.
     */
    private fun showSearchResults(
            messages: List<MessageModel>,
            conversations: List<ConversationClass>, searchedText: String
    ) {
        val searchResults = ArrayList<SearchResultClass>()
        for (conversation in conversations) {
            val date = activity?.let {
                conversation.date.formatDateOnly(
                        it, true,
                        false
                )
            } ?: ""
            searchResults.add(
                    SearchResultClass(
                            messageId = -1,
                            photoUri = conversation.photoUri,
                            threadId = conversation.threadId,
                            title = conversation.title,
                            snippet = conversation.phoneNumber,
                            date = date
                    )
            )
        }
        for (message in messages.sortedByDescending { it.date }) {
            // The activity can detach while this loop runs; skipping the message avoids reaching
            // activity!! below.
            if (activity == null) continue
            val title =
                    if (message.senderName.isEmpty() && message.participants.isNotEmpty()) message.participants.map { it.name }
                            .let {
                                TextUtils.join(
                                        ", ", it
                                )
                            } else message.senderName
            val date = message.date.formatDateOrTime(
                    activity!!, true, true
            )
            searchResults.add(
                    SearchResultClass(
                            messageId = message.id,
                            title = title,
                            snippet = message.body,
                            date = date,
                            threadId = message.threadId,
                            photoUri = message.senderPhotoUri
                    )
            )
        }
        // Once detached, no UI work is posted.
        if (activity == null || !isAdded) {
            return
        }
        activity?.runOnUiThread {
            // Discards stale results. If "ab" was followed by "abc", a late result for "ab" no
            // longer matches the current text and is dropped.
            if (searchedText != sharedViewModel.searchTextNew.value) return@runOnUiThread
            binding.clSearchedConversationsList.beVisible()
            binding.searchPlaceholder.beVisibleIf(searchResults.isEmpty())
            val currAdapter = binding.searchedConversationsList.adapter
            // The adapter is created only on the first result. Its click handler hides the
            // keyboard and opens ThreadActivityNew with the thread id, title and searched message
            // id. Later results reuse it through updateItems.
            if (currAdapter == null) {
                SearchResultsNewAdapter(requireActivity() as Activity, searchResults, searchedText) {
                    activity?.hideKeyboard()
                    Intent(activity, ThreadActivityNew::class.java).apply {
                        putExtra("thread_id", (it as SearchResultClass).threadId)
                        putExtra("thread_title", it.title)
                        putExtra("searched_message_id", it.messageId)
                        startActivity(this)
                    }
                }.apply {
                    binding.searchedConversationsList.adapter = this
                }
            } else {
                (currAdapter as SearchResultsNewAdapter).updateItems(searchResults, searchedText)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (!isLogged) {
            isLogged = true
        }
        // Re-checked on every resume, so losing the default SMS role while away swaps the list for
        // the not-default layout on return. Otherwise, drafts in the existing adapter are
        // refreshed.
        val isDefaultSMSExist = activity?.isDefaultMessenger()!!
        if (isDefaultSMSExist) {
            (binding.conversationsList.adapter as? ConversationsNewAdapter)?.updateDrafts()
        } else {
            binding.conversationsList.beGone()
            binding.sampleConversationLyt.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregistering here pairs with the isRegistered guard in onViewCreated, so events
            // keep arriving while only the view is recreated.
            if (EventBus.getDefault().isRegistered(this@AllMessagesFragmentNew)) {
                EventBus.getDefault().unregister(this@AllMessagesFragmentNew)
            }
        } catch (e: Exception) {
            Log.d("test1122", e.message.toString())
        }

    }

    /**
     * currentAdapter is only a snapshot at this point; setupConversations reads the adapter again
     * each time it runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {

        currentAdapter = binding.conversationsList.adapter
        // Any touch on the list asks MainActivity to hide its navigation bar. This relies on the
        // host being MainActivity.
        binding.conversationsList.setOnTouchListener { _, _ ->
            (activity as MainActivity).hideNavigationBar()
            // Returning false leaves the touch to the RecyclerView, so scrolling still works.
            false
        }
        binding.conversationsList.layoutManager =  LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.conversationsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("smoothly**", ": dy--" + dy)
            }


        })
        binding.searchedConversationsList.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)

    }

    /**
     * For the default SMS app, fills the welcome item until it has been opened. Otherwise, the
     * list is replaced by the not-default layout. clearAllMessagesIfNeeded runs on both paths.
     */
    private fun initMessages() {
        if (activity?.isDefaultMessenger() == true) {
            Log.w("convDebug1122", "isDefaultMessenger")
            if (activity?.baseConfig?.isMessagedOpened != true) {
                val messageTime = activity?.baseConfig?.messageTime

                if (messageTime != null) {
                    activity?.baseConfig?.messageTime = messageTime
                }
                // The caller_id_message string is formatted with the stored first name, and the
                // date line comes from messageTime as a date only.
                binding.conBody.text =
                        String.format(getString(R.string.caller_id_message), activity?.baseConfig?.userFirstName)
                binding.conDate.text =
                        messageTime?.formatDateOnly(requireActivity(), true, false)
                // Tapping marks the item opened, dims its text, switches it to the regular font,
                // hides the unread dot and opens AppMessageNewActivity. Once opened, later calls
                // skip this whole block.
                binding.appMsgLyt.setOnClickListener {
                    activity?.baseConfig?.isMessagedOpened = true
                    binding.conBody.alpha = 0.55F
                    binding.conBody.typeface =
                            ResourcesCompat.getFont(requireActivity(), R.font.inter_regular)
                    binding.imvUnreadMsg.beGone()

                    Intent(activity, AppMessageNewActivity::class.java).apply {
                        startActivity(this)
                    }
                }
            }
        } else {
            binding.conversationsList.beGone()
            binding.notDefaultSmsLayout.beVisible()
        }
        activity?.clearAllMessagesIfNeeded()
    }

    /**
     * Delivered on the main thread. Without READ_SMS permission nothing reloads. Otherwise, both
     * lists are requested again and come back through the observers in fetchConversations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: Events.RefreshMessagesEvent) {
        Log.d("fetchMsg", "refreshMessages: called ")
        if (activity?.hasPermission(PERMISSION_READ_SMS) == true) {
            sharedViewModel.getCashedConversationsVm()
            sharedViewModel.getBothConversationsVm()
        }
    }

    /**
     * Called for every cached or fresh emission. It shows the inline native ad at the top when
     * remote config selects "inline_ontop", orders pinned threads first, toggles the placeholders,
     * and then creates or updates ConversationsNewAdapter.
     */
    private fun setupConversations(conversationsLocal: ArrayList<ConversationClass>) {
        val hasConversations = conversationsLocal.isNotEmpty()
        if (hasConversations) {
            logFirebaseAnalyticsEvent("message_list_view")
            // Show native ad if there are enough conversations
            if (conversationsLocal.size >= 1 &&
                    remoteConfig["native_inline"].asBoolean() &&
                    remoteConfig["logic_native_inline"].asString() == "inline_ontop"
            ) {
                binding.adFrame.beVisible()
                // Adding the same lazy observer on later emissions leaves a single registration.
                lifecycle.addObserver(lifeCycleObserver)
            }

        } else {
            // Hide native ad if no conversations are available
            binding.adFrame.beGone()
        }
        // Pinned threads sort first and the sort is stable, so the view model's order is kept
        // otherwise. With pinned {"5"}, threads [3, 5, 7] become [5, 3, 7]. Without an activity
        // every key is null, so the order is unchanged.
        val conversations = conversationsLocal.sortedWith(compareByDescending<ConversationClass> {
            // Sort conversations based on pinned status
            activity?.baseConfig?.pinnedConversations?.contains(it.threadId.toString())
        }.thenByDescending { conversations ->
            activity?.baseConfig?.pinnedConversations?.contains(conversations.threadId.toString())
        }).toMutableList() as ArrayList<ConversationClass>

        // Show or hide conversations list and placeholders
        binding.conversationsList.beVisibleIf(hasConversations)
        if (activity?.isDefaultMessenger()!!) binding.notDefaultSmsLayout.beGone()
        binding.sampleConversationLyt.beVisibleIf(!hasConversations)
            if (!hasConversations) {
                // On the first app run, an empty list shows the loading text in the placeholder.
                if (activity?.baseConfig?.appRunCount == 1) {
                    binding.noConversationsPlaceholder.text =
                        getString(R.string.loading_messages)
                }
            }

        // Reading the adapter from the view each time means it is created once per view; later
        // emissions go through updateConversations.
        currentAdapter = binding.conversationsList.adapter
        if (currentAdapter == null) {
            Log.d("convDebug1122", "updateConversations: currentAdapter==null ${currentAdapter}")
            activity?.apply {
                hideKeyboard()
                // The boolean argument enables interleaved native ads when remote config selects
                // "inline_interleaved", which excludes the top slot above.
                val currAdapter =
                        ConversationsNewAdapter(
                                this as Activity,
                                this@AllMessagesFragmentNew,
                                conversations,
                                binding.conversationsList,
                                (remoteConfig["native_inline"].asBoolean() && remoteConfig["logic_native_inline"].asString() == "inline_interleaved"),
                                {
                                    // Opening the thread waits for showInterstitial to call back,
                                    // which happens after the ad closes, fails to show, or is
                                    // skipped.
                                    showInterstitial {
                                        logFirebaseAnalyticsEvent("message_detail_click")
                                        Intent(
                                                this,
                                                ThreadActivityNew::class.java
                                        ).apply {
                                            putExtra(
                                                    "thread_id",
                                                    it.threadId
                                            )
                                            putExtra("thread_title", it.title)
                                            putExtra("thread_number", it.phoneNumber)
                                            this@AllMessagesFragmentNew.startActivity(this)
                                        }
                                    }
                                },
                                { blockLambda, deleteLambda ->

                                    MessageBlockBottomSheetFragment(blockLambda, deleteLambda).show(
                                        parentFragmentManager,
                                        "MessageBlockBottomSheet"
                                    )
                                }

                        )
                binding.conversationsList.adapter = currAdapter
            }
        } else {
            // A failed cast or update is only logged, leaving the previous list on screen.
            try {
                Log.d("convDebug1122", "updateConversations: update adapter:${currentAdapter}")
                (currentAdapter as ConversationsNewAdapter).updateConversations(conversations)

                (currentAdapter as ConversationsNewAdapter).conversations.isEmpty()

            } catch (e: Exception) {
                Log.d("convDebug1122", "updateConversations exception: ${e}")
            }
        }
    }

    /**
     * A file URI is used by its path directly. A content URI is first copied into a temp file
     * named backup.json, and that path goes to the import dialog. Any other scheme only shows an
     * invalid-format toast.
     */
    private fun tryImportMessagesFromFile(uri: Uri) {
        when {
            uri.scheme == "file" -> showImportEventsDialog(uri.path!!)
            uri.scheme == "content" -> {
                val tempFile = activity?.getTempFile("messages", "backup.json")
                if (tempFile == null) {
                    activity?.toast(R.string.unknown_error_occurred)
                    return
                }

                try {
                    val inputStream = activity?.contentResolver?.openInputStream(uri)
                    val out = FileOutputStream(tempFile)
                    // If openInputStream returned null, the !! throws inside the try and the error
                    // toast is shown. The nested use calls close both streams.
                    out.use { inputStream!!.use { input -> input.copyTo(it) } }
                    showImportEventsDialog(tempFile.absolutePath)
                } catch (e: Exception) {
                    activity?.showErrorToast(e)
                }
            }

            else -> activity?.toast(R.string.invalid_file_format)
        }
    }

    private fun showImportEventsDialog(path: String) {
        activity?.apply {
            // Only constructs the dialog with the activity and the path; nothing else is done with
            // the instance here.
            ImportMessagesDialogNew(this as Activity, path)
        }
    }

    /**
     * Shows an "exporting" toast, then exports on a background thread. EXPORT_OK maps to the
     * success toast and any other result to the failure toast.
     */
    private fun exportMessagesTo(outputStream: OutputStream?) {
        activity?.toast(R.string.exporting)
        ensureBackgroundThread {
            smsExporter?.exportMessages(outputStream) {
                val toastId =
                        when (it) {
                            MessagesExporterNew.ExportResult.EXPORT_OK -> R.string.exporting_successful
                            else -> R.string.exporting_failed
                        }
                activity?.toast(toastId)
            }
        }
    }

    /**
     * When an ad is ready and checkInterMessageCounterFun allows it, the ad is forced to show and
     * callback runs from onNextAction or onAdFailedToShow. With no ready ad, or when the counter
     * refuses, callback runs at once.
     */
    private fun showInterstitial(callback: () -> Unit) {
        if (interDetailMessage != null && interDetailMessage!!.isReady) {

            if (checkInterMessageCounterFun()) {
                // This branch calls callback only through the ad callbacks, and only when an
                // activity is attached.
                activity?.let {
                    AperoAd.getInstance().forceShowInterstitial(it, interDetailMessage, object :
                            AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter message")
                            callback()

                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "onAdFailedToShow: inter message")
                            callback()
                        }
                    }, true)
                }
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
