/*
 * Runs a dialer screen: an on-screen keypad types into a text field and plays a tone per key, and
 * the contact list below is narrowed to contacts whose number, or whose name spelled as keypad
 * digits, contains the typed text. Contacts and recent calls arrive from a shared view model
 * through LiveData observers. Every edit to the field goes through dialpadValueChanged, which
 * either sends a *#*#code#*#* secret code or refilters the list and switches between the list and
 * the empty placeholder. Calls start through initCall from the call button, a contact's info
 * action or a digit long press. Back navigation is routed through an interstitial-ad gate, and a
 * banner loads only when ad consent was given.
 */
package com.next.mycaller.ui.activities.callsScreens

import com.next.mycaller.ui.BaseClass
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.AppClass
import com.next.mycaller.data.adsFilesElrino.checkInterBackCounterFun
import com.next.mycaller.data.adsFilesElrino.isShowInterBack
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.ActivityDialerNewBinding
import com.next.mycaller.helpers.callHelperNew.NumberDetailsHelperNew
import com.next.mycaller.helpers.callsUtilNew.ToneGeneratorHelperNew
import com.next.mycaller.helpers.dialogsNew.RadioGroupDialogNew
import com.next.mycaller.helpers.extensions.addCharacter
import com.next.mycaller.helpers.extensions.getKeyEvent
import com.next.mycaller.helpers.extensions.onTextChangeListener
import com.next.mycaller.helpers.extensions.value
import com.next.mycaller.helpers.extensions.normalizeString
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.boundingBox
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.RadioItem
import com.next.mycaller.helpers.models.SpeedDial
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.DialerContactsNewAdapter
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getPhoneNumberTypeText
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isOreoPlus
import com.next.mycaller.utils.launchAddNewContactIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseClass::class)
class DialerActivity : Hilt_DialerActivity<ActivityDialerNewBinding>() {
    /**
     * Filled by the MainActivity.interBackAd observer and read only by showBackInterAd; stays null
     * if that LiveData is null or never emits.
     */
    private var backInterstitialAd: ApInterstitialAd? = null

    @Inject
    lateinit var contactAdapter: DialerContactsNewAdapter
    private var toneGeneratorHelper: ToneGeneratorHelperNew? = null
    /**
     * Full contact list from the latest view-model emission, replaced as a whole in gotContacts;
     * it is the source for every search and for the empty-query view.
     */
    private var main_allContactsList = ArrayList<MyContactModel>()
    /**
     * Passed to NumberDetailsHelperNew when a contact row is tapped; it stays empty until the
     * recents observer fires, and stays empty for good if call-log permission is refused.
     */
    private var recentsList = ArrayList<ItemClassModel>()

    /**
     * Read once in initViews, so speed-dial changes made elsewhere while this screen is open are
     * not seen here.
     */
    private var speedDialValues = ArrayList<SpeedDial>()
    /**
     * Reused result buffer: cleared and refilled by each searchFor call, then handed to the
     * adapter.
     */
    private val filtered = ArrayList<MyContactModel>()
    /**
     * Keys currently held, in press order; the set ignores duplicates and last() gives the most
     * recently pressed key still down, which stopDialpadTone falls back to when one finger lifts.
     */
    private val pressedKeys = LinkedHashSet<Char>()
    /**
     * Main-looper handler for pending long-press actions; it is cleared with
     * removeCallbacksAndMessages(null), so at most one long press is pending across all keys.
     */
    private val longPressHandler: Handler = Handler(Looper.getMainLooper())
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()


    private val appViewModel: AppViewModelMainNew by viewModels()

    override fun getViewBinding(): ActivityDialerNewBinding {
            return ActivityDialerNewBinding.inflate(layoutInflater)
        }

    override val TAG = "DialerActivity"


    override fun onResume() {
        super.onResume()
        // Turns app-open ads back on, when the app-level flag allows, after the add-contact button
        // turned them off before leaving this screen.
        if (AppClass.instance
                ?.isAppOpenEnable == true
        ) AppOpenManager.getInstance().enableAppResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        if (AdsConsentManager.getConsentResult(this)) {
            loadBannerAd()
        }

        // The observer is registered only if interBackAd is non-null; otherwise backInterstitialAd
        // stays null and back always goes straight through.
        MainActivity.interBackAd?.observe(this) {
            this@DialerActivity.backInterstitialAd = it
            Log.d("history***", "InterHistoryFrag: observe ad=$it")
        }

        initViews()
        handleClicks()
    }

    private fun handleClicks() {

        // Tapping a row looks up the contact's recent-call details through a callback; a found
        // detail model opens the details screen with it, otherwise the details screen gets the
        // bare contact.
        contactAdapter.setOnItemClickListener {
            Log.d("contactAdapter", "viewMore clicked contact: ${it.phoneNumbers}")
            NumberDetailsHelperNew.getInstance(this).getRecentDetailModelForContactNew(
                this,
                it,
                recentsList,
                object : NumberDetailsHelperNew.NumberDetailObjectListener {
                    override fun onResult(recentDetailModel: MRecentDetailModel?) {
                        Log.d("contactAdapter", "onResult: recentDetailModel: $recentDetailModel")
                        if (recentDetailModel != null) {
                            startActivity(
                                Intent(
                                    this@DialerActivity,
                                    ContactDetailsNewActivity::class.java
                                ).putExtra("Extra_RecentDetailModel", recentDetailModel)
                            )
                        } else
                            startActivity(
                                Intent(
                                    this@DialerActivity,
                                    ContactDetailsNewActivity::class.java
                                ).putExtra("Extra_ContactModel", it)
                            )
                    }
                })
        }

        // The info action dials at once: one number dials its normalized form; several numbers
        // dial the primary one if any is marked, otherwise show a picker. Example: two numbers,
        // neither primary, gives a dialog with items at index 0 and 1, each showing the number and
        // its type label.
        contactAdapter.setOnInfoClickListeners { it, _ ->
            if (it.phoneNumbers.size > 1) {
                val fistPreffered = it.phoneNumbers.firstOrNull { it.isPrimary }
                fistPreffered?.let {
                    // Setting the text also fires the text-change listener, so the list filters to
                    // this number before the call starts.
                    binding.etDialpadInput.setText(it.value)
                    initCall(it.value)
                } ?: run {
                    val items = ArrayList<RadioItem>()
                    it.phoneNumbers.forEachIndexed { index, phoneNumber ->
                        val type =
                            getPhoneNumberTypeText(phoneNumber.type, phoneNumber.label)
                        items.add(
                            RadioItem(
                                index,
                                phoneNumber.normalizedNumber + " ($type)",
                                phoneNumber.normalizedNumber
                            )
                        )
                    }
                    // The dialog returns the chosen RadioItem's value, which was built from
                    // normalizedNumber as a String, hence the cast.
                    RadioGroupDialogNew(this, items) {
                        binding.etDialpadInput.setText(it as String)
                        initCall(it)
                    }
                }
            } else {
                binding.etDialpadInput.setText(it.phoneNumbers.first().normalizedNumber)
                initCall(it.phoneNumbers.first().normalizedNumber)
            }
        }

        // Single entry point for filtering: typed keys, setText calls and the synthesized delete
        // key all arrive here.
        binding.etDialpadInput.onTextChangeListener { text ->
            Log.d(TAG, "clickListeners:onTextChangeListener ")
            dialpadValueChanged(text)
        }

        binding.fabCall.setOnClickListener {
            initCall()
        }

        binding.imvAddContact.setOnClickListener {
            // Input is trimmed, so a blank field does nothing.
            val number = binding.etDialpadInput.value.trim()
            if (number.isNotEmpty()) {
                launchAddNewContactIntent(number)
                AppOpenManager.getInstance().disableAppResume()
            }
        }

        // Digit keys get a long press ('0' inserts '+', the others speed dial); '*' and '#' pass
        // false and never schedule one.
        setupCharClick(binding.dialpadInclude.dialpad0Holder, '0')
        setupCharClick(binding.dialpadInclude.dialpad1Holder, '1')
        setupCharClick(binding.dialpadInclude.dialpad2Holder, '2')
        setupCharClick(binding.dialpadInclude.dialpad3Holder, '3')
        setupCharClick(binding.dialpadInclude.dialpad4Holder, '4')
        setupCharClick(binding.dialpadInclude.dialpad5Holder, '5')
        setupCharClick(binding.dialpadInclude.dialpad6Holder, '6')
        setupCharClick(binding.dialpadInclude.dialpad7Holder, '7')
        setupCharClick(binding.dialpadInclude.dialpad8Holder, '8')
        setupCharClick(binding.dialpadInclude.dialpad9Holder, '9')
        setupCharClick(binding.dialpadInclude.dialpadAsteriskHolder, '*', false)
        setupCharClick(binding.dialpadInclude.dialpadHashtagHolder, '#', false)

        // A tap deletes one character; a long press clears the whole field and returns true to
        // consume the event, so the tap handler does not also run.
        binding.dialpadClearChar.setOnClickListener { clearChar() }
        binding.dialpadClearChar.setOnLongClickListener { clearInput(); true }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Every back action waits on the ad gate; the real back runs only inside the callback, after
     * the ad closes or is skipped.
     */
    override fun onBackPressed() {
        showBackInterAd {
            super.onBackPressed()
        }
    }

    private fun initViews() {
        speedDialValues = baseConfig.getSpeedDialValues()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = contactAdapter

        // Contacts are requested unconditionally, but recents only when call-log permission is
        // granted.
        appViewModel.getContactsVm()
        handlePermission(PERMISSION_READ_CALL_LOG) {
            if (it) {
                appViewModel.getRecentVm(true)
            }
        }

        appViewModel.contactsListNew.observe(this) {
            Log.d(TAG, "initViews: Observer ${it.size}")
            gotContacts(it)
        }
        appViewModel.recentListNew.observe(this) {
            recentsList = it
        }

        // Suppressing the soft keyboard leaves the on-screen keypad as the only input, while the
        // field can still take focus and show a cursor.
        disableKeyboardPopping()
        // tone length in milliseconds
        toneGeneratorHelper = ToneGeneratorHelperNew(this, 150L)
    }

    /**
     * The key is recorded as held before its tone starts, so stopDialpadTone can later find and
     * remove it.
     */
    private fun startDialpadTone(char: Char) {
        pressedKeys.add(char)
        toneGeneratorHelper?.startTone(char)
    }

    private fun setupCharClick(view: View, char: Char, allowLongClick: Boolean = true) {
        view.isClickable = true
        view.isLongClickable = true
        // The listener returns false, so the view's own click and press handling still receives
        // every event.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                // The character is appended on press, not on release, and any earlier pending long
                // press is cancelled before a new one is scheduled.
                MotionEvent.ACTION_DOWN -> {
                    dialpadPressed(char)
                    startDialpadTone(char)
                    if (allowLongClick) {
                        longPressHandler.removeCallbacksAndMessages(null)
                        // Example: holding '0' past the timeout runs performLongClick('0'), which
                        // deletes the '0' just typed and appends '+'.
                        longPressHandler.postDelayed({
                            performLongClick(char)
                        }, longPressTimeout)
                    }
                }

                // A cancelled gesture ends the same way as a release: tone stopped and long press
                // dropped.
                MotionEvent.ACTION_CANCEL -> {
                    stopDialpadTone(char)
                    if (allowLongClick) {
                        longPressHandler.removeCallbacksAndMessages(null)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    stopDialpadTone(char)
                    if (allowLongClick) {
                        longPressHandler.removeCallbacksAndMessages(null)
                    }
                }

                // rawX and rawY are screen coordinates, matched against the key's on-screen
                // bounding box; the NaN check runs first because roundToInt throws on NaN. Staying
                // inside the box does nothing.
                MotionEvent.ACTION_MOVE -> {
                    // finger slid off the key: stop the tone and the pending long press
                    if (!event.rawX.isNaN() && !event.rawY.isNaN() && view.boundingBox.contains(
                            event.rawX.roundToInt(),
                            event.rawY.roundToInt()
                        )
                    ) {
                    } else {
                        stopDialpadTone(char)
                        if (allowLongClick) {
                            longPressHandler.removeCallbacksAndMessages(null)
                        }
                    }
                }
            }
            false
        }
    }


    /**
     * digitToInt needs a digit character, and only digit keys schedule a long press. For other
     * digits the typed digit is removed only when a speed dial actually starts.
     */
    private fun performLongClick(char: Char) {
        when (char) {
            '0' -> {
                clearChar()
                dialpadPressed('+')
            }

            else -> if (speedDial(char.digitToInt())) {
                stopDialpadTone(char)
                clearChar()
            }
        }
    }

    /**
     * The delete goes through the field's own key handling, so it removes the character before the
     * cursor and fires the text-change listener.
     */
    private fun clearChar() {
        binding.etDialpadInput.dispatchKeyEvent(getKeyEvent(KeyEvent.KEYCODE_DEL))
    }

    /**
     * A key that is not in the set was already stopped (for example by a MOVE off the key, then
     * UP), so returning here keeps another held key's tone playing. Example: hold 1, then 2, lift
     * 2: the tone for 1 restarts, and re-adding 1 to the set changes nothing.
     */
    private fun stopDialpadTone(char: Char) {
        val removed = pressedKeys.remove(char)
        if (!removed) {
            return
        }

        if (pressedKeys.isEmpty()) {
            toneGeneratorHelper?.stopTone()
        } else {
            startDialpadTone(pressedKeys.last())
        }
    }

    private fun clearInput() {
        binding.etDialpadInput.setText("")
    }

    /**
     * Works only when the field holds exactly this digit, which means it was empty before the
     * press. Example: press and hold 3 on an empty field, so input is "3", and entry id 3 is
     * dialed if valid; input "13" returns false.
     */
    private fun speedDial(id: Int): Boolean {
        if (binding.etDialpadInput.value == id.toString()) {
            val speedDial = speedDialValues.firstOrNull { it.id == id } ?: return false
            if (speedDial.isValid) {
                initCall(speedDial.number)
                return true
            }
        }
        return false
    }

    private fun checkDialIntent(): Boolean {
        // Handles ACTION_DIAL or ACTION_VIEW with tel: data. Example: "tel:%2B123" decodes to
        // "+123", goes into the field with the cursor at the end, and the text listener filters
        // the list.
        if ((intent.action == Intent.ACTION_DIAL || intent.action == Intent.ACTION_VIEW) && intent.data != null && intent.dataString?.contains(
                "tel:"
            ) == true
        ) {
            val number = Uri.decode(intent.dataString).substringAfter("tel:")
            binding.etDialpadInput.setText(number)
            binding.etDialpadInput.setSelection(number.length)
            return true
        }
        return false
    }

    private fun dialpadPressed(char: Char) {
        binding.etDialpadInput.addCharacter(char)
    }

    /**
     * A contact matches if any of its numbers contains the query, or if its normalized name, with
     * letters mapped to keypad digits, contains it ignoring case. Example: "Ann" becomes "266", so
     * typing "26" matches. The callback runs synchronously after the buffer is filled.
     */
    private fun searchFor(data: String, callBack: () -> Unit) {
        Log.d(TAG, "dialpadValueChanged searchFor: $data")

        filtered.clear()
        for (contact in main_allContactsList) {
            val convertLetters =
                PhoneNumberUtils.convertKeypadLettersToDigits(contact.name.normalizeString())
            if (contact.doesContainPhoneNumber(data) || convertLetters.contains(
                    data,
                    true
                )
            ) {
                Log.d(TAG, "searchFor: dialpadValueChanged ${contact.name}")
                filtered.add(contact)
            }
        }
        callBack.invoke()
    }

    /**
     * Defaults to the field text as is, without trimming; an empty number starts no call.
     */
    private fun initCall(number: String = binding.etDialpadInput.value) {
        if (number.isNotEmpty()) {
            Log.d(TAG, "initCall: startCallIntent")
            startCallIntent(number)
        }
    }

    private fun dialpadValueChanged(text: String) {
        toggleClearButtonVisibility(text)

        // *#*#code#*#* dialer secret codes
        if (text.length > 8 && text.startsWith("*#*#") && text.endsWith("#*#*")) {
            val secretCode = text.substring(4, text.length - 4)
            Log.d(TAG, "dialpadValueChanged: $secretCode")
            // From Oreo on, the code goes through TelephonyManager, which needs this app to be the
            // default dialer, so otherwise the default-dialer request is shown instead; older
            // versions broadcast the SECRET_CODE intent with an android_secret_code URI.
            if (isOreoPlus()) {
                if (isDefaultDialer()) {
                    val systemService =
                        getSystemService(
                            TelephonyManager::class.java
                        )
                    systemService?.sendDialerSpecialCode(secretCode)
                } else {
                    askDefaultDialerPermission { isGranted ->

                    }
                }
            } else {
                Intent(
                    "android.provider.Telephony.SECRET_CODE",
                    Uri.parse("android_secret_code://$secretCode")
                ).also { sendBroadcast(it) }
            }
        } else {
            // The adapter always gets the raw text; non-blank text filters, and whitespace-only or
            // empty text restores the full list.
            contactAdapter.textChanged(text)
            if (text.trim().isNotEmpty()) {
                Log.d(TAG, "dialpadValueChanged: not empty")
                searchFor(text) {
                    Log.d(TAG, "dialpadValueChanged: dialpadValueChanged" + filtered.size)
                    setAdapterData(filtered)
                }
            } else {
                Log.d(TAG, "dialpadValueChanged: empty" + main_allContactsList.size)
                contactAdapter.updateContacts(this, main_allContactsList)
                updateGUi(main_allContactsList)
            }
        }
    }

    private fun toggleClearButtonVisibility(text: String) {
        if (text.isNotEmpty()) {
            binding.dialpadClearChar.beVisible()
        } else {
            binding.dialpadClearChar.beInvisible()
        }
    }

    private fun setAdapterData(list: ArrayList<MyContactModel>) {
        Log.d(TAG, "setAdapterData:allContacts ${main_allContactsList.size} " + "")
        contactAdapter.updateContacts(this, list)
        Log.d(TAG, "setAdapterData:allContacts ${main_allContactsList.size} " + "")
        updateGUi(list)
    }

    private fun disableKeyboardPopping() {
        binding.etDialpadInput.showSoftInputOnFocus = false
    }

    /**
     * Each emission replaces the list and shows it, then either loads a number from a dial intent,
     * whose setText triggers filtering, or runs the empty-query path when the field is empty.
     */
    private fun gotContacts(newContacts: ArrayList<MyContactModel>) {
        Log.d(TAG, "gotContacts: ${newContacts.size}")
        main_allContactsList = newContacts

        setAdapterData(main_allContactsList)

        if (!checkDialIntent() && binding.etDialpadInput.value.isEmpty()) {
            dialpadValueChanged("")
        }
    }

    /**
     * No results show the add-contact button and the placeholder and hide the list and heading;
     * any result reverses this, with the add-contact button made invisible, so it keeps its layout
     * space.
     */
    private fun updateGUi(filtered: ArrayList<MyContactModel>) {
        if (filtered.isEmpty()) {
            binding.imvAddContact.beVisible()
            binding.dialpadPlaceholder.beVisible()
            binding.recyclerView.beGone()
            binding.contactsHeading.beGone()

        } else {
            binding.imvAddContact.beInvisible()
            binding.dialpadPlaceholder.beGone()
            binding.recyclerView.beVisible()
            binding.contactsHeading.beVisible()
        }
    }


    /**
     * The banner helper draws into frAds; the listener only logs the load.
     */
    private fun loadBannerAd() {

        val bannerAd =
            initBannerAd()
        bannerAd.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        bannerAd.requestAds(BannerAdParam.Request.create())
        bannerAd.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }

        })

    }





    /**
     * Two remote-config flags choose the setup: both true uses the high-floor config with two ad
     * units; any other case uses the single-unit config with banner_all passed to both boolean
     * parameters. Example: banner_all true and banner_all_high false gives the single-unit config
     * with true, true.
     */
    private fun initBannerAd(): BannerAdHelper {
        val highFloor = remoteConfig["banner_all_high"].asBoolean()
        val canShowNormal = remoteConfig["banner_all"].asBoolean()
        if (canShowNormal && highFloor) {

            Log.d("BANNER_Home", "banner ad 2id loading: ")
            return BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_AD_UNIT_ID_2",
                    true,
                    true
                )
            )
        } else {
            return BannerAdHelper(
                this,
                this,
                BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    canShowNormal,
                    canShowNormal
                )
            )
        }
    }


    /**
     * An ad is shown only when one is held, it is ready, isShowInterBack is set and the counter
     * check passes; every other path calls the callback at once. When no ad is ready,
     * isShowInterBack is set back to true, so a later back can show one.
     */
    private fun showBackInterAd(callback: () -> Unit) {
        if (backInterstitialAd != null && backInterstitialAd!!.isReady && isShowInterBack) {
            if (checkInterBackCounterFun()) {
                AperoAd.getInstance().forceShowInterstitial(this,
                    backInterstitialAd,

                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i("InterBackAdss", "onNextAction: inter back")
                            callback.invoke()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i("InterBackAdss", "onAdFailedToShow: inter back")
                            callback.invoke()

                        }
                    }, true)

            } else {
                Log.i("InterBackAdss", "inter back: checkInterBackCounter false")
                callback.invoke()
            }
        } else {
            Log.i("InterBackAdss", "inter back: Ad is not ready")

            isShowInterBack = true
            callback.invoke()
        }
    }
}
