/*
 * Shows a non-cancellable dialog that explains contact syncing and reports true for the allow
 * button or false for the cross button. Its description string is rendered as HTML. Each embedded
 * link is rewired so that a tap goes through openUrl, which opens the address in an external app.
 */
package com.next.mycaller.helpers.dialogsNew.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ads.control.admob.AppOpenManager
import com.next.mycaller.R
import com.next.mycaller.databinding.SyncContactsPermissionDialogLayoutNewBinding

class SyncContactsPermissionDialogNew(val activity: Activity, val callback: (fromBtn:Boolean)->Unit){
    private var dialog: AlertDialog? = null
    private val binding = SyncContactsPermissionDialogLayoutNewBinding.inflate(LayoutInflater.from(activity), null, false)
    init {

        dialog = androidx.appcompat.app.AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create().apply {
                this.window?.setBackgroundDrawable(
                    android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
                )
                this.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT, // Width
                    WindowManager.LayoutParams.WRAP_CONTENT  // Height
                )
            }
        dialog?.show()

        // The resource text is parsed as HTML, so its anchor tags become the tappable links
        // handled below.
        val desp = activity.resources.getString(R.string.contact_sever_dis)

        setTextViewHTML(binding.txtDesp,desp)

        binding.allowBtn.setOnClickListener{
            callback.invoke(true)
            dialog?.dismiss()

        }

        binding.crossId.setOnClickListener {
            callback.invoke(false)
            dialog?.dismiss()

        }

    }

    /**
     * Parses the HTML with flags 0, the legacy mode, and copies it into a mutable builder. It then
     * swaps every URLSpan for a custom ClickableSpan. Last, it sets LinkMovementMethod, without
     * which spans in a TextView receive no taps.
     */
    private fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html, 0)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Puts the new span over the same start, end and flags, then removes the URLSpan, so a tap
     * runs openUrl instead of the default link handling.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openUrl(activity,span.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }





    fun openUrl(context: Context, url: String) {
        val webpage = Uri.parse(url)
        val targetUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri.parse("http://$url")
        } else {
            webpage
        }
        val intent = Intent(Intent.ACTION_VIEW, targetUrl)
        // If no installed app can handle the intent, the method returns without doing anything.
        // FLAG_ACTIVITY_NEW_TASK allows a context that is not an Activity to start it.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // Reached only after the browser intent has been started.
            AppOpenManager.getInstance().disableAppResume()

        }
    }
}
