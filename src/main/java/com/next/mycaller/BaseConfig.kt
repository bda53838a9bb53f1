/*
 * Keeps the app's settings, account profile, counters and scheduling state in one
 * SharedPreferences store, and exposes each entry as a Kotlin property. Each getter reads a fixed
 * key with a fallback default, and each setter writes that key back. No property except time holds
 * its own copy, so every read goes to prefs again and sees the latest write. Most setters end with
 * apply(), which updates the in-memory map at once and writes to disk in the background;
 * useEnglish alone uses commit(). A few helpers build keys per phone number, keep a string set of
 * pinned thread ids, or parse speed-dial slots stored as JSON and pad them to nine entries, while
 * defaults for the date format, colours, 24-hour mode and keyboard height are computed from the
 * system or resources at read time until a value is stored.
 */
package com.next.mycaller

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.next.mycaller.helpers.models.SpeedDial
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.utils.getDefaultKeyboardHeight
import com.next.mycaller.utils.sharedPrefs
import java.text.SimpleDateFormat

/**
 * Open, so subclasses can add more keyed properties over the protected prefs. The Context is the
 * only constructor argument, and it also supplies resources and system settings for several
 * defaults.
 */
open class BaseConfig(val context: Context) {
    /**
     * The single store behind every property. Reading a key with a getter of a different type than
     * the one it was written with makes SharedPreferences throw ClassCastException, so each key
     * must keep one type in all code that touches it.
     */
    protected val prefs: SharedPreferences = context.sharedPrefs
    /**
     * Seconds since the epoch, taken once when the instance is built and narrowed to Int. It is
     * used only as the messageTime default, so an unset messageTime reads as this instance's
     * creation time and not as the moment of the read.
     */
    val time = (System.currentTimeMillis() / 1000).toInt()

    companion object {
        // Returns a new instance on every call. Since no property caches a stored value, separate
        // instances reading the same prefs agree on every stored entry.
        fun newInstance(context: Context) = BaseConfig(context)
    }

    var isUrlDebug: Boolean
        get() = prefs.getBoolean("BaseUrlPref", false)
        set(value) = prefs.edit().putBoolean("BaseUrlPref", value).apply()


    /**
     * Reads 0 until set, and the setter replaces the whole value. Counting a run takes a read, an
     * addition and an assignment, e.g. appRunCount = appRunCount + 1 turns a stored 4 into 5.
     */
    var appRunCount: Int
        get() = prefs.getInt("app_run_count", 0)
        set(appRunCount) = prefs.edit().putInt("app_run_count", appRunCount).apply()

    /**
     * getString gets a non-null default here, so a missing key returns that default and the
     * non-null assertion holds.
     */
    var appId: String
        get() = prefs.getString("app_id", "")!!
        set(appId) = prefs.edit().putString("app_id", appId).apply()

    /**
     * Typed as nullable because getString is declared to return String?, even though a missing key
     * yields the given default. The same shape repeats for every String? property below.
     */
    var defaultCountryISO: String?
        get() = prefs.getString("default_country_iso_code_prefs", "")
        set(selectedCountryIso) = prefs.edit().putString("default_country_iso_code_prefs", selectedCountryIso).apply()

    var selectedLanguage: String?
        get() = prefs.getString("Language_Name", "")
        set(language) = prefs.edit().putString("Language_Name", language).apply()

    /**
     * An unset value falls back to time, the epoch seconds captured when this instance was
     * created. Two instances created at different moments therefore return different defaults.
     */
    var messageTime: Int
        get() = prefs.getInt("messageTime_prefs_mfo", time)
        set(messageTime) = prefs.edit().putInt("messageTime_prefs_mfo", messageTime).apply()

    var isMessagedOpened: Boolean
        get() = prefs.getBoolean("isMessagedOpened_prefs_mfo", false)
        set(isMessagedOpened) = prefs.edit().putBoolean("isMessagedOpened_prefs_mfo", isMessagedOpened).apply()

    /**
     * The key is kept with the spelling shown. Any other reader must use the identical string, or
     * it will see the default false instead of the stored value.
     */
    var isMessageSpammedFirstTime: Boolean
        get() = prefs.getBoolean("isMessageSpamedFirstTime_prefs_mfo", false)
        set(messageSpammedFirstTime) = prefs.edit()
            .putBoolean("isMessageSpamedFirstTime_prefs_mfo", messageSpammedFirstTime).apply()

    /**
     * Unlike most flags here, this one reads true until false is stored.
     */
    var interNotiEnabled: Boolean
        get() = prefs.getBoolean("interNotiEnabled_prefs", true)
        set(interNotiEnabledStatus) = prefs
            .edit()
            .putBoolean("interNotiEnabled_prefs", interNotiEnabledStatus)
            .apply()


    /**
     * The key is the prefix plus the number joined as plain text, so the number must be written in
     * exactly the same form when saving and when reading. For example, "0123" and "123" end up
     * under two different keys.
     */
    fun saveUseSIMIdAtNumber(number: String, simId: Int) =
        prefs.edit().putInt("use_sim_id_" + number, simId).apply()

    /**
     * Returns 0 when no SIM id was saved under that exact number string.
     */
    fun getUseSIMIdAtNumber(number: String) = prefs.getInt("use_sim_id_" + number, 0)

    var showCharacterCounter: Boolean
        get() = prefs.getBoolean("show_character_counter", false)
        set(showCharacterCounter) = prefs.edit().putBoolean("show_character_counter", showCharacterCounter).apply()

    var sendOnEnter: Boolean
        get() = prefs.getBoolean("send_on_enter", false)
        set(sendOnEnter) = prefs.edit().putBoolean("send_on_enter", sendOnEnter).apply()

    /**
     * When nothing is stored, the default comes from getDefaultKeyboardHeight on every read. That
     * computed default is not saved until the setter runs.
     */
    var keyboardHeight: Int
        get() = prefs.getInt("soft_keyboard_height", context.getDefaultKeyboardHeight())
        set(keyboardHeight) = prefs.edit().putInt("soft_keyboard_height", keyboardHeight).apply()


    var useSimpleCharacters: Boolean
        get() = prefs.getBoolean("use_simple_characters", false)
        set(useSimpleCharacters) = prefs.edit().putBoolean("use_simple_characters", useSimpleCharacters).apply()


    var enableDeliveryReports: Boolean
        get() = prefs.getBoolean("enable_delivery_reports", false)
        set(enableDeliveryReports) = prefs.edit().putBoolean("enable_delivery_reports", enableDeliveryReports).apply()


    var sendLongMessageMMS: Boolean
        get() = prefs.getBoolean("send_long_message_mms", false)
        set(sendLongMessageMMS) = prefs.edit().putBoolean("send_long_message_mms", sendLongMessageMMS).apply()


    var sendGroupMessageMMS: Boolean
        get() = prefs.getBoolean("send_group_message_mms", false)
        set(sendGroupMessageMMS) = prefs.edit().putBoolean("send_group_message_mms", sendGroupMessageMMS).apply()


    var lockScreenVisibilitySetting: Int
        get() = prefs.getInt("lock_screen_visibility", 1)
        set(lockScreenVisibilitySetting) = prefs.edit().putInt("lock_screen_visibility", lockScreenVisibilitySetting).apply()

    var mmsFileSizeLimit: Long
        get() = prefs.getLong("mms_file_size_limit", 614400L)
        set(mmsFileSizeLimit) = prefs.edit().putLong("mms_file_size_limit", mmsFileSizeLimit).apply()


    /**
     * Holds thread ids as strings. The set returned by getStringSet must not be modified in place,
     * so the helpers below build a new set and assign it. The non-null assertion relies on a
     * missing key returning the supplied empty set.
     */
    var pinnedConversations: Set<String>
        get() = prefs.getStringSet("pinned_conversations", HashSet<String>())!!
        set(ids) = prefs.edit().putStringSet("pinned_conversations", ids).apply()

    /**
     * plus builds a new set with each conversation's threadId as text. Ids that are already pinned
     * appear once because it is a set. For example, pinned {"4"} plus threads 4 and 9 stores {"4",
     * "9"}. The read and the write are two separate prefs calls.
     */
    fun addPinnedConversations(conversations: List<ConversationClass>) = this.run {
        pinnedConversations = pinnedConversations.plus(conversations.map { it.threadId.toString() })
    }

    /**
     * minus builds a new set without the given ids. Ids that were never pinned are ignored, and an
     * empty list writes back the same contents.
     */
    fun removePinnedConversations(conversations: List<ConversationClass>) = this.run {
        pinnedConversations = pinnedConversations.minus(conversations.map { it.threadId.toString() })
    }

    /**
     * The four import and export flags from here each read true until false is stored.
     */
    var exportSms: Boolean
        get() = prefs.getBoolean("export_sms", true)
        set(exportSms) = prefs.edit().putBoolean("export_sms", exportSms).apply()

    var exportMms: Boolean
        get() = prefs.getBoolean("export_mms", true)
        set(exportMms) = prefs.edit().putBoolean("export_mms", exportMms).apply()

    var importSms: Boolean
        get() = prefs.getBoolean("import_sms", true)
        set(importSms) = prefs.edit().putBoolean("import_sms", importSms).apply()

    var importMms: Boolean
        get() = prefs.getBoolean("import_mms", true)
        set(importMms) = prefs.edit().putBoolean("import_mms", importMms).apply()


    var wasDbCleared: Boolean
        get() = prefs.getBoolean("was_db_cleared_2", false)
        set(cleared) = prefs.edit().putBoolean("was_db_cleared_2", cleared).apply()

    /**
     * Raw JSON text for the speed-dial list, turned into objects by getSpeedDialValues. Writers
     * must store a JSON array of SpeedDial for that parse to produce entries.
     */
    var speedDial: String
        get() = prefs.getString("speed_dial", "")!!
        set(speedDials) = prefs.edit().putString("speed_dial", speedDials).apply()

    fun getSpeedDialValues(): ArrayList<SpeedDial> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds SpeedDial objects rather than generic maps.
        val objects = object : TypeToken<List<SpeedDial>>() {}.type
        // Gson returns null when the stored text holds no JSON value. Malformed text makes
        // fromJson throw JsonSyntaxException, which reaches the caller of this method.
        var speedDials = Gson().fromJson<ArrayList<SpeedDial>>(speedDial, objects)
        if (speedDials == null) {
            // Falls back to an empty list so the padding loop below always has a list to fill.
            speedDials = ArrayList(1)
        }

        // make sure every slot from 1 to 9 has an entry
        for (i in 1..9) {
            // A blank placeholder for slot i, with id i and both text fields empty. It is created
            // on every pass but added only when that slot is missing.
            val speedDial = SpeedDial(i, "", "")
            // Missing slots are appended at the end, not inserted by id, so stored entries keep
            // their order and come first. For example, stored ids [3, 7] give [3, 7, 1, 2, 4, 5,
            // 6, 8, 9]. Duplicate ids, or ids outside 1..9, that are already in the list stay as
            // they are.
            if (speedDials.firstOrNull { it.id == i } == null) {
                speedDials.add(speedDial)
            }
        }

        // The padded list is not written back, so speedDial keeps its stored text until a caller
        // assigns a new value.
        return speedDials
    }

    /**
     * Removes the label that saveCustomSIM saved under the same number-based key. The number must
     * match the saved string exactly for anything to be removed.
     */
    fun removeCustomSIM(number: String) = prefs.edit().remove("remember_sim_" + number).apply()

    var disableProximitySensor: Boolean
        get() = prefs.getBoolean("disable_proximity_sensor", false)
        set(disableProximitySensor) = prefs.edit().putBoolean("disable_proximity_sensor", disableProximitySensor).apply()


    var callPhoneNumber: String?
        get() = prefs.getString("phone_number_pref_service", "")
        set(store_call_number) = prefs.edit().putString("phone_number_pref_service", store_call_number).apply()


    var isContactsSynced: Boolean
        get() = prefs.getBoolean("key_isContactsSynced_app", false)
        set(prefKeyIsContactsSynced) = prefs.edit().putBoolean(
            "key_isContactsSynced_app",
            prefKeyIsContactsSynced
        ).apply()

    var isContactsSyncedDialog: Boolean
        get() = prefs.getBoolean("key_isContactsSyncedDialog", false)
        set(prefKeyIsContactsSyncedDialog) = prefs.edit().putBoolean(
            "key_isContactsSyncedDialog",
            prefKeyIsContactsSyncedDialog
        ).apply()

    var isUserProfileCreated: Boolean
        get() = prefs.getBoolean("USER_isUserProfileCreated_PREFS", false)
        set(prefKeyIsUserProfileCreated) = prefs.edit().putBoolean(
            "USER_isUserProfileCreated_PREFS",
            prefKeyIsUserProfileCreated
        ).apply()

    /**
     * Reads 1 until a server id is stored.
     */
    var userServerId: Long
        get() = prefs.getLong("USER_SERVER_ID_PREFS", 1)
        set(prefKeyUserServerId) = prefs.edit().putLong(
            "USER_SERVER_ID_PREFS",
            prefKeyUserServerId
        ).apply()

    var userPhoneNumber: String?
        get() = prefs.getString("OTP_USER_PHONE_NUMBER_PREFS", "")
        set(prefKeyUserPhoneNumber) = prefs.edit().putString(
            "OTP_USER_PHONE_NUMBER_PREFS",
            prefKeyUserPhoneNumber
        ).apply()

    var deviceToken: String?
        get() = prefs.getString("FIREBASE_DEVICE_TOKEN_PREFS", "")
        set(prefKeyFirebaseDeviceToken) = prefs.edit().putString(
            "FIREBASE_DEVICE_TOKEN_PREFS",
            prefKeyFirebaseDeviceToken
        ).apply()

    var isLoggedIn: Boolean
        get() = prefs.getBoolean("USER_PROVIDES_LOGGED_IN_PREFS", false)
        set(prefKeyProvideLoggedIn) = prefs.edit().putBoolean(
            "USER_PROVIDES_LOGGED_IN_PREFS",
            prefKeyProvideLoggedIn
        ).apply()


    /**
     * A missing first or last name reads as "Guest" or "User", so display code gets text even
     * before a profile is saved.
     */
    var userFirstName: String?
        get() = prefs.getString("USER_PROVIDES_FIRST_NAME_PREFS", "Guest")
        set(prefKeyProvideFirstName) = prefs.edit().putString(
            "USER_PROVIDES_FIRST_NAME_PREFS",
            prefKeyProvideFirstName
        ).apply()

    var userLastName: String?
        get() = prefs.getString("USER_PROVIDED_LAST_NAME_PREFS", "User")
        set(prefKeyProvideLastName) = prefs.edit().putString(
            "USER_PROVIDED_LAST_NAME_PREFS",
            prefKeyProvideLastName
        ).apply()

    var userEmailAddress: String?
        get() = prefs.getString("USER_PROVIDED_EMAIL_PREFS", "")
        set(prefKeyProvidedEmailAddress) = prefs.edit().putString(
            "USER_PROVIDED_EMAIL_PREFS",
            prefKeyProvidedEmailAddress
        ).apply()

    var userProfileUrl: String?
        get() = prefs.getString("USER_PROVIDED_PROFILE_URL_PREFS", "")
        set(prefKeyProvidedProfileUrl) = prefs.edit().putString(
            "USER_PROVIDED_PROFILE_URL_PREFS",
            prefKeyProvidedProfileUrl
        ).apply()

    var userDob: String?
        get() = prefs.getString("USER_PROVIDED_DOB_PREFS", "")
        set(prefKeyProvidedDOB) = prefs.edit().putString(
            "USER_PROVIDED_DOB_PREFS",
            prefKeyProvidedDOB
        ).apply()

    var userGender: String?
        get() = prefs.getString("USER_PROVIDED_GENDER_PREFS", "")
        set(prefKeyProvidedGender) = prefs.edit().putString(
            "USER_PROVIDED_GENDER_PREFS",
            prefKeyProvidedGender
        ).apply()

    var userAccountType: String?
        get() = prefs.getString("USER_PROVIDED_ACCOUNT_TYPE_PREFS", "")
        set(prefKeyProvidedAccountType) = prefs.edit().putString(
            "USER_PROVIDED_ACCOUNT_TYPE_PREFS",
            prefKeyProvidedAccountType
        ).apply()

    var userState: String?
        get() = prefs.getString("USER_PROVIDED_STATE_PREFS", "")
        set(prefKeyProvidedState) = prefs.edit().putString(
            "USER_PROVIDED_STATE_PREFS",
            prefKeyProvidedState
        ).apply()

    var userCity: String?
        get() = prefs.getString("USER_PROVIDED_CITY_PREFS", "")
        set(prefKeyProvidedCity) = prefs.edit().putString(
            "USER_PROVIDED_CITY_PREFS",
            prefKeyProvidedCity
        ).apply()

    var userZip: String?
        get() = prefs.getString("USER_PROVIDED_ZIP_CODE_PREFS", "")
        set(prefKeyProvidedZipCode) = prefs.edit().putString(
            "USER_PROVIDED_ZIP_CODE_PREFS",
            prefKeyProvidedZipCode
        ).apply()

    var userCountry: String?
        get() = prefs.getString("USER_PROVIDED_COUNTRY_PREFS", "")
        set(prefKeyProvidedCountry) = prefs.edit().putString(
            "USER_PROVIDED_COUNTRY_PREFS",
            prefKeyProvidedCountry
        ).apply()

    /**
     * Reads -1 until a business profile id is stored.
     */
    var userBusinessProfileId: Long
        get() = prefs.getLong("USER_BUSINESS_PROFILE_ID_PREFS", -1)
        set(profileId) = prefs.edit().putLong(
            "USER_BUSINESS_PROFILE_ID_PREFS",
            profileId
        ).apply()

    var businessCompanyName: String?
        get() = prefs.getString("USER_BUSINESS_COMPANY_NAME_PREFS", "")
        set(prefKeyCompanyName) = prefs.edit().putString(
            "USER_BUSINESS_COMPANY_NAME_PREFS",
            prefKeyCompanyName
        ).apply()

    var businessEmail: String?
        get() = prefs.getString("USER_BUSINESS_EMAIL_PREFS", "")
        set(prefKeyBusinessEmail) = prefs.edit().putString(
            "USER_BUSINESS_EMAIL_PREFS",
            prefKeyBusinessEmail
        ).apply()

    var businessComDescription: String?
        get() = prefs.getString("USER_BUSINESS_COMPANY_DESCRIPTION_PREFS", "")
        set(prefKeyCompanyDescription) = prefs.edit().putString(
            "USER_BUSINESS_COMPANY_DESCRIPTION_PREFS",
            prefKeyCompanyDescription
        ).apply()

    var businessWebsite: String?
        get() = prefs.getString("USER_BUSINESS_WEBSITE_PREFS", "")
        set(prefKeyBusinessWebsite) = prefs.edit().putString(
            "USER_BUSINESS_WEBSITE_PREFS",
            prefKeyBusinessWebsite
        ).apply()

    var businessCategory: String?
        get() = prefs.getString("USER_BUSINESS_CATEGORY_PREFS", "")
        set(prefKeyBusinessCategory) = prefs.edit().putString(
            "USER_BUSINESS_CATEGORY_PREFS",
            prefKeyBusinessCategory
        ).apply()

    var businessState: String?
        get() = prefs.getString("USER_PROVIDED_BUSINESS_STATE_PREFS", "")
        set(prefKeyProvidedBusinessState) = prefs.edit().putString(
            "USER_PROVIDED_BUSINESS_STATE_PREFS",
            prefKeyProvidedBusinessState
        ).apply()

    var businessCity: String?
        get() = prefs.getString("USER_PROVIDED_BUSINESS_CITY_PREFS", "")
        set(prefKeyProvidedBusinessCity) = prefs.edit().putString(
            "USER_PROVIDED_BUSINESS_CITY_PREFS",
            prefKeyProvidedBusinessCity
        ).apply()

    var businessZip: String?
        get() = prefs.getString("USER_PROVIDED_BUSINESS_ZIP_CODE_PREFS", "")
        set(prefKeyProvidedBusinessZip) = prefs.edit().putString(
            "USER_PROVIDED_BUSINESS_ZIP_CODE_PREFS",
            prefKeyProvidedBusinessZip
        ).apply()

    var businessCountry: String?
        get() = prefs.getString("USER_PROVIDED_BUSINESS_COUNTRY_PREFS", "")
        set(prefKeyProvidedBusinessCountry) = prefs.edit().putString(
            "USER_PROVIDED_BUSINESS_COUNTRY_PREFS",
            prefKeyProvidedBusinessCountry
        ).apply()

    var isFacebookAdded: Boolean
        get() = prefs.getBoolean("is_facebook_Added_PREFS", false)
        set(prefKeyIsFacebook) = prefs.edit().putBoolean("is_facebook_Added_PREFS", prefKeyIsFacebook).apply()

    var isGoogleAdded: Boolean
        get() = prefs.getBoolean("is_google_Added_PREFS", false)
        set(prefKeyIsGoogle) = prefs.edit().putBoolean("is_google_Added_PREFS", prefKeyIsGoogle).apply()

    var isTwitterAdded: Boolean
        get() = prefs.getBoolean("is_twitter_Added_PREFS", false)
        set(prefKeyIsTwitter) = prefs.edit().putBoolean("is_twitter_Added_PREFS", prefKeyIsTwitter).apply()

    /**
     * The key is spelled as written here. Any other code reading this flag must use the identical
     * string.
     */
    var isInstagramAdded: Boolean
        get() = prefs.getBoolean("is_intagram_Added_PREFS", false)
        set(prefKeyIsInstagram) = prefs.edit().putBoolean("is_intagram_Added_PREFS", prefKeyIsInstagram).apply()

    var isPrivacyShow: Boolean
        get() = prefs.getBoolean("privacyScreen_PREFS", false)
        set(showPrivacyScreen) = prefs.edit().putBoolean("privacyScreen_PREFS", showPrivacyScreen).apply()

    var showOnboardingScreens: Boolean
        get() = prefs.getBoolean("show_onboarding_screens_prefs", false)
        set(showOnboardingScreens) = prefs.edit()
            .putBoolean(
                "show_onboarding_screens_prefs",
                showOnboardingScreens
            )
            .apply()

    var isPermissionsEnabled: Boolean
        get() = prefs.getBoolean("USER_PROVIDES_Permissions_enabled_PREFS", false)
        set(permissionsEnabled) = prefs.edit()
            .putBoolean(
                "USER_PROVIDES_Permissions_enabled_PREFS",
                permissionsEnabled
            )
            .apply()

    var isDefaultsPermissionsEnabled: Boolean
        get() = prefs.getBoolean("USER_PROVIDES_isDefaultsPermissionsEnabled_PREFS", false)
        set(defaultPermissionsEnabled) = prefs.edit()
            .putBoolean(
                "USER_PROVIDES_isDefaultsPermissionsEnabled_PREFS",
                defaultPermissionsEnabled
            )
            .apply()

    var isProfileSetup: Boolean
        get() = prefs.getBoolean("USER_PROVIDES_PROFILE_SETUP_PREFS", false)
        set(profileSetup) = prefs.edit()
            .putBoolean(
                "USER_PROVIDES_PROFILE_SETUP_PREFS",
                profileSetup
            )
            .apply()

    var requestSmsPermission: Boolean
        get() = prefs.getBoolean("requestSmsPermission_prefs", false)
        set(smsPermissionRequested) = prefs.edit()
            .putBoolean(
                "requestSmsPermission_prefs",
                smsPermissionRequested
            )
            .apply()


    /**
     * Returns the label in the URI-encoded form written by saveCustomSIM, so callers need
     * Uri.decode to get the original text back.
     */
    fun getCustomSIM(number: String) = prefs.getString("remember_sim_" + number, "")

    fun saveCustomSIM(number: String, SIMlabel: String) {
        // Uri.encode escapes characters such as spaces, so a label "SIM 1" is stored as "SIM%201".
        prefs.edit().putString("remember_sim_" + number, Uri.encode(SIMlabel)).apply()
    }


    var showMissedCallsNotifications: Boolean
        get() = prefs.getBoolean("Show_Missed_Calls_Notifications", true)
        set(showMissedCallsNotifications) = prefs.edit()
            .putBoolean(
                "Show_Missed_Calls_Notifications",
                showMissedCallsNotifications
            ).apply()

    /**
     * The key string starts with a space. SharedPreferences matches keys exactly, so every reader
     * and writer must include that space.
     */
    var callerIdScreenSize: Int
        get() = prefs.getInt(" caller_is_screen_size_prefs", 1)
        set(callerIdScreenSize) = prefs.edit().putInt(" caller_is_screen_size_prefs", callerIdScreenSize).apply()

    var showCallerId: Boolean
        get() = prefs.getBoolean("show_Caller_Id_Setting", true)
        set(showCallerIdSetting) = prefs.edit().putBoolean("show_Caller_Id_Setting", showCallerIdSetting)
            .apply()

    var showCallerIdForContacts: Boolean
        get() = prefs.getBoolean("show_Phonebook_Contacts", true)
        set(showPhonebookContacts) = prefs.edit().putBoolean("show_Phonebook_Contacts", showPhonebookContacts).apply()

    var showAfterCallDetail: Boolean
        get() = prefs.getBoolean("Show_After_Call_Detail", true)
        set(showAfterCallDetail) = prefs.edit().putBoolean("Show_After_Call_Detail", showAfterCallDetail).apply()

    var popupPosition: Int
        get() = prefs.getInt("popup_Position", 2)
        set(popupPosition) = prefs.edit().putInt("popup_Position", popupPosition).apply()

    var showMessageAlertNotificationSetting: Boolean
        get() = prefs.getBoolean("show_message_alert_notification", true)
        set(showMessageAlertNotification) = prefs.edit()
            .putBoolean(
                "show_message_alert_notification",
                showMessageAlertNotification
            ).apply()

    var showCallAlertNotificationsSetting: Boolean
        get() = prefs.getBoolean("show_call_Alert_Setting", true)
        set(showCallAlertNotificationsSetting) = prefs.edit()
            .putBoolean("show_call_Alert_Setting", showCallAlertNotificationsSetting)
            .apply()

    /**
     * Stored under a different key from showMissedCallsNotifications, so the two flags hold
     * independent values.
     */
    var showMissedCallNotificationSetting: Boolean
        get() = prefs.getBoolean("show_MissedCall_Notification_Setting", true)
        set(callMissedCallsNotification) = prefs.edit()
            .putBoolean(
                "show_MissedCall_Notification_Setting", callMissedCallsNotification
            ).apply()

    var remindMeOfMiscalls: Boolean
        get() = prefs.getBoolean("remind_Me_Of_Miscalls", false)
        set(remindMeOfMiscalls) = prefs.edit()
            .putBoolean("remind_Me_Of_Miscalls", remindMeOfMiscalls)
            .apply()

    var vibrateOnMessage: Boolean
        get() = prefs.getBoolean("vibrate_On_Message_setting", false)
        set(vibrateOnMessage) = prefs.edit().putBoolean("vibrate_On_Message_setting", vibrateOnMessage)
            .apply()


    var blockTopSpammers: Boolean
        get() = prefs.getBoolean("block_top_spammers", false)
        set(blockTopSpammers) = prefs.edit().putBoolean("block_top_spammers", blockTopSpammers)
            .apply()

    var privateHiddenNumbers: Boolean
        get() = prefs.getBoolean("private_hidden_numbers", false)
        set(privateHiddenNumbers) = prefs.edit().putBoolean("private_hidden_numbers", privateHiddenNumbers)
            .apply()

    var blockUnknownNumbers: Boolean
        get() = prefs.getBoolean("block_unknown_numbers", false)
        set(blockUnknownNumbers) = prefs.edit().putBoolean("block_unknown_numbers", blockUnknownNumbers)
            .apply()

    var blockInternationalCalls: Boolean
        get() = prefs.getBoolean("block_international_calls", false)
        set(blockInternationalCalls) = prefs.edit().putBoolean("block_international_calls", blockInternationalCalls).apply()

    /**
     * The default is null, unlike the other string properties, so callers get null when no list
     * was ever stored. The layout of the text is set by whatever code writes it.
     */
    var blockedCountryCodesList: String?
        get() = prefs.getString("blockED_COUNTRY_CODES_LIST", null)
        set(blockedCountryCodes) = prefs.edit().putString("blockED_COUNTRY_CODES_LIST", blockedCountryCodes).apply()

    var isDoNotDisturbEnabled: Boolean
        get() = prefs.getBoolean("is_DoNot_Disturb_mode_Enabled", false)
        set(enabled) = prefs.edit().putBoolean("is_DoNot_Disturb_mode_Enabled", enabled).apply()

    /**
     * The four counters from here each read 0 until set, and their setters replace the whole
     * value. Raising one takes a read followed by a separate write.
     */
    var unknownIdentifiedCount: Int
        get() = prefs.getInt("UNKNOWN_NUMBERS_IDENTIFIED_COUNT", 0)
        set(unknownIdentifiedCount) = prefs.edit().putInt("UNKNOWN_NUMBERS_IDENTIFIED_COUNT", unknownIdentifiedCount).apply()

    var messagesMovedToSpamCount: Int
        get() = prefs.getInt("MESSAGES_MOVED_TO_SPAM_COUNT", 0)
        set(messagesMovedToSpamCount) = prefs.edit().putInt("MESSAGES_MOVED_TO_SPAM_COUNT", messagesMovedToSpamCount).apply()

    var spamCallsIdentifiedCount: Int
        get() = prefs.getInt("SPAM_CALLS_IDENTIFIED_COUNT", 0)
        set(spamCallsIdentifiedCount) = prefs.edit().putInt("SPAM_CALLS_IDENTIFIED_COUNT", spamCallsIdentifiedCount).apply()

    var timeSavedFromSpammersCount: Int
        get() = prefs.getInt("TIME_SAVED_FROM_SPAMMERS_COUNT", 0)
        set(timeSavedFromSpammersCount) = prefs.edit().putInt("TIME_SAVED_FROM_SPAMMERS_COUNT", timeSavedFromSpammersCount).apply()

    /**
     * Uses the same date_format key as dateFormatOnlyDate, so both properties read and write one
     * entry. The default here comes from getDefaultDateFormat, evaluated on every read while the
     * key is unset.
     */
    var dateFormat: String
        get() = prefs.getString("date_format", getDefaultDateFormat())!!
        set(dateFormat) = prefs.edit().putString("date_format", dateFormat).apply()

    /**
     * Once either setter runs, this getter and dateFormat both return the stored value. Only the
     * fallback "dd/MM/yyyy", used while nothing is stored, differs.
     */
    var dateFormatOnlyDate: String
        get() = prefs.getString("date_format", "dd/MM/yyyy")!!
        set(dateFormat) = prefs.edit().putString("date_format", dateFormat).apply()

    // maps the system's localized date pattern to one of the supported formats
    private fun getDefaultDateFormat(): String {
        // DateFormat.getDateFormat gives the system's short date format for the current settings.
        // The cast provides toLocalizedPattern, which the match below needs.
        val format = android.text.format.DateFormat.getDateFormat(context) as SimpleDateFormat
        // Lowercasing and removing spaces make the match ignore case and spacing, which also
        // merges month letters M into m. For example, "y-MM-dd" becomes "y-mm-dd" and maps to
        // "yyyy-MM-dd", while "dd.MM.yy" becomes "dd.mm.yy", matches no branch and falls to
        // "dd/MM/yyyy".
        return when (format.toLocalizedPattern().lowercase().replace(" ", "")) {
            "dmmmmy" -> "d MMMM yyyy"
            "mmmmdy" -> "MMMM d yyyy"
            "d.m.y" -> "dd.MM.yyyy"
            "mm-dd-y" -> "MM-dd-yyyy"
            "mm/dd/y" -> "MM/dd/yyyy"
            "y-mm-dd" -> "yyyy-MM-dd"
            "dd-mm-y" -> "dd-MM-yyyy"
            else -> "dd/MM/yyyy"
        }
    }

    /**
     * While unset, each colour getter asks the resources for its default colour on every read.
     * primaryColor and accentColor fall back to the same resource colour but use separate keys.
     */
    var textColor: Int
        get() = prefs.getInt("text_color", context.resources.getColor(R.color.default_text_color))
        set(textColor) = prefs.edit().putInt("text_color", textColor).apply()

    var backgroundColor: Int
        get() = prefs.getInt("background_color", context.resources.getColor(R.color.default_background_color))
        set(backgroundColor) = prefs.edit().putInt("background_color", backgroundColor).apply()

    var primaryColor: Int
        get() = prefs.getInt("primary_color_2", context.resources.getColor(R.color.color_primary))
        set(primaryColor) = prefs.edit().putInt("primary_color_2", primaryColor).apply()

    var accentColor: Int
        get() = prefs.getInt("accent_color", context.resources.getColor(R.color.color_primary))
        set(accentColor) = prefs.edit().putInt("accent_color", accentColor).apply()

    var useEnglish: Boolean
        get() = prefs.getBoolean("use_english", false)
        set(useEnglish) {
            // The toggled flag is set before the choice itself is stored, so any stored choice is
            // always paired with a set flag.
            wasUseEnglishToggled = true
            // commit() writes synchronously on the calling thread, so the value reaches disk
            // before the setter returns. Its Boolean result is ignored.
            prefs.edit().putBoolean("use_english", useEnglish).commit()
        }

    var wasUseEnglishToggled: Boolean
        get() = prefs.getBoolean("was_use_english_toggled", false)
        set(wasUseEnglishToggled) = prefs.edit().putBoolean("was_use_english_toggled", wasUseEnglishToggled).apply()

    var isUsingSystemTheme: Boolean
        get() = prefs.getBoolean("is_using_system_theme", true)
        set(isUsingSystemTheme) = prefs.edit().putBoolean("is_using_system_theme", isUsingSystemTheme).apply()

    /**
     * Until a value is stored, this follows the system's 24-hour setting at each read, so a change
     * in system settings changes the result.
     */
    var use24HourFormat: Boolean
        get() = prefs.getBoolean("use_24_hour_format", android.text.format.DateFormat.is24HourFormat(context))
        set(use24HourFormat) = prefs.edit().putBoolean("use_24_hour_format", use24HourFormat).apply()

    var startNameWithSurname: Boolean
        get() = prefs.getBoolean("start_name_with_surname", false)
        set(startNameWithSurname) = prefs.edit().putBoolean("start_name_with_surname", startNameWithSurname).apply()

    var startShowOpenScreen: Boolean
        get() = prefs.getBoolean("startShowOpenScreen_prefs", false)
        set(startShowOpenScreen) = prefs.edit().putBoolean("startShowOpenScreen_prefs", startShowOpenScreen).apply()

    var overlayBannerAdActive: Boolean
        get() = prefs.getBoolean("overlayBannerAdActive_prefs", true)
        set(overlayBannerAdActive) = prefs.edit().putBoolean("overlayBannerAdActive_prefs", overlayBannerAdActive).apply()

    var timePushNotification: Int
        get() = prefs.getInt("call_timePushNotification_prefs", 7)
        set(timePushNotification) = prefs
            .edit()
            .putInt("call_timePushNotification_prefs", timePushNotification)
            .apply()

    var isPushNotificationSet: Boolean
        get() = prefs.getBoolean("call_isPushNotificationSet_Prefs", false)
        set(isPushNotificationSet) = prefs
            .edit()
            .putBoolean("call_isPushNotificationSet_Prefs", isPushNotificationSet)
            .apply()

    var shouldShowPushNotification: Boolean
        get() = prefs.getBoolean("call_shouldShowPushNotification_Prefs", false)
        set(shouldShowPushNotification) = prefs
            .edit()
            .putBoolean(
                "call_shouldShowPushNotification_Prefs",
                shouldShowPushNotification
            )
            .apply()

    var pushNotificationCount: Int
        get() = prefs.getInt("pushNotificationCount_prefs", 0)
        set(pushNotificationCount) = prefs.edit()
            .putInt("pushNotificationCount_prefs", pushNotificationCount)
            .apply()

    /**
     * This and the other Long time values below read 0 until a value is stored.
     */
    var pushNotificationAlarmTime: Long
        get() = prefs.getLong("pushNotificationAlarmTime_prefs", 0)
        set(pushNotificationAlarmTime) = prefs.edit()
            .putLong("pushNotificationAlarmTime_prefs", pushNotificationAlarmTime)
            .apply()

    var isLockedWidgetSet: Boolean
        get() = prefs.getBoolean("call_isLockedWidgetSet", false)
        set(isLockedWidgetSet) = prefs
            .edit()
            .putBoolean(
                "call_isLockedWidgetSet", isLockedWidgetSet
            )
            .apply()

    var previousTimeLockedWidget: Long
        get() = prefs.getLong("previousTimeLockedWidget_prefs", 0)
        set(previousTimeLockedWidget) = prefs.edit()
            .putLong("previousTimeLockedWidget_prefs", previousTimeLockedWidget)
            .apply()

    var showLockScreenWidget: Boolean
        get() = prefs.getBoolean("showLockScreenWidget_prefs", false)
        set(showLockScreenWidget) = prefs.edit().putBoolean(
            "showLockScreenWidget_prefs", showLockScreenWidget
        ).apply()

    var numberOfDayRemoteWidget: Long
        get() = prefs.getLong("numberOfDayRemoteWidget_prefs", 0)
        set(numberOfDayRemoteWidget) = prefs.edit().putLong(
            "numberOfDayRemoteWidget_prefs", numberOfDayRemoteWidget
        ).apply()


    var isLandingWhoViewDone: Boolean
        get() = prefs.getBoolean("isLandingWhoViewDone_PREFS", false)
        set(isLandingWhoViewDone) = prefs.edit().putBoolean("isLandingWhoViewDone_PREFS", isLandingWhoViewDone).apply()

    var isShowProfileViewNotiRemote: Boolean
        get() = prefs.getBoolean("showProfileViewNotiRemote_prefs", false)
        set(showProfileViewNotification) = prefs.edit().putBoolean(
            "showProfileViewNotiRemote_prefs", showProfileViewNotification
        ).apply()

    var timeProfileViewNotiRemote: Long
        get() = prefs.getLong("timeProfileViewNotiRemote_prefs", 0)
        set(timeForProfileNotification) = prefs.edit().putLong(
            "timeProfileViewNotiRemote_prefs",
            timeForProfileNotification
        ).apply()

    var daysNumProfileViewNotiRemote: Long
        get() = prefs.getLong("daysNumProfileViewNotiRemote_prefs", 0)
        set(daysForProfileViewNotifier) = prefs.edit().putLong(
            "daysNumProfileViewNotiRemote_prefs", daysForProfileViewNotifier
        ).apply()

    var isProfileViewNotiSet: Boolean
        get() = prefs.getBoolean("isProfileViewNotiSet_pref", false)
        set(isProfileNotifierSetPref) = prefs.edit().putBoolean(
            "isProfileViewNotiSet_pref", isProfileNotifierSetPref
        ).apply()

    var previousTimeProfileViewNoti: Long
        get() = prefs.getLong("previousTimeProfileViewNoti_prefs", 0)
        set(previousTimeProfileViewNoti) = prefs.edit().putLong(
            "previousTimeProfileViewNoti_prefs", previousTimeProfileViewNoti
        ).apply()

    var isProfileViewNotiToggle: Boolean
        get() = prefs.getBoolean("isProfileViewNotiToggle_pref", true)
        set(isProfileNotifierToggledPref) = prefs.edit().putBoolean(
            "isProfileViewNotiToggle_pref", isProfileNotifierToggledPref
        ).apply()

    var profileViewsCountStored: Long
        get() = prefs.getLong("profileViewsCountStored_prefs", 0)
        set(profileViewsCountStored) = prefs.edit().putLong(
            "profileViewsCountStored_prefs", profileViewsCountStored
        ).apply()

    var isProfileVIewBannerShown: Boolean
        get() = prefs.getBoolean("isProfileVIewBannerShown_PREFS", false)
        set(isProfileVIewBannerShown) = prefs.edit().putBoolean(
            "isProfileVIewBannerShown_PREFS", isProfileVIewBannerShown
        ).apply()

    /**
     * Reads "lockscreen" until another mode string is stored.
     */
    var profileLockScreenMode: String?
        get() = prefs.getString("showProfileLockScreenWidget_prefs", "lockscreen")
        set(profileLockScreenMode) = prefs.edit().putString(
            "showProfileLockScreenWidget_prefs", profileLockScreenMode
        ).apply()

    /**
     * Stored as a String that reads "0" while unset, so readers handle text rather than a number.
     */
    var firstLaunchDate: String?
        get() = prefs.getString("firstlaunchDate_pref", "0")
        set(firstLaunchDatePref) = prefs.edit().putString(
            "firstlaunchDate_pref",
            firstLaunchDatePref
        ).apply()

    var firstLaunchDateForOpenScreen: String?
        get() = prefs.getString("firstLaunchDateForOpenScreen_pref", "0")
        set(firstLaunchDateForOpenScreen) = prefs.edit().putString(
            "firstLaunchDateForOpenScreen_pref", firstLaunchDateForOpenScreen
        ).apply()

    var isOpenOption1Shown: Boolean
        get() = prefs.getBoolean("isOpenOption1Shown_PREFS", false)
        set(isOpenOptionOneShownOnce) = prefs.edit().putBoolean(
            "isOpenOption1Shown_PREFS",
            isOpenOptionOneShownOnce
        ).apply()

    var isUnLockedIdentify: Boolean
        get() = prefs.getBoolean("isUnLockedIdentify_PREFS", false)
        set(isUnLockedIdentify) = prefs.edit().putBoolean(
            "isUnLockedIdentify_PREFS",
            isUnLockedIdentify
        ).apply()
    var isFOComplete: Boolean
        get() = prefs.getBoolean("isFOComplete_PREFS", false)
        set(isFOComplete) = prefs.edit().putBoolean(
            "isFOComplete_PREFS",
            isFOComplete
        ).apply()
    /**
     * Both layout names go into one editor and a single apply(), so they are written together.
     * Readers get them through the two getters below.
     */
    fun setLayoutsValues(setLayoutAdsNative: String, setLayoutAdsFullScreen: String) {
        prefs.edit().putString("nativeLayout_prefs",setLayoutAdsNative)
            .putString("nativeFullScreen_prefs", setLayoutAdsFullScreen)
            .apply()
    }
    /**
     * The elvis fallback repeats the default so the return type can be non-null String, even
     * though getString is declared as String?.
     */
    fun getLayoutAdsNative(): String = prefs.getString("nativeLayout_prefs", "full_layout_admob") ?: "full_layout_admob"
    /**
     * Same pattern as getLayoutAdsNative, with its own default.
     */
    fun getLayoutAdsNativeFullScreen(): String = prefs.getString("nativeFullScreen_prefs", "meta_only") ?: "meta_only"


    var isShowFullScrIntentLockNotiRemote: Boolean
        get() = prefs.getBoolean("isShowFullScrIntentLockNotiRemote_prefs", false)
        set(fullScrIntentLockNotiRemote) = prefs.edit().putBoolean(
            "isShowFullScrIntentLockNotiRemote_prefs",
            fullScrIntentLockNotiRemote
        ).apply()

    var isFullScrIntentLockSet: Boolean
        get() = prefs.getBoolean("isFullScrIntentLockSet_pref", false)
        set(previousTimeFullScreenIntentNotiLock) = prefs.edit().putBoolean(
            "isFullScrIntentLockSet_pref",
            previousTimeFullScreenIntentNotiLock
        ).apply()

    var previousTimeFullScreenIntentNotiLock: Long
        get() = prefs.getLong("previousTimeFullScreenIntentNotiLock_prefs", 0)
        set(previousTimeFullScreenIntentNotiLock) = prefs.edit().putLong(
            "previousTimeFullScreenIntentNotiLock_prefs",
            previousTimeFullScreenIntentNotiLock
        ).apply()

    var randomContentNumberPref: Int
        get() = prefs.getInt("randomContentNumberPref_prefs", 0)
        set(randomContentNumberPref) = prefs.edit().putInt(
            "randomContentNumberPref_prefs",
            randomContentNumberPref
        ).apply()

    /**
     * Returns "20:00" until a value is stored. The value is kept as text.
     */
    var timeLockFullScreenIntentNotiRemote: String?
        get() = prefs.getString("timeLockFullScreenIntentNotiRemote_prefs", "20:00")
        set(timeLockFullScreenIntentNotiRemote) = prefs.edit().putString(
            "timeLockFullScreenIntentNotiRemote_prefs", timeLockFullScreenIntentNotiRemote
        ).apply()

    var notiHideAppRemoteValue: Boolean
        get() = prefs.getBoolean("notiHideAppRemoteValue_pref", false)
        set(notiHideAppRemoteValue) = prefs.edit().putBoolean(
            "notiHideAppRemoteValue_pref", notiHideAppRemoteValue
        ).apply()

}
