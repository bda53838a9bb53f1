/*
 * Shows one SMS/MMS conversation and lets the user reply, manage attachments and act on the
 * thread. On create, a background task first resolves the thread id from the number when none was
 * passed. It then shows any Room-cached messages, replaces them with a provider load merged with
 * scheduled ones, and sets the spam, mute and reply state. The `messages` list is the single
 * source for rendering, for recipient lookup when sending and for the sender photo; `showMessages`
 * turns it into adapter rows. Scrolling to the top raises `loadedLimit` and reloads, and a refresh
 * event or a send triggers a reload too. The draft is restored on start and saved on pause.
 */
package com.next.mycaller.ui.activities.others

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.SmsMessage
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityThreadNewBinding
import com.next.mycaller.helpers.dialogsNew.messageDialogs.InvalidNumberDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.msgModelNew.AttachmentClass
import com.next.mycaller.helpers.msgModelNew.Events
import com.next.mycaller.helpers.msgModelNew.MessageModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.helpers.msgModelNew.ThreadItemNew
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.adapters.ThreadNewAdapter
import com.next.mycaller.utils.Extra_COME_FROM
import com.next.mycaller.utils.MESSAGES_LIMIT
import com.next.mycaller.utils.SEARCHED_MESSAGE_ID
import com.next.mycaller.utils.THREAD_ATTACHMENT_URI
import com.next.mycaller.utils.THREAD_ATTACHMENT_URIS
import com.next.mycaller.utils.THREAD_ID
import com.next.mycaller.utils.THREAD_NUMBER
import com.next.mycaller.utils.THREAD_TEXT
import com.next.mycaller.utils.THREAD_TITLE
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.deleteConversation
import com.next.mycaller.utils.deleteDraft
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getDraft
import com.next.mycaller.utils.getFilenameFromUri
import com.next.mycaller.utils.getMessages
import com.next.mycaller.utils.getMessagesDB_2
import com.next.mycaller.utils.getNameFromAddress
import com.next.mycaller.utils.getSpamByThreadId
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.getThreadId
import com.next.mycaller.utils.isFromSpam
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.isNumberMuted
import com.next.mycaller.utils.markThreadMessagesRead
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages
import com.next.mycaller.utils.saveDraft
import com.next.mycaller.utils.sendMessageCompat
import com.next.mycaller.utils.toast
import com.next.mycaller.utils.toggleMutedNumbers
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One conversation: its messages (Room cache first, then the Telephony provider), the compose bar
 * (text, attachments, send), and the menu (block/spam, mute, delete, create contact).
 * Extras: thread_id, thread_title, thread_number, searched_message_id, Extra_COME_FROM (true when
 * opened from a notification through SplashScreen), thread_text, thread_attachment_uri(s).
 */
@AndroidEntryPoint(BaseClass::class)
class ThreadActivityNew : Hilt_ThreadActivityNew<ActivityThreadNewBinding>() {

    /**
     * The base class inflates the layout through this binding; `binding` is usable in `onCreate`
     * after the super call.
     */
    override fun getViewBinding(): ActivityThreadNewBinding = ActivityThreadNewBinding.inflate(layoutInflater)

    /**
     * 0 means unknown. `onCreate` may resolve it from the number and `sendMessage` from the
     * recipients. Loading, saving drafts and the draft restore in `setupComposeBar` are skipped
     * while it is 0.
     */
    private var threadId = 0L
    private var threadTitle = ""
    /**
     * May be filled later by `loadMessages` from the first participant of the newest load. Block,
     * mute and create contact do nothing or pass an empty value while it stays empty.
     */
    private var threadNumber = ""
    /**
     * -1 means no search target. Any other value makes `loadMessages` fetch the whole thread so
     * the target is in the list.
     */
    private var searchedMessageId = -1L
    private var comeFromNotification = false
    /**
     * Replaced wholesale on each load rather than mutated, so the adapter always receives a
     * freshly built row list.
     */
    private var messages = ArrayList<MessageModel>()
    /**
     * Attachments picked or shared but not yet sent; each has a matching row view in
     * `attachmentLyt`.
     */
    private val attachments = ArrayList<AttachmentClass>()
    private var threadAdapter: ThreadNewAdapter? = null
    /**
     * Set once the searched message has been scrolled to, so later reloads scroll to the bottom as
     * usual.
     */
    private var scrolledToSearched = false
    /**
     * Number of messages requested from the provider; grows by `MESSAGES_LIMIT` each time the user
     * reaches the top.
     */
    private var loadedLimit = MESSAGES_LIMIT
    /**
     * True from the moment an older page is requested until `showMessages` consumes it to keep the
     * scroll position.
     */
    private var isLoadingOlder = false
    /**
     * Row count of the previous render. The difference tells how many rows were prepended by an
     * older-page load.
     */
    private var previousItemCount = 0

    /**
     * `GetContent` delivers null when the picker is dismissed, so only a real URI becomes an
     * attachment.
     */
    private val pickAttachment = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            addAttachment(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Thread id 0 and number empty both mean "not given"; the background task below tries to
        // fill the id from the number.
        threadId = intent.getLongExtra(THREAD_ID, 0L)
        threadTitle = intent.getStringExtra(THREAD_TITLE) ?: ""
        threadNumber = intent.getStringExtra(THREAD_NUMBER) ?: ""
        searchedMessageId = intent.getLongExtra(SEARCHED_MESSAGE_ID, -1L)
        comeFromNotification = intent.getBooleanExtra(Extra_COME_FROM, false)

        // Back navigation is routed through `goBack` so a thread opened from a notification
        // returns to the main screen instead of closing the app.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })

        // With stackFromEnd the newest messages sit at the bottom and the list opens at the end.
        binding.threadMessagesList.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.threadMessagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the top of the list the next MESSAGES_LIMIT older messages are loaded.
                if (dy < 0 && !recyclerView.canScrollVertically(-1) && !isLoadingOlder && messages.size >= loadedLimit) {
                    isLoadingOlder = true
                    loadedLimit += MESSAGES_LIMIT
                    ensureBackgroundThread { loadMessages() }
                }
            }
        })
        binding.threadAddContacts.beGone()
        binding.messageMenuLayout.beGone()
        binding.spamLayout.beGone()
        binding.usernameTv.text = threadTitle
        binding.userPhoneNumberTv.text = threadNumber

        setupButtons()
        setupComposeBar()
        handleSharedContent()

        // The order matters: the id must exist before any query, the cache gives a quick first
        // render, and thread state runs last because it reads the loaded messages and possibly a
        // `threadNumber` filled in by `loadMessages`.
        ensureBackgroundThread {
            if (threadId == 0L && threadNumber.isNotEmpty()) {
                threadId = getThreadId(threadNumber)
            }
            loadCachedMessages()
            loadMessages()
            setupThreadState()
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded because registering twice throws; the matching unregister is in `onStop`, so
        // events only arrive while visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // The text is read on the UI thread before handing off, as views must not be touched from
        // the background. An empty field deletes any stored draft instead of saving an empty one.
        val draft = binding.sendLyt.threadTypeMessage.text.toString()
        if (threadId != 0L) {
            ensureBackgroundThread {
                if (draft.isNotEmpty()) saveDraft(threadId, draft) else deleteDraft(threadId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMessages(event: Events.RefreshMessagesEvent) {
        // Any refresh broadcast reloads from the provider with the current limit.
        ensureBackgroundThread { loadMessages() }
    }

    private fun goBack() {
        if (comeFromNotification) {
            // CLEAR_TOP reuses an existing main activity in the task rather than stacking a new
            // one.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        finish()
    }

    private fun loadCachedMessages() {
        val cached = try {
            // Any failure reading the cache yields an empty list, which leaves the screen
            // unchanged until the provider load renders.
            ArrayList(getMessagesDB_2().getThreadMessages(threadId).sortedWith(CachedMessagesDateComparator()))
        } catch (e: Exception) {
            ArrayList()
        }
        if (cached.isNotEmpty()) {
            messages = cached
            runOnUiThread { showMessages() }
        }
    }

    private fun loadMessages() {
        if (threadId == 0L) {
            return
        }
        // When jumping to a search hit the whole thread is loaded, since the hit may be older than
        // any paged window.
        val limit = if (searchedMessageId != -1L) Int.MAX_VALUE else loadedLimit
        val fresh = getMessages(threadId, true, limit = limit)
        val scheduled = try {
            getMessagesDB_2().getScheduledThreadMessages(threadId)
        } catch (e: Exception) {
            emptyList()
        }
        val all = ArrayList<MessageModel>(fresh)
        // Scheduled messages are added only when no provider message shares their id, so a message
        // that is both scheduled and already present appears once.
        all.addAll(scheduled.filter { s -> all.none { it.id == s.id } })
        all.sortWith(ThreadItemsDateComparator())
        messages = all
        try {
            // Only provider messages are written to the cache; failures are ignored so the UI
            // update below still happens.
            getMessagesDB_2().insertMessages(*fresh.toTypedArray())
        } catch (e: Exception) {
        }
        if (threadNumber.isEmpty()) {
            threadNumber = fresh.firstOrNull()?.participants?.firstOrNull()?.phoneNumbers?.firstOrNull()?.normalizedNumber ?: ""
        }
        if (threadTitle.isEmpty() && threadNumber.isNotEmpty()) {
            threadTitle = getNameFromAddress(threadNumber)
        }
        // Opening a thread with unread messages marks them read and broadcasts a refresh so other
        // screens update their counts.
        if (fresh.any { !it.read }) {
            markThreadMessagesRead(threadId)
            refreshMessages()
        }
        runOnUiThread {
            binding.usernameTv.text = threadTitle
            binding.userPhoneNumberTv.text = threadNumber
            showMessages()
        }
    }

    private fun setupThreadState() {
        val fromSpam = isFromSpam(threadId)
        val muted = threadNumber.isNotEmpty() && isNumberMuted(threadNumber)
        // Replying is allowed for an unknown number or for one that has a digit and no letter. For
        // example "12345" can reply, but "BANK" or "AB12" shows the cannot-reply bar.
        val canReply = threadNumber.isEmpty() || threadNumber.any { it.isDigit() } && threadNumber.none { it.isLetter() }
        // The photo comes from the first loaded message that carries one; without any, the
        // layout's default image stays.
        val photoUri = messages.firstOrNull { it.senderPhotoUri.isNotEmpty() }?.senderPhotoUri ?: ""
        runOnUiThread {
            binding.spamLayout.beVisibleIf(fromSpam)
            binding.tvMute.setText(if (muted) R.string.unmute else R.string.mute)
            binding.cannotReplyLyt.root.beVisibleIf(!canReply)
            binding.sendLyt.root.beVisibleIf(canReply)
            if (photoUri.isNotEmpty()) {
                Glide.with(this).load(photoUri).placeholder(R.drawable.new_ic_avatar).into(binding.threadMessageSenderPhoto)
            }
        }
    }

    /**
     * Builds the adapter rows: a date header before a message whose date is more than 3600 units
     * after the previous one, the message itself, then an error or sending marker for failed,
     * outbox or queued SMS types. With dates 5000, 6000 and 10000 the rows are header, m1, m2,
     * header, m3. The first message always gets a header because the previous date starts at 0.
     */
    private fun showMessages() {
        val items = ArrayList<Any>()
        var prevDate = 0
        messages.forEach { message ->
            if (message.date - prevDate > 3600) {
                items.add(ThreadItemNew.ThreadDateTime(message.date, ""))
            }
            prevDate = message.date
            items.add(message)
            if (message.type == android.provider.Telephony.Sms.MESSAGE_TYPE_FAILED) {
                items.add(ThreadItemNew.ThreadError(message.id))
            } else if (message.type == android.provider.Telephony.Sms.MESSAGE_TYPE_OUTBOX ||
                message.type == android.provider.Telephony.Sms.MESSAGE_TYPE_QUEUED
            ) {
                items.add(ThreadItemNew.ThreadSending(message.id))
            }
        }
        // Read and reset here so only the render that answers an older-page request keeps the
        // position.
        val keepPosition = isLoadingOlder
        isLoadingOlder = false
        val adapter = threadAdapter
        if (adapter == null) {
            // The adapter is created once; later renders replace its items. A tap on a message
            // opens the delete dialog.
            threadAdapter = ThreadNewAdapter(this, items) { message -> showMessageOptions(message) }
            binding.threadMessagesList.adapter = threadAdapter
        } else {
            adapter.updateItems(items)
        }
        val oldItemCount = previousItemCount
        previousItemCount = items.size
        // The first render that contains the searched message jumps to it and skips the usual
        // scroll. Renders before it is loaded fall through.
        if (searchedMessageId != -1L && !scrolledToSearched) {
            val position = items.indexOfFirst { it is MessageModel && it.id == searchedMessageId }
            if (position != -1) {
                scrolledToSearched = true
                binding.threadMessagesList.scrollToPosition(position)
                return
            }
        }
        if (keepPosition) {
            val layoutManager = binding.threadMessagesList.layoutManager as LinearLayoutManager
            // After prepending, the row that was at the top is at index new count minus old count.
            // For example, going from 50 to 95 rows scrolls to row 45, so the view does not jump.
            layoutManager.scrollToPositionWithOffset((items.size - oldItemCount).coerceAtLeast(0), 0)
        } else if (items.isNotEmpty()) {
            binding.threadMessagesList.scrollToPosition(items.lastIndex)
        }
    }

    private fun showMessageOptions(message: MessageModel) {
        AlertDialog.Builder(this)
            .setMessage(message.body)
            .setPositiveButton(R.string.delete) { _, _ ->
                ensureBackgroundThread {
                    try {
                        // MMS and SMS live under different provider tables, so the row is deleted
                        // by id under the matching URI, then from the cache. An exception skips
                        // the remaining deletes, and the list is reloaded either way.
                        val uri = if (message.isMMS) android.provider.Telephony.Mms.CONTENT_URI else android.provider.Telephony.Sms.CONTENT_URI
                        contentResolver.delete(Uri.withAppendedPath(uri, message.id.toString()), null, null)
                        getMessagesDB_2().delete(message.id)
                    } catch (e: Exception) {
                    }
                    loadMessages()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun setupButtons() {
        binding.backBtnConversationActivity.setOnClickListener { goBack() }
        binding.ivMenu.setOnClickListener {
            // The menu button toggles the dropdown; each menu action below hides it first.
            binding.messageMenuLayout.beVisibleIf(binding.messageMenuLayout.visibility != android.view.View.VISIBLE)
        }
        binding.menuBlockSpam.setOnClickListener {
            binding.messageMenuLayout.beGone()
            blockAndReportSpam()
        }
        binding.menuMuteNotification.setOnClickListener {
            binding.messageMenuLayout.beGone()
            toggleMute()
        }
        binding.tvMute.setOnClickListener { toggleMute() }
        binding.menuDeleteConversation.setOnClickListener {
            binding.messageMenuLayout.beGone()
            askDeleteConversation()
        }
        binding.menuCreateNewContact.setOnClickListener {
            binding.messageMenuLayout.beGone()
            Intent(Intent.ACTION_INSERT).apply {
                type = ContactsContract.Contacts.CONTENT_TYPE
                putExtra(ContactsContract.Intents.Insert.PHONE, threadNumber)
                try {
                    startActivity(this)
                } catch (e: Exception) {
                }
            }
        }
        binding.menuUpgradePremium.setOnClickListener {
            binding.messageMenuLayout.beGone()
        }
        binding.notNowSpam.setOnClickListener { binding.spamLayout.beGone() }
        binding.tvToggleSpam.setOnClickListener {
            ensureBackgroundThread {
                // Removes this thread's spam record, then broadcasts so lists drop or move it, and
                // hides the banner.
                getSpamByThreadId(threadId)?.let { getSpamNumbersDB().delete(it) }
                refreshSpamMessages()
                refreshMessages()
                runOnUiThread { binding.spamLayout.beGone() }
            }
        }
        binding.cannotReplyLyt.replyDisabledInfo.setOnClickListener {
            // Tapping the info on the cannot-reply bar explains why short codes and alphanumeric
            // senders cannot be answered.
            InvalidNumberDialogNew(this, getString(R.string.invalid_short_code_desc))
        }
    }

    private fun blockAndReportSpam() {
        if (threadNumber.isEmpty()) {
            return
        }
        ensureBackgroundThread {
            // The spam record stores the normalized number, while the block check and block use
            // the number as shown.
            val number = threadNumber.normalizePhoneNumber()
            if (!isNumberBlocked(threadNumber)) {
                addBlockedNumber(threadNumber)
            }
            addToSpamNumbers(SpamNumberModel(threadTitle, number, threadId))
            refreshSpamMessages()
            refreshMessages()
            runOnUiThread {
                toast(R.string.blocked)
                // The spam banner is shown after reporting so the user can undo it through the
                // toggle button.
                binding.spamLayout.beVisible()
            }
        }
    }

    private fun toggleMute() {
        if (threadNumber.isEmpty()) {
            return
        }
        // The helper reports the new muted state, which sets the label to the opposite action.
        toggleMutedNumbers(threadTitle, threadNumber) { muted ->
            runOnUiThread { binding.tvMute.setText(if (muted) R.string.unmute else R.string.mute) }
        }
    }

    private fun askDeleteConversation() {
        AlertDialog.Builder(this)
            .setMessage(R.string.delete_conversation_)
            .setPositiveButton(R.string.delete) { _, _ ->
                ensureBackgroundThread {
                    // After deleting, both lists are refreshed and the screen closes, going to the
                    // main screen if opened from a notification.
                    deleteConversation(threadId)
                    refreshMessages()
                    refreshSpamMessages()
                    runOnUiThread {
                        toast(R.string.conversation_deleted_new)
                        goBack()
                    }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun setupComposeBar() {
        val sendLyt = binding.sendLyt
        if (threadId != 0L) {
            ensureBackgroundThread {
                val draft = getDraft(threadId)
                if (!draft.isNullOrEmpty()) {
                    runOnUiThread {
                        // The draft only fills an empty field, so shared text set by
                        // `handleSharedContent` is not overwritten.
                        if (sendLyt.threadTypeMessage.text.isEmpty()) sendLyt.threadTypeMessage.setText(draft)
                    }
                }
            }
        }
        sendLyt.threadTypeMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCharacterCounter()
            }
        })
        if (baseConfig.sendOnEnter) {
            sendLyt.threadTypeMessage.imeOptions = EditorInfo.IME_ACTION_SEND
            // Setting the raw input type keeps the field single-line-like so the keyboard shows a
            // send action instead of a newline.
            sendLyt.threadTypeMessage.setRawInputType(android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            sendLyt.threadTypeMessage.setOnEditorActionListener { _: TextView, actionId: Int, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage()
                    true
                } else {
                    false
                }
            }
        }
        sendLyt.threadSendMessage.setOnClickListener { sendMessage() }
        sendLyt.threadAddAttachment.setOnClickListener { pickAttachment.launch("*/*") }
        updateCharacterCounter()
    }

    private fun updateCharacterCounter() {
        val sendLyt = binding.sendLyt
        val text = sendLyt.threadTypeMessage.text.toString()
        sendLyt.threadCharacterCounter.beVisibleIf(baseConfig.showCharacterCounter && text.isNotEmpty())
        if (baseConfig.showCharacterCounter) {
            // `calculateLength` returns message count, code units used, code units remaining and
            // code unit size. The counter shows remaining over messages, for example "158/1" for
            // "hi" in the GSM 7-bit alphabet.
            val length = SmsMessage.calculateLength(text, false)
            sendLyt.threadCharacterCounter.text = "${length[2]}/${length[0]}"
        }
    }

    private fun handleSharedContent() {
        intent.getStringExtra(THREAD_TEXT)?.let { binding.sendLyt.threadTypeMessage.setText(it) }
        // Shared content can arrive as text, as a single URI or as a URI list; each URI becomes
        // its own attachment row.
        @Suppress("DEPRECATION")
        (intent.getParcelableExtra<Uri>(THREAD_ATTACHMENT_URI))?.let { addAttachment(it) }
        @Suppress("DEPRECATION")
        intent.getParcelableArrayListExtra<Uri>(THREAD_ATTACHMENT_URIS)?.forEach { addAttachment(it) }
    }

    private fun addAttachment(uri: Uri) {
        // Unknown types fall back to the generic binary type, and an unreadable name falls back to
        // the URI's last path segment.
        val mimetype = contentResolver.getType(uri) ?: "application/octet-stream"
        val filename = try {
            getFilenameFromUri(uri)
        } catch (e: Exception) {
            uri.lastPathSegment ?: ""
        }
        val attachment = AttachmentClass(null, 0, uri.toString(), mimetype, 0, 0, filename)
        attachments.add(attachment)
        val row = TextView(this).apply {
            text = filename
            setOnClickListener {
                // Tapping the row removes it from both the pending list and the layout; the
                // container hides once nothing is left.
                attachments.remove(attachment)
                binding.sendLyt.attachmentLyt.removeView(this)
                binding.sendLyt.attachmentLyt.beVisibleIf(attachments.isNotEmpty())
            }
        }
        binding.sendLyt.attachmentLyt.addView(row)
        binding.sendLyt.attachmentLyt.beVisible()
    }

    private fun sendMessage() {
        val text = binding.sendLyt.threadTypeMessage.text.toString()
        // Blank text is still sent when attachments exist; with neither, nothing happens.
        if (text.isBlank() && attachments.isEmpty()) {
            return
        }
        // Recipients are every distinct non-empty number among the loaded messages' participants.
        // With no loaded messages the thread number is used, and an empty result aborts the send.
        val numbers = messages.flatMap { m -> m.participants.flatMap { p -> p.phoneNumbers.map { it.normalizedNumber } } }
            .filter { it.isNotEmpty() }.distinct().ifEmpty { listOf(threadNumber) }.filter { it.isNotEmpty() }
        if (numbers.isEmpty()) {
            return
        }
        // The SIM saved for the first recipient is used. 0 becomes null so the send helper picks
        // the default.
        val subId = baseConfig.getUseSIMIdAtNumber(numbers.first()).takeIf { it != 0 }
        // The attachments are copied before the list is cleared, so the background send keeps its
        // own set while the compose bar resets at once.
        val toSend = ArrayList(attachments)
        binding.sendLyt.threadTypeMessage.setText("")
        attachments.clear()
        binding.sendLyt.attachmentLyt.removeAllViews()
        binding.sendLyt.attachmentLyt.beGone()
        ensureBackgroundThread {
            sendMessageCompat(text, numbers, subId, toSend)
            if (threadId == 0L) {
                // A new conversation gets its id from the recipient set after sending, so the
                // draft is cleared and the reload shows the sent message.
                threadId = getThreadId(numbers.toSet())
            }
            deleteDraft(threadId)
            loadMessages()
        }
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, ThreadActivityNew::class.java)
    }
}
