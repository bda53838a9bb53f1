/*
 * Screen that collects a name, phone number, email, location and optional photo, and writes them
 * as one new device contact through a single contacts-provider batch. The phone field is tied to a
 * country code picker, and each edit that yields a valid full number is rewritten into the shared
 * `number` field, which the save button checks and passes to saveContact. After the batch
 * succeeds, the activity looks up the new contact id, opens the details screen with a model of the
 * contact, refreshes contact and call lists, and finishes. A banner is requested once the first
 * remote config fetch completes and consent is granted, and going back may first show an
 * interstitial.
 */
package com.next.mycaller.ui.activities.others

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.RawContacts
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.elrovia.picker.CountryCodePicker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.isShowInterBack
import com.next.mycaller.data.adsFilesElrino.checkInterBackCounterFun
import com.next.mycaller.databinding.ActivityAddNewContactNewBinding
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.value
import com.next.mycaller.helpers.extensions.onTextChangeListener
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.PhoneNumber
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.PERMISSION_WRITE_CONTACTS
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.refreshContacts
import com.next.mycaller.utils.refreshRecentCalls
import com.next.mycaller.utils.showToast
import com.next.mycaller.utils.toast
import java.io.ByteArrayOutputStream

@Suppress("DEPRECATION")
class AddContactActivity : BaseClass<ActivityAddNewContactNewBinding>() {
    /**
     * Number handed to saveContact. It starts as the "number" intent extra and is replaced by the
     * country-code-prefixed form only when an edit makes the picker report a valid full number; an
     * edit to an invalid number leaves the last value in place.
     */
    var number: String? = null
    /**
     * Latest back interstitial pushed by MainActivity.interBackAd. It stays null until that source
     * emits, and in that case back navigation goes straight through.
     */
    private var backInterstitialAd: ApInterstitialAd? = null

    override fun getViewBinding(): ActivityAddNewContactNewBinding =
        ActivityAddNewContactNewBinding.inflate(layoutInflater)

    /**
     * Set inside the fetch completion callback rather than when the fetch starts, so only resumes
     * after the first completed fetch skip fetching.
     */
    private var isRemoteConfigFetched = false

    /**
     * Registered in onCreate, because the Activity Result API needs launchers registered before
     * the activity is started; openGallery must only run after that.
     */
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    /**
     * Picked gallery image. saveContact reads it to add a photo row and to fill the model's image
     * string.
     */
    private var profileImageUri: Uri? = null

    override fun onResume() {
        super.onResume()
        // The banner is requested from the completion listener whether or not the fetch succeeded,
        // so initBannerAd reads whatever config values are active at that point.
        if (!isRemoteConfigFetched) {
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    isRemoteConfigFetched = true
                    if (task.isSuccessful) {
                        Log.d(
                            "contactDetailConfiguration",
                            "Config.Fetch isSuccessful"
                        )
                    } else {
                        Log.d(
                            "contactDetailConfiguration",
                            "Config.Fetch failed for !isSuccessful"
                        )
                    }
                    // Without stored consent no banner request is made and frAds stays empty.
                    if (AdsConsentManager.getConsentResult(this)) {
                        loadBannerAd()

                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // The observer is tied to this activity's lifecycle; if interBackAd is null nothing is
        // observed and backInterstitialAd stays null.
        MainActivity.interBackAd?.observe(this) { ad ->
            backInterstitialAd = ad
            Log.d("history***", "InterHistoryFrag: observe ad=$ad")

        }
        // Linking the picker to etPhone lets isValidFullNumber judge the typed digits against the
        // selected country, which both the text listener and the save button rely on.
        binding.ccpcountryCodeTV.registerCarrierNumberEditText(binding.etPhone);
        binding.ccpcountryCodeTV.dialogEventsListener =
            object : CountryCodePicker.DialogEventsListener {
                override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {
                }

                override fun onCcpDialogOpen(dialog: Dialog?) {
                    Log.d("enterNmberScr", "onCcpDialogOpen")

                }

                override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                    Log.d("enterNmberScr", "onCcpDialogDismiss")

                }
            }
        // Only a RESULT_OK result with a non-null data URI updates the preview and
        // profileImageUri, so a cancelled pick keeps any earlier choice.
        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val uri = result.data?.data
                    uri?.let {
                        binding.contactImage.setImageURI(uri)
                        profileImageUri = uri
                    }
                }
            }
        with(binding) {
            root.setOnClickListener {
                hideKeyboard()
            }

            // This setText runs before onTextChangeListener is attached below, so a prefilled
            // number is not reformatted and `number` keeps the raw extra until the user edits the
            // field.
            number = intent.getStringExtra("number")
            if (number != null) etPhone.setText(number)
            // Each of the four fields swaps its container background between the selected and
            // unselected drawables as focus enters and leaves.
            etUsername.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    userNameConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_selected
                    )
                } else {
                    userNameConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_unselected
                    )
                }
            }
            etPhone.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    numberConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_selected
                    )
                } else {
                    numberConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_unselected
                    )
                }
            }
            etEmail.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    emailConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_selected
                    )
                } else {
                    emailConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_unselected
                    )
                }
            }
            etLocation.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    locationConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_selected
                    )
                } else {
                    locationConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_unselected
                    )
                }
            }

            // Besides formatting, a non-empty phone field also sets the selected background, so
            // typing re-highlights the container even after a focus change set it to unselected.
            etPhone.onTextChangeListener {
                if (it.isNotEmpty()) {
                    numberConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_selected
                    )
                } else {
                    numberConstraint.background = ContextCompat.getDrawable(
                        this@AddContactActivity,
                        R.drawable.new_text_input_bg_unselected
                    )
                }
                // Spaces and dashes are stripped before formatting, e.g. "0300-123 4567" with
                // "+92" selected becomes "+923001234567".
                if (ccpcountryCodeTV.isValidFullNumber) {
                    imvNumberStatus.beVisible()
                    number = formatPhoneNumber(
                        it.replace(" ", "").replace("-", ""),
                        binding.ccpcountryCodeTV.selectedCountryCodeWithPlus
                    )
                    Log.d(TAG, "btnLoginWithGmail: number=$number")
                } else imvNumberStatus.beInvisible()
            }
            binding.backBtn.setOnClickListener {
                onBackPressed()
            }
            imvAddProfile.setOnClickListener {
                openGallery()
            }

            // Checks run in order: valid full number, non-empty name, non-empty `number`, then the
            // write-contacts permission. The first failure puts an error on its field or shows a
            // toast, and nothing is saved.
            saveBtn.setOnClickListener {
                if (ccpcountryCodeTV.isValidFullNumber) {
                    if (etUsername.value.isNotEmpty()) {
                        if (number != null && number!!.isNotEmpty()) {
                            // The callback receives whether the permission was granted; only a
                            // grant leads to saveContact, with email and location passed as typed,
                            // possibly empty.
                            handlePermission(PERMISSION_WRITE_CONTACTS) {
                                if (it) {
                                    saveContact(
                                        binding.etUsername.value,
                                        number!!,
                                        binding.etEmail.value,
                                        binding.etLocation.value
                                    )
                                    ;
                                } else {
                                    this@AddContactActivity.showToast(getString(R.string.permission_denied))
                                }
                            }
                        } else {
                            etPhone.error = getString(R.string.field_cannot_be_empty)
                        }
                    } else {
                        etUsername.error = getString(R.string.field_cannot_be_empty)
                    }
                } else {
                    etPhone.error = getString(R.string.need_valid_phone_nmber)
                }

            }
        }
    }

    /**
     * Attaches the helper to frAds, sends one request and logs when it loads.
     */
    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()

        bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>");
        bannerAdHelper.requestAds(BannerAdParam.Request.create());
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")

            }
        });

    }


    /**
     * Both "banner_all" and "banner_all_high" true selects the high-floor config with two ad unit
     * ids. Any other combination uses the single-id config, with "banner_all" passed for both of
     * its flags, so "banner_all" false gives false for both.
     */
    private fun initBannerAd(): BannerAdHelper {
        val isAnchorEnabled: Boolean = remoteConfig["banner_all_high"].asBoolean()
        val isBannerAllEnabled = remoteConfig["banner_all"].asBoolean()

        return if (isBannerAllEnabled && isAnchorEnabled) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_SECOND_BANNER_AD_UNIT_ID",
                    true,
                    true
                )
            )
        } else {
            BannerAdHelper(
                this,
                this,
                BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", isBannerAllEnabled, isBannerAllEnabled)
            )
        }
    }


    /**
     * Only one leading zero is dropped and the code is prefixed as given, e.g. "0123" with "+1"
     * gives "+1123", while "00123" gives "+10123".
     */
    fun formatPhoneNumber(phoneNumber: String, isoCountryCode: String): String {
        // Remove a single leading zero from the phone number
        val cleanedNumber =
            if (phoneNumber.startsWith("0")) {
                phoneNumber.removePrefix("0")
            } else {
                phoneNumber
            }

        // Return the formatted number with the country code prefix
        return "$isoCountryCode$cleanedNumber"
    }

    /**
     * ACTION_PICK on external image media, limited to image MIME types; the result comes back
     * through imagePickerLauncher.
     */
    private fun openGallery() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        imagePickerLauncher.launch(intent)
    }


    /**
     * Builds a list of provider operations that is applied as one batch, so the rows are all
     * written in a single applyBatch call.
     */
    private fun saveContact(
        name: String,
        phoneNumber: String,
        email: String? = null,
        location: String
    ) {
        // Logs the name, number, email and location that are about to be written.
        Log.d("values**", "saveContact: $name,  $phoneNumber,  $email,  $location ")
        val contentResolver: ContentResolver = contentResolver
        // Operation index 0 inserts the raw contact, and every data row below refers to it via
        // withValueBackReference(RAW_CONTACT_ID, 0), which substitutes the id that insert
        // produces. Reordering the list would point the rows at the wrong result.
        val operations = ArrayList<ContentProviderOperation>()

        // Add raw contact
        operations.add(
            ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build()
        )

        // Add name
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    name
                )
                .build()
        )

        // Add phone number
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    phoneNumber
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                )
                .build()
        )

        // Add email
        if (!email.isNullOrEmpty()) {
            // An email that fails the pattern only triggers a toast and its row is omitted; the
            // rest of the contact is still saved, without an email.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                toast(getString(R.string.enter_valid_email))
            } else {
                // Stored as a work email.
                operations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            0
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK
                        )
                        .build()
                )
            }
        }
        // Add location
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                    location
                )
                .build()
        )
        // Add profile image
        profileImageUri?.let { uri ->
            val imageBytes = convertImageToByteArray(uri)
            // The photo row holds the JPEG bytes from convertImageToByteArray, not the URI.
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.Data.RAW_CONTACT_ID,
                        0
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, imageBytes)
                    .build()
            )
        }

        // A failure in applyBatch or in any step after it shows the failure toast and keeps the
        // activity open; the success toast appears only after the batch returned.
        try {
            contentResolver.applyBatch(
                ContactsContract.AUTHORITY,
                operations
            )
            this.showToast(getString(R.string.contact_saved_successfully))
            // Looks the contact up by the number just saved, so the id is -1 if no match is found.
            var contactId = getContactIdByPhoneNumber(phoneNumber)
            // The same id fills both id fields, and the single phone entry uses type 2 with the
            // label "Mobile", matching the TYPE_MOBILE row written above. Emails and addresses are
            // left empty even when they were saved.
            val contactModel = MyContactModel(
                contactId, contactId,
                name, profileImageUri?.toString() ?: "", arrayListOf(
                    PhoneNumber(
                        phoneNumber, 2, "Mobile", phoneNumber
                    )
                ), emails = ArrayList(), addresses = ArrayList()
            )
            val intent = Intent(this, ContactDetailsNewActivity::class.java).apply {
                putExtra("Extra_ContactModel", contactModel)
            }
            startActivity(intent)
            refreshContacts()
            refreshRecentCalls()
            // RESULT_OK tells the calling screen that a contact was added, and finish removes this
            // form so it does not sit behind the details screen.
            setResult(Activity.RESULT_OK)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            this.showToast(getString(R.string.failed_to_save_contact))
        }

    }

    /**
     * PhoneLookup matches numbers through the provider's filter URI rather than exact string
     * comparison, and the first matching row's contact _ID is returned.
     */
    @SuppressLint("Range")
    private fun getContactIdByPhoneNumber(phoneNumber: String): Int {
        val contactUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val projection = arrayOf(ContactsContract.PhoneLookup._ID)

        contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID))
            }
        }
        // -1 covers both a null cursor and a lookup that found no row.
        return -1
    }

    @SuppressLint("Range")
    private fun getContactIdByRawContactId(rawContactId: Long): Long {
        val contentResolver = contentResolver
        val uri = ContactsContract.RawContacts.CONTENT_URI
        val projection = arrayOf(ContactsContract.RawContacts.CONTACT_ID)
        val selection = "${ContactsContract.RawContacts._ID} = ?"
        val selectionArgs = arrayOf(rawContactId.toString())

        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)

        return cursor?.use {
            if (it.moveToFirst()) {
                it.getLong(it.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID))
            } else {
                -1L // Invalid or not found
            }
        } ?: -1L
    }

    /**
     * The image is decoded in full, then stretched to exactly 300×300 without filtering, which
     * ignores the aspect ratio. It is then encoded as JPEG at quality 80 to keep the photo row
     * small.
     */
    private fun convertImageToByteArray(uri: Uri): ByteArray {
        val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, false)

        val outputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        return outputStream.toByteArray()
    }


    /**
     * Actual back navigation is deferred to showBackInterAd, which runs it after the ad or
     * immediately.
     */
    override fun onBackPressed() {
        showBackInterAd {
            super.onBackPressed()
        }
    }

    /**
     * The ad is shown only when it exists, is ready, the shared isShowInterBack flag allows it and
     * checkInterBackCounterFun passes. In every path `function` runs exactly once, either from
     * onNextAction, from onAdFailedToShow, or directly.
     */
    private fun showBackInterAd(function: () -> Unit) {
        if (backInterstitialAd != null && backInterstitialAd?.isReady() == true && isShowInterBack) {
            if (checkInterBackCounterFun()) {
                AperoAd.getInstance()
                    .forceShowInterstitial(this, backInterstitialAd, object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i("InterBackAdss", "onNextAction: inter back")
                            function.invoke()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i("InterBackAdss", "onAdFailedToShow: inter back")
                            function.invoke()
                        }
                    }, true)
            } else {
                Log.i("InterBackAdss", "inter back: checkInterBackCounter false")
                function.invoke()
            }
        } else {
            Log.i("InterBackAdss", "inter back: Ad is not ready")
            // When no ready ad is available, the shared flag is set back to true so a later back
            // press may show one.
            isShowInterBack = true
            function.invoke()
        }
    }
}
