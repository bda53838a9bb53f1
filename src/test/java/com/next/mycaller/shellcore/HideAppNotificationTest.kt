package com.next.mycaller.shellcore

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.next.mycaller.AppClass
import com.next.mycaller.ui.activities.others.AppSettingNewActivity
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J10: when the app goes to the background (remote notification_hide_scr on), it posts the "hide app" notification. */
@RunWith(RobolectricTestRunner::class)
class HideAppNotificationTest {

    @Test
    fun leavingTheAppPostsTheNotificationThatReopensIt() {
        val app = ApplicationProvider.getApplicationContext<AppClass>()
        // What the manifest's androidx-startup provider (ProcessLifecycleInitializer) does at process start on a
        // phone; Robolectric runs no providers, and the provider itself would re-initialize WorkManager here.
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.baseConfig.notiHideAppRemoteValue = true // what SplashScreen.handleRemoteConfig stores
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        val screen = Robolectric.buildActivity(AppSettingNewActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, notifications.allNotifications.size)

        screen.pause().stop() // the last screen leaves: the process goes to the background
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val posted = notifications.allNotifications.single()
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashScreen::class.java.name, opens.component?.className)
    }
}
