/*
 * Holds the app's shared constants (preference keys, intent and bundle keys, request codes, sort
 * and weekday bit flags, date patterns and time spans) together with small helpers used across the
 * app. The helpers fall into a few groups. Thread helpers run work off or back on the main thread,
 * and SDK checks compare the running release. One-line functions each post a new event object to
 * the default EventBus so that registered subscribers can reload their data. Builders turn string
 * and drawable resources into lists and models for the UI. Top-level vals are built once, when
 * this file's class is first loaded, not on each access.
 */
package com.next.mycaller.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.next.mycaller.R
import com.next.mycaller.helpers.extensions.times
import com.next.mycaller.helpers.models.MyLanguageModel
import com.next.mycaller.helpers.models.NotificationContent
import com.next.mycaller.helpers.models.appModels.PermissionRequestModel
import com.next.mycaller.helpers.models.appModels.PermissionRequestType
import com.next.mycaller.helpers.msgModelNew.Events
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.random.Random

/**
 * Private, so only this file sees it; REPLY and MARK_AS_READ append to it at compile time, giving
 * "com.next.mycaller.action.reply" and "com.next.mycaller.action.mark_as_read".
 */
private const val PATH = "com.next.mycaller.action."
const val SMT_PRIVATE = "smt_private"
/**
 * Each sort value is a distinct power of two, so values combine with bitwise or and are tested
 * with and; SORT_BY_NAME or SORT_DESCENDING is 1 + 1024 = 1025, and 1025 and SORT_DESCENDING is
 * nonzero.
 */
const val SORT_BY_NAME = 1
const val SORT_BY_DATE_MODIFIED = 2
const val SORT_BY_SIZE = 4
const val SORT_BY_FIRST_NAME = 128
const val SORT_BY_MIDDLE_NAME = 256
const val SORT_BY_SURNAME = 512
const val SORT_BY_FULL_NAME = 65536
const val SORT_DESCENDING = 1024
const val SORT_USE_NUMERIC_VALUE = 32768

/**
 * Sizes are in bytes, so FILE_SIZE_100_KB is 102400 and FILE_SIZE_1_MB is 1048576; the -1 value is
 * negative and cannot equal any real size.
 */
const val FILE_SIZE_NONE = -1L
const val FILE_SIZE_100_KB = 100L * 1024L
const val FILE_SIZE_200_KB = 200L * 1024L
const val FILE_SIZE_300_KB = 300L * 1024L
const val FILE_SIZE_600_KB = 600L * 1024L
const val FILE_SIZE_1_MB = 1L * 1024L * 1024L
const val FILE_SIZE_2_MB = 2L * 1024L * 1024L

const val SPEED_DIAL = "speed_dial"
const val SHOW_PHONEBOOK_CONTACTS = "show_Phonebook_Contacts"

const val REMIND_ME_OF_MISCALLS = "remind_Me_Of_Miscalls"

//Extras
const val Extra_SHOW_INTER_AD = "Extra_SHOW_INTER_AD"
/**
 * Keys for Intent extras; the sender and the receiving screen must use the same constant for a
 * value to be found.
 */
const val Extra_ContactModel = "Extra_ContactModel"
const val Extra_RecentDetailModel = "Extra_RecentDetailModel"
const val Extra_OPEN_SPAM = "Extra_OPEN_SPAM"
const val Extra_UserName = "Extra_UserName"
const val Extra_CommentsModel = "Extra_CommentsModel"
const val Extra_OverlayIncomingNumber = "Extra_OverlayIncomingNumber"
const val Extra_OverlayIncomingISo2 = "Extra_OverlayIncomingISo2"
const val Extra_COME_FROM = "Extra_COME_FROM"

//Remind me notification data
const val missCallReminderRequestCode = 36
const val alarmRequestCodeUniqueIdentifier = "request_code_unique_identifier"

const val alarmPhoneNumberUniqueIdentifier = "phone_number_unique_identifier"
//fun to get background thread
inline fun ensureBackgroundThread(crossinline callback: () -> Unit) {
    // On the main thread the callback runs on a new plain Thread, one per call with no pool, so
    // this returns before the callback finishes. On any other thread it runs inline and returns
    // only after the callback is done. crossinline is required because the lambda is invoked from
    // inside the Thread's Runnable, where a non-local return is not allowed.
    if (isOnMainThread()) {
        Thread {
            callback()
        }.start()
    } else {
        callback()
    }
}

//runs block on the main thread after the given delay
fun afterDelay(delayMillis: Long, block: () -> Unit) {
    // A new Handler bound to the main Looper is created on each call, so the block runs on the
    // main thread whichever thread calls this. No handle is returned, so a posted block cannot be
    // removed and runs even if the caller's screen has closed.
    Handler(Looper.getMainLooper()).postDelayed({ block() }, delayMillis)
}

/**
 * A thread without a Looper gets null from myLooper, which never equals the main Looper, so such
 * threads count as background threads.
 */
fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()


// function to check phone API
fun isMarshmallowPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

/**
 * Each check compares SDK_INT with >=, so it is true on the named release and on every later one.
 */
fun isNougatPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun isNougatMR1Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1

fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isOreoMr1Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

fun isPiePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

fun isQPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun isRPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
fun isSPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
fun isSV2Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2

fun isTiramisuPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
fun isUpsideDownCakePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE


/**
 * The generator is seeded with the current epoch millis, so calls in the same millisecond return
 * the same id. The absolute value is cut to its last length digits and parsed back; for example,
 * 1234567890123 with length 9 becomes "567890123" and then 567890123. Leading zeros vanish on
 * parsing, so "000123456" yields 123456, and with length 9 the result never exceeds 999999999.
 * Epoch millis do not depend on the zone.
 */
fun generateRandomId(length: Int = 9) =
    Math.abs(Random(DateTime.now(DateTimeZone.UTC).millis).nextLong()).toString().takeLast(length)
        .toLong()

/**
 * Each refresh function below logs, then posts a new event instance to the default EventBus; which
 * threads run the subscribers depends on how they registered, and if nothing is registered for
 * that event type nothing receives it.
 */
fun refreshMessages() {
    Log.d("test1122", "refreshMessages: constant")
    EventBus.getDefault().post(Events.RefreshMessagesEvent())
}

fun defaultSMSIsSet() {
    Log.d("test1122", "refreshMessages: constant")
    EventBus.getDefault().post(Events.DefaultSMSSetEvent())
}

fun refreshSpamMessages() {
    Log.d("test1122", "refreshMessages: constant")
    EventBus.getDefault().post(Events.RefreshSpamMessagesEvent())
}

fun refreshBlockedNumbers() {
    Log.d("setData", "refresh blocked called")
    EventBus.getDefault().post(Events.RefreshBlockedNumbersEvent())
}

fun refreshContacts() {
    Log.d("setData", "refresh blocked called")
    EventBus.getDefault().post(Events.RefreshContactsEvent())
}

fun refreshRecentCalls() {
    Log.d("setData", "refresh refreshRecentCalls called")
    EventBus.getDefault().post(Events.RefreshRecentCallsEvent())
}

fun refreshLanguageStrings() {
    Log.d("refreshLanguageStrings", "refreshLangaugeStrings called")
    EventBus.getDefault().post(Events.RefreshLanguageStringsEvent())
}

fun refreshProfileImage() = EventBus.getDefault().post(Events.RefreshProfileImageEvent())

/**
 * Only year-bearing patterns, each with the year first; getDateFormats repeats these seven in the
 * same order.
 */
fun getDateFormatsWithYear() = arrayListOf(
    DATE_FORMAT_FOUR,
    DATE_FORMAT_NINE,
    DATE_FORMAT_TEN,
    DATE_FORMAT_ELEVEN,
    DATE_FORMAT_TWELVE,
    DATE_FORMAT_THIRTEEN,
    DATE_FORMAT_FOURTEEN
)

/**
 * Twelve entries: a leading "--MM-dd", the seven year-bearing patterns, then four month-and-day
 * patterns with no year. A caller that walks the list in order meets them in that sequence.
 */
fun getDateFormats() = arrayListOf(
    "--MM-dd",
    DATE_FORMAT_FOUR,
    DATE_FORMAT_NINE,
    DATE_FORMAT_TEN,
    DATE_FORMAT_ELEVEN,
    DATE_FORMAT_TWELVE,
    DATE_FORMAT_THIRTEEN,
    DATE_FORMAT_FOURTEEN,
    "MM-dd",
    "MMdd",
    "MM/dd",
    "MM.dd"
)

//Date-Time Constants
const val DATE_FORMAT = "date_format"
/**
 * Pattern letters follow Java date formatting: yyyy is a four-digit year, yy a two-digit one, MM a
 * numeric month, MMMM the month name, and d versus dd sets zero padding of the day. DATE_FORMAT
 * above is a preference key, not a pattern.
 */
const val DATE_FORMAT_ONE = "dd.MM.yyyy"
const val DATE_FORMAT_TWO = "dd/MM/yyyy"
const val DATE_FORMAT_THREE = "MM/dd/yyyy"
const val DATE_FORMAT_FOUR = "yyyy-MM-dd"
const val DATE_FORMAT_FIVE = "d MMMM yyyy"
const val DATE_FORMAT_SIX = "MMMM d yyyy"
const val DATE_FORMAT_SEVEN = "MM-dd-yyyy"
const val DATE_FORMAT_EIGHT = "dd-MM-yyyy"
const val DATE_FORMAT_NINE = "yyyyMMdd"
const val DATE_FORMAT_TEN = "yyyy.MM.dd"
const val DATE_FORMAT_ELEVEN = "yy-MM-dd"
const val DATE_FORMAT_TWELVE = "yyMMdd"
const val DATE_FORMAT_THIRTEEN = "yy.MM.dd"
const val DATE_FORMAT_FOURTEEN = "yy/MM/dd"

/**
 * HH gives hours 00 to 23; hh gives 01 to 12 and relies on the a marker to tell AM from PM.
 */
const val TIME_FORMAT_24 = "HH:mm"
const val TIME_FORMAT_12 = "hh:mm a"

/**
 * The longer spans are fixed approximations: a month is 30 days (2592000 s) and a year is 365 days
 * (31536000 s), so calendar month lengths and leap years are not matched. All values fit in Int.
 */
const val DAY_SECONDS = 24 * 60 * 60
const val HOUR_SECONDS = 60 * 60
const val MINUTE_SECONDS = 60
const val WEEK_SECONDS = DAY_SECONDS * 7
const val MONTH_SECONDS = DAY_SECONDS * 30
const val YEAR_SECONDS = DAY_SECONDS * 365

/**
 * Minutes come from integer division of the second counts; for example, DAY_MINUTES is 86400 / 60
 * = 1440 and WEEK_MINUTES is 604800 / 60 = 10080.
 */
const val DAY_MINUTES = DAY_SECONDS / 60
const val HOUR_MINUTES = HOUR_SECONDS / 60
const val WEEK_MINUTES = WEEK_SECONDS / 60
const val MONTH_MINUTES = MONTH_SECONDS / 60
const val YEAR_MINUTES = YEAR_SECONDS / 60

const val MD5 = "MD5"

// intent request codes
const val PICK_PHOTO_INTENT = 42
/**
 * These request codes run from 42 to 49 with no repeats among themselves, so a returned result can
 * be matched to the request that launched it.
 */
const val PICK_SAVE_FILE_INTENT = 43
const val CAPTURE_PHOTO_INTENT = 44
const val CAPTURE_VIDEO_INTENT = 45
const val CAPTURE_AUDIO_INTENT = 46
const val PICK_DOCUMENT_INTENT = 47
const val PICK_CONTACT_INTENT = 48
const val PICK_VIDEO_INTENT = 49

//popup background notification request code
const val PopupPushNotificationRequestCode = 35

//lock screen and profile views notification request codes
const val lockscreenWidgetRequestCode = 30
const val profileViewsNotificationRequestCode = 40
const val lockFullscreenIntentNotificationRequestCode = 41
const val retryAttemptLockScreenNotificationRequestCode = 42

/**
 * Alpha factors range from 0, transparent, to 1; NO_ALPHA is 1, fully opaque.
 */
const val HIGHER_ALPHA = 0.75f
const val MEDIUM_ALPHA = 0.5f
const val LOWER_ALPHA = 0.25f
const val NO_ALPHA = 1f

/**
 * The hex literal exceeds Int range, so it is a Long; toInt keeps the low 32 bits, which is the
 * ARGB int that Android color APIs take.
 */
val DARK_GREY = 0xff333333.toInt()

/**
 * Matches runs of characters from the Unicode Combining Diacritical Marks block; removing them
 * from text that has been decomposed with Normalizer leaves the base letters without their
 * accents.
 */
val normalizeRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * These literals exceed Int range, so the list holds Long values and callers must convert with
 * toInt before using them as color ints.
 */
val letterBackgroundColors = arrayListOf(
    0xccd32f2f,
    0xccc2185b,
    0xcc1976d2,
    0xcc0288d1,
    0xcc0097a7,
    0xcc00796b,
    0xcc388e3c,
    0xcc689f38,
    0xccf57c00,
    0xcce64a19
)


const val ATTACHMENT_DOCUMENT = 7
const val ATTACHMENT_MEDIA = 8
const val ATTACHMENT_VCARD = 9

/**
 * Each entry passes string, string, drawable and string resources to NotificationContent; the list
 * has two entries, so index 0 and index 1 are the only valid positions.
 */
val getNotificationContentList: ArrayList<NotificationContent> = arrayListOf(
    NotificationContent(
        R.string.someone_just_stalked_you,
        R.string.curious_who_it_is_open_the_app_now_to_find_out,
        R.drawable.ic_lock_screen_1,
        R.string.discover_now
    ),
    NotificationContent(
        R.string.fresh_identify_update_available,
        R.string.stay_ahead_of_scam_calls_update_your_protection_now,
        R.drawable.ic_lock_screen_2,
        R.string.protect_me
    )
)


//background images for contact profile in new ui
val contactBackgroundImagesIds: ArrayList<Int> = arrayListOf(
    R.drawable.new_ic_contact_bg_1,
    R.drawable.new_ic_contact_bg_2,
    R.drawable.new_ic_contact_bg_3,
    R.drawable.new_ic_contact_bg_4,
    R.drawable.new_ic_contact_bg_5
)

//solid color list for background
val profileBackgroundSolidColorsIds: List<Int> = listOf(
    Color.parseColor("#0680FF"),
    Color.parseColor("#FFA72C"),
    Color.parseColor("#9966FF"),
    Color.parseColor("#FF762C")
)

fun getQuestionMarks(size: Int): String {
    // trimEnd(',') strips every trailing comma from whatever times returns, so a string ending in
    // "?," comes back ending in "?".
    return "?,".times(size).trimEnd(',')
}

/**
 * Four labels, in the order one hour, thirty, twenty and ten minutes; they are read from the given
 * context on each call, so they follow that context's locale.
 */
fun getReminderTimes(context: Context): ArrayList<String> {
    return arrayListOf(
        context.getString(R.string.one_hour),
        context.getString(
            R.string.thirty_minutes
        ),
        context.getString(R.string.twenty_minutes),
        context.getString(R.string.ten_minutes)
    )
}

//builds the permission request model for the given request type
fun getDefaultDialerRequestTypeModel(
    context: Context,
    requestType: PermissionRequestType
): PermissionRequestModel {
    // Only DIALER gets the default call app model; every other PermissionRequestType, not just
    // SPAM_APP, falls to the else branch and gets the spam app model.
    return if (requestType == PermissionRequestType.DIALER) {
        PermissionRequestModel(
            heading = context.getString(R.string.set_default_call_app),
            description = context.getString(R.string.enable_default_text),
            buttonText = context.getString(R.string.allow),
            imageResource = R.drawable.ic_default_banner_layout,
            permissionRequestType = PermissionRequestType.DIALER
        )
    } else {
        PermissionRequestModel(
            heading = context.getString(R.string.set_spam_call_app),
            description = context.getString(R.string.enable_spam_text),
            buttonText = context.getString(R.string.allow),
            imageResource = R.drawable.ic_spam_banner_layout,
            permissionRequestType = PermissionRequestType.SPAM_APP,
        )
    }
}

/**
 * Only the Arabic label is read from resources, so it follows the activity's locale; the other
 * display names are fixed strings. The short strings such as "es" and "en" are language codes,
 * each paired with a flag drawable.
 */
fun getAppsLanguagesList(activity: Activity): List<MyLanguageModel> {
    val items = arrayOf(
        MyLanguageModel(
            "español",
            "es",
            R.drawable.new_flag_spain
        ),
        MyLanguageModel("English", "en", R.drawable.new_flag_united_states),

        MyLanguageModel("hindi", "hi", R.drawable.new_flag_india),
        MyLanguageModel("Bengali", "bn", R.drawable.new_flag_india),
        MyLanguageModel("Marathi", "mr", R.drawable.new_flag_india),
        MyLanguageModel("Telugu", "te", R.drawable.new_flag_india),
        MyLanguageModel("Tamil", "ta", R.drawable.new_flag_india),
        MyLanguageModel("Urdu", "ur", R.drawable.new_flag_india),

        MyLanguageModel("Kannada", "kn", R.drawable.new_flag_india),
        MyLanguageModel("Odia", "or", R.drawable.new_flag_india),
        MyLanguageModel("Malayalam", "ml", R.drawable.new_flag_india),
        MyLanguageModel(activity.getString(R.string.arabic), "ar", R.drawable.new_flag_asaudi_arabia),
        MyLanguageModel("Afrikaans", "af", R.drawable.new_flag_afrika_af),
        MyLanguageModel("Deutsch", "de", R.drawable.new_flag_german_de),
        MyLanguageModel("French", "fr", R.drawable.new_flag_france),
        MyLanguageModel("Indonesian", "in", R.drawable.new_flag_indonesia),
        MyLanguageModel("Japanese", "ja", R.drawable.new_flag_japan),
        MyLanguageModel("Korean", "ko", R.drawable.new_flag_south_korea),
        MyLanguageModel("Portuguese", "pt", R.drawable.new_flag_portugal_pt),
        MyLanguageModel("Russian", "ru", R.drawable.new_flag_russia_ru),
        MyLanguageModel("Vietnamese", "vi", R.drawable.new_flag_vietnam_vi),
        MyLanguageModel("Chinese", "zh", R.drawable.new_flag_vietnam_vi)
    )
    // The spread copies the array into a new ArrayList on every call, so each caller gets its own
    // list of 22 entries.
    return arrayListOf(*items)
}

const val IS_DO_NOT_DISTURB_ENABLED = "is_DoNot_Disturb_mode_Enabled"
const val IS_USING_SYSTEM_THEME = "is_using_system_theme"
const val SHORT_ANIMATION_DURATION = 150L


const val APP_ID = "app_id"
const val REPLY = PATH + "reply"
const val MARK_AS_READ = PATH + "mark_as_read"
/**
 * Permission request codes run from 1 to 20 with no repeats.
 */
const val PERMISSION_READ_STORAGE = 1
const val PERMISSION_WRITE_STORAGE = 2
const val PERMISSION_CAMERA = 3
const val PERMISSION_RECORD_AUDIO = 4
const val PERMISSION_READ_CONTACTS = 5
const val PERMISSION_WRITE_CONTACTS = 6
const val PERMISSION_READ_CALENDAR = 7
const val PERMISSION_WRITE_CALENDAR = 8
const val PERMISSION_CALL_PHONE = 9
const val PERMISSION_READ_CALL_LOG = 10
const val PERMISSION_WRITE_CALL_LOG = 11
const val PERMISSION_GET_ACCOUNTS = 12
const val PERMISSION_READ_SMS = 13
const val PERMISSION_SEND_SMS = 14
const val PERMISSION_READ_PHONE_STATE = 15
const val PERMISSION_MEDIA_LOCATION = 16
const val PERMISSION_POST_NOTIFICATIONS = 17
const val PERMISSION_READ_MEDIA_IMAGES = 18
const val PERMISSION_READ_MEDIA_VIDEO = 19
const val PERMISSION_READ_MEDIA_AUDIO = 20

const val KEY_PHONE = "phone"
const val KEY_MAILTO = "mailto"
const val HOME_FAX = "HOME;FAX"
const val WORK_FAX = "WORK;FAX"

const val HOME = "HOME"
const val WORK = "WORK"
const val MOBILE = "MOBILE"
const val OTHER = "OTHER"
const val PAGER = "PAGER"
const val FAX = "FAX"

const val HANGOUTS = "Hangouts"
const val QQ = "QQ"
const val JABBER = "Jabber"

const val PREF = "PREF"
const val CELL = "CELL"
const val FIRST_GROUP_ID = 10000L
const val OverlayWindow = "OverlayWindow"
const val OverlayWindowBlock = "OverlayWindowBlock"
const val Message = "Message"
const val Miscall = "Miscall"
const val EXTRA_VCARD_URI = "vcard"

//contact detail bundle keys
const val userNameContactDetail = "userNameContactDetail"
const val userNumberContactDetail = "userNumberContactDetail"
const val isoCodeContactDetail = "isoCodeContactDetail"
const val profileImageUrlContactDetail = "profileImageUrlContactDetail"
const val isAppUserContactDetail = "isAppUserContactDetail"
const val locationNameContactDetail = "locationNameContactDetail"
const val networkNameContactDetail = "networkNameContactDetail"
const val emailAddressContactDetail = "emailAddressContactDetail"
const val spamCountContactDetail = "spamCountContactDetail"
const val spamCommentsContactDetail = "spamCommentsContactDetail"
const val isFormSearch = "isFormSearch"

const val THREAD_ID = "thread_id"
const val THREAD_TITLE = "thread_title"
const val THREAD_TEXT = "thread_text"
const val THREAD_NUMBER = "thread_number"
const val THREAD_ATTACHMENT_URI = "thread_attachment_uri"
const val THREAD_ATTACHMENT_URIS = "thread_attachment_uris"

/**
 * Int codes from 1 to 7 for kinds of thread items; the same numbers occur in other groups in this
 * file, so they only have meaning where thread items are handled.
 */
const val THREAD_DATE_TIME = 1
const val THREAD_RECEIVED_MESSAGE = 2
const val THREAD_SENT_MESSAGE = 3
const val THREAD_SENT_MESSAGE_ERROR = 4
const val THREAD_SENT_MESSAGE_SENT = 5
const val THREAD_SENT_MESSAGE_SENDING = 6
const val THREAD_LOADING = 7

const val SCHEDULED_MESSAGE_ID = "scheduled_message_id"
const val SEARCHED_MESSAGE_ID = "searched_message_id"

const val PINNED_CONVERSATIONS = "pinned_conversations"

/**
 * Two separate channel ids. On Android 8 and later, a channel keeps its sound and vibration
 * settings once it is created, so a different vibration behaviour needs a different channel id.
 */
const val NOTIFICATION_CHANNEL = "simple_sms_messenger"
const val NOTIFICATION_CHANNEL_VIBRATE = "simple_sms_messenger_vibrate"

const val USE_SIMPLE_CHARACTERS = "use_simple_characters"
const val SHOW_CHARACTER_COUNTER = "show_character_counter"
const val USE_ENGLISH = "use_english"
const val WAS_USE_ENGLISH_TOGGLED = "was_use_english_toggled"
const val ENABLE_DELIVERY_REPORTS = "enable_delivery_reports"
const val USE_24_HOUR_FORMAT = "use_24_hour_format"
const val WAS_DB_CLEARED = "was_db_cleared_2"

const val SEND_GROUP_MESSAGE_MMS = "send_group_message_mms"
const val SEND_LONG_MESSAGE_MMS = "send_long_message_mms"

// export SMS messages and their attachments
const val EXPORT_SMS = "export_sms"
const val EXPORT_MMS = "export_mms"
const val IMPORT_SMS = "import_sms"
const val IMPORT_MMS = "import_mms"

/**
 * The extension and the MIME type both describe JSON, so exported files are written and opened as
 * JSON.
 */
const val EXPORT_FILE_EXT = ".json"
const val EXPORT_MIME_TYPE = "application/json"

const val LAST_EXPORT_PATH = "last_export_path"
const val REMEMBER_SIM_PREFIX = "remember_sim_"
const val USE_SIM_ID_PREFIX = "use_sim_id_"
const val DEFAULT_COUNTRY_ISO_CODE = "default_country_iso_code_prefs"
const val CALLER_ID_SCREEN_SIZE_SETTING = " caller_is_screen_size_prefs"
/**
 * Each preference key names a stored setting; changing a key's string leaves values saved under
 * the old string unreachable.
 */
const val SHOW_MISSED_CALLS_NOTIFICATIONS = "Show_Missed_Calls_Notifications"
const val SHOW_CALLER_ID_SETTINGS = "show_Caller_Id_Setting"
const val SHOW_CALL_ALERT_SETTINGS = "show_call_Alert_Setting"
const val SHOW_MESSAGE_ALERT_SETTINGS = "show_message_alert_notification"
const val SHOW_ONBOARDING_SCREENS = "show_onboarding_screens_prefs"
const val START_NAME_WITH_SURNAME = "start_name_with_surname"
const val SHOW_AFTER_CALL_DETAIL = "Show_After_Call_Detail"
const val VIBRATE_ON_MESSAGE_SETTING = "vibrate_On_Message_setting"
const val SHOW_MISSCALL_NOTIFICATION_SETTINGS = "show_MissedCall_Notification_Setting"
const val POPUP_POSITION_SETTINGS = "popup_Position"



const val SOFT_KEYBOARD_HEIGHT = "soft_keyboard_height"
const val APP_RUN_COUNT = "app_run_count"
const val PREFS_KEY = "Prefs"

// theme colors
const val TEXT_COLOR = "text_color"
const val BACKGROUND_COLOR = "background_color"
const val PRIMARY_COLOR = "primary_color_2"
const val ACCENT_COLOR = "accent_color"
const val DISABLE_PROXIMITY_SENSOR = "disable_proximity_sensor"
const val MESSAGES_LIMIT = 50

const val SEND_ON_ENTER = "send_on_enter"

// lock screen visibilities
const val LOCK_SCREEN_VISIBILITY = "lock_screen_visibility"
/**
 * Values stored under LOCK_SCREEN_VISIBILITY. They range from showing sender and message (1),
 * through sender only (2), down to nothing (3).
 */
const val LOCK_SCREEN_SENDER_MESSAGE = 1
const val LOCK_SCREEN_SENDER = 2
const val LOCK_SCREEN_NOTHING = 3
const val MMS_FILE_SIZE_LIMIT = "mms_file_size_limit"

// Caller
const val BLOCKED_COUNTRY_CODES_LIST = "blockED_COUNTRY_CODES_LIST"
const val BLOCK_UNKNOWN_NUMBERS = "block_unknown_numbers"
const val PRIVATE_HIDDEN_NUBERS = "private_hidden_numbers"
const val BLOCK_INTERNATIONAL_CALLS = "block_international_calls"
const val BLOCK_TOP_SPAMMERS = "block_top_spammers"

/**
 * Day bits are powers of two, from Monday 1 to Sunday 64. WEEK_DAYS_BIT is 1+2+4+8+16 = 31,
 * WEEKENDS_BIT is 32+64 = 96, and EVERY_DAY_BIT is the sum of all seven, 127. Test a day with and:
 * 96 and SATURDAY_BIT gives 32, which is nonzero.
 */
const val EVERY_DAY_BIT = 127
const val WEEK_DAYS_BIT = 31
const val WEEKENDS_BIT = 96
const val MONDAY_BIT = 1
const val TUESDAY_BIT = 2
const val WEDNESDAY_BIT = 4
const val THURSDAY_BIT = 8
const val FRIDAY_BIT = 16
const val SATURDAY_BIT = 32
const val SUNDAY_BIT = 64

/**
 * Key string under which a base URL is stored; renaming it loses any value already saved.
 */
const val BaseUrlPref = "BaseUrlPref"
