/*
 * Runs with no layout: it handles a profile-view notification tap by logging the click, then
 * routing. When the stored running flag is set, it opens WhoViewScreen directly; otherwise it
 * opens SplashScreen with isFromNotiProfileViews. In both cases it finishes immediately.
 */
package com.next.mycaller.ui.activities.profileViews

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.next.mycaller.ui.activities.others.SplashScreen

class NotificationHandlerActivity : AppCompatActivity() {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logFirebaseAnalyticsEvent("noti_who_viewed_click")
        if (isAppInForeground()) {
            startActivity(Intent(this, WhoViewScreen::class.java))
            logFirebaseAnalyticsEvent("who_viewed_screen_noti_who_view")
        } else {
            startActivity(
                Intent(this, SplashScreen::class.java)
                    .putExtra("isFromNotiProfileViews", true)
            )
            logFirebaseAnalyticsEvent("splash_noti_who_view")
        }

        // Finishing right after starting the target keeps this routing activity out of the back
        // stack.
        finish()
    }

    fun logFirebaseAnalyticsEvent(
        eventName: String,
        eventKey: String = "",
        eventValue: String = "",
        description: String = ""
    ) {
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:$eventName")
        // All three parameters are always attached, as empty strings when the caller passes only a
        // name.
        firebaseAnalytics.logEvent(eventName) {
            param("Event_key", eventKey)
            param("Event_value", eventValue)
            param("Description", description)
        }
    }


    private fun isAppInForeground(): Boolean {
        // Reads isAppRunning from the private app_prefs file. A missing key counts as false, which
        // sends the tap to SplashScreen.
        val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
        return prefs.getBoolean("isAppRunning", false)
    }
}
