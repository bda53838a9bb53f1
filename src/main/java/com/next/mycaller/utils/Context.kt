/*
 * Gathers the app's shared helpers as Kotlin extensions on Context and Activity, plus a few
 * top-level functions: system service getters, toasts, intent launchers, permission and
 * default-role checks, phone number formatting, relative-time and duration text, locale switching
 * and spam-keyword matching. The block, spam and mute lists sit in Room DAOs reached through
 * AppDatabase. Their getters block the caller while Dispatchers.IO reads them, and their writers
 * run on a background thread or in a coroutine that nobody waits for, so a read made right after a
 * write may miss it. Small settings such as blocked country codes, the chosen language and the app
 * id go through BaseConfig. Number matching depends on formatNumber, which turns numbers into
 * E.164 form using countryIso.
 */
package com.next.mycaller.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.Point
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.MediaStore
import android.provider.Settings
import android.provider.Telephony
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import android.app.Activity

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsControllerCompat
import android.telecom.PhoneAccountHandle
import com.next.mycaller.data.databases.AppDatabase
import com.next.mycaller.data.databases.dao.BlockedMessageNumberDaoNew
import com.next.mycaller.data.databases.dao.BlockedNumberSeriesDaoNew
import com.next.mycaller.data.databases.dao.BlockedSenderNamesDaoNew
import com.next.mycaller.data.databases.dao.ConversationsDaoNew
import com.next.mycaller.data.databases.dao.MessagesDaoNew
import com.next.mycaller.data.databases.dao.MutedNumberDaoNew
import com.next.mycaller.data.databases.dao.SearchedNumbersDaoNew
import com.next.mycaller.data.databases.dao.SpamConversationDaoNew
import com.next.mycaller.data.databases.dao.SpamNumberDaoNew
import com.next.mycaller.data.databases.dao.serverCall.ServerResponseDaoNew
import com.next.mycaller.data.serverSide.models.ContactSyncModelNew
import com.next.mycaller.data.serverSide.models.ContactsSyncBodyNew
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.ThreadActivityNew
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.property.StructuredName
import com.next.mycaller.AppClass
import com.next.mycaller.BaseConfig
import com.next.mycaller.R
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.extensions.getNameLetter
import com.next.mycaller.helpers.extensions.getStringValue
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.CountryData
import com.next.mycaller.helpers.models.CountryModel
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.SpamKeywords
import com.next.mycaller.helpers.models.appModels.SIMAccount
import com.next.mycaller.helpers.msgModelNew.BlockedMessageNumberClass
import com.next.mycaller.helpers.msgModelNew.BlockedNumberSeriesModel
import com.next.mycaller.helpers.msgModelNew.Prefix
import com.next.mycaller.helpers.msgModelNew.BlockedSenderNameModel
import com.next.mycaller.helpers.msgModelNew.MutedNumberModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONException

/**
 * The last toast shown by showToast, kept so the next call can cancel it and avoid stacking
 * toasts; the toast(...) helpers do not use it.
 */
var toast: Toast? = null
/**
 * Country table read by getLanguageName. It starts empty and stays empty until some caller assigns
 * it, for example from getDetailLanguageCategory.
 */
var countryDataList: List<CountryData> = mutableListOf()

/**
 * Private preferences file named "Prefs", looked up again on every access.
 */
val Context.sharedPrefs: SharedPreferences get() = getSharedPreferences("Prefs", Context.MODE_PRIVATE)
val Context.isRTLLayout: Boolean get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
/**
 * An animator duration scale of 0 means animations are off; when the setting is missing the
 * default of 0f also gives false.
 */
val Context.areSystemAnimationsEnabled: Boolean get() = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f) > 0f

/**
 * Resolves the string resource and delegates to the string overload, so it gets the same thread
 * handling.
 */
fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

/**
 * Cancels any toast still showing from an earlier call before showing the new one, so rapid calls
 * replace each other. It must run on the main thread, because it has no Looper handling.
 */
fun Context.showToast(msg: String) {
    if (toast != null) {
        toast!!.cancel()
    }
    toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast!!.show()
}

/**
 * Safe to call from any thread: off the main thread the toast is posted to the main Looper. Any
 * exception is swallowed, so a failed toast never reaches the caller.
 */
fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    try {
        if (isOnMainThread()) {
            doToast(msg, length)
        } else {
            Handler(Looper.getMainLooper()).post { doToast(msg, length) }
        }
    } catch (e: Exception) {
    }
}

/**
 * An Activity that is finishing or destroyed gets no toast; any other Context always shows it.
 */
private fun Context.doToast(message: String, length: Int) {
    if (this is Activity) {
        if (!isFinishing && !isDestroyed) {
            Toast.makeText(this, message, length).show()
        }
    } else {
        Toast.makeText(this, message, length).show()
    }
}

fun Context.showErrorToast(msg: String, length: Int = Toast.LENGTH_LONG) {
    // The error string resource is used as a format pattern, with msg as its argument.
    toast(String.format(getString(R.string.error), msg), length)
}

fun Context.showErrorToast(exception: Exception, length: Int = Toast.LENGTH_LONG) {
    showErrorToast(exception.toString(), length)
}

/**
 * Builds a new BaseConfig wrapper on each access, so reads and writes go straight to its storage
 * with no cached copy.
 */
val Context.baseConfig: BaseConfig get() = BaseConfig.newInstance(this)
val Context.telephonyManager: TelephonyManager get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

val Context.countryIso: String
    get() {
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkCountryIso = manager.networkCountryIso

        // TelephonyManager reports the network country in lower case (for example "us"), so
        // callers upper-case it. With no network country, the stored default is used, and the !!
        // throws if that is null too.
        return if (!networkCountryIso.isNullOrEmpty()) networkCountryIso else baseConfig.defaultCountryISO!!
    }
val Context.audioManager: AudioManager get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager
val Context.powerManager: PowerManager get() = getSystemService(Context.POWER_SERVICE) as PowerManager
val Context.telecomManager: TelecomManager get() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
val Context.windowManager: WindowManager get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
val Context.notificationManager: NotificationManager get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
val Context.shortcutManager: ShortcutManager get() = getSystemService(ShortcutManager::class.java) as ShortcutManager
/**
 * usableScreenSize leaves out system decorations such as the navigation bar; realScreenSize is the
 * full physical display.
 */
val Context.usableScreenSize: Point get() = Point().apply { windowManager.defaultDisplay.getSize(this) }
val Context.realScreenSize: Point get() = Point().apply { windowManager.defaultDisplay.getRealSize(this) }

/**
 * permId is one of the app's own numeric codes, turned into the manifest name by
 * getPermissionString.
 */
fun Context.hasPermission(permId: Int) = ContextCompat.checkSelfPermission(this, getPermissionString(permId)) == PackageManager.PERMISSION_GRANTED

/**
 * Maps the app's permission codes to manifest permission names. Code 16 exists only on Android Q
 * and later, and unknown codes give an empty string.
 */
fun getPermissionString(id: Int): String {
    return when (id) {
        1 -> Manifest.permission.READ_EXTERNAL_STORAGE
        2 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        3 -> Manifest.permission.CAMERA
        4 -> Manifest.permission.RECORD_AUDIO
        5 -> Manifest.permission.READ_CONTACTS
        6 -> Manifest.permission.WRITE_CONTACTS
        7 -> Manifest.permission.READ_CALENDAR
        8 -> Manifest.permission.WRITE_CALENDAR
        9 -> Manifest.permission.CALL_PHONE
        10 -> Manifest.permission.READ_CALL_LOG
        11 -> Manifest.permission.WRITE_CALL_LOG
        12 -> Manifest.permission.GET_ACCOUNTS
        13 -> Manifest.permission.READ_SMS
        14 -> Manifest.permission.SEND_SMS
        15 -> Manifest.permission.READ_PHONE_STATE
        16 -> if (isQPlus()) Manifest.permission.ACCESS_MEDIA_LOCATION else ""
        17 -> Manifest.permission.POST_NOTIFICATIONS
        18 -> Manifest.permission.READ_MEDIA_IMAGES
        19 -> Manifest.permission.READ_MEDIA_VIDEO
        20 -> Manifest.permission.READ_MEDIA_AUDIO
        else -> ""
    }
}
 /**
  * Checks the passed context. Below M the overlay permission is granted at install time.
  */
 fun canDrawOverlay(activity: Context): Boolean {
        return if (isMarshmallowPlus()) {
            Settings.canDrawOverlays(activity)
        } else {
            true
        }
    }


val Context.hasNotificationListenerGranted: Boolean
    get() {
        // The secure setting holds the enabled listener components separated by colons; a
        // substring match on the package name counts any of this app's components.
        val notificationListenerString = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return notificationListenerString?.contains(packageName) == true
    }

/**
 * Starts the intent and turns failures into toasts instead of exceptions: "no app found" when
 * nothing can handle the intent, otherwise the error text.
 */
fun Context.launchActivityIntent(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast(R.string.no_app_found)
    } catch (e: Exception) {
        showErrorToast(e)
    }
}

/**
 * For file URIs the name is whatever follows the last slash. For other URIs the provider's
 * DISPLAY_NAME is tried first, then the last path segment, and "" only when both are missing.
 */
fun Context.getFilenameFromUri(uri: Uri): String {
    return if (uri.scheme == "file") {
        File(uri.toString()).name
    } else {
        getFilenameFromContentUri(uri) ?: uri.lastPathSegment ?: ""
    }
}

/**
 * Reads only the first row's DISPLAY_NAME. A null cursor, an empty result or any query error gives
 * null.
 */
fun Context.getFilenameFromContentUri(uri: Uri): String? {
    val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
    try {
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                return cursor.getStringValue(MediaStore.MediaColumns.DISPLAY_NAME)
            }
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * Runs callback once per row, in order. The cursor is closed by use when the loop ends, so
 * callback must copy values out and not keep the cursor.
 */
fun Context.queryCursor(
    uri: Uri,
    projection: Array<String>,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    sortOrder: String? = null,
    showErrors: Boolean = false,
    callback: (cursor: Cursor) -> Unit,
) {
    try {
        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        cursor?.use {
            if (cursor.moveToFirst()) {
                do {
                    callback.invoke(cursor)
                } while (cursor.moveToNext())
            }
        }
    } catch (e: Exception) {
        // Errors are silent by default; only showErrors=true shows them as a toast.
        if (showErrors) {
            showErrorToast(e)
        }
    }
}

/**
 * Any failure, including a package that is not found, means false.
 */
fun Context.isPackageInstalled(pkgName: String): Boolean {
    return try {
        packageManager.getPackageInfo(pkgName, 0)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * appId is stored by appLaunched, so this is null until that has run or when the package has no
 * launcher activity.
 */
val Context.launchIntent get() = packageManager.getLaunchIntentForPackage(baseConfig.appId)
val Context.storeUrl: String get() = "https://play.google.com/store/apps/details?id=$packageName"
/**
 * Fixed 12-hour pattern with an AM/PM marker, whatever the device setting.
 */
val Context.timeFormat: String get() = "hh:mm a"

val randomColor: Int
    get() {
        val random = Random()
        // Each channel is drawn from 128..255, so the colour is always a light shade; for example,
        // draws of 10, 100 and 50 give rgb(138, 228, 178).
        return Color.rgb(random.nextInt(128) + 128, random.nextInt(128) + 128, random.nextInt(128) + 128)
    }

/**
 * Copies without a toast, under a generic clip label; copyToClipboard below uses the app name as
 * the label and confirms with a toast.
 */
fun Context.copyText(str: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText("label", str)
    clipboard?.setPrimaryClip(clip)
}


/**
 * Pairs each contact-avatar background drawable with its matching colour; any drawable outside the
 * five known ones falls back to contact_bg_5.
 */
fun Context.getProfileTextColor(image: Int): Int {
    return when (image) {
        R.drawable.new_ic_contact_bg_1 -> {
            resources.getColor(R.color.contact_bg_1)
        }

        R.drawable.new_ic_contact_bg_2 -> {
            resources.getColor(R.color.contact_bg_2)
        }

        R.drawable.new_ic_contact_bg_3 -> {
            resources.getColor(R.color.contact_bg_3)
        }

        R.drawable.new_ic_contact_bg_4 -> {
            resources.getColor(R.color.contact_bg_4)
        }

        R.drawable.new_ic_contact_bg_5 -> {
            resources.getColor(R.color.contact_bg_5)
        }

        else -> {
            resources.getColor(R.color.contact_bg_5)
        }
    }
}

/**
 * True when more than one call-capable phone account (usually one per SIM) is registered. Any
 * exception, such as a SecurityException, gives false.
 */
fun Context.areMultipleSIMsAvailable(): Boolean {
    return try {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return telecomManager.callCapablePhoneAccounts.size > 1
        }
        return telecomManager.callCapablePhoneAccounts.size > 1
    } catch (e: Exception) {
        false
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an overlay service, start the
 * dialer. The callback runs only when startActivity did not throw.
 */
fun Context.dialOverlayNumber(phoneNumber: String, callback: (() -> Unit)? = null) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.fromParts("tel", phoneNumber, null)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    try {
        startActivity(intent)
        callback?.invoke()
    } catch (e: ActivityNotFoundException) {
        toast(R.string.no_app_found)
    } catch (e: Exception) {
        showErrorToast(e)
    }
}

/**
 * Opens the default SMS composer for recipient from a non-Activity context, which is why it needs
 * NEW_TASK.
 */
fun Context.launchOverlaySendSMSIntent(recipient: String) {

    Intent(Intent.ACTION_SENDTO).apply {

        flags = Intent.FLAG_ACTIVITY_NEW_TASK

        data = Uri.fromParts("smsto", recipient, null)

        try { startActivity(this) } catch (e: ActivityNotFoundException) { toast(R.string.no_app_found) } catch (e: Exception) { showErrorToast(e) }
    }
}

fun Context.addOverlayNumberToContacts(recipient: String) {

        // ACTION_INSERT_OR_EDIT lets the user add the number to an existing contact or create a
        // new one; errors other than a missing app show a generic message.
        Intent().apply {

            action = Intent.ACTION_INSERT_OR_EDIT

            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            type = ContactsContract.Contacts.CONTENT_ITEM_TYPE

            putExtra(ContactsContract.Intents.Insert.PHONE, recipient)

            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                toast(R.string.no_app_found)
            } catch (e: Exception) {
                toast(getString(R.string.somwthing_went_wrong))
            }
        }


}

/**
 * Finds the contact's lookup key off the main thread, then opens the edit flow on the main thread.
 */
fun Context.editOverlayContacts(contact: MyContactModel) {
            val selectedContactId = contact.rawId.toString()
            var publicUri: Uri? = null
            // Launch a coroutine to get the lookup key
            val job = CoroutineScope(Dispatchers.IO).launch {
                // rawId is passed as a string to the contacts helper, and its lookup key forms the
                // public CONTENT_LOOKUP_URI the contacts app understands.
                val lookupKey = MyContactsHelperNew.getInstance(applicationContext).getContactLookupKey(selectedContactId)
               val  uri: Uri = Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                    lookupKey
                )
                // publicUri is shared with the completion handler below; it stays null until this
                // assignment runs.
                publicUri=uri
            }
            // After the coroutine completes, update the UI
            job.invokeOnCompletion {
                CoroutineScope(Dispatchers.Main).launch {
                    editOverlayContactsIntent(publicUri,this@editOverlayContacts)
                }
            }

}


/**
 * Multiplies the touch slop of the ViewPager2's inner RecyclerView by f through reflection on
 * private fields; with the default f=4, a slop of 8 px becomes 32 px, so a swipe must travel
 * further before paging starts. Each call multiplies again, and a renamed field makes
 * getDeclaredField throw.
 */
fun ViewPager2.reduceDragSensitivity(f:Int=4){
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, touchSlop*f)
}

fun Context.isDefaultDialer(): Boolean {
    return if (!packageName.startsWith(packageName)) {
        true
    } else if (packageName.startsWith(packageName) && isQPlus()) {
        // On Android Q and later the RoleManager decides: the dialer role must exist on the device
        // and be held by this app.
        val roleManager = getSystemService(RoleManager::class.java)
        roleManager!!.isRoleAvailable(RoleManager.ROLE_DIALER) && roleManager.isRoleHeld(
            RoleManager.ROLE_DIALER
        )
    } else {
        // Before Q, the system's default dialer package is compared with this package; below
        // Marshmallow this is false.
        isMarshmallowPlus() && telecomManager.defaultDialerPackage == packageName
    }
}

@SuppressLint("ObsoleteSdkInt")
fun Context.isDefaultSpamApp(): Boolean {
    return if (!packageName.startsWith(packageName)) {
        true
    } else if (packageName.startsWith(packageName) && isQPlus()) {
        // On Q and later this app must hold the call-screening role; before Q there is no such
        // role, and the method answers true.
        val roleManager = getSystemService(RoleManager::class.java)
        roleManager!!.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) && roleManager.isRoleHeld(
            RoleManager.ROLE_CALL_SCREENING
        )
    } else true
}

@SuppressLint("ObsoleteSdkInt")
fun Context.isDefaultMessenger(): Boolean {
    return if (!packageName.startsWith(packageName)) {
        true
    } else if (packageName.startsWith(packageName) && isQPlus()) {
        // On Q and later the SMS role decides; before that the system's default SMS package is
        // compared with this package, and below Marshmallow the answer is false.
        val roleManager = getSystemService(RoleManager::class.java)
        roleManager!!.isRoleAvailable(RoleManager.ROLE_SMS) && roleManager.isRoleHeld(RoleManager.ROLE_SMS)
    } else {
        isMarshmallowPlus() && Telephony.Sms.getDefaultSmsPackage(applicationContext) == packageName
    }
}

/**
 * Lists the call-capable SIM accounts with 1-based ids in the system's order. Without
 * READ_PHONE_STATE the list is empty, and an exception midway keeps the accounts added so far.
 */
fun Context.getAvailableSIMCardLabels(): ArrayList<SIMAccount> {
    val list = ArrayList<SIMAccount>()
    if (ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return list
    }

    try {
        var index = 0
        for (handle in telecomManager.callCapablePhoneAccounts) {
            index += 1
            val phoneAccount = telecomManager.getPhoneAccount(handle)
            var label = phoneAccount.label.toString()
            var address = phoneAccount.address.toString()
            // A "tel:" address with digits is URL-decoded and appended to the label: label "SIM 1"
            // with "tel:%2B15550100" becomes "SIM 1 (+15550100)".
            if (address.startsWith("tel:") && address.substringAfter("tel:").isNotEmpty()  ) {
                address =
                        Uri.decode(address.substringAfter("tel:"))
                label += " ($address)"
            }
            list.add(
                SIMAccount(
                    index,
                    phoneAccount.accountHandle, label,address.substringAfter("tel:")
                )
            )
        }
    } catch (ignored: Exception) {
    }
    return list
}

/**
 * Parses number with the country from countryIso and returns it in E.164. For example, "(202)
 * 555-0143" with "US" gives "+12025550143". On NumberParseException the input comes back
 * unchanged.
 */
fun Context.formatNumber(
    number: String?
): String? {
    Log.i("formatNumber ", "number: $number")
    var phoneNumber1 = number
    val phoneUtil = PhoneNumberUtil.getInstance()
    try {
        val countryCode = countryIso.uppercase()
        val parsedNumber = phoneUtil.parse(phoneNumber1, countryCode)
       phoneNumber1 = phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        Log.i("formatNumber ", "formattedphone number" + phoneNumber1 + "   national:" + parsedNumber.nationalNumber)
    } catch (e: NumberParseException) {
        e.printStackTrace()
    }
    return phoneNumber1
}



/**
 * Blocking read: the calling thread waits while Dispatchers.IO loads the list, and on the main
 * thread the UI stalls for that time.
 */
val Context.blockedNumbers: ArrayList<BlockedMessageNumberClass>
    get() = runBlocking {
        withContext(Dispatchers.IO) {
            getBlockedNumbersList(this@blockedNumbers)
        }
    }


/**
 * The thread id is looked up on the calling thread before the coroutine starts. The insert runs in
 * a coroutine nobody waits for, so a read right after this call may not see the new entry yet.
 */
fun Context.addBlockedNumber(number: String) {

    val threadId = getThreadId(number)

    CoroutineScope(Dispatchers.IO).launch {
        val blockedNumber = BlockedMessageNumberClass(number, threadId)
        getBlockedNumbersDB().insertOrUpdate(blockedNumber)
        Log.d("isNumberBlocked", "addBlockedNumber: threadId=$threadId ,, number:$number")

    }
}




/**
 * Blocking read of the blocked message numbers. isNumberBlocked uses this list as its default, not
 * blockedNumbers above.
 */
val Context.blockedMessageNumbers: ArrayList<BlockedMessageNumberClass>
    get() = runBlocking {
        withContext(Dispatchers.IO) {
            getBlockedMessageNumbersList(this@blockedMessageNumbers)
        }
    }

/**
 * Deletes the entry built from the number and its freshly looked-up thread id. The delete runs in
 * a coroutine nobody waits for, so it may finish after this function returns.
 */
fun Context.deleteBlockedNumber(number: String) {
    val threadId = this.getThreadId(number)

    CoroutineScope(Dispatchers.IO).launch {
        Log.d("isNumberBlocked", "deleteBlockedNumber: threadId=$threadId ,, number:$number")
        val blockedNumber = BlockedMessageNumberClass(number, threadId)
        getBlockedNumbersDB().delete(blockedNumber)
    }
}

/**
 * Matching is by the thread id resolved for number, not by the number string (by the number only
 * when no thread id can be resolved). An empty list returns before the thread id lookup runs.
 */
fun Context.isNumberBlocked(
    number: String,
    blockedNumbers: ArrayList<BlockedMessageNumberClass> = this.blockedMessageNumbers)
: Boolean {
    // Each call with the default argument costs a blocking database read; pass a list in when
    // checking many numbers.
    if (blockedNumbers.isEmpty()) {
        return false
    }

    val threadId = this.getThreadId(number)

    // A failed thread lookup (0) cannot tell numbers apart, so then the stored number is compared.
    return blockedNumbers.any { if (threadId == 0L) it.normalize_Number == number else it.threadId == threadId }
}

/**
 * Blocking read of the spam numbers, the default list for the spam lookups below.
 */
val Context.spamNumbers: ArrayList<SpamNumberModel>
    get() = runBlocking {
        withContext(Dispatchers.IO) {
            loadSpamNumbers(this@spamNumbers)
        }
    }

/**
 * Blocks the caller until the insert on Dispatchers.IO finishes and returns the Int from
 * addToSpamNumbersCallback.
 */
fun Context.addToSpamNumbers(spamNumber:SpamNumberModel):Int {

   return   runBlocking {
        withContext(Dispatchers.IO) {
           addToSpamNumbersCallback(this@addToSpamNumbers, spamNumber)
        }
    }
}


// to check if number is spam
fun Context.isFromSpam(
    targetThreadId: Long,
    spamNumbers: ArrayList<SpamNumberModel> = this.spamNumbers
):Boolean {

    // Matching is by conversation thread id only; the number string is not compared here.
    if (spamNumbers.isEmpty()){
        return false
    }
    Log.d("isNumberSpam", "isNumberSpam: targetThreadId=$targetThreadId" )
    return spamNumbers.any { it.threadId == targetThreadId }
}


/**
 * First entry with the given thread id, or null; duplicates after the first are ignored.
 */
fun Context.getSpamByThreadId(
    threadId: Long,
    spamNumbers: ArrayList<SpamNumberModel> = this.spamNumbers
): SpamNumberModel? {
    // Find the first SpamNumberModel that matches the given threadId
    return spamNumbers.firstOrNull { it.threadId == threadId }
}


/**
 * Exact string comparison with the stored normalised number, so the caller must pass a number in
 * the same form.
 */
fun Context.getSpamByNumber(
    number: String,
    spamNumbers: ArrayList<SpamNumberModel> = this.spamNumbers
): SpamNumberModel? {
    // Find the first SpamNumberModel that matches the given number
    return spamNumbers.firstOrNull { it.normalize_Number == number }
}



/**
 * The insert runs through ensureBackgroundThread, and callback is then posted to the main
 * dispatcher, so it can touch views.
 */
fun Context.addToBlockedNumberSeries(series: BlockedNumberSeriesModel, callback: () -> Unit) {
    ensureBackgroundThread {
        getBlockedNumberSeriesDB().insertOrUpdate(series)
        CoroutineScope(Dispatchers.Main).launch {
            callback.invoke()
        }
    }
}

/**
 * Blocking read of every stored number series; isNumberInBlockedSeries repeats this read on each
 * call.
 */
val Context.allBlockedNumberSeries: ArrayList<BlockedNumberSeriesModel>
    get() {
        return runBlocking {
            withContext(Dispatchers.IO) {
                getAllBlockedNumberSeriesList(this@allBlockedNumberSeries)
            }
        }
    }

// Whether number starts or ends with a blocked number series, as the series dialog stored it
fun Context.isNumberInBlockedSeries(number: String): Boolean {
    // Example: a STARTSWITH series "92" matches "923001234567"; every other prefix value is
    // treated as ends-with, so a series "000" matches "5550000".
    return allBlockedNumberSeries.any {
        if (it.prefix == Prefix.STARTSWITH) number.startsWith(it.user_number) else number.endsWith(it.user_number)
    }
}

fun Context.deleteBlockedNumberSeries(series: BlockedNumberSeriesModel) {
    ensureBackgroundThread {
        getBlockedNumberSeriesDB().delete(series)
    }
}

// Function to block a message sender name
fun Context.addToBlockMessageSenderName(userName: String, callback: () -> Unit) {
    // Inserts the name, then posts callback to the main dispatcher once the write has returned.
    ensureBackgroundThread {
        getBlockedSenderNamesDB().insertOrUpdate(BlockedSenderNameModel(userName))
        CoroutineScope(Dispatchers.Main).launch {
            callback.invoke()
        }
    }
}

// Function to delete a blocked message sender name
fun Context.deleteBlockMessageSenderName(userName: String) {
    ensureBackgroundThread {
        // Deletes by a model built from the name alone, so the stored key must equal userName
        // exactly, including case.
        getBlockedSenderNamesDB().delete(BlockedSenderNameModel(userName))
    }
}

// Function to get all blocked message sender names
val Context.blockedMessageSenderNames: ArrayList<BlockedSenderNameModel>
    get() {
        // Blocking read of the blocked sender names, made again on every isSenderNameBlocked call.
        return runBlocking {
            withContext(Dispatchers.IO) {
                getBlockedMessageSenderNamesList(this@blockedMessageSenderNames)
            }
        }
    }

// Function to check if a sender name is blocked
fun Context.isSenderNameBlocked(name: String): Boolean {
    // Whole-name comparison ignoring case: "BANK" matches a stored "bank", but "BankAlerts" does
    // not.
    return blockedMessageSenderNames.any { it.user_name.equals(name, ignoreCase = true) }
}




/**
 * Blocking read of the muted numbers; toggleMutedNumbers and isNumberMuted each read it fresh.
 */
val Context.mutedNumbers: ArrayList<MutedNumberModel>
    get() = runBlocking {
        withContext(Dispatchers.IO) {
            getMutedNumbersList(this@mutedNumbers)
        }
    }



// Function to toggle muting a number
fun Context.toggleMutedNumbers(userName: String, number: String, toggleCallback: (Boolean) -> Unit) {
    // The list is read on the calling thread before the background block, so the toggle works from
    // that snapshot.
    val mutedNumbers = mutedNumbers
    ensureBackgroundThread {
         Log.d("setDataMute", "blockNumber my: name=${userName} nmbr=${number} nmber=${number.normalizePhoneNumber()}")

        var isAlreadyExist = false
        for (blockedNumber in mutedNumbers) {
            Log.d("setDataMute", "blockNumber list: name=${blockedNumber.user_name} nmber=${blockedNumber.normalize_Number.normalizePhoneNumber()}")

            // An exact string match deletes the entry (keyed by the given name and number), and
            // the number counts as already muted.
            if (number == blockedNumber.normalize_Number) {
                getMutedNumbersDB().delete(MutedNumberModel(userName, number))
                isAlreadyExist = true
            }
        }

        // toggleCallback runs in the same background block as the database write, not posted to
        // the main thread; false means it was unmuted and true means it was muted.
        if (isAlreadyExist) {
            toggleCallback(false)
        } else {
            getMutedNumbersDB().insertOrUpdate(MutedNumberModel(userName, number))
            toggleCallback(true)
        }
    }
}




/**
 * Three tests, any one enough: the raw number equals the stored one, the normalised number equals
 * it, or both E.164 forms match. For example, "(202) 555-0143" and a stored "+12025550143" agree
 * once formatNumber is applied with country "US".
 */
fun Context.isNumberMuted(number: String): Boolean {
    val mutedNumbers = mutedNumbers
    val normalizedReceivedNumber =
        formatNumber(number.normalizePhoneNumber())
    for (mutedNumber in mutedNumbers) {

        // formatNumber runs once per stored entry, so the cost grows with the size of the mute
        // list.
        val normalizedMutedNumber = formatNumber(mutedNumber.normalize_Number)

        if (number == mutedNumber.normalize_Number || number.normalizePhoneNumber() == mutedNumber.normalize_Number
            || normalizedMutedNumber == normalizedReceivedNumber
        ) {
            // It's a muted number
            return true
        }
    }
    return false
}



fun Context.clearAllMutedNumbers(callback: (Boolean) -> Unit)  {
    // Empties the whole mute table, then calls back with true in the same background block.
    ensureBackgroundThread {
        getMutedNumbersDB().deleteAll()
        callback(true)
    }
}
/**
 * Adds or replaces the entry without checking for an existing one and without a callback.
 */
fun Context.addToMutedNumbers(userName: String, number: String) {
    ensureBackgroundThread {
        getMutedNumbersDB().insertOrUpdate(MutedNumberModel(userName, number))
    }
}



// Function to toggle DoNotDisturb
fun Context.toggleDoNotDisturb(isEnable: Boolean, callback: (DoNotDisturb) -> Unit)  {
    // Enabling switches the interruption filter to alarms only, and disabling lets everything
    // through. Without notification policy access the platform throws a SecurityException before
    // the callback runs.
    val notificationManager = notificationManager
    if (isEnable) {
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
        callback(DoNotDisturb.ACTIVATED)
    } else {
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
        callback(DoNotDisturb.DEACTIVATED)
    }
}


/**
 * Blocking read of the blocked country codes in the form the adapter shows.
 */
val Context.allBlockedCountryCodesForAdapter: ArrayList<CountryModel>
    get() = runBlocking {
        withContext(Dispatchers.IO) {
            getAllBlockedCountryCodesForAdapterList(this@allBlockedCountryCodesForAdapter)
        }
    }

/**
 * Stored country-code lists are joined with ":", so these two functions turn a stored string into
 * a list and back, for example "+92:+1" and ["+92", "+1"].
 */
fun Context.convertToArrayList(str: String): List<String> {
    return str.split(":").toList()
}

fun Context.convertToStringList(list: ArrayList<String>): String {
    return list.joinToString(":")
}

/**
 * The code is given a leading "+" first, so "1" and "+1" both match a stored "+1". With nothing
 * stored the answer is false.
 */
fun Context.isCountryCodeBlocked(code: String): Boolean {
    var me = code
    me = if (me.startsWith("+")) me else "+$me"

    val blockedCountryCodesList = baseConfig.blockedCountryCodesList ?: return false
    val blockedCountryCodesArray = ArrayList(convertToArrayList(blockedCountryCodesList))

    if (blockedCountryCodesArray.isEmpty()) {
        return false
    }

    return blockedCountryCodesArray.any { it.equals(me, ignoreCase = true) }
}


/**
 * Needs a stored list, because the !! throws when none exists. Only the first matching code is
 * removed; removing the last one stores null instead of an empty string, which
 * isCountryCodeBlocked reads as nothing blocked.
 */
fun Context.deleteBlockedCountryCode(code: String) {
    var me = code
    me = if (me.startsWith("+")) me else "+$me"
    val blockedCountryCodesListString = baseConfig.blockedCountryCodesList
    val blockedCountryCodesArray = ArrayList(convertToArrayList(blockedCountryCodesListString!!))
    Log.d("strconvert", "before delete list: $blockedCountryCodesArray ")

    if (blockedCountryCodesArray.isNotEmpty()){

        val codeToRemove = blockedCountryCodesArray.firstOrNull { it.equals(me, ignoreCase = true) }

        if (codeToRemove!= null){
            blockedCountryCodesArray.remove(codeToRemove)
        }
        if (blockedCountryCodesArray.isEmpty()) {
            baseConfig.blockedCountryCodesList = null
        } else {
         val listString=   convertToStringList(blockedCountryCodesArray)
            baseConfig.blockedCountryCodesList=listString
            Log.d("strconvert", "after array delete list: $blockedCountryCodesArray   after delete string: $listString ")

        }
    }

}


/**
 * Opens the mail composer addressed to recipient; a missing mail app shows a toast.
 */
fun Context.sendEmailIntent(recipient: String) {
    Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.fromParts("mailto", recipient, null)
        launchActivityIntent(this)
    }
}

/**
 * True only when a connectivity service and an active, connected network both exist.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    val networkInfo = connectivityManager?.activeNetworkInfo

    return networkInfo?.isConnected == true
}

fun Context.copyToClipboard(text: String) {
    val clip = ClipData.newPlainText(getString(R.string.app_name), text)
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(clip)
    toast(R.string.copied_to_clipboard)
}

/**
 * TYPE_CUSTOM shows the user's own label; every type not listed falls back to "other".
 */
fun Context.getPhoneNumberTypeText(type: Int, label: String): String {
    return when (type) {
        CommonDataKinds.Phone.TYPE_CUSTOM -> label
        CommonDataKinds.Phone.TYPE_MOBILE -> getString(R.string.mobile)
        CommonDataKinds.Phone.TYPE_HOME -> getString(R.string.home)
        CommonDataKinds.Phone.TYPE_WORK -> getString(R.string.work)
        CommonDataKinds.Phone.TYPE_MAIN -> getString(R.string.main_number)
        CommonDataKinds.Phone.TYPE_FAX_WORK -> getString(R.string.work_fax)
        CommonDataKinds.Phone.TYPE_FAX_HOME -> getString(R.string.home_fax)
        CommonDataKinds.Phone.TYPE_PAGER -> getString(R.string.pager)
        CommonDataKinds.Phone.TYPE_OTHER -> getString(R.string.other)
        else -> getString(R.string.other)
    }
}


/**
 * Focuses the field first so the implicitly requested keyboard has a target.
 */
fun Context.showKeyboard(mEtSearch: EditText){
    mEtSearch.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}


/**
 * Fraction of the current display width in pixels; for example, percent 0.8 on 1080 px gives 864.
 * getWindowHeight does the same with the height.
 */
fun Context.getWindowWidth(percent :Float=1F): Int {
    var realWidth = 0
    realWidth = resources.displayMetrics.widthPixels
    return (realWidth *percent).toInt()
}
fun Context.getWindowHeight(percent :Float=1F): Int {
    var realWidth = 0
    realWidth = resources.displayMetrics.heightPixels
    return (realWidth *percent).toInt()
}

/**
 * From Nougat on, files must be shared as content URIs through the FileProvider, whose authority
 * must be "<package>.provider" as declared in the manifest; older releases take a file URI.
 */
fun  Context.getMyFileUri(file: File): Uri {
    val uri = if (isNougatPlus()) {
        FileProvider.getUriForFile(this, "$packageName.provider", file)
    } else {
        Uri.fromFile(file)
    }
    return uri
}

 /**
  * Parses the bundled country_codes.json into CountryData; a missing asset or bad JSON throws to
  * the caller. The result is returned, not stored in countryDataList.
  */
 fun Activity.getDetailLanguageCategory(): List<CountryData> {
    val inputStream = assets.open("country_codes.json")
    val jsonString = inputStream.bufferedReader().use { it.readText() }
       return Gson().fromJson(
        jsonString,
        Array<CountryData>::class.java
    ).toList()
}

/**
 * Linear search of countryDataList by two-letter code, ignoring case; no match, or an empty list,
 * gives "".
 */
fun getLanguageName(list: String): String {
    countryDataList.forEach {
        if (it.CODE2.equals(list, true)) {
            return it.NAME.toString()
        }
    }
    return ""
}

/**
 * Only the receiver's leading "+" matters here; number is not read. International numbers get ""
 * and the rest get the local default country.
 */
fun String.getLocalRegin(number:String):String {
    val regin = if (this.startsWith("+")) {
        "" // Empty country code for international numbers
    } else {
        addLocalCountryCodeToNumber()
    }
    return regin
}

 /**
  * The country picked in the app wins; otherwise the device locale's country is used.
  */
 fun addLocalCountryCodeToNumber(): String {
    val checkDefault = AppClass.instance?.getDefaultCountry()?.code
     val dragonString =if (!checkDefault.isNullOrEmpty()) {
        checkDefault
    } else {
        Locale.getDefault().country
    }
    return dragonString
}

/**
 * Like getLocalRegin, but it always uses the device locale's country for local numbers.
 */
fun String.getRegion():String {
        val regin = if (this.startsWith("+")) {
        "" // Empty country code for international numbers
    } else {
        Locale.getDefault().country
    }
    return regin
}


/**
 * Keeps the text before the first "(", so "0300 123 (Work)" becomes "0300 123 " with its trailing
 * space. split always returns at least one element, so the first branch always returns.
 */
fun removeBrackets(incomingNmbr: String): String {
    val parsedNumber = incomingNmbr.split("(")
     if (parsedNumber.isNotEmpty()){
        return parsedNumber[0]
    }
   return incomingNmbr
}

/**
 * Rejects only input that is made entirely of letters once trimmed: "+44..." and "12ab" pass,
 * "John" fails, and an empty string passes.
 */
fun checkIsValidNumber(incomingNmbr: String): Boolean {
   return if (incomingNmbr.startsWith("+")) {
       true
   }else if (!Pattern.matches("[a-zA-Z]+", incomingNmbr.trim())) {
       Log.d("checkIsValidNumber", "InComingNmbr: $incomingNmbr")
       true
   }else{
       false
   }
}


/**
 * Picks the largest whole unit. For example, 90,000 ms gives "1m" and 3 h 20 m gives "3h"; under 5
 * s, or a negative span, gives "now".
 */
fun calculateMissedCallTime(startDateMillis: Long, endDateMillis: Long): String {
    try {
        val timeDifferenceMillis = endDateMillis - startDateMillis
        val timeDifferenceSeconds = TimeUnit.MILLISECONDS.toSeconds(timeDifferenceMillis)
        val timeDifferenceMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceMillis)
        val timeDifferenceHours = TimeUnit.MILLISECONDS.toHours(timeDifferenceMillis)
        val timeDifferenceDays = TimeUnit.MILLISECONDS.toDays(timeDifferenceMillis)

        return when {
            timeDifferenceDays > 0 -> {
                "${timeDifferenceDays}d"
            }
            timeDifferenceHours >= 1 -> {
                "${timeDifferenceHours}h"
            }
            timeDifferenceMinutes > 0 -> {
                "${timeDifferenceMinutes}m"
            }
            timeDifferenceSeconds >= 5 -> {
                "${timeDifferenceSeconds}s"
            }
            else -> {
                "now"
            }
        }
    }catch (e:Exception){}
    return "now"
}

/**
 * Like calculateMissedCallTime, but spans of one to 23 hours show startDate as a clock time
 * ("hh:mm a") instead of "N hours ago". Whole days give "1 day ago" or "N days ago"; under 5
 * seconds gives "Just now".
 */
fun Context.calculateTimeDifference(startDate: Date, endDate: Date): String {
try {
    val timeDifferenceMillis = endDate.time - startDate.time
    val timeDifferenceSeconds = TimeUnit.MILLISECONDS.toSeconds(timeDifferenceMillis)
    val timeDifferenceMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceMillis)
    val timeDifferenceHours = TimeUnit.MILLISECONDS.toHours(timeDifferenceMillis)
    val timeDifferenceDays = TimeUnit.MILLISECONDS.toDays(timeDifferenceMillis)

    return when {
        timeDifferenceDays > 0 -> {
            val dayLabel = if (timeDifferenceDays == 1L) "day" else "days"
            "$timeDifferenceDays $dayLabel ago"
        }
        timeDifferenceHours >= 1 -> {
            val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            dateFormat.format(startDate)
        }
        timeDifferenceMinutes > 0 -> {
            val minuteLabel = if (timeDifferenceMinutes == 1L) "minute" else "minutes"
            "$timeDifferenceMinutes $minuteLabel ago"
        }
        timeDifferenceSeconds >= 5 -> {
            val secondLabel = if (timeDifferenceSeconds == 1L) "second" else "seconds"
            "$timeDifferenceSeconds $secondLabel ago"
        }
        else -> {
            "Just now"
        }
    }

}catch (e:Exception){}
    return "Just now"
}

/**
 * Splits the span into hours, minutes and seconds and shows at most two units. For example,
 * 3,725,000 ms is 3725 s, which gives "1 hour and 2 minutes", dropping the 5 seconds.
 */
fun Context.calculateCallDuration(startDate: Date, endDate: Date): String {
    try {
        val callDurationMillis = endDate.time - startDate.time
        val callDurationSeconds = callDurationMillis / 1000
        val seconds = callDurationSeconds % 60
        val minutes = (callDurationSeconds / 60) % 60
        val hours = callDurationSeconds / 3600

        val hoursLabel = if (hours == 1L) "hour" else "hours"
        val minutesLabel = if (minutes == 1L) "minute" else "minutes"
        val secondsLabel = if (seconds == 1L) "second" else "seconds"

        return when {
            hours > 0 && minutes > 0 -> "$hours $hoursLabel and $minutes $minutesLabel"
            hours > 0 -> "$hours $hoursLabel"
            minutes > 0 && seconds > 0 -> "$minutes $minutesLabel and $seconds $secondsLabel"
            minutes > 0 -> "$minutes $minutesLabel"
            seconds > 0 -> "$seconds $secondsLabel"
            else -> "0 seconds"
        }
    }catch (e:Exception){}
 return "0 seconds"
}

fun Context.getDoubleNameLetter(name: String): String {
    // Splits at the first space only, so "Mary Ann Smith" gives "Mary" and "Ann Smith", and each
    // part contributes one letter through getNameLetter.
    val parts = name.split(" ", limit = 2)
    return if (parts.size == 2) {
        val namePart1 = parts[0]
        val namePart2 = parts[1]
        val first = namePart1.getNameLetter()
        val second = namePart2.getNameLetter()
        "$first$second"
    }else{
        name.getNameLetter()
    }
}

/**
 * Shows the two largest units with zero padding. For example, 90,061,000 ms gives "1d 01h 01m" and
 * 125,000 ms gives "2m 05s".
 */
fun Context.formatCallDuration(durationMillis: Long): String {
    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
    val hours = TimeUnit.MILLISECONDS.toHours(durationMillis) % 24
    val days = TimeUnit.MILLISECONDS.toDays(durationMillis)

    return when {
        days > 0 -> String.format("%dd %02dh %02dm", days, hours, minutes)
        hours > 0 -> String.format("%dh %02dm %02ds", hours, minutes, seconds)
        minutes > 0 -> String.format("%dm %02ds", minutes, seconds)
        else -> String.format("%ds", seconds)
    }
}

/**
 * Fixed English quick-reply texts for rejecting a call, shown in this order.
 */
fun Context.getRejectMessages(): ArrayList<String> {
    val list = ArrayList<String>()
    list.add("Call me later")
    list.add("Can't talk right now")
    list.add("Call me later")
    list.add("I'll call you later")
    list.add("Call me soon")
    list.add("I'm busy right now")
    list.add("in a meeting call me later")
    list.add("I'm coming")
    list.add("Wait...")

return list

}

/**
 * Changes only this Activity's resources; the JVM default locale and the layout direction stay as
 * they were.
 */
fun Activity.changeLanguage(languageCode:String) {
    val locale = Locale(languageCode)
    val configuration = resources.configuration
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

/**
 * Also sets the JVM default locale. A null or empty saved language (none chosen yet) leaves
 * everything unchanged.
 */
fun Activity.applySavedLocale() {
    // Retrieve the saved language code from preferences
    val savedLanguageCode = baseConfig.selectedLanguage
    savedLanguageCode?.takeIf { it.isNotEmpty() }?.let { languageCode ->
        Log.d("langiage***", "setCurrentLocale: $languageCode")
        // Change the app's locale to the saved language code
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        // Update the configuration's locale
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

/**
 * An empty stored value (the default) means no language was chosen, and then nothing changes. Setting the
 * layout direction makes right-to-left locales mirror the layout.
 */
fun Context.setCurrentLocale(){
    val code = baseConfig.selectedLanguage
    code?.let {
        Log.d("langiage***", "setCurrentLocale: $it")
        if (it.isNotEmpty()) {
            val myLocale = Locale(it)
            Locale.setDefault(myLocale)
            val config = resources.configuration
            config.setLocale(myLocale)
            config.setLayoutDirection(myLocale)
            createConfigurationContext(config)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}

@SuppressLint("LongLogTag")
fun Context.getJson(file: String?): SpamKeywords? {
    var spamKeywords: SpamKeywords? = null

    try {
        val inputStream = assets.open("$file.json")
        val bytes = ByteArray(inputStream.available()) // Read the file into bytes
        inputStream.read(bytes)
        inputStream.close()

        val jsonString = String(bytes)

        val gson = Gson()
        spamKeywords = gson.fromJson(jsonString, SpamKeywords::class.java)

        Log.d("SmsReceiver**", "spamKeywordsList insode fun !  $spamKeywords")
    } catch (e: IOException) {
        e.printStackTrace() // Handle exception
    } catch (e: JSONException) {
        e.printStackTrace() // Handle JSON parsing exception
    }

    return spamKeywords
}


@SuppressLint("LongLogTag")
 fun checkForSpam(messageBody: String, spamKeywords: SpamKeywords): Boolean {
    Log.d("SmsReceiver**", "Checking for spam...")

    // Convert message body to lowercase to ensure case-insensitive matching
    val messageBodyLower = messageBody.lowercase(Locale.ROOT)

    // List of all spam keywords
    val spamKeywordLists = listOf(
        spamKeywords.generalSpamKeywords,
        spamKeywords.financialInvestmentKeywords,
        spamKeywords.legalScamsKeywords,
        spamKeywords.miscellaneousSpamKeywords,
        spamKeywords.marketingKeywords,
        spamKeywords.promotionalKeywords,
        spamKeywords.otpRelated,
        spamKeywords.abusiveVulgarLanguage,
        spamKeywords.technicalSupportKeywords
    )

    // Define log messages for each spam category
    val logMessages = listOf(
        "Message contains general spam keywords!",
        "Message contains financial spam keywords!",
        "Message contains legal/scam spam keywords!",
        "Message contains miscellaneous spam keywords!",
        "Message contains marketing spam keywords!",
        "Message contains promotional spam keywords!",
        "Message contains OTP-related keywords!",
        "Message contains abusive/vulgar language keywords!",
        "Message contains technical support keywords!"
    )

    // Loop through each category of spam keywords
    spamKeywordLists.forEachIndexed { index, keywordList ->
        if (containsSpamKeyword(messageBodyLower, keywordList)) {
            Log.d("SmsReceiver**", logMessages[index])
            return true  // Message contains spam, return true
        }
    }

    return false  // Message does not contain any spam keywords
}

// Helper function to check if the message contains a spam keyword from a given list
private fun containsSpamKeyword(messageBody: String, spamKeywords: List<String>?): Boolean {
    if (spamKeywords == null) return false

    spamKeywords.forEach { keyword ->
        if (messageBody.contains(keyword.lowercase(Locale.ROOT))) {
            return true  // Return true if any spam keyword is found in the message
        }
    }
    return false  // Return false if no spam keywords are found in this category
}


// Room DAO accessors over the app's one database (data/databases/AppDatabase).
fun Context.getConversationsDB(): ConversationsDaoNew = AppDatabase.getInstance(applicationContext).conversationsDao()

fun Context.getMessagesDB_2(): MessagesDaoNew = AppDatabase.getInstance(applicationContext).messagesDao()

fun Context.getSpamConversationsDB(): SpamConversationDaoNew = AppDatabase.getInstance(applicationContext).spamConversationsDao()

fun Context.getSpamNumbersDB(): SpamNumberDaoNew = AppDatabase.getInstance(applicationContext).spamNumbersDao()

fun Context.getBlockedNumbersDB(): BlockedMessageNumberDaoNew = AppDatabase.getInstance(applicationContext).blockedNumbersDao()

fun Context.getBlockedNumberSeriesDB(): BlockedNumberSeriesDaoNew = AppDatabase.getInstance(applicationContext).blockedNumberSeriesDao()

fun Context.getBlockedSenderNamesDB(): BlockedSenderNamesDaoNew = AppDatabase.getInstance(applicationContext).blockedSenderNamesDao()

fun Context.getMutedNumbersDB(): MutedNumberDaoNew = AppDatabase.getInstance(applicationContext).mutedNumbersDao()

fun Context.getSearchedNumbersDB(): SearchedNumbersDaoNew = AppDatabase.getInstance(applicationContext).searchedNumbersDao()

fun Context.getServerResponseDB(): ServerResponseDaoNew = AppDatabase.getInstance(applicationContext).serverResponseDao()

/**
 * Starting height of the message composer's emoji/attachment panel before the real keyboard
 * height is known: 275 dp.
 */
fun Context.getDefaultKeyboardHeight(): Int = (275 * resources.displayMetrics.density).toInt()

/**
 * Stores the app id (read by launchIntent) and counts the launches (appRunCount).
 */
fun Context.appLaunched(appId: String) {
    baseConfig.appId = appId
    baseConfig.appRunCount++
}

/**
 * True once the given number of days has passed since the open screens were first considered.
 * Counting starts with the first splash after the main screen has been shown once
 * (startShowOpenScreen); before that it is false.
 */
fun Context.shouldShowOption2(days: Int): Boolean {
    // Example: with days=2, the first call stores the current time and returns false. A later call
    // made three days after that stored time returns true, because 3 >= 2. A stored value that is
    // not a number counts as 0 and restarts the count.
    if (!baseConfig.startShowOpenScreen) return false
    val now = System.currentTimeMillis()
    val start = baseConfig.firstLaunchDateForOpenScreen?.toLongOrNull() ?: 0L
    if (start <= 0L) {
        baseConfig.firstLaunchDateForOpenScreen = now.toString()
        return days <= 0
    }
    return TimeUnit.MILLISECONDS.toDays(now - start) >= days
}

/**
 * Hides the status bar (immersive full screen).
 */
fun Activity.fullScreen() {
    @Suppress("DEPRECATION")
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/**
 * Colours the status bar; isLightStatusBar draws dark icons for a light colour.
 */
fun Activity.changeStatusBarColor(@ColorRes color: Int, isLightStatusBar: Boolean = true) {
    window.statusBarColor = ContextCompat.getColor(this, color)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
}

/**
 * Safe from any thread: off the main thread, the work is posted to the main Looper.
 */
fun Activity.hideKeyboard() {
    if (isOnMainThread()) {
        hideKeyboardSync()
    } else {
        Handler(Looper.getMainLooper()).post { hideKeyboardSync() }
    }
}

private fun Activity.hideKeyboardSync() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new detached View supplies the window token, which is then null.
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    // Also sets the window's soft-input state to hidden, besides dismissing the keyboard now.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    currentFocus?.clearFocus()
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.launchSendSMSIntent(recipient: String) {
    Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.fromParts("smsto", recipient, null)
        launchActivityIntent(this)
    }
}

/**
 * Opens the contacts app's insert screen with only the phone number filled in.
 */
fun Context.launchAddNewContactIntent(number: String) {
    Intent().apply {
        action = Intent.ACTION_INSERT
        data = ContactsContract.Contacts.CONTENT_URI
        putExtra(ContactsContract.Intents.Insert.PHONE, number)
        launchActivityIntent(this)
    }
}

/**
 * Opens the contacts app's editor for the contact.
 */
fun Context.launchEditContactIntent(contact: MyContactModel) {
    // The lookup key query runs off the main thread, and the editor intent is posted back to the
    // main Looper.
    ensureBackgroundThread {
        val lookupKey = MyContactsHelperNew.getInstance(applicationContext).getContactLookupKey(contact.rawId.toString())
        val publicUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
        Handler(Looper.getMainLooper()).post {
            Intent(Intent.ACTION_EDIT).apply {
                setDataAndType(publicUri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
                launchActivityIntent(this)
            }
        }
    }
}

/**
 * Opens the dialer with the number filled in; the callback runs once it has started.
 */
fun Activity.dialNumber(phoneNumber: String, callback: (() -> Unit)? = null) {
    Intent(Intent.ACTION_DIAL).apply {
        data = Uri.fromParts("tel", phoneNumber, null)
        try {
            startActivity(this)
            callback?.invoke()
        } catch (e: ActivityNotFoundException) {
            toast(R.string.no_app_found)
        } catch (e: Exception) {
            showErrorToast(e)
        }
    }
}

/**
 * Calls through the first (useSimOne) or second SIM, sorted by account id. Without the call
 * permission the dialer opens with the number instead.
 */
fun Activity.callContactWithSim(recipient: String, useSimOne: Boolean) {
    val wantedSimIndex = if (useSimOne) 0 else 1
    // SIMAccount ids are the 1-based positions given by getAvailableSIMCardLabels, so sorting
    // keeps the system order. With a single SIM, asking for the second one gives a null handle,
    // and the system then chooses the account.
    val handle: PhoneAccountHandle? = getAvailableSIMCardLabels().sortedBy { it.id }.getOrNull(wantedSimIndex)?.handle
    val action = if (hasPermission(PERMISSION_CALL_PHONE)) Intent.ACTION_CALL else Intent.ACTION_DIAL
    Intent(action).apply {
        data = Uri.fromParts("tel", recipient, null)
        if (handle != null) {
            putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
        }
        launchActivityIntent(this)
    }
}

/**
 * Always shows a chooser titled with the app name instead of picking a default share target.
 */
fun Context.shareTextIntent(text: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        try {
            startActivity(Intent.createChooser(this, getString(R.string.app_name)))
        } catch (e: ActivityNotFoundException) {
            toast(R.string.no_app_found)
        } catch (e: Exception) {
            showErrorToast(e)
        }
    }
}

/**
 * Shares the contact as a vCard file (name, numbers, e-mails); the callback tells whether the
 * share sheet opened.
 */
fun Context.launchShareContactIntent(contact: MyContactModel, callback: (Boolean) -> Unit) {
    try {
        val vCard = VCard().apply {
            formattedName = ezvcard.property.FormattedName(contact.name)
            structuredName = StructuredName().apply { given = contact.name }
            contact.phoneNumbers.forEach { addTelephoneNumber(it.value) }
            contact.emails.forEach { addEmail(it) }
        }
        // The file name keeps only letters, digits, underscore, space and hyphen: "José O'Neil"
        // becomes "Jos_ O_Neil.vcf". An empty name becomes "contact.vcf", and a later share with
        // the same name overwrites the cached file.
        val file = File(cacheDir, "${contact.name.ifEmpty { "contact" }.replace(Regex("[^A-Za-z0-9_ -]"), "_")}.vcf")
        file.writeText(Ezvcard.write(vCard).go())
        Intent(Intent.ACTION_SEND).apply {
            type = "text/x-vcard"
            putExtra(Intent.EXTRA_STREAM, getMyFileUri(file))
            // The read grant lets the receiving app open the FileProvider URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(this, getString(R.string.app_name)))
        }
        // true only means that writing the file and starting the chooser did not throw.
        callback(true)
    } catch (e: Exception) {
        callback(false)
    }
}

/**
 * Opens the app's conversation screen for the number.
 */
fun Context.launchConversationActivity(phoneNumber: String, name: String) {
    Intent(this, ThreadActivityNew::class.java).apply {
        // The thread id is looked up synchronously on the calling thread before the screen opens.
        putExtra(THREAD_ID, getThreadId(phoneNumber))
        putExtra(THREAD_TITLE, name)
        putExtra(THREAD_NUMBER, phoneNumber)
        launchActivityIntent(this)
    }
}

/**
 * Passes the whole contact model as an extra to the app's contact details screen.
 */
fun Context.startContactDetailsIntent(contact: MyContactModel) {
    Intent(this, ContactDetailsNewActivity::class.java).apply {
        putExtra(Extra_ContactModel, contact)
        launchActivityIntent(this)
    }
}

/**
 * A URL that no app can open gives the "no app found" toast.
 */
fun Context.openLink(url: String) {
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        launchActivityIntent(this)
    }
}

/**
 * The app's store page, in the store app when there is one, else in the browser.
 */
fun Context.redirectToRateUs() {
    try {
        // The market scheme opens the store app; without one, the web store page opens instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        openLink(storeUrl)
    }
}

fun Context.launchCheckForUpdateIntent() = redirectToRateUs()

fun Context.shareApp() {
    shareTextIntent(storeUrl)
}

val Activity.alertDialogBuilder: AlertDialog.Builder
    get() = AlertDialog.Builder(this)

fun Activity.getAlertDialogBuilderSimple(): AlertDialog.Builder = AlertDialog.Builder(this)

/**
 * Builds and shows the dialog with the view and title, then hands it to the callback.
 */
fun Activity.setupDialogStuff(
    view: View,
    dialog: AlertDialog.Builder,
    titleId: Int = 0,
    cancelOnTouchOutside: Boolean = true,
    callback: ((alertDialog: AlertDialog) -> Unit)? = null
) {
    // A finishing or destroyed Activity gets no dialog, and the callback is not called.
    if (isDestroyed || isFinishing) {
        return
    }
    dialog.create().apply {
        if (titleId != 0) {
            setTitle(titleId)
        }
        setView(view)
        // The one flag controls both back-button cancelling and cancelling on an outside touch.
        setCancelable(cancelOnTouchOutside)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        show()
        callback?.invoke(this)
    }
}

/**
 * The body of the contacts upload: one entry per phone number, in E.164 with its region.
 */
fun convertToNumberList(context: Context, contacts: ArrayList<MyContactModel>, activity: Activity): ContactsSyncBodyNew {
    // context supplies the user's server id, while activity supplies countryIso and formatNumber.
    val phoneUtil = PhoneNumberUtil.getInstance()
    val defaultIso = activity.countryIso.uppercase()
    val list = ArrayList<ContactSyncModelNew>()
    contacts.forEach { contact ->
        contact.phoneNumbers.forEach { phone ->
            val number = activity.formatNumber(phone.normalizedNumber.ifEmpty { phone.value }) ?: phone.value
            val iso = try {
                // The region comes from the parsed number, so "+447700900123" gives "GB" even on a
                // US device. A null region or a parse failure falls back to the device ISO.
                phoneUtil.getRegionCodeForNumber(phoneUtil.parse(number, defaultIso)) ?: defaultIso
            } catch (e: NumberParseException) {
                defaultIso
            }
            list.add(ContactSyncModelNew(name = contact.name, mobile_number = number, country_iso2 = iso))
        }
    }
    return ContactsSyncBodyNew(context.baseConfig.userServerId.toString(), list)
}
