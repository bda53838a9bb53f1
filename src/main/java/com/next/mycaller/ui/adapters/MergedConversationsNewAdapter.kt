package com.next.mycaller.ui.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.formatDateOnly
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.MergedConversationClass
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import com.next.mycaller.utils.allDrafts
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getUnreadMessages

/**
 * Each row wraps either a SpamConversationModel or a ConversationClass, and itemClick receives
 * that inner conversation object rather than the wrapper.
 */
class MergedConversationsNewAdapter(var activity: Activity, var conversations : ArrayList<MergedConversationClass>, val itemClick : (Any) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored drafts keyed by thread id. The map is filled once at construction and replaced by
     * updateDrafts.
     */
    private var drafts = HashMap<Long, String>()

    init {
        fetchDrafts(drafts)
    }

    // Refills the given map with the stored drafts, keyed by thread id
    private fun fetchDrafts(drafts: HashMap<Long, String>) {

        drafts.clear()
        activity.allDrafts.forEach { drafts[it.key] = it.value }
    }


    fun updateConversations(newConversations: ArrayList<MergedConversationClass>) {
        Log.d("test1122","update conversations called")
        // ArrayList.clone is a shallow copy. Later add or remove calls on the caller's list
        // therefore cannot change this adapter's list without a notify, though the elements stay
        // shared.
        val newConversationsCopy = newConversations.clone() as ArrayList<MergedConversationClass>
        val currentHashCode = conversations.hashCode()  // Precompute hashcode of old dataset

        // ArrayList.hashCode combines the element hashes in order. A list that hashes the same as
        // the current one keeps the old list and skips the full rebind.
        if (newConversationsCopy.hashCode() != currentHashCode) {
            conversations = newConversationsCopy
            notifyDataSetChanged()
        }
    }

    fun updateDrafts() {
        // A fresh map is built instead of refilling drafts in place, so the comparison below still
        // sees the old contents.
        val newDrafts = HashMap<Long, String>().apply {
            activity.allDrafts.forEach { (key, value) -> put(key, value) }
        }

        // HashMap.hashCode is the sum of its entry hashes. The same thread and draft pairs count
        // as unchanged whatever their iteration order.
        if (drafts.hashCode() != newDrafts.hashCode()) {
            drafts = newDrafts
            notifyDataSetChanged()
        }
    }


    /**
     * Both conversation kinds share one view type. Any other object yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            conversations[position].conversation is SpamConversationModel -> {
                DATA_ITEM
            }

            conversations[position].conversation is ConversationClass -> {
                DATA_ITEM
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Unknown view types fall back to the conversation layout, so every DATA_ITEM holder is a
     * SpamConversationViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spam_conversation_new, parent, false)
            SpamConversationViewHolder(view)
        } else if (viewType == AD_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.native_add_viewholder_new, parent, false)
            AdViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spam_conversation_new, parent, false)
            SpamConversationViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mcc = conversations[position]

        when {
            // The holder casts below depend on onCreateViewHolder creating
            // SpamConversationViewHolder for DATA_ITEM.
            getItemViewType(position) == DATA_ITEM -> {
                when (val conversation = mcc.conversation) {
                    is SpamConversationModel -> bindSpamConversation(holder as SpamConversationViewHolder, conversation)
                    is ConversationClass -> bindBlockedConversation(holder as SpamConversationViewHolder, conversation)
                }
            }
        }
    }

    private fun bindSpamConversation(holder: SpamConversationViewHolder, conversation: SpamConversationModel) {
        Log.d("AdapterDevTest","adapter inside spam conversation size: ${conversations.size}")
        // A stored draft for this thread replaces the snippet and shows the draft indicator.
        val draft = drafts[conversation.threadId]
        holder.draft_indicator.beVisibleIf(draft != null)

        holder.conversation_frame.setOnClickListener {
            itemClick.invoke(conversation)
        }

        // Pinned ids are stored as strings, so the thread id is converted before the lookup.
        holder.pin_indicator.beVisibleIf(activity.baseConfig.pinnedConversations.contains(conversation.threadId.toString()))
        val i = activity.getUnreadMessages(conversation.threadId)
        // A positive unread count is appended to the title, e.g. "Title (3)". A count of zero
        // shows the title alone.
        holder.conversation_address.text =
            if (i > 0) buildString {
                append(conversation.title)
                append(" (")
                append(i)
                append(")")
            } else conversation.title
        holder.conversation_body_short.text = draft ?: conversation.snippet
        holder.conversation_date.text = conversation.date.formatDateOnly(activity, true, false)

        // Both branches set alpha, typeface and the unread dot, so a recycled holder drops the
        // other state. Read rows dim the snippet to 55%.
        if (conversation.read) {
            holder.conversation_body_short.alpha = 0.55f
            holder.conversation_body_short.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
            holder.unread_msg_image.beGone()
        } else {
            holder.conversation_body_short.alpha = 1f
            holder.conversation_body_short.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
            holder.unread_msg_image.beVisible()
        }


        if (conversation.isGroupConversation) {
            MyContactsHelperNew.getInstance(activity).getColoredGroupIcon(conversation.title)
        } else {
            Glide.with(activity).load(conversation.photoUri).into(holder.conversation_image)
        }
    }

    private fun bindBlockedConversation(holder: SpamConversationViewHolder, conversation: ConversationClass) {
        Log.d("AdapterDevTest","adapter inside blocked conversation size: ${conversations.size}")

    }

    override fun getItemCount(): Int {
        return conversations.size
    }

    // ViewHolder for native ads
    private inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val nativeAdFrame = view.findViewById<FrameLayout>(R.id.adFrame)
        }
    }

    // ViewHolder for spam conversations
    class SpamConversationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val draft_indicator: TextView = itemView.findViewById<TextView>(R.id.draft_indicator)!!
        val pin_indicator: ImageView = itemView.findViewById<ImageView>(R.id.pin_indicator)!!
        val unread_msg_image: ImageView = itemView.findViewById<ImageView>(R.id.unread_msg_image)!!
        val conversation_image: ImageView = itemView.findViewById<ImageView>(R.id.conversation_image)!!
        val conversation_address: TextView =
            itemView.findViewById<TextView>(R.id.conversation_address)!!
        val conversation_body_short: TextView =
            itemView.findViewById<TextView>(R.id.conversation_body_short)!!
        val conversation_date: TextView = itemView.findViewById<TextView>(R.id.conversation_date)!!
        val conversation_frame: FrameLayout = itemView.findViewById<FrameLayout>(R.id.conversation_frame)!!
    }


    companion object {
        val DATA_ITEM = 1
        val AD_ITEM = 2
    }

}
