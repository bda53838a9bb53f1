/*
 * Feeds the conversation list in a RecyclerView, building a row list from conversations with
 * optional native ad rows between them. Conversation rows show title, draft or snippet, date, pin
 * and unread badge, and forward taps and long presses to callbacks given by the host. `buildItems`
 * must run after every change to `conversations` so positions map to the right rows. Drafts are
 * cached in a map that `updateDrafts` reloads off the UI thread.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemConversationNewBinding
import com.next.mycaller.databinding.NativeAddViewholderNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.formatDateOnly
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.NativeAdModel
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.allDrafts
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.deleteConversation
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getUnreadMessages
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages

/**
 * Inbox rows. With showInlineNative a native ad row follows every third conversation (never after
 * the last). A long press hands the block and delete actions of the row to onOptions.
 */
class ConversationsNewAdapter(
    val activity: Activity,
    val fragment: Fragment,
    var conversations: ArrayList<ConversationClass>,
    val recyclerView: RecyclerView,
    private val showInlineNative: Boolean,
    val itemClick: (ConversationClass) -> Unit,
    val onOptions: (block: () -> Unit, delete: () -> Unit) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Thread id to draft text; a draft replaces the snippet and shows the draft indicator.
     */
    private var drafts = HashMap<Long, String>()
    /**
     * Mixed list of conversations and ad placeholders; view types and binding are decided by
     * element class.
     */
    private var items = ArrayList<Any>()

    init {
        drafts.putAll(activity.allDrafts)
        buildItems()
    }

    /**
     * With ads on, one ad follows indexes 2, 5, 8 and so on, except after the last conversation.
     * Six conversations give c0 c1 c2 ad c3 c4 c5, seven rows.
     */
    private fun buildItems() {
        items = ArrayList()
        conversations.forEachIndexed { index, conversation ->
            items.add(conversation)
            if (showInlineNative && (index + 1) % 3 == 0 && index != conversations.lastIndex) {
                items.add(NativeAdModel("", AD_ITEM))
            }
        }
    }

    fun updateConversations(newConversations: ArrayList<ConversationClass>) {
        // The list is shallow-copied so later changes to the caller's list do not alter what the
        // adapter shows. The rebuild is skipped when the list hash codes match, which `ArrayList`
        // derives from its elements in order.
        val newConversationsCopy = newConversations.clone() as ArrayList<ConversationClass>
        if (newConversationsCopy.hashCode() != conversations.hashCode()) {
            conversations = newConversationsCopy
            buildItems()
            notifyDataSetChanged()
        }
    }

    fun updateDrafts() {
        ensureBackgroundThread {
            // Drafts are read on a background thread; the map swap and notify happen on the UI
            // thread so binding never sees a half-updated map.
            val newDrafts = HashMap<Long, String>().apply { putAll(activity.allDrafts) }
            if (drafts.hashCode() != newDrafts.hashCode()) {
                activity.runOnUiThread {
                    drafts = newDrafts
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * `AD_ITEM` doubles as the view type and the tag stored in the ad placeholder.
     */
    override fun getItemViewType(position: Int) = if (items[position] is NativeAdModel) AD_ITEM else DATA_ITEM

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AD_ITEM) {
            AdViewHolder(NativeAddViewholderNewBinding.inflate(inflater, parent, false))
        } else {
            ConversationViewHolder(ItemConversationNewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ConversationViewHolder -> holder.bind(items[position] as ConversationClass)
            is AdViewHolder -> holder.bind()
        }
    }

    inner class ConversationViewHolder(val binding: ItemConversationNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(conversation: ConversationClass) {
            val draft = drafts[conversation.threadId]
            binding.apply {
                draftIndicator.beVisibleIf(draft != null)
                // Pinned ids are stored as strings in the config, so the thread id is converted
                // before the lookup.
                pinIndicator.beVisibleIf(activity.baseConfig.pinnedConversations.contains(conversation.threadId.toString()))
                conversationAddress.text = conversation.title
                conversationBodyShort.text = draft ?: conversation.snippet
                conversationDate.text = conversation.date.formatDateOnly(activity, true, false)

                // The unread count is only queried for unread conversations. A count of 0 leaves
                // the badge visible but empty.
                val unread = if (conversation.read) 0 else activity.getUnreadMessages(conversation.threadId)
                badgeTextView.beVisibleIf(!conversation.read)
                badgeTextView.text = if (unread > 0) unread.toString() else ""
                // Read rows are dimmed to 0.55 alpha with the regular font; unread rows use full
                // alpha and the medium font.
                if (conversation.read) {
                    conversationBodyShort.alpha = 0.55f
                    conversationBodyShort.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                } else {
                    conversationBodyShort.alpha = 1f
                    conversationBodyShort.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                }

                if (conversation.photoUri.isNotEmpty()) {
                    Glide.with(activity).load(conversation.photoUri).placeholder(R.drawable.new_ic_avatar).into(conversationImage)
                } else {
                    conversationImage.setImageResource(R.drawable.new_ic_avatar)
                }

                conversationFrame.setOnClickListener { itemClick(conversation) }
                // The host receives block and delete actions for this row and decides whether to
                // run them. Each action works on a background thread and broadcasts a refresh so
                // the list reloads. Returning true consumes the long press.
                conversationFrame.setOnLongClickListener {
                    onOptions(
                        {
                            ensureBackgroundThread {
                                activity.addBlockedNumber(conversation.phoneNumber)
                                refreshMessages()
                                refreshSpamMessages()
                            }
                        },
                        {
                            ensureBackgroundThread {
                                activity.deleteConversation(conversation.threadId)
                                refreshMessages()
                            }
                        }
                    )
                    true
                }
            }
        }
    }

    inner class AdViewHolder(val binding: NativeAddViewholderNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.beVisibleIf(true)
            // Each bind requests a fresh native ad for this row. On load it is placed in the
            // frame, replacing the shimmer; on failure the whole row is hidden.
            AperoAd.getInstance().loadNativeAdResultCallback(
                activity, "ca-app-pub-0000000000000000/0000000000", R.layout.custom_native_admob_small_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        AperoAd.getInstance().populateNativeAdView(activity, nativeAd, binding.adFrame, binding.shimmer.shimmerContainerNative)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        binding.root.beGone()
                    }
                }
            )
        }
    }

    companion object {
        const val DATA_ITEM = 1
        const val AD_ITEM = 2
    }
}
