package com.next.mycaller.messages

import android.Manifest
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IInterface
import android.os.Looper
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.next.mycaller.AppClass
import com.next.mycaller.data.databases.AppDatabase
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** What each SMS test needs: the app as the default SMS app with its permissions, and the phone's SMS store. */
object SmsTestKit {
    val app: AppClass get() = ApplicationProvider.getApplicationContext()

    fun makeDefaultSmsApp(): FakeTelephonyProvider {
        // A new phone for each test: the app's Room singleton would otherwise keep the previous test's database.
        // Likewise the EventBus: screens left open by an earlier test would otherwise take this test's events.
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "db", null)
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        val roleManager = app.getSystemService(RoleManager::class.java)
        shadowOf(roleManager).addAvailableRole(RoleManager.ROLE_SMS)
        shadowOf(roleManager).addHeldRole(RoleManager.ROLE_SMS)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE
        )
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true)
        addSmsService()
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams()
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams()
        return FakeTelephonyProvider.install()
    }

    /**
     * The phone's SMS service ("isms"), which Robolectric lacks: SmsManager.getDefault().divideMessage asks it for the
     * preferred SMS subscription (1 here); TelephonyManager keeps it in its handle cache. Sending itself is recorded by Robolectric's ShadowSmsManager.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addSmsService() {
        val isms = Class.forName("com.android.internal.telephony.ISms") as Class<IInterface>
        val service = Proxy.newProxyInstance(isms.classLoader, arrayOf(isms)) { _, method, _ ->
            when (method.returnType) {
                Int::class.javaPrimitiveType -> if (method.name == "getPreferredSmsSubscription") 1 else 0
                Boolean::class.javaPrimitiveType -> false
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as IInterface
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sISms", service)
    }

    /** A GSM SMS-DELIVER PDU (no SMSC, international sender, 7-bit text) as the modem hands it over. */
    fun deliverPdu(sender: String, text: String): ByteArray {
        val digits = sender.removePrefix("+")
        val out = java.io.ByteArrayOutputStream()
        out.write(0x00)                      // no SMSC
        out.write(0x04)                      // SMS-DELIVER, no more messages
        out.write(digits.length)
        out.write(0x91)
        (if (digits.length % 2 == 1) digits + "F" else digits).chunked(2).forEach {
            out.write(Integer.parseInt("${it[1]}${it[0]}", 16))
        }
        out.write(0x00)                      // PID
        out.write(0x00)                      // DCS: GSM 7-bit
        out.write(byteArrayOf(0x52, 0x21, 0x51, 0x22, 0x11, 0x00, 0x00)) // timestamp 25-12-15 22:11:00
        out.write(text.length)
        var acc = 0
        var bits = 0
        text.forEach { c ->                  // letters, digits, space and . , ! ? are the same in the GSM alphabet
            acc = acc or (c.code and 0x7F shl bits)
            bits += 7
            while (bits >= 8) { out.write(acc and 0xFF); acc = acc ushr 8; bits -= 8 }
        }
        if (bits > 0) out.write(acc and 0xFF)
        return out.toByteArray()
    }

    /** The SMS_DELIVER broadcast the system gives the default SMS app. */
    fun smsDeliverIntent(sender: String, text: String): Intent = Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
        .setPackage(app.packageName)
        .putExtra("pdus", arrayOf<Any>(deliverPdu(sender, text)))
        .putExtra("format", "3gpp")

    /** Sends the SMS_DELIVER broadcast, and waits for the app to handle it. */
    fun deliverSms(sender: String, text: String) {
        app.sendBroadcast(smsDeliverIntent(sender, text))
        idle()
    }

    /** Runs the main looper until the condition holds (the app works on background threads too). */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs a Room read off the main thread, as the app does. */
    fun <T> bg(block: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(block) }
        thread.start(); thread.join()
        return result!!.getOrThrow()
    }

    /** The texts the screen shows. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
