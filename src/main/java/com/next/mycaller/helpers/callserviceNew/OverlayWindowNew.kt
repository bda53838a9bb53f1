/*
 * Shows a draggable caller-ID panel for an incoming call, drawn over other apps through the
 * WindowManager. handleNewIncomingNumberNew is the entry point. It builds the layout params (which
 * also inflates the binding), adds the view, parses the number and shows it at once. For a saved
 * contact it fills the panel directly; otherwise it waits for a lookup callback from
 * OverlayWindowHelperNew and then fills it through addWindowLayoutNew. The shared params, binding
 * and isAlreadyShowing flag tie showing, dragging and closing together, so only one panel exists
 * until the close button clears the flag.
 */
package com.next.mycaller.helpers.callserviceNew

import android.content.Context
import android.graphics.PixelFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.databinding.OverlayWindowLayoutNewBinding
import com.next.mycaller.helpers.callHelperNew.OverlayWindowHelperNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.models.IncomingCallDataModel
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.utils.canDrawOverlay
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getDoubleNameLetter
import com.next.mycaller.utils.removeBrackets
import java.util.Locale

class OverlayWindowNew private constructor() {
    /**
     * Created for each shown panel by setWindowParams; the drag listener edits its x and y in
     * place.
     */
    private var params: WindowManager.LayoutParams? = null
    /**
     * Same root view as windowView; the drag handler passes this one to updateViewLayout.
     */
    private var mParentLayout: View? = null
    /**
     * Assigned only inside setWindowParams, so any method that touches it before a panel has been
     * shown throws; each new panel inflates a fresh binding.
     */
    private lateinit var binding: OverlayWindowLayoutNewBinding
    private var overlayWindowHelper: OverlayWindowHelperNew? = null
    var windowManager: WindowManager? = null
    var windowView: View? = null
    /**
     * Set to true when the view is added and reset only by the close button, so later calls are
     * ignored while a panel is up.
     */
    var isAlreadyShowing = false
    private val firebaseAnalytics = Firebase.analytics

    companion object {
        private var instance: OverlayWindowNew? = null

        /**
         * Returns the existing instance without locking; only the first callers take the lock, and
         * the second null check stops two threads from both creating one.
         */
        fun getInstance(): OverlayWindowNew =
            instance ?: synchronized(this) {
                instance ?: OverlayWindowNew().also { instance = it }
            }
    }

    /**
     * Sends one analytics event with three string parameters; any of them left out is sent as an
     * empty string.
     */
    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = ""
    ) {
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:${eventName}")
        firebaseAnalytics.logEvent(eventName) {
            param("Event_key", eventKey)
            param("Event_value", eventValue)
            param("Description", description)
        }
    }

    /**
     * Fills the panel in layers. First it uses the contact name or the formatted number, then it
     * lets a successful lookup response override the country, SIM, name and badges. Last, it
     * starts a local SIM lookup for saved contacts. Later steps overwrite earlier ones, so their
     * order decides what the user sees.
     */
    private fun addWindowLayoutNew(context: Context, incomingCallDataModel: IncomingCallDataModel) {

        val parsedNumber = incomingCallDataModel.parsedNumber
        val number =
            phoneUtils.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

        val userContact = incomingCallDataModel.userContact
        if (userContact != null) {
            binding.tvname.text = userContact.name
            val doubleLetter = context.getDoubleNameLetter(userContact.name.trim())
            binding.usernameLetterTv.text = doubleLetter
            if (userContact.photoUri.isNotEmpty()) {
                Glide.with(context).load(userContact.photoUri).into(binding.profileImage)
            }
        } else {
            binding.tvname.text = number
            val doubleLetter = context.getDoubleNameLetter(number.trim())
            binding.usernameLetterTv.text = doubleLetter
        }

        handleClicks(context, incomingCallDataModel)

        // Looks the country up by dial code, for example countryCode 44 becomes "+44"; if nothing
        // is found, the text becomes null.
        val countryName = AppClass.instance?.findCountryByDialCode("+" + parsedNumber.countryCode)
        binding.tvCountryName.text = countryName?.name

        binding.tvphone.text = number

        // Populate SIM/network info
        // If API response has location_info, use it for SIM and country
        incomingCallDataModel.apiResponseModel?.let { apiResp ->
            if (apiResp.status) {
                // Counted for every response with status true, whether or not the caller is an app
                // user.
                context.baseConfig.let { base ->
                    base.unknownIdentifiedCount = base.unknownIdentifiedCount + 1
                }

                val locationInfo = apiResp.location_info
                if (locationInfo != null) {
                    // The country from location_info replaces the one found by dial code.
                    val (network, country) = locationInfo.splitNetworkInfo()
                    binding.tvSim.text = network.trim()
                    binding.tvCountryName.text = country.trim()
                }

                if (apiResp.appUser) {
                    val userResult = apiResp.user_result
                    if (userResult != null) {
                        val firstName = userResult.first_name?.trim()
                        // An app user's first name is used only when there is no saved contact, so
                        // a contact name is never replaced.
                        if (incomingCallDataModel.userContact == null && !firstName.isNullOrEmpty()) {
                            binding.tvname.text = firstName
                            val double = context.getDoubleNameLetter(firstName)
                            binding.usernameLetterTv.text = double
                        }
                        // The verified badge is shown whenever user_result exists, even for a
                        // saved contact.
                        binding.ivVerified.beVisible()
                        binding.ivNumberStatus.beGone()
                    }
                } else {
                    val results = apiResp.results
                    if (results != null) {
                        if (incomingCallDataModel.userContact == null && results.filtered_contact_name.isNotBlank()) {
                            binding.tvname.text = results.filtered_contact_name.trim()
                            val dbl = context.getDoubleNameLetter(results.filtered_contact_name.trim())
                            binding.usernameLetterTv.text = dbl
                        }

                        // Spam is counted and styled only for numbers that are not saved contacts
                        // and whose spam_check is above zero.
                        if (results.spam_check > 0 && incomingCallDataModel.userContact == null) {
                            context.baseConfig.let { base ->
                                base.spamCallsIdentifiedCount = base.spamCallsIdentifiedCount + 1
                            }
                            val spamName = results.filtered_contact_name
                            // The untrimmed name goes into tvname, while the initials below are
                            // built from the trimmed name.
                            if (spamName.isNotEmpty()) {
                                binding.tvname.text = spamName
                            }
                            binding.topLytBg.setBackgroundColor(
                                context.resources.getColor(R.color.red, context.theme)
                            )
                            val dbl = context.getDoubleNameLetter(results.filtered_contact_name.trim())
                            binding.usernameLetterTv.text = dbl
                            binding.ivVerified.beGone()
                            binding.ivNumberStatus.beVisible()
                        }
                    }
                }
            }
        }

        // For a saved contact, look up SIM info locally
        if (incomingCallDataModel.userContact != null) {
            // For saved contacts, the SIM label comes from the helper callback using the national
            // number, for example 7911123456 for +44 7911 123456.
            val countryCode = incomingCallDataModel.parsedNumber.countryCode
            OverlayWindowHelperNew.getInstance(context).searchForSimInfoNew(countryCode, incomingCallDataModel.parsedNumber.nationalNumber.toString()) { el ->
                binding.tvSim.text = el
            }
        }
    }

    /**
     * The panel is added before any lookup, so the user sees it at once with the formatted number;
     * lookup results fill it in later.
     */
    fun handleNewIncomingNumberNew(context: Context, incomingPhoneNumber: String, userContact: MyContactModel?) {
        Log.d("OverlayWindow", "addWindowLayout....")
            if (!isAlreadyShowing) {
                if (canDrawOverlay(context)) {
                    isAlreadyShowing = true
                    // Must run before binding.root is read, because this call is what inflates the
                    // binding and fetches the window manager.
                    params = setWindowParams(context)
                    windowView = binding.root
                    windowManager?.addView(binding.root, params)

                    overlayWindowHelper = OverlayWindowHelperNew.getInstance(context)

                    // If parsing fails, the panel stays on screen with the layout's default texts,
                    // and only the close button below is wired.
                    val parsedNumber = getFormattedNumber(context, incomingPhoneNumber)
                    if (parsedNumber != null) {
                        Log.d(TAG, "parsedNumber : $parsedNumber")
                        val number =
                            phoneUtils.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                        // A placeholder fill: addWindowLayoutNew later replaces the name and
                        // initials when a contact or lookup result supplies them.
                        binding.tvname.text = number
                        val doubleLetter = context.getDoubleNameLetter(number.trim())
                        binding.usernameLetterTv.text = doubleLetter
                        val countryName = AppClass.instance?.findCountryByDialCode("+" + parsedNumber.countryCode)
                        binding.tvCountryName.text = countryName?.name
                        binding.tvphone.text = number

                        if (userContact != null) {
                            Log.d(TAG, "contact exist name=${userContact.name}")
                            val regionCode = phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                            val incomingCallDataModel =
                                IncomingCallDataModel(incomingPhoneNumber, parsedNumber, userContact, regionCode, null)
                            Log.d(TAG, "incomingCallDataModel : $incomingCallDataModel")

                            addWindowLayoutNew(context, incomingCallDataModel)
                        } else {
                            Log.d(TAG, "contact don't exist")
                            // The callback result is stored as the apiResponseModel, and the panel
                            // is filled only when the helper calls back.
                            overlayWindowHelper?.searchNumberInDatabaseNew(parsedNumber) { snrmn ->
                                val regionCode = phoneUtils.getRegionCodeForCountryCode(parsedNumber.countryCode)
                                val incomingCallDataModel =
                                    IncomingCallDataModel(incomingPhoneNumber, parsedNumber, null, regionCode, snrmn)

                                Log.d(TAG, "apiSearch incomingCallDataModel : $incomingCallDataModel")
                                addWindowLayoutNew(context, incomingCallDataModel)
                            }
                        }
                    }

                    // Wired here as well, so the panel can be closed even when the number did not
                    // parse and handleClicks never ran.
                    binding.ivClose.setOnClickListener {
                        windowView?.let { view ->
                            windowManager?.removeView(view)
                            isAlreadyShowing = false
                        }
                    }
                }
            }
    }

    /**
     * Initialized when the single instance is built, so these are ready before any method uses
     * them.
     */
    private val TAG = "OverlayWindowIncoming"
    private val phoneUtils = PhoneNumberUtil.getInstance()

    /**
     * Removes brackets, checks the number, then parses it with the device country in upper case as
     * the default region. This lets a national number without "+" get a country code. It returns
     * null for an invalid number or a parse error.
     */
    private fun getFormattedNumber(context: Context, incomingNumber: String): Phonenumber.PhoneNumber? {
        var parsedNumber: Phonenumber.PhoneNumber? = null
        val incomingNumber = removeBrackets(incomingNumber)
        if (checkIsValidNumber(incomingNumber)) {
            try {
                parsedNumber = phoneUtils.parse(incomingNumber, context.countryIso.uppercase(Locale.ROOT))
            } catch (e: NumberParseException) {

            }
        }
        return parsedNumber
    }

    private fun handleClicks(context: Context, incomingCallDataModel: IncomingCallDataModel) {
        // Replaces the close listener set in handleNewIncomingNumberNew with one that does the
        // same thing.
        binding.ivClose.setOnClickListener {
            windowView?.let { view ->
                windowManager?.removeView(view)
                isAlreadyShowing = false
            }
        }

        // Dragging moves the window by the finger's offset from where the touch began. For
        // example, starting at x 0 with the touch down at rawX 100, a move to rawX 160 sets x to
        // 60.
        binding.cvDrag.setOnTouchListener(object : View.OnTouchListener {

            var initialX: Int = 0
            var initialY: Int = 0
            var initialTouchX = 0f
            var initialTouchY = 0f

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // params is set before this listener is attached, so the non-null
                        // assertions hold while a panel is shown.
                        initialX = params?.x!!
                        initialY = params?.y!!
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY

                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (params != null){
                            params?.x = (initialX + (event.rawX - initialTouchX)).toInt()
                        }
                        if (params != null){
                            params?.y = (initialY + (event.rawY - initialTouchY)).toInt()
                        }

                        try {
                            // WindowManager throws IllegalArgumentException when the view is no
                            // longer attached, for example after close; such moves are ignored.
                            windowManager?.updateViewLayout(mParentLayout, params)
                        } catch (e: IllegalArgumentException) {
                        }
                        return true
                    }
                }
                // Every other action, including ACTION_UP, is not consumed.
                return false
            }
        })
    }

    /**
     * Besides building the params, this stores the window manager and inflates a new binding and
     * root view. The window spans the full width, wraps its height, is an application overlay and
     * cannot take key focus.
     */
    private fun setWindowParams(context: Context): WindowManager.LayoutParams {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val inflater = LayoutInflater.from(context)
        binding = OverlayWindowLayoutNewBinding.inflate(inflater, null, false)
        mParentLayout = binding.root

        val layoutParam = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        // Positions 1, 2 and 3 map to top, center and bottom; any other value leaves the default
        // gravity.
        when (context.baseConfig.popupPosition) {
            1 -> layoutParam.gravity = Gravity.TOP
            2 -> layoutParam.gravity = Gravity.CENTER
            3 -> layoutParam.gravity = Gravity.BOTTOM
        }
        return layoutParam
    }
}
