package com.next.mycaller.server

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.next.mycaller.AppClass
import com.next.mycaller.data.databases.AppDatabase
import com.next.mycaller.utils.baseConfig
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The app's server on this machine, and what the phone does around the server jobs. */
object ServerKit {
    val app: AppClass get() = ApplicationProvider.getApplicationContext()

    /** Starts the stand-in server and points the app at it, before the app's first request. */
    fun startServer(): StandInServer {
        freshDatabase()
        return StandInServer.start(0).also { System.setProperty("mycaller.baseUrl", it.baseUrl()) }
    }

    /**
     * Each test is a new install: the app keeps its Room database as a process-wide singleton bound to
     * the first Application, and Robolectric makes a new Application per test in the same class loader.
     */
    fun freshDatabase() {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "db", null)
        // Screens of earlier tests stay registered on the default bus and would take this test's events.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
    }

    /**
     * What androidx.startup does when the app's process starts on a phone: a WorkManager for this
     * app (Robolectric never creates the startup provider, and keeps WorkManager's static instance
     * from an earlier test's application).
     */
    fun startWorkManager() {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    /** Sends a request to the server as another phone would, and returns its JSON answer. */
    fun call(server: StandInServer, method: String, path: String, json: String? = null): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return c.inputStream.use { JsonParser.parseString(String(it.readBytes())).asJsonObject }
    }

    /** Registers a user on the server and returns the id the server gave it. */
    fun register(server: StandInServer, first: String, last: String, number: String, iso2: String = "US"): Long =
        call(
            server, "POST", "users/register",
            """{"first_name":"$first","last_name":"$last","mobile_number":"$number","countryiso2":"$iso2","email":"${first.lowercase()}@example.com","type":"Personal"}"""
        ).getAsJsonObject("user").get("id").asLong

    /** The state the app keeps after its own login. */
    fun logIn(id: Long) {
        app.baseConfig.userServerId = id
        app.baseConfig.isLoggedIn = true
    }

    /** Lets the main looper (where the server's answers arrive) run until [done] or the time is up. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Room refuses the main thread; reads of the app's tables go through a worker thread. */
    fun <T> inBackground(block: () -> T): T =
        Executors.newSingleThreadExecutor().let { e -> e.submit(Callable(block)).get().also { e.shutdown() } }
}

/** Each test: a fresh install of the app pointed at a fresh stand-in server, on a phone in the US. */
abstract class ServerAppTest {
    protected lateinit var server: StandInServer

    @Before
    fun startAppAndServer() {
        server = ServerKit.startServer()
        ServerKit.app.baseConfig.defaultCountryISO = "US"
    }

    @After
    fun stopServer() = server.stop()

    /** Registers Dana on the server and logs the app in as her, as the profile setup does. */
    protected fun logInAsDana(): Long =
        ServerKit.register(server, "Dana", "Reyes", "2015550123").also { ServerKit.logIn(it) }
}
