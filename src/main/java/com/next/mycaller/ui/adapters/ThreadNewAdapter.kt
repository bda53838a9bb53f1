/*
 * Turns a thread's mixed list of message models and ThreadItemNew markers into rows.
 * getItemViewType maps each element to a view type, onCreateViewHolder inflates the matching
 * binding, and every binding is wrapped in one generic BindingHolder. onBindViewHolder then
 * switches on the binding's class and casts the element, so the element at a position and the
 * binding created for its view type must agree. Message rows fill in the body, time and
 * attachments and report long presses through onMessageLongClick. A tap on an attachment goes
 * through openAttachment, which picks the viewer by MIME type. updateItems replaces the whole list
 * and rebinds everything.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.content.Intent
import android.provider.Telephony
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ItemReceivedMessageNewBinding
import com.next.mycaller.databinding.ItemSentMessageNewBinding
import com.next.mycaller.databinding.ItemThreadDateTimeNewBinding
import com.next.mycaller.databinding.ItemThreadErrorNewBinding
import com.next.mycaller.databinding.ItemThreadLoadingNewBinding
import com.next.mycaller.databinding.ItemThreadSendingNewBinding
import com.next.mycaller.databinding.ItemThreadSuccessNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.formatDateOrTime
import com.next.mycaller.helpers.extensions.showOnlyTime
import com.next.mycaller.helpers.msgModelNew.AttachmentClass
import com.next.mycaller.helpers.msgModelNew.MessageModel
import com.next.mycaller.helpers.msgModelNew.ThreadItemNew
import com.next.mycaller.ui.activities.others.VCardViewerNewActivity
import com.next.mycaller.utils.EXTRA_VCARD_URI
import com.next.mycaller.utils.THREAD_DATE_TIME
import com.next.mycaller.utils.THREAD_LOADING
import com.next.mycaller.utils.THREAD_RECEIVED_MESSAGE
import com.next.mycaller.utils.THREAD_SENT_MESSAGE
import com.next.mycaller.utils.THREAD_SENT_MESSAGE_ERROR
import com.next.mycaller.utils.THREAD_SENT_MESSAGE_SENDING
import com.next.mycaller.utils.THREAD_SENT_MESSAGE_SENT

/**
 * Rows of a thread: date headers, received and sent messages, and the sending / sent / error /
 * loading markers. Image attachments show inline; a vCard opens the vCard viewer; others open
 * with the system.
 */
class ThreadNewAdapter(
    val activity: Activity,
    var items: ArrayList<Any>,
    val onMessageLongClick: (MessageModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up at the next
     * rebind.
     */
    fun updateItems(newItems: ArrayList<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Only MESSAGE_TYPE_INBOX counts as received; every other SMS type, such as sent, outbox or
     * failed, is drawn as a sent bubble. Unknown elements fall back to the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ThreadItemNew.ThreadDateTime -> THREAD_DATE_TIME
            is ThreadItemNew.ThreadError -> THREAD_SENT_MESSAGE_ERROR
            is ThreadItemNew.ThreadSent -> THREAD_SENT_MESSAGE_SENT
            is ThreadItemNew.ThreadSending -> THREAD_SENT_MESSAGE_SENDING
            is ThreadItemNew.ThreadLoading -> THREAD_LOADING
            is MessageModel -> if (item.type == Telephony.Sms.MESSAGE_TYPE_INBOX) THREAD_RECEIVED_MESSAGE else THREAD_SENT_MESSAGE
            else -> THREAD_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            THREAD_DATE_TIME -> ItemThreadDateTimeNewBinding.inflate(inflater, parent, false)
            THREAD_RECEIVED_MESSAGE -> ItemReceivedMessageNewBinding.inflate(inflater, parent, false)
            THREAD_SENT_MESSAGE -> ItemSentMessageNewBinding.inflate(inflater, parent, false)
            THREAD_SENT_MESSAGE_ERROR -> ItemThreadErrorNewBinding.inflate(inflater, parent, false)
            THREAD_SENT_MESSAGE_SENT -> ItemThreadSuccessNewBinding.inflate(inflater, parent, false)
            THREAD_SENT_MESSAGE_SENDING -> ItemThreadSendingNewBinding.inflate(inflater, parent, false)
            else -> ItemThreadLoadingNewBinding.inflate(inflater, parent, false)
        }
        // One holder class serves all seven layouts, and onBindViewHolder recovers the concrete
        // binding type.
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Every holder comes from onCreateViewHolder as a BindingHolder, and this cast relies on
        // that.
        when (val binding = (holder as BindingHolder).binding) {
            is ItemThreadDateTimeNewBinding -> {
                val dateTime = item as ThreadItemNew.ThreadDateTime
                binding.threadDateTime.text = dateTime.date.formatDateOrTime(activity, false, false)
                binding.threadSimNumber.text = dateTime.simId
                // The SIM icon and number both hide when simId is empty, so such headers show only
                // the date.
                binding.threadSimIcon.beVisibleIf(dateTime.simId.isNotEmpty())
                binding.threadSimNumber.beVisibleIf(dateTime.simId.isNotEmpty())
            }

            is ItemReceivedMessageNewBinding -> {
                val message = item as MessageModel
                binding.threadMessageBody.text = message.body
                // An empty body hides the text view, so a message that only has attachments shows
                // just those.
                binding.threadMessageBody.beVisibleIf(message.body.isNotEmpty())
                binding.threadReceivedMessageRecievedTime.text = message.date.showOnlyTime(activity)
                binding.threadMessagePlayOutline.beGone()
                // An empty senderPhotoUri shows the default avatar; otherwise Glide loads the
                // photo with that avatar as placeholder.
                if (message.senderPhotoUri.isNotEmpty()) {
                    Glide.with(activity).load(message.senderPhotoUri).placeholder(R.drawable.new_ic_avatar)
                        .into(binding.threadMessageSenderPhoto)
                } else {
                    binding.threadMessageSenderPhoto.setImageResource(R.drawable.new_ic_avatar)
                }
                setupAttachments(binding.threadMesageAttachmentsHolder, message)
                // Returning true consumes the long press.
                binding.threadMessageHolder.setOnLongClickListener {
                    onMessageLongClick(message)
                    true
                }
            }

            is ItemSentMessageNewBinding -> {
                val message = item as MessageModel
                binding.threadMessageBody.text = message.body
                binding.threadMessageBody.beVisibleIf(message.body.isNotEmpty())
                binding.threadMessageRecievedTime.text = message.date.showOnlyTime(activity)
                binding.threadMessagePlayOutline.beGone()
                // The sent tick appears only for MESSAGE_TYPE_SENT, so outbox or failed messages
                // drawn in this layout show no tick.
                binding.threadMessageSentIcon.beVisibleIf(message.type == Telephony.Sms.MESSAGE_TYPE_SENT)
                setupAttachments(binding.threadMesageAttachmentsHolder, message)
                binding.threadMessageHolder.setOnLongClickListener {
                    onMessageLongClick(message)
                    true
                }
            }

            is ItemThreadErrorNewBinding -> {}
            is ItemThreadSuccessNewBinding -> {
                binding.threadMessageSentIcon.beVisibleIf(true)
            }

            is ItemThreadSendingNewBinding -> {
                binding.threadMessageScheduledIcon.beGone()
            }

            is ItemThreadLoadingNewBinding -> {}
        }
    }

    private fun setupAttachments(holder: LinearLayout, message: MessageModel) {
        // Removes the views left from the message this recycled row showed before; without this,
        // attachments would pile up across binds.
        holder.removeAllViews()
        // When the message has no attachment container, the holder stays empty.
        val attachments = message.attachment?.attachments ?: return
        // Converts 180 dp to pixels for the thumbnail square; on a screen with density 2.0 that is
        // 360 px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, activity.resources.displayMetrics).toInt()
        attachments.forEach { attachment ->
            if (attachment.mimetype.startsWith("image/") || attachment.mimetype.startsWith("video/")) {
                // Image and video attachments both get a square, centre-cropped ImageView that
                // Glide fills from the attachment URI.
                val image = ImageView(activity).apply {
                    layoutParams = LinearLayout.LayoutParams(size, size)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setOnClickListener { openAttachment(attachment) }
                }
                Glide.with(activity).load(attachment.getUri()).into(image)
                holder.addView(image)
            } else {
                val text = TextView(activity).apply {
                    // Other types appear as a tappable text label showing the file name or, when
                    // that is empty, the MIME type.
                    text = attachment.filename.ifEmpty { attachment.mimetype }
                    setOnClickListener { openAttachment(attachment) }
                }
                holder.addView(text)
            }
        }
    }

    private fun openAttachment(attachment: AttachmentClass) {
        // Lowercased only for the vCard check, so TEXT/VCARD also opens the vCard viewer. The
        // ACTION_VIEW intent below still carries the attachment's original MIME type.
        val mimetype = attachment.mimetype.lowercase()
        val intent = if (mimetype == "text/x-vcard" || mimetype == "text/vcard") {
            Intent(activity, VCardViewerNewActivity::class.java).putExtra(EXTRA_VCARD_URI, attachment.getUri())
        } else {
            // Any other type goes to an app that can view the URI, with read permission on the URI
            // granted so that app can open it.
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(attachment.getUri(), attachment.mimetype)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        // startActivity throws when no app handles the intent. That failure, and any other
        // exception, ends in a short toast instead of a crash.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show()
        }
    }

    class BindingHolder(val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
