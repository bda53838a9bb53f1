/*
 * Shows a fixed message filled with the user's stored first name, the stored message time as a
 * date, and a notice that replies are unavailable; the back arrow only finishes the activity.
 */
package com.next.mycaller.ui.fragments.messages

import android.os.Bundle
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityAppMessageNewBinding
import com.next.mycaller.helpers.dialogsNew.messageDialogs.InvalidNumberDialogNew
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.showOnlyDate
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.isOreoPlus

class AppMessageNewActivity : BaseClass<ActivityAppMessageNewBinding>() {

    override fun getViewBinding(): ActivityAppMessageNewBinding {
        return ActivityAppMessageNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // The string resource is a format pattern whose placeholder takes the stored first name.
        binding.threadMessageBody.text = java.lang.String.format(getString(R.string.caller_id_message),this.baseConfig.userFirstName)

        val receivedTime = this.baseConfig.messageTime
        // The time comes from the shared config, not the launching intent, so it reflects whatever
        // was last saved there.
        binding.threadReceivedMessageRecievedTime.text = receivedTime.showOnlyDate(this, true, false)

        binding.imvBack.setOnClickListener {
            finish()
        }
        maybeDisableShortCodeReply()
    }

    // Shows the "cannot reply" notice with an info button explaining short codes.
    private fun maybeDisableShortCodeReply() {
            binding.cannotReplyLyt.replyDisabledInfoHolder.beVisible()
            binding.cannotReplyLyt.replyDisabledInfo.setOnClickListener {
                InvalidNumberDialogNew(this, getString(R.string.invalid_short_code_desc))
            }

            if (isOreoPlus()) {
                // View tooltips exist only from Android 8.0 (API 26), hence the version check.
                binding.cannotReplyLyt.replyDisabledInfo.tooltipText = "More Info"
            }
            // No reply can be typed here, so any open keyboard is dismissed.
            hideKeyboard()
        }

}
