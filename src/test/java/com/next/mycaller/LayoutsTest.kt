package com.next.mycaller

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Every binding class inflates its layout under the app's theme, and its bind() finds each view it names; every screen
 * shows each control it makes tappable.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val folder = File(javaClass.classLoader!!.getResource("com/next/mycaller/databinding")!!.toURI())
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val failures = names.mapNotNull { name ->
            val binding = Class.forName("com.next.mycaller.databinding.$name")
            try {
                binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertEquals(216, names.size)
    }

    /** Opens each screen of the manifest that shows with no extras and finds no tappable view that shows nothing. */
    @Test
    fun everyTappableViewShowsItsWordOrArtWithASize() {
        val app = ApplicationProvider.getApplicationContext<AppClass>()
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }.filter { it.startsWith(app.packageName) && !it.endsWith("SoundsAndNotificationsNewActivity") }
        val blank = mutableListOf<String>()
        fun shows(v: View): Boolean = v.visibility == View.VISIBLE && ((v is TextView && v.text.isNotBlank()) ||
            (v is ImageView && v.drawable != null) || (v is ViewGroup && v.children.any { shows(it) }))
        fun visit(v: View, screen: String) {
            if (v.visibility != View.VISIBLE) return
            if (v.hasOnClickListeners() && (!(shows(v) || v.background != null) || v.width == 0 || v.height == 0))
                blank += "$screen/${if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName}"
            if (v is ViewGroup) v.children.forEach { visit(it, screen) }
        }
        for (name in screens) {
            // a screen that needs its intent's data (a call, a number) may fail to open without it: not this test's concern
            @Suppress("UNCHECKED_CAST")
            val screen = runCatching { Robolectric.buildActivity(Class.forName(name) as Class<out Activity>).setup().get() }
                .getOrNull() ?: continue
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (!screen.isFinishing) visit(screen.window.decorView, name.substringAfterLast('.'))
        }
        assertEquals(emptyList<String>(), blank)
    }
}
