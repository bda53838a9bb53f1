/*
 * Drives the app under Robolectric from its launcher entry, building each activity the app starts
 * and running the main looper after every step. launch and followNext both add the new controller
 * to opened and print the screen. tour takes its starting activity from opened, then alternates
 * between following started activities and tapping a next-step button, until nothing new opens or
 * 20 steps have passed. The first test runs tour twice: the first walk must include the language
 * screen and end on MainActivity, and the second must go from SplashScreen straight to
 * MainActivity. The second test checks that a single walk passes through both the language and
 * onboarding screens.
 */
package com.next.mycaller

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.next.mycaller.ui.activities.others.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The start: the launcher intent opens SplashScreen under the real AppClass, and the tour follows the screens the
 * app opens, printing each one (its class and the texts it shows), tapping the next-step button where a screen
 * waits for the user. `mvn -B test -Dtest=LauncherTourTest` prints the tour.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTourTest {

    private val app: AppClass = ApplicationProvider.getApplicationContext()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * Advances the main looper's clock by three seconds, running posted and delayed tasks that
     * fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

    private fun launch(): Activity {
        // Granted up front, so app code that checks POST_NOTIFICATIONS finds it already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails the test if the launcher entry points at anything other than SplashScreen.
        assertEquals(SplashScreen::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(SplashScreen::class.java, intent).setup()
        opened += controller
        idle()
        print(controller.get())
        return controller.get()
    }

    /** Opens the next screen of this app that the app started, or null when it started none. */
    private fun followNext(): Activity? {
        var next: Intent = shadowOf(app).nextStartedActivity ?: return null
        // Intents with no component or aimed at another package are logged by action and skipped.
        // If only such intents were started, the method returns null.
        while (next.component == null || next.component!!.packageName != app.packageName) {
            println("SYSTEM ${next.action}")
            next = shadowOf(app).nextStartedActivity ?: return null
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, next).setup()
        opened += controller
        idle()
        print(controller.get())
        return controller.get()
    }

    private fun tapNext(activity: Activity): Boolean {
        // The names are checked in this order, and the first view that exists and is shown gets
        // clicked. getIdentifier returns 0 for a name the app does not define, and that name is
        // skipped.
        val names = listOf("buttonLanguageNext", "btnNextOnboarding", "btnSkip", "btnAllow")
        for (name in names) {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val view = if (id != 0) activity.findViewById<View>(id) else null
            if (view != null && view.isShown) {
                view.performClick()
                idle()
                return true
            }
        }
        return false
    }

    private fun texts(view: View, out: MutableList<String>) {
        // Hidden views and their whole subtrees are skipped, so only visible text is collected.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun print(activity: Activity) {
        val shown = mutableListOf<String>()
        texts(activity.window.decorView, shown)
        println("SCREEN ${activity.javaClass.name}: ${shown.joinToString(" | ")}")
    }

    /** Walks from the launcher until the app stops opening screens; returns the class names seen. */
    private fun tour(): List<String> {
        val seen = mutableListOf(launch().javaClass.name)
        var current: Activity? = opened.last().get()
        var steps = 0
        // The condition steps++ < 20 allows at most 20 passes, which ends a walk that keeps going
        // round.
        while (current != null && steps++ < 20) {
            // First follows a screen the app already started. Otherwise it taps a next-step button
            // and follows whatever that opened, staying on the current screen if nothing opened
            // and it is not finishing. If there is no button to tap, the walk ends.
            val next = followNext() ?: if (tapNext(current)) followNext() ?: current.takeIf { !it.isFinishing } else null
            if (next == null) break
            // Staying on the same screen adds no new name.
            if (next !== current) seen += next.javaClass.name
            current = next
        }
        return seen
    }

    private fun holdRoles(vararg roles: String) {
        val roleManager = shadowOf(app.getSystemService(RoleManager::class.java))
        roles.forEach { roleManager.addAvailableRole(it); roleManager.addHeldRole(it) }
    }

    @Test
    fun laterRunGoesStraightToTheMainScreen() {
        // Marks both roles as available and held before launch, so the app's role checks find them
        // already granted.
        holdRoles(RoleManager.ROLE_CALL_SCREENING, RoleManager.ROLE_DIALER)
        val first = tour()
        assertTrue(first.toString(), first.contains("com.elrino.firstopen.template1.FOLanguageActivity"))
        assertEquals("com.next.mycaller.ui.activities.others.MainActivity", first.last())

        // The second walk runs in the same application as the first, so whatever the first run
        // stored is still there.
        val later = tour()
        assertEquals(
            listOf(SplashScreen::class.java.name, "com.next.mycaller.ui.activities.others.MainActivity"),
            later.take(2)
        )
    }

    @Test
    fun firstRunGoesThroughLanguageAndOnboarding() {
        val seen = tour()
        assertTrue(seen.toString(), seen.contains("com.elrino.firstopen.template1.FOLanguageActivity"))
        assertTrue(seen.toString(), seen.contains("com.elrino.firstopen.template1.FOOnboardingActivity"))
    }
}
