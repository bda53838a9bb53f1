/*
 * Lets a logged-in user send a text tag for a phone number to the server as a suggestion. The
 * number and its country code come from companion fields, which a caller must set before starting
 * the activity. The add button is dimmed while the text box is empty. When it is tapped, a user
 * who is not logged in is sent to the number-entry screen. Otherwise the trimmed tag is sent with
 * the stored server user id, and the activity closes only when the server reports success.
 */
package com.next.mycaller.ui.activities.others

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SuggestionModelNew
import com.next.mycaller.databinding.ActivityAddTagNewBinding
import com.next.mycaller.helpers.extensions.onTextChangeListener
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.toast

class AddNewTagActivity : BaseClass<ActivityAddTagNewBinding>() {

    companion object {
        /**
         * These are static: they outlive any single activity instance, so they hold whatever the
         * last caller assigned until something overwrites them.
         */
        var number: String = ""

        var iso2: String = ""
    }

    override fun getViewBinding(): ActivityAddTagNewBinding {
        return ActivityAddTagNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.callerIdBackBtn.setOnClickListener {
            finish()
        }
        // Any character counts as input, including spaces, so a whitespace-only tag enables the
        // button; the tap handler trims it and rejects it as empty.
        binding.edtTag.onTextChangeListener {
            if (it.isEmpty()) {
                binding.addTagBtn.alpha = 0.5F
                binding.addTagBtn.isClickable = false
            } else {
                binding.addTagBtn.alpha = 1F
                binding.addTagBtn.isClickable = true
            }
        }

        binding.addTagBtn.alpha = 0.5F
        binding.addTagBtn.isClickable = false

        binding.addTagBtn.setOnClickListener {
            val c: Context = this@AddNewTagActivity
            if (!c.baseConfig.isLoggedIn) {
                val intent = Intent(c, EnterNumberNewActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }
            // The button is dimmed and made unclickable before the request, and it is restored
            // only on the failure paths below.
            it.isClickable = false
            it.alpha = 0.5F
            val newTag = binding.edtTag.text.toString().trim()
            // A request needs both a positive server id and the logged-in flag; a user id of zero
            // or below sends nothing.
            if (c.baseConfig.userServerId > 0 && c.baseConfig.isLoggedIn) {
                if (newTag.isEmpty()) {
                    c.toast(getString(R.string.info_required))
                    it.isClickable = true
                    it.alpha = 0.5F
                    return@setOnClickListener
                }
                Log.d("testTagg", "onCreate: number:${number}, iso2:${iso2} , userId:${c.baseConfig.userServerId}")

                // Nothing is sent unless both companion values are non-empty, so the caller must
                // fill in both number and iso2 first.
                if (number.isNotEmpty() && iso2.isNotEmpty()) {
                    RemoteDatabaseServer.addNumberSuggestionServer(
                        c,
                        SuggestionModelNew(c.baseConfig.userServerId, number, iso2, newTag)
                    ) {
                        Log.d("testTagg", "response: $it")
                        // A null response and a false status both restore the button so the user
                        // can try again; only status true closes the screen.
                        if (it == null) {
                            c.toast(getString(R.string.somwthing_went_wrong))
                            binding.addTagBtn.isClickable = true
                            binding.addTagBtn.alpha = 1F
                            return@addNumberSuggestionServer
                        }
                        if (it.status) {
                            this.toast(it.successMessage)
                            finish()
                        } else {
                            c.toast(getString(R.string.somwthing_went_wrong))
                            binding.addTagBtn.isClickable = true
                            binding.addTagBtn.alpha = 1F
                        }
                    }
                }
            }
        }
    }
}
