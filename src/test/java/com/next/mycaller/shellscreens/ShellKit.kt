package com.next.mycaller.shellscreens

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowRoleManager
import java.time.Duration

/** What the phone does around the shell screens: roles, permission grants, the launcher, and starting what the app asks for. */
object ShellKit {
    val app: AppClass get() = ApplicationProvider.getApplicationContext()

    /**
     * What the system's startup provider does at process start: a WorkManager for this test's app. The library keeps
     * its instance in statics that outlive a Robolectric test, so the previous one is dropped first.
     */
    fun workManagerReady() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * What the remote-config server would serve: the app's defaults with [values] over them (none: back to the
     * defaults). The stand-in serves only the defaults resource, so the override goes into its parsed copy.
     */
    fun remote(vararg values: Pair<String, String>) {
        val config = FirebaseRemoteConfig.getInstance()
        val parsed = FirebaseRemoteConfig::class.java.getDeclaredField("parsedResources").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val cache = parsed.get(config) as MutableMap<Int, Map<String, String>>
        cache.remove(R.xml.remote_config_defaults)
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        if (values.isNotEmpty()) {
            cache[R.xml.remote_config_defaults] = cache.getValue(R.xml.remote_config_defaults) + values
            config.setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun holdRoles(vararg roles: String) {
        val roleManager = Shadow.extract<ShadowRoleManager>(app.getSystemService(RoleManager::class.java))
        roles.forEach { roleManager.addAvailableRole(it); roleManager.addHeldRole(it) }
    }

    /** A later start: the app's first-open flag and the first-open SDK's own record are both set. */
    fun laterRun() {
        app.baseConfig.isFOComplete = true
        app.getSharedPreferences("first_open_sdk", Context.MODE_PRIVATE).edit().putBoolean("fo_done", true).commit()
    }

    /** Starts the splash as the launcher (or with [intent]) and lets it run; returns what it started next. */
    fun startSplash(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Intent? {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashScreen::class.java, intent).setup()
        idle()
        return shadowOf(app).nextStartedActivity
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    fun <T : Activity> click(activity: T, id: Int): Intent? {
        activity.findViewById<android.view.View>(id)!!.performClick()
        idle()
        return shadowOf(app).nextStartedActivity
    }
}
