/*
 * Lets the user choose whom to write to and opens ThreadActivityNew for that number. An sms or mms
 * SENDTO intent skips the screen: the number is decoded, named in the background and launched, and
 * this activity finishes. Otherwise contacts and up to ten one-to-one threads load on a background
 * thread, and the search field refilters the contact list as the text changes. Taps on a contact,
 * a suggestion or confirm go through launchThreadActivity, which resolves the thread id off the
 * main thread and passes on any shared text or attachments.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityNewConversationNewBinding
import com.next.mycaller.databinding.ItemNewConversationContactsNewBinding
import com.next.mycaller.databinding.ItemSuggestedContactNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisibleIf
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.THREAD_ATTACHMENT_URI
import com.next.mycaller.utils.THREAD_ATTACHMENT_URIS
import com.next.mycaller.utils.THREAD_ID
import com.next.mycaller.utils.THREAD_NUMBER
import com.next.mycaller.utils.THREAD_TEXT
import com.next.mycaller.utils.THREAD_TITLE
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getMsgConversations
import com.next.mycaller.utils.getNameFromAddress
import com.next.mycaller.utils.getThreadId
import com.next.mycaller.utils.hasPermission
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start a conversation: pick a contact (or a recent thread from the suggestions) or type a number
 * and confirm; opens ThreadActivityNew. Also the target of ACTION_SENDTO sms:/smsto:/mms:/mmsto:
 * (straight to the thread) and of shared text.
 */
@AndroidEntryPoint(BaseClass::class)
class NewConversation : Hilt_NewConversation<ActivityNewConversationNewBinding>() {

    override fun getViewBinding(): ActivityNewConversationNewBinding = ActivityNewConversationNewBinding.inflate(layoutInflater)

    /**
     * One selectable person: display name, number, and photo thumbnail URI, which is empty when
     * there is none.
     */
    private data class ContactRow(val name: String, val number: String, val photoUri: String)

    /**
     * The full contact list; each filtered view is derived from it, and it is replaced once
     * loading finishes.
     */
    private var allContacts = ArrayList<ContactRow>()
    private val contactsAdapter = ContactsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.action == Intent.ACTION_SENDTO && intent.dataString != null) {
            // The prefixes are stripped in turn and the rest is URL-decoded, so
            // smsto:%2B15551234567 gives +15551234567.
            val number = Uri.decode(
                intent.dataString!!.removePrefix("sms:").removePrefix("smsto:").removePrefix("mms:").removePrefix("mmsto:")
            ).trim()
            if (number.isNotEmpty()) {
                ensureBackgroundThread {
                    val name = getNameFromAddress(number)
                    runOnUiThread {
                        launchThreadActivity(number, name)
                        finish()
                    }
                }
                // Returning here skips all list and search setup; the activity finishes once the
                // thread launches.
                return
            }
        }

        binding.contactsList.layoutManager = LinearLayoutManager(this)
        binding.contactsList.adapter = contactsAdapter
        binding.newConversationBackBtn.setOnClickListener { finish() }
        binding.newConversationConfirm.setOnClickListener {
            val number = binding.etSearch.text.toString().trim()
            if (number.isNotEmpty()) {
                // A typed number is used as its own title.
                launchThreadActivity(number, number)
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit refilters the loaded contacts and toggles the confirm button.
                filterContacts(s?.toString() ?: "")
            }
        })
        binding.etSearch.requestFocus()

        ensureBackgroundThread {
            val contacts = loadContacts()
            // Group conversations are left out, and at most the first ten remaining threads become
            // suggestions.
            val suggestions = getMsgConversations().filter { !it.isGroupConversation }.take(10)
            runOnUiThread {
                // allContacts is set on the UI thread and filtered with whatever text was typed
                // while loading.
                allContacts = contacts
                filterContacts(binding.etSearch.text.toString())
                setupSuggestions(suggestions.map { ContactRow(it.title, it.phoneNumber, it.photoUri) })
            }
        }
    }

    private fun loadContacts(): ArrayList<ContactRow> {
        val contacts = ArrayList<ContactRow>()
        // Without contact permission the list stays empty, leaving only the suggestions and typed
        // numbers.
        if (!hasPermission(PERMISSION_READ_CONTACTS)) {
            return contacts
        }
        // A failing query is ignored, keeping the rows read so far.
        try {
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
                ), null, null, "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows without a number are skipped; a missing name falls back to the number
                    // and a missing photo to an empty string.
                    val number = cursor.getString(1) ?: continue
                    contacts.add(ContactRow(cursor.getString(0) ?: number, number, cursor.getString(2) ?: ""))
                }
            }
        } catch (e: Exception) {
        }
        // Entries with the same name and numbers that normalize alike collapse to the first one,
        // so such a person appears once.
        return ArrayList(contacts.distinctBy { it.name to it.number.normalizePhoneNumber() })
    }

    private fun filterContacts(text: String) {
        val filtered = if (text.isEmpty()) allContacts else allContacts.filter {
            // Names match case-insensitively and numbers are compared normalized; if the query
            // normalizes to an empty string, the raw text is searched instead.
            it.name.contains(text, true) || it.number.normalizePhoneNumber().contains(text.normalizePhoneNumber().ifEmpty { text })
        }
        contactsAdapter.update(filtered)
        binding.noContactsPlaceholder.beVisibleIf(filtered.isEmpty())
        binding.contactsList.beVisibleIf(filtered.isNotEmpty())
        // Confirm shows whenever text is entered, even if no contact matches.
        binding.newConversationConfirm.beVisibleIf(text.isNotEmpty())
    }

    private fun setupSuggestions(suggestions: List<ContactRow>) {
        // Clearing first keeps repeated calls from stacking duplicate suggestion views.
        binding.suggestionsHolder.removeAllViews()
        if (suggestions.isEmpty()) {
            binding.suggestionsLabel.beGone()
            binding.suggestionsScrollview.beGone()
            return
        }
        suggestions.forEach { row ->
            val item = ItemSuggestedContactNewBinding.inflate(layoutInflater, binding.suggestionsHolder, false)
            item.suggestedContactName.text = row.name
            bindImage(item.suggestedContactImage, item.suggestedUsernameLetterTv, row)
            item.root.setOnClickListener { launchThreadActivity(row.number, row.name) }
            binding.suggestionsHolder.addView(item.root)
        }
    }

    private fun bindImage(image: android.widget.ImageView, letter: android.widget.TextView, row: ContactRow) {
        // With a photo, the letter is hidden and the image loads through Glide with the avatar
        // placeholder. Otherwise the image is cleared, because list rows are reused, and the first
        // letter of the trimmed name is shown.
        if (row.photoUri.isNotEmpty()) {
            letter.beGone()
            Glide.with(this).load(row.photoUri).placeholder(R.drawable.new_ic_avatar).into(image)
        } else {
            image.setImageDrawable(null)
            letter.beVisibleIf(true)
            letter.text = row.name.trim().take(1).uppercase()
        }
    }

    private fun launchThreadActivity(number: String, name: String) {
        ensureBackgroundThread {
            // getThreadId runs off the main thread, and the Intent is built once it returns.
            val threadId = getThreadId(number)
            runOnUiThread {
                Intent(this, ThreadActivityNew::class.java).apply {
                    putExtra(THREAD_ID, threadId)
                    putExtra(THREAD_TITLE, name)
                    putExtra(THREAD_NUMBER, number)
                    // Inside apply, intent still refers to this activity's launching intent, so
                    // shared text, a single stream or a stream list is forwarded according to
                    // action and type.
                    if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
                        putExtra(THREAD_TEXT, intent.getStringExtra(Intent.EXTRA_TEXT))
                    } else if (intent.action == Intent.ACTION_SEND) {
                        @Suppress("DEPRECATION")
                        putExtra(THREAD_ATTACHMENT_URI, intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
                    } else if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
                        @Suppress("DEPRECATION")
                        putParcelableArrayListExtra(THREAD_ATTACHMENT_URIS, intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
                    }
                    startActivity(this)
                }
                // Share flows finish after handing over; otherwise the picker stays open, so back
                // returns to it.
                if (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE) {
                    finish()
                }
            }
        }
    }

    /**
     * Inner so that rows can use the activity's bindImage and launchThreadActivity.
     */
    private inner class ContactsAdapter : RecyclerView.Adapter<ContactsAdapter.Holder>() {
        private var rows = listOf<ContactRow>()

        /**
         * Replaces the rows and redraws the whole list.
         */
        fun update(newRows: List<ContactRow>) {
            rows = newRows
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemNewConversationContactsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            holder.binding.apply {
                itemContactName.text = row.name
                itemContactNumber.text = row.number
                ivViewMore.beGone()
                bindImage(itemContactImage, usernameLetterTv, row)
                itemContactFrame.setOnClickListener { launchThreadActivity(row.number, row.name) }
            }
        }

        inner class Holder(val binding: ItemNewConversationContactsNewBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
