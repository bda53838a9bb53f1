/*
 * Fires the profile-views alarm receiver directly and follows it to a posted notification. A
 * viewer is seeded on the server, and the remote notification switch, the popup lock-screen mode
 * and the notification permission are set. The broadcast then carries request code 40. The test
 * expects exactly one notification, on profile_views_channel, whose tap opens
 * NotificationHandlerActivity.
 */
package com.next.mycaller.server

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.activities.lockScreenViews.receivers.AlarmBroadCastReceiver
import com.next.mycaller.ui.activities.profileViews.NotificationHandlerActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile-views alarm fetches my viewers from the server and notifies; the tap goes to the handler. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewsNotificationTest : ServerAppTest() {
    @Before
    fun setUp() {
        // Runs before each test, so the work manager is ready before the alarm broadcast is sent.
        ServerKit.startWorkManager()
    }

    @Test
    fun profileViewsAlarmNotifiesAboutNewViewers() {
        val me = logInAsDana()
        val visitor = ServerKit.register(server, "Sam", "Lee", "2015550124")
        ServerKit.call(server, "POST", "profileviews", """{"visitor_user_id":$visitor,"user_id":$me}""")
        app.baseConfig.isShowProfileViewNotiRemote = true
        app.baseConfig.profileLockScreenMode = "popup"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        app.sendBroadcast(Intent(app, AlarmBroadCastReceiver::class.java).putExtra("request_code_unique_identifier", 40))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Uses a longer explicit span of 20 than the other waits here, since the chain runs from
        // the broadcast through the server fetch to the notification.
        assertTrue("notified", ServerKit.waitFor(20) { notifications.allNotifications.isNotEmpty() })
        // single also fails if more than one notification was posted.
        val notification = notifications.allNotifications.single()
        assertEquals("profile_views_channel", notification.channelId)
        assertEquals(
            NotificationHandlerActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component?.className
        )
    }
}
