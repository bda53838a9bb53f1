/*
 * Shows a full-screen summary after a phone call. It displays the number, a name or initials, the
 * country, the call duration and, for unsaved numbers, the result of a lookup, with buttons to
 * call, message, add, edit, block or view the profile. The companion's incomingPhoneNumber,
 * callDuration and userContact must hold the call's data before the activity is created, because
 * onCreate reads them and hands them to handleNewIncomingNumber. That method parses the number. It
 * then either builds the layout straight from the saved contact, or shows the raw number first and
 * fills the layout when searchNumberInDatabaseNew calls back. addWindowLayout sets the visible
 * actions and texts, and handleClicks wires the buttons to the E.164 form of the number.
 */
package com.next.mycaller.ui.activities.callsScreens

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log

import androidx.core.view.WindowInsetsControllerCompat

import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.databinding.OverlayAfterCallFullscreenNewBinding
import com.next.mycaller.helpers.callHelperNew.OverlayWindowHelperNew
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.models.AfterCallWindowDataModel
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.utils.removeBrackets
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getDoubleNameLetter
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.dialOverlayNumber
import com.next.mycaller.utils.launchOverlaySendSMSIntent
import com.next.mycaller.utils.addOverlayNumberToContacts
import com.next.mycaller.utils.editOverlayContacts
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.toast

import java.util.Locale

class AfterPhoneCallDetailActivity : BaseClass<OverlayAfterCallFullscreenNewBinding>() {

    private lateinit var phoneUtils: PhoneNumberUtil
    private lateinit var overlayWindowHelper: OverlayWindowHelperNew

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy so finishThisActivity can close the screen from
         * outside; it is null while no instance is alive.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: AfterPhoneCallDetailActivity? = null
        var isAlreadyShowing = false
        /**
         * True only between onResume and onPause, so it reports whether this screen is in the
         * foreground.
         */
        var afterCallActivityIsRunning = false
        var incomingPhoneNumber = ""
        /**
         * addWindowLayout reads this field directly for the duration text, not the value passed to
         * handleNewIncomingNumber.
         */
        var callDuration = ""
        var userContact: MyContactModel? = null

        /**
         * NEW_TASK lets a non-activity context start this screen; REORDER_TO_FRONT brings an
         * instance already in the task forward instead of creating another, and then onCreate does
         * not run again, so the old data stays on screen.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("AfterCallDetailActivity", "AfterCallDetailActivity getStartIntent: ")
            val i = Intent(context, AfterPhoneCallDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            return i
        }

        /**
         * Does nothing when no instance exists.
         */
        fun finishThisActivity() {
            instance?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onResume() {
        super.onResume()
        afterCallActivityIsRunning = true
    }

    override fun onPause() {
        super.onPause()
        afterCallActivityIsRunning = false
    }

    override fun getViewBinding(): OverlayAfterCallFullscreenNewBinding {
        return OverlayAfterCallFullscreenNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this

        // White status bar with dark icons, since isAppearanceLightStatusBars asks for a dark
        // foreground.
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = true

        // Both lateinit fields must be set before handleNewIncomingNumber, which uses them
        // directly and through addWindowLayout and handleClicks.
        phoneUtils = PhoneNumberUtil.getInstance()
        overlayWindowHelper = OverlayWindowHelperNew.getInstance(this)

        handleNewIncomingNumber(incomingPhoneNumber, callDuration, userContact)
    }

    /**
     * Returns null when the number, with brackets removed, fails checkIsValidNumber or cannot be
     * parsed; the caller then finishes the activity.
     */
    private fun getFormattedNumber(incomingNumber: String): Phonenumber.PhoneNumber? {
        val strippedNumber = removeBrackets(incomingNumber)
        if (!checkIsValidNumber(strippedNumber)) return null
        return try {
            // Uppercased with Locale.ROOT so locale-specific casing cannot alter the region code;
            // the region only matters for numbers without a leading plus.
            val countryIso = this.countryIso.uppercase(Locale.ROOT)
            phoneUtils.parse(strippedNumber, countryIso)
        } catch (e: NumberParseException) {
            Log.e(TAG, "getFormattedNumber: NumberParseException:" + e.message)
            null
        }
    }

    // Finishes only when there is neither an API response nor a saved contact; errors while filling
    // the layout are ignored
    private fun addWindowLayout(overlayWindowDataModel: AfterCallWindowDataModel) = try {
        // Any exception in this block, such as from format or the non-null assertions below, jumps
        // to the catch and leaves the later fields unset.
        val parsedNumber = overlayWindowDataModel.parsedNumber
        // INTERNATIONAL form, with spaces, is for display; handleClicks uses E.164 for the
        // actions.
        val phoneNumber = phoneUtils.format(
            overlayWindowDataModel.parsedNumber,
            PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        )

        // A saved contact gets message and edit; an unsaved number gets add-contact and block
        // instead.
        if (overlayWindowDataModel.userContact != null) {
            binding.callContainer.beVisible()
            binding.msgContainer.beVisible()
            binding.editContainer.beVisible()
            binding.addContactContainer.beInvisible()
            binding.blockContainer.beInvisible()
            overlayWindowDataModel.userContact.photoUri?.let { photoUri ->
                if (photoUri.isNotEmpty() && !(this.isDestroyed || this.isFinishing)) {
                    Glide.with(this).load(overlayWindowDataModel.userContact.photoUri)
                        .into(binding.profileImage)
                }
            }
        } else {
            binding.callContainer.beVisible()
            binding.addContactContainer.beVisible()
            binding.blockContainer.beVisible()
            binding.msgContainer.beInvisible()
            binding.editContainer.beInvisible()
        }

        // Listeners are wired before the texts are filled, so the buttons work even if a later
        // step throws.
        handleClicks(overlayWindowDataModel)

        if (overlayWindowDataModel.userContact != null) {
            binding.tvname.text = overlayWindowDataModel.userContact.name
            // The assertion throws when the contact has no name; the catch then leaves phone,
            // country, duration and lookup fields unfilled.
            binding.usernameLetterTv.text =
                getDoubleNameLetter(
                    overlayWindowDataModel.userContact.name?.trim()!!
                )
        } else {
            binding.tvname.text = phoneNumber
            binding.usernameLetterTv.text =
                getDoubleNameLetter(phoneNumber.trim())
        }

        binding.tvphone.text = phoneNumber
        // Looks the country up by dial code, e.g. country code 44 gives the key "+44"; the
        // lookup's location below may replace this name.
        val country = AppClass.instance?.findCountryByDialCode("+" + parsedNumber.countryCode)
        binding.tvCountryName.text = country?.name
        binding.tvCallDuration.text = callDuration

        // Handling Api Response
        overlayWindowDataModel.apiResponseModel?.let { apiModel ->
            if (apiModel.status) {
                // splitNetworkInfo yields a pair that is destructured into the SIM name and the
                // location text.
                apiModel.location_info?.let { info ->
                    val (sim, location) = info.splitNetworkInfo()
                    // SIM Name and Number Location
                    binding.tvSim.text = sim.trim()
                    binding.tvCountryName.text = location.trim()
                }
                // For an app user, a saved contact's name wins over first_name, but the verified
                // badge shows either way.
                if (apiModel.appUser) {
                    apiModel.user_result?.let { result ->
                        if (overlayWindowDataModel.userContact == null) {
                            binding.tvname.text = result.first_name?.trim()
                            binding.usernameLetterTv.text =
                                getDoubleNameLetter(result.first_name?.trim()!!)
                        }
                        binding.ivVerified.beVisible()
                    }
                } else {
                    // handling spam
                    apiModel.results?.let { result ->
                        if (result.spam_check > 0 && overlayWindowDataModel.userContact == null) {
                            baseConfig.spamCallsIdentifiedCount++
                            if (result.filtered_contact_name.isNotEmpty()) {
                                binding.usernameLetterTv.text =
                                    getDoubleNameLetter(result.filtered_contact_name.trim())
                                binding.usernameLetterTv.setTextColor(resources.getColor(R.color.red))
                                binding.ivVerified.beGone()
                                binding.clSpam.beVisible()
                                // With spam_check 3 this reads "3 reports".
                                binding.tvNoOfSpams.text = "${result.spam_check} reports"
                                binding.profileImageLyt.setBackgroundResource(R.drawable.new_bg_call_spam)
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Unit is non-null, so an error never reaches finish. The elvis chain sees null only when
        // apiResponseModel is null; a non-null model yields Unit from let even when status is
        // false. finish then runs only if userContact is null too.
        Unit
    } ?: overlayWindowDataModel.userContact ?: finish()

    private fun handleClicks(overlayWindowDataModel: AfterCallWindowDataModel) {
        // E.164 is a plus and digits with no spaces, the form passed to dial, SMS, add-contact and
        // block.
        val recipient = phoneUtils.format(
            overlayWindowDataModel.parsedNumber,
            PhoneNumberUtil.PhoneNumberFormat.E164
        )
        binding.apply {
            callContainer.setOnClickListener {
                this@AfterPhoneCallDetailActivity.dialOverlayNumber(recipient)
            }
            msgContainer.setOnClickListener {
                this@AfterPhoneCallDetailActivity.launchOverlaySendSMSIntent(
                    recipient
                )
            }
            addContactContainer.setOnClickListener {
                this@AfterPhoneCallDetailActivity.addOverlayNumberToContacts(
                    recipient
                )
            }
            viewProfileContainer.setOnClickListener {
                ContactDetailsNewActivity.getStartIntent(this@AfterPhoneCallDetailActivity).apply {
                    // A static flag set before launch; a saved contact is sent as the whole model,
                    // otherwise only the raw incoming number string.
                    ContactDetailsNewActivity.isComingFromOverlay = true
                    if (overlayWindowDataModel.userContact != null) {
                        putExtra(
                            "Extra_ContactModel", overlayWindowDataModel.userContact
                        )
                        startActivity(this)
                    } else {
                        putExtra(
                            "Extra_OverlayIncomingNumber", overlayWindowDataModel.incomingNumber
                        )
                        startActivity(this)
                    }
                }
            }
            // Acts only for a saved contact; for unsaved numbers this button is hidden.
            editContainer.setOnClickListener {
                overlayWindowDataModel.userContact?.let {
                    Log.d("editContainer", "editOverlayContacts code")
                    this@AfterPhoneCallDetailActivity.editOverlayContacts(
                        it
                    )
                }
            }
            // Toggles the block state: the normalized number is checked first, then added or
            // removed, and a toast reports which.
            blockContainer.setOnClickListener {
                if (!isNumberBlocked(recipient.normalizePhoneNumber())) {
                    addBlockedNumber(recipient.normalizePhoneNumber())
                    toast(getString(R.string.added_to_blocked))
                } else {
                    deleteBlockedNumber(recipient.normalizePhoneNumber())
                    toast(getString(R.string.unblocked))

                }
            }
            ivClose.setOnClickListener {
                finish()
            }
        }
    }

    private fun handleNewIncomingNumber(
        incomingNumber: String,
        callDuration: String,
        userContact: MyContactModel?
    ) {
        // A null parse result goes to the else branch and finishes at once, so no screen is shown
        // for an invalid number.
        val parsedNumber: Phonenumber.PhoneNumber? = getFormattedNumber(incomingNumber)
        if (parsedNumber != null) {
            Log.d(TAG, "parsedNumber : $parsedNumber")
            if (userContact != null) {
                Log.d(TAG, "contact exist name=" + userContact.name)

                // Region code from the country code, e.g. 1 gives "US".
                val countryCode = phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                addWindowLayout(
                    AfterCallWindowDataModel(
                        incomingNumber, callDuration,
                        parsedNumber, userContact, countryCode, null
                    )
                )
            } else {
                Log.d(TAG, "contact don't exist")
                // Shows the raw number at once so the screen is not empty while
                // searchNumberInDatabaseNew runs; addWindowLayout later overwrites these texts
                // with the formatted number.
                binding.tvname.text = incomingNumber
                binding.tvphone.text = incomingNumber
                // Initials come from the companion's incomingPhoneNumber rather than the
                // parameter; when called from onCreate both hold the same value.
                val name =
                    getDoubleNameLetter(incomingPhoneNumber.trim())
                        .trim()
                binding.usernameLetterTv.beVisible()
                binding.usernameLetterTv.text = name
                // This prefixed text is replaced by the bare duration once addWindowLayout runs.
                binding.tvCallDuration.text =
                    "Call Duration " + callDuration

                // The callback's snrmn fills the model's last argument, which the contact branch
                // leaves null.
                overlayWindowHelper.searchNumberInDatabaseNew(
                    parsedNumber
                ) { snrmn ->
                    val countryCode = phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                    addWindowLayout(
                        AfterCallWindowDataModel(
                            incomingNumber, callDuration,
                            parsedNumber, null, countryCode, snrmn
                        )
                    )
                }
            }
        } else finish()
    }

}
