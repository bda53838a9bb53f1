/*
 * Shows a privacy summary screen whose intro is rendered from an HTML string resource and whose
 * eight section headers expand or collapse their descriptions on tap. onCreate logs a view event,
 * renders the intro through setTextViewHTML, wires the continue button and then calls
 * handleClicks. setTextViewHTML has makeLinkClickable swap every link span for a ClickableSpan, so
 * a tap goes through openUrl, which adds a missing scheme and opens a viewer only when some app
 * can handle it. Continuing marks onboarding as shown and moves on to either the permissions
 * screen or the main screen, closing this one.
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

import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityPrivacyPolicyNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.isVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.baseConfig

class PrivacyPolicy : BaseClass<ActivityPrivacyPolicyNewBinding>() {
    override fun getViewBinding(): ActivityPrivacyPolicyNewBinding {
        return ActivityPrivacyPolicyNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFirebaseAnalyticsEvent("policy_view")
        hideNavigationBar()
        val heading1 =
            resources.getString(R.string.please_take_some_time_to_review_the_key_points_of_our_privacy_policy_and_term_of_service)
        setTextViewHTML(binding.policyText, heading1)

        // Routing depends on isDefaultsPermissionsEnabled: false goes to PermissionsNewActivity,
        // true goes straight to MainActivity; both branches call finish, so Back does not return
        // here.
        binding.btnContinue.setOnClickListener {
            baseConfig.showOnboardingScreens = true
            if (!baseConfig.isDefaultsPermissionsEnabled) {
                startActivity(Intent(this, PermissionsNewActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        handleClicks()
    }

    /**
     * Html.fromHtml returns a Spanned, which has no setSpan or removeSpan, so the text is copied
     * into a SpannableStringBuilder; getSpans from 0 to the full length collects every URLSpan in
     * it.
     */
    private fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so links
        // would show but do nothing.
        text.movementMethod = LinkMovementMethod.getInstance()
    }


    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // Range and flags are read before removeSpan, because a removed span no longer reports its
        // position; the replacement covers exactly the same characters.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // applicationContext is not an Activity, which is why openUrl sets
                // FLAG_ACTIVITY_NEW_TASK before starting the viewer.
                openUrl(applicationContext, span.url)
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
        // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI; the
        // tap is then ignored instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Each header button toggles its own description between visible and gone; gone also removes
     * the view from layout, so the sections below move up when one collapses.
     */
    private fun handleClicks() {
        binding.btnHeading1.setOnClickListener {
            if (binding.heading1desp.isVisible())
                binding.heading1desp.beGone()
            else
                binding.heading1desp.beVisible()
        }
        binding.btnHeading2.setOnClickListener {
            if (binding.heading2desp.isVisible())
                binding.heading2desp.beGone()
            else
                binding.heading2desp.beVisible()
        }
        binding.btnHeading3.setOnClickListener {
            if (binding.heading3desp.isVisible())
                binding.heading3desp.beGone()
            else
                binding.heading3desp.beVisible()
        }
        binding.btnHeading4.setOnClickListener {
            if (binding.heading4desp.isVisible())
                binding.heading4desp.beGone()
            else
                binding.heading4desp.beVisible()
        }
        binding.btnHeading5.setOnClickListener {
            if (binding.heading5des.isVisible())
                binding.heading5des.beGone()
            else
                binding.heading5des.beVisible()
        }
        binding.btnHeading6.setOnClickListener {
            if (binding.heading6des.isVisible())
                binding.heading6des.beGone()
            else
                binding.heading6des.beVisible()
        }
        binding.btnHeading7.setOnClickListener {
            if (binding.heading7des.isVisible())
                binding.heading7des.beGone()
            else
                binding.heading7des.beVisible()
        }
        binding.btnHeading8.setOnClickListener {
            if (binding.heading8des.isVisible())
                binding.heading8des.beGone()
            else
                binding.heading8des.beVisible()
        }
    }

}
