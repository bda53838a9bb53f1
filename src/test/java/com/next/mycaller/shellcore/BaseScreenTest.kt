package com.next.mycaller.shellcore

import android.app.Activity
import android.app.role.RoleManager
import androidx.test.core.app.ApplicationProvider
import com.next.mycaller.AppClass
import com.next.mycaller.ui.activities.others.AppSettingNewActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowRoleManager
import java.util.Locale

/** J7 and J20 in BaseClass: every screen shows the chosen language, and the role requests report their result. */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {
    private val app get() = ApplicationProvider.getApplicationContext<AppClass>()

    @Test
    fun screensUseTheChosenLanguageAndKeepTheDeviceOneUntilThen() {
        val device = Locale.getDefault()
        val before = Robolectric.buildActivity(AppSettingNewActivity::class.java).setup().get()
        assertEquals(device, Locale.getDefault()) // nothing chosen yet ("")
        assertEquals(device.language, before.resources.configuration.locales[0].language)

        app.baseConfig.selectedLanguage = "fr"
        val after = Robolectric.buildActivity(AppSettingNewActivity::class.java).setup().get()
        assertEquals("fr", after.resources.configuration.locales[0].language)
    }

    @Test
    fun spamRoleRequestReportsTheAnswerAndGoesOnWhenTheRoleCannotBeAsked() {
        val screen = Robolectric.buildActivity(AppSettingNewActivity::class.java).setup().get()
        var answer: Boolean? = null

        // No call-screening role on the phone: the flow goes on at once
        screen.askDefaultSpamAppPermission { answer = it }
        assertEquals(true, answer)

        // Role available and not held: the system's role screen opens; accepting it reports true
        Shadow.extract<ShadowRoleManager>(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_CALL_SCREENING)
        answer = null
        screen.askDefaultSpamAppPermission { answer = it }
        assertNull(answer)
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.action)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(true, answer)
    }
}
