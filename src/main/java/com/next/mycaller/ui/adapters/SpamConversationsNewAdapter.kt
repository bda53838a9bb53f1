/*
 * Binds a mixed list of spam threads, blocked threads and ad slots to three row layouts, choosing
 * the layout from each element's runtime class. The adapter keeps two pieces of state: the list
 * itself and a map from thread id to draft. updateConversations replaces the list, and
 * updateDrafts reloads the drafts off the main thread; each triggers a full rebind only when the
 * new data hashes differently from the old. Thread rows show a draft in place of the snippet,
 * style the snippet by read state and pass taps to itemClick. Ad rows request a native ad each
 * time they are bound and hide themselves if the request fails.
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
import com.next.mycaller.databinding.ItemBlockConversationNewBinding
import com.next.mycaller.databinding.ItemSpamConversationNewBinding
import com.next.mycaller.databinding.NativeAddViewholderNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.formatDateOnly
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.NativeAdModel
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import com.next.mycaller.utils.allDrafts
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.ensureBackgroundThread

/**
 * Rows of the spam tab: spam threads (SpamConversationModel), blocked threads (ConversationClass)
 * and native ad placeholders (NativeAdModel). itemClick gets the row's object.
 */
class SpamConversationsNewAdapter(
    val activity: Activity,
    val fragment: Fragment,
    var conversations: MutableList<Any>,
    val itemClick: (Any) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Drafts keyed by thread id. A thread with an entry shows the draft indicator and the draft
     * text instead of its snippet. The map is filled once in init and later replaced whole by
     * updateDrafts.
     */
    private var drafts = HashMap<Long, String>()

    init {
        drafts.putAll(activity.allDrafts)
    }

    fun updateConversations(newConversations: MutableList<Any>) {
        // Copies the caller's list, so later changes the caller makes to it don't reach the
        // adapter until the next call. The hash check skips the rebind when, for example, the same
        // elements arrive again in the same order.
        val newConversationsCopy = ArrayList(newConversations)
        if (newConversationsCopy.hashCode() != conversations.hashCode()) {
            conversations = newConversationsCopy
            notifyDataSetChanged()
        }
    }

    fun updateDrafts() {
        // Drafts are read on a background thread. The swap and notifyDataSetChanged are posted
        // back to the UI thread, because RecyclerView must be changed there.
        ensureBackgroundThread {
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
     * Any element that is neither a spam thread nor a blocked thread becomes an ad slot, so an
     * unexpected type still gets a row rather than an exception.
     */
    override fun getItemViewType(position: Int) = when (conversations[position]) {
        is SpamConversationModel -> SPAM_ITEM
        is ConversationClass -> BLOCKED_ITEM
        else -> AD_ITEM
    }

    override fun getItemCount() = conversations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SPAM_ITEM -> SpamViewHolder(ItemSpamConversationNewBinding.inflate(inflater, parent, false))
            BLOCKED_ITEM -> BlockedViewHolder(ItemBlockConversationNewBinding.inflate(inflater, parent, false))
            else -> AdViewHolder(NativeAddViewholderNewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = conversations[position]
        when (holder) {
            is SpamViewHolder -> {
                // The cast holds because onCreateViewHolder builds a SpamViewHolder only for
                // SPAM_ITEM, and getItemViewType returns SPAM_ITEM only for SpamConversationModel.
                val c = item as SpamConversationModel
                holder.binding.apply {
                    val draft = drafts[c.threadId]
                    draftIndicator.beVisibleIf(draft != null)
                    // Pinned ids are stored as strings, so the Long thread id is converted before
                    // the lookup.
                    pinIndicator.beVisibleIf(activity.baseConfig.pinnedConversations.contains(c.threadId.toString()))
                    conversationAddress.text = c.title
                    conversationBodyShort.text = draft ?: c.snippet
                    conversationDate.text = c.date.formatDateOnly(activity, true, false)
                    unreadMsgImage.beVisibleIf(!c.read)
                    styleBody(conversationBodyShort, c.read)
                    loadImage(conversationImage, c.photoUri)
                    conversationFrame.setOnClickListener { itemClick(c) }
                }
            }

            is BlockedViewHolder -> {
                val c = item as ConversationClass
                holder.binding.apply {
                    val draft = drafts[c.threadId]
                    draftIndicator.beVisibleIf(draft != null)
                    pinIndicator.beVisibleIf(activity.baseConfig.pinnedConversations.contains(c.threadId.toString()))
                    conversationAddress.text = c.title
                    conversationBodyShort.text = draft ?: c.snippet
                    conversationDate.text = c.date.formatDateOnly(activity, true, false)
                    unreadMsgImage.beVisibleIf(!c.read)
                    styleBody(conversationBodyShort, c.read)
                    loadImage(conversationImage, c.photoUri)
                    conversationFrame.setOnClickListener { itemClick(c) }
                }
            }

            is AdViewHolder -> holder.bind()
        }
    }

    /**
     * Read snippets are dimmed to 55% opacity in the regular font, and unread ones are full
     * opacity in medium weight. Both branches set both properties, so a recycled row never keeps
     * the previous thread's style.
     */
    private fun styleBody(body: android.widget.TextView, read: Boolean) {
        if (read) {
            body.alpha = 0.55f
            body.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
        } else {
            body.alpha = 1f
            body.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
        }
    }

    /**
     * An empty photoUri shows the default avatar directly; otherwise Glide loads the URI with that
     * same avatar as placeholder. The image is set in both branches, which replaces whatever a
     * recycled row showed before.
     */
    private fun loadImage(image: android.widget.ImageView, photoUri: String) {
        if (photoUri.isNotEmpty()) {
            Glide.with(activity).load(photoUri).placeholder(R.drawable.new_ic_avatar).into(image)
        } else {
            image.setImageResource(R.drawable.new_ic_avatar)
        }
    }

    class SpamViewHolder(val binding: ItemSpamConversationNewBinding) : RecyclerView.ViewHolder(binding.root)

    class BlockedViewHolder(val binding: ItemBlockConversationNewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared inner so bind can reach the adapter's activity for the ad request.
     */
    inner class AdViewHolder(val binding: NativeAddViewholderNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Shows the row again first, because an earlier failed load may have hidden this
            // recycled view.
            binding.root.beVisibleIf(true)
            // A new native ad request is made on every bind, including each time a row scrolls
            // back into view.
            AperoAd.getInstance().loadNativeAdResultCallback(
                activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", R.layout.custom_native_admob_small_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Places the loaded ad in adFrame and passes the shimmer container from
                        // the same layout along with it.
                        AperoAd.getInstance().populateNativeAdView(activity, nativeAd, binding.adFrame, binding.shimmer.shimmerContainerNative)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        // When the ad fails to load, the whole row is hidden, so no empty ad frame
                        // is left in the list.
                        binding.root.beGone()
                    }
                }
            )
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Only the fact
     * that they differ from each other matters.
     */
    companion object {
        const val SPAM_ITEM = 1
        const val BLOCKED_ITEM = 2
        const val AD_ITEM = 3
    }
}
