/*
 * Holds the string keys that ad settings are looked up by, plus process-wide state and helpers
 * that decide when interstitials may show. Cooldown checks compare the clock with stored
 * last-closed timestamps and report through a callback. The message and back counters each run a
 * start phase, counting up to a first threshold read from MainActivity, and then a repeating phase
 * that fires every N calls and resets its counter. The flags checkFirstCounterMessageInter and
 * checkFirstCounterBackInter choose the phase, and setAdsValuesDefaults returns both paths to the
 * start phase. All state sits in unsynchronized top-level vars that every caller in the process
 * shares.
 */
package com.next.mycaller.data.adsFilesElrino

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.next.mycaller.ui.activities.others.MainActivity

/**
 * Lookups match the literal exactly and case-sensitively, and some literals differ from their
 * constant names (e.g. Is_UMP_ENABLE_KEY is "is_Enable_UMP"), so refer to the constant rather than
 * retyping the string.
 */
const val All_Banner_KEY = "banner_all"
const val Splash_banner_KEY = "banner_splash"
const val native_open_KEY = "native_open"
const val native_open_high_KEY = "native_open_high"
const val native_open_full_scr_KEY = "native_open_full_scr"
const val native_open_full_scr_high_KEY = "native_open_full_scr_high"
const val fo_native_full_scr1_KEY = "fo_native_full_scr1"
const val fo_native_full_scr2_KEY = "fo_native_full_scr2"
const val fo_hf_native_full_scr1_KEY = "fo_hf_native_full_scr1"
const val fo_hf_native_full_scr2_KEY = "fo_hf_native_full_scr2"
const val native_layout_KEY = "native_layout"
const val ui_ad_native_lfo_Key = "ui_ad_native_lfo"
const val ui_ad_native_ob_Key = "ui_ad_native_ob"
const val logic_native_inline_Key = "logic_native_inline"
const val Language_Native_KEY = "native_language"
const val Language_alt_Native_KEY = "native_language_alt"
const val Native_language_high_Key = "Native_language_high"
const val Native_language_alt_high_Key = "Native_language_alt_high"
const val onboarding_scr_Key = "onboarding_scr"
const val type_ad_onboarding_Key = "type_ad_onboarding"
const val onb_option_swipe_Key = "onb_option_swipe"
const val days_start_show_native_open_KEY = "days_start_show_native_open"
const val layout_ad_native_KEY = "layout_ad_native"
const val banner_call_Key = "banner_call"
const val banner_call_high_Key = "banner_call_high"
const val banner_after_call_Key = "banner_after_call"
const val native_detail_number_Key = "native_detail_number"
const val Inter_tool_KEY = "Inter_tool"
const val reward_tool_Key = "reward_tool"
const val inter_tool_search_KEY = "inter_tool_search"
const val Inter_back_function_KEY = "Inter_back_function"
const val session_show_inter_back_function_KEY = "session_show_inter_back_function"
const val more_action_Key = "more_action"
const val native_quick_action_Key = "native_quick_action"
const val open_screen_KEY = "open_screen"
const val notification_hide_scr_Key = "notification_hide_scr"
const val native_survey_screen_Key = "native_survey_screen"
const val Splash_Interstitial_KEY = "interstitital_splash"
const val interstitital_splash_high_Key = "interstitital_splash_high"
const val inter_tool_high_Key = "inter_tool_high"
const val noti_lock_Key = "noti_lock"
const val native_login_Key = "native_login"
const val native_login_high_Key = "native_login_high"
const val type_ad_login_Key = "type_ad_login"

const val day_start_load_ad_inter_2_Key = "day_start_load_ad_inter_2"
const val native_full_on_session_2_KEY = "native_full_on_session_2"
const val native_full_high_on_session_2_KEY = "native_full_high_on_session_2"

const val native_enter_number_Key = "native_enter_number"
const val native_enter_number_high_Key = "native_enter_number_high"

const val time_push_noti_who_view_profile_Key = "time_push_noti_who_view_profile"
const val day_push_noti_who_view_profile_Key = "day_push_noti_who_view_profile"
const val noti_lock_screen_who_view_profile_Key = "noti_lock_screen_who_view_profile"

const val time_push_noti_lock_Key = "time_push_noti_lock"
const val day_push_noti_lock_miss_call_n_sms_Key = "day_push_noti_lock_miss_call_n_sms"
const val noti_lock_screen_miss_call_n_sms_Key ="noti_lock_screen_miss_call_n_sms"

const val logic_scr_KEY = "logic_scr"
const val lfo_screen_Key = "lfo_screen"
const val ui_next_lfo_Key = "ui_next_lfo"

const val jump_push_inter_tool_KEY = "jump_push_inter_tool"
const val jump_push_inter_back_function_KEY = "jump_push_inter_back_function"
const val banner_all_high_KEY = "banner_all_high"
const val Is_UMP_ENABLE_KEY = "is_Enable_UMP"
const val native_inline_Key = "native_inline"
const val appopen_resume_Key = "appopen_resume"
const val reward_tool_high_KEY = "reward_tool_high"

const val native_onboarding_Key = "native_onboarding"
const val native_onboarding_high_Key = "native_onboarding_high"
const val banner_onboarding_Key = "banner_onboarding"
const val banner_onboarding_high_Key = "banner_onboarding_high"
const val native_permission_next_session_Key = "native_permission_next_session"

const val session_start_show_inter_tool_KEY = "session_start_show_inter_tool"
const val native_full_sce_layout_KEY = "native_full_sce_layout"

const val who_view_profile_noti_Key = "who_view_profile_noti"

const val Inter_tool_update_data_KEY  = "Inter_tool_update_data"
const val version_for_update_Key  = "version_for_update"

/**
 * Parses "start,jump" text into two Ints: "3,5" gives (3,5) and "x,5" gives (1,5), while "3" or
 * "3,5,7" give (1,2). A field with surrounding spaces, such as " 5", fails toIntOrNull and falls
 * back to its default.
 */
fun getStartAndJumpValues(inputString: String): Pair<Int, Int> {
    val values = inputString.split(",")
    return if (values.size == 2) {
        val startValue = values[0].toIntOrNull() ?: 1
        val jumpValue = values[1].toIntOrNull() ?: 2
        Pair(startValue, jumpValue)
    } else {
        Pair(1, 2)
    }
}

/**
 * Uses the same matching as AdMediationNative.get but needs no enum instance to call.
 */
fun getMediationType(nativeAd: NativeAd): AdMediationNative? =
    nativeAd.responseInfo?.mediationAdapterClassName?.let { nameClass ->
        AdMediationNative.entries.firstOrNull { nameClass.contains(it.clazz.simpleName) }
    }


//--------------------------------------------- ////////////////////////////////
var previousAdClosedTimeInter: Long = 0
/**
 * Starting at 0 means the matching cooldown check passes on its first call, because the elapsed
 * time then equals the current epoch millis.
 */
var previousAdClosedTimeDetailNumberInter: Long = 0
var previousAdClosedTimeDetailMessageInter: Long = 0

/**
 * Answers synchronously through the callback: true only when more than 15000 ms have passed since
 * previousAdClosedTimeInter, and false when exactly 15000 ms have passed.
 */
fun Context.isAdShownTimeIsOk(
    callback: (Boolean) -> Unit
) {
    val currentTime = System.currentTimeMillis()
    if (currentTime - previousAdClosedTimeInter > 15000 ) {
        callback.invoke(true)
    }else{
        callback.invoke(false)
    }
}

/**
 * Works like isAdShownTimeIsOk but reads previousAdClosedTimeDetailNumberInter, so this path keeps
 * its own 15-second window.
 */
fun Context.isAdShownTimeIsOkInterDetailFun(
    callback: (Boolean) -> Unit
) {
    val currentTime = System.currentTimeMillis()
    if (currentTime - previousAdClosedTimeDetailNumberInter > 15000 ) {
        callback.invoke(true)
    }else{
        callback.invoke(false)
    }
}

/**
 * Works like isAdShownTimeIsOk but reads previousAdClosedTimeDetailMessageInter.
 */
fun Context.isAdShownTimeIsOkInterDetailMessage(
    callback: (Boolean) -> Unit
) {
    val currentTime = System.currentTimeMillis()
    if (currentTime - previousAdClosedTimeDetailMessageInter > 15000 ) {
        callback.invoke(true)
    }else{
        callback.invoke(false)
    }
}

var isAdFirstClick = true
/**
 * Returns true on every call and reads no state.
 */
fun isAdNotFirstTimeClickedFun(): Boolean {
    return true
}

//----------------------------------- inter
var isShowInterBack = true

var isShowHideAppNotification = true
//----------------------------------- inter Start

fun setAdsValuesDefaults() {
    // Puts both counter pairs back into their start phase, so the next message or back check
    // counts toward the start threshold again; isShowInterBack is left unchanged.
    Log.d(
        "checkHomeCounter",
        "makeAdsValuesDefaults: makeAdsValuesDefaults"
    )
    checkFirstCounterMessageInter = true
    messageStartClickCount = 0
    interMessageCount = 0
    checkFirstCounterBackInter = true
    backStartClickCountInter = 0
    backCloseCountInter = 0
}

//----------------------------  Inter Message  ------------------------------------------
//for message start inter counter

var messageStartClickCount = 0

/**
 * Counts message clicks toward the first interstitial and returns true once the count reaches
 * MainActivity.timeShowInterMsgStartValue, also clearing checkFirstCounterMessageInter so later
 * calls use the repeating counter. With a threshold of 3, calls 1 and 2 return false and call 3
 * returns true. messageStartClickCount is not reset here.
 */
fun checkInterMessageStartCounterFun(): Boolean {
    var isAdFound = false
    messageStartClickCount++
    Log.w(
        "checkHomeCounter",
        "checkInterMsgStartCounter: messageStartClickCnt:${messageStartClickCount},,," +
                "timeShowInterMsgStartValue:${MainActivity.timeShowInterMsgStartValue}"
    )

    // On every call isShowInterBack is set to the opposite of the result.
    if (messageStartClickCount >= MainActivity.timeShowInterMsgStartValue) {
        isAdFound = true
        checkFirstCounterMessageInter = false
        isShowInterBack = false
    } else {
        isShowInterBack = true
    }

    return isAdFound
}

//for message click inter counter

var checkFirstCounterMessageInter = true
/**
 * Counts clicks since the last message interstitial in the repeating phase and goes back to 0
 * whenever it reaches the threshold.
 */
var interMessageCount = 0

/**
 * Call this once per message click. Take a start threshold of 2 and a repeat of 3: clicks 1 and 2
 * give false and true, and clicks 3 to 5 then give false, false, true.
 */
fun checkInterMessageCounterFun(): Boolean {
    var isAdFound = false

    Log.d(
        "checkMsgCounter",
        "checkInterHomeCounter: checkFirstCounterHome:$checkFirstCounterMessageInter"
    )

    if (checkFirstCounterMessageInter) {
        isAdFound = checkInterMessageStartCounterFun()
    } else {
        interMessageCount++
        Log.d(
            "checkMsgCounter",
            "checkInterHomeCounter: interHomeCount:$interMessageCount,,,, timeShowInterHome${MainActivity.timeShowInterMsg}"
        )
        // A threshold of 0 or less makes every call return true, since the count is at least 1
        // here.
        if (interMessageCount >= MainActivity.timeShowInterMsg) {
            isAdFound = true
            interMessageCount = 0
            isShowInterBack = false
        } else {
            isShowInterBack = true
        }
    }

    return isAdFound
}


//----------------------------  Inter Back   ------------------------------------------
var backStartClickCountInter = 0

/**
 * Applies the start-phase logic to back presses using MainActivity.timeStartShowInterBack; unlike
 * the message version, it never touches isShowInterBack.
 */
fun checkInterBackStartCounterFun(): Boolean {
    var isAdFound = false
    backStartClickCountInter++

    if (backStartClickCountInter >= MainActivity.timeStartShowInterBack) {
        isAdFound = true
        checkFirstCounterBackInter = false
    }
    return isAdFound
}

/**
 * Stays true until the first back interstitial triggers; only setAdsValuesDefaults sets it back to
 * true.
 */
var checkFirstCounterBackInter = true
var backCloseCountInter = 0

/**
 * Handles back presses the way checkInterMessageCounterFun handles message clicks: it delegates
 * while in the start phase, then returns true every MainActivity.timeShowInterBack presses and
 * resets backCloseCountInter. With a start threshold of 1 and a repeat of 2, presses 1 to 3 give
 * true, false, true.
 */
fun checkInterBackCounterFun(): Boolean {
    var isAdFound = false

    if (checkFirstCounterBackInter) {
        isAdFound = checkInterBackStartCounterFun()
    } else {
        backCloseCountInter++
        if (backCloseCountInter >= MainActivity.timeShowInterBack) {
            isAdFound = true
            backCloseCountInter = 0
        }
    }

    return isAdFound
}
