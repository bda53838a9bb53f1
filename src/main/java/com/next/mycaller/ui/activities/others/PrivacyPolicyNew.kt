/*
 * Renders three HTML string resources into text views with working links and records the user's
 * agreement to the privacy terms. Each string passes through setTextViewHTML, which uses
 * makeLinkClickable to replace every URLSpan with a ClickableSpan that calls openUrl. The continue
 * button logs an agreement event, sets isPrivacyShow on baseConfig, returns RESULT_OK and
 * finishes.
 */
package com.next.mycaller.ui.activities.others

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.ads.control.admob.AppOpenManager
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityPrivacyPolicyActivityBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.baseConfig

class PrivacyPolicyNew : BaseClass<ActivityPrivacyPolicyActivityBinding>() {
    override fun getViewBinding(): ActivityPrivacyPolicyActivityBinding {
        return ActivityPrivacyPolicyActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFirebaseAnalyticsEvent("data_permission_view")
        hideNavigationBar()
        val heading1 =
            resources.getString(R.string.please_take_some_time_to_review_the_key_points_of_our_privacy_policy_and_term_of_service)
        setTextViewHTML(binding.des1, heading1)

        val heading2 = resources.getString(R.string.privacy_text)
        setTextViewHTML(binding.heading2desp, heading2)

        val heading3 =
            resources.getString(R.string.by_click_continue_you_agree_with_our_term_of_service_and_privacy_policy)
        setTextViewHTML(binding.policyText, heading3)

        binding.btnContinue.setOnClickListener {
            logFirebaseAnalyticsEvent("data_permission_agree")
            baseConfig.isPrivacyShow = true
            // An activity that started this screen for a result receives RESULT_OK when finish
            // returns to it.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        // Spans are collected over the whole text and replaced one by one; copying into a
        // SpannableStringBuilder is what makes setSpan and removeSpan available.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }


    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // Start, end and flags must be read before removeSpan, since a removed span no longer
        // reports its range.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Here the activity itself is the context, unlike PrivacyPolicy, which passes
                // applicationContext; openUrl sets FLAG_ACTIVITY_NEW_TASK either way.
                openUrl(this@PrivacyPolicyNew, span.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun openUrl(context: Context, url: String) {
        val webAddress: Uri = Uri.parse(url)
        // Links without a scheme get an http:// prefix
        val webpage: Uri = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri.parse("http://$url")
        } else {
            webAddress
        }
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // The viewer is started and AppOpenManager's disableAppResume is called only when some app
        // can handle the ACTION_VIEW intent; otherwise the tap does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            AppOpenManager.getInstance().disableAppResume();
        }
    }

}
