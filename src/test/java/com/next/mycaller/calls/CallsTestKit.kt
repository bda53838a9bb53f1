/*
 * Provides the harness shared by the call tests: two in-memory content providers, for the call log
 * and contacts, and CallsTestKit, which installs them, resets the app's static singletons, sends
 * PHONE_STATE broadcasts and polls for results that arrive later. Each provider keeps its table in
 * an SQLite database created in memory, so its rows live only as long as that provider instance.
 * Tests call contacts() or callLog() first, because installing a provider is also what clears the
 * helpers and database field left by an earlier test; phoneState and waitFor then drive and watch
 * the app on the main looper.
 */
package com.next.mycaller.calls

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.next.mycaller.AppClass
import com.next.mycaller.data.databases.AppDatabase
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callHelperNew.OverlayWindowHelperNew
import com.next.mycaller.helpers.receivers.callReceiverNew.MPhoneCallReceiver
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The phone's call log (authority call_log), which Robolectric lacks: one in-memory "calls" table. */
class FakeCallLogProvider : ContentProvider() {
    /**
     * Set in onCreate, which setupContentProvider runs before the provider is used.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path makes the database live in memory only, so each callLog() starts with an
        // empty table.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, name TEXT, photo_uri TEXT, " +
                "date INTEGER, duration INTEGER, type INTEGER, subscription_id TEXT)"
        )
        return true
    }

    /**
     * Every URI maps to the one table: an id appended to the URI is ignored and only the selection
     * picks rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("calls", projection, selection, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        Uri.withAppendedPath(CallLog.Calls.CONTENT_URI, db.insert("calls", null, values).toString())

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("calls", selection, args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("calls", values, selection, args)
    override fun getType(uri: Uri): String? = null
}

/**
 * The phone's contacts (authority com.android.contacts), which Robolectric lacks: phone rows of the data table,
 * phone_lookup by number and starring through contacts.
 */
class FakeContactsProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // Only phone rows are modelled: data1 keeps the number as given, data2 its type, data4 its
        // normalized form, while is_primary and starred default to 0.
        db.execSQL(
            "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, raw_contact_id INTEGER, " +
                "display_name TEXT, photo_uri TEXT, mimetype TEXT, data1 TEXT, data2 INTEGER, data3 TEXT, data4 TEXT, " +
                "is_primary INTEGER DEFAULT 0, starred INTEGER DEFAULT 0, lookup TEXT)"
        )
        return true
    }

    /**
     * Stores one phone row; the id doubles as raw contact id and forms the lookup key, e.g. id 7
     * gives "key7". Adding the same id twice leaves two rows for one contact.
     */
    fun addContact(id: Int, name: String, number: String, starred: Boolean = false) {
        db.insert("data", null, ContentValues().apply {
            put("contact_id", id); put("raw_contact_id", id); put("display_name", name); put("photo_uri", "")
            put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE); put("data1", number)
            put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE); put("data4", PhoneNumberUtils.normalizeNumber(number))
            put("starred", if (starred) 1 else 0); put("lookup", "key$id")
        })
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? {
        // Dispatches on the first path segment: "data" goes straight to SQL, "phone_lookup"
        // matches one number, and anything else returns an empty cursor with the requested
        // columns, or just _id.
        return when (uri.pathSegments.firstOrNull()) {
            "data" -> db.query("data", projection, selection, args, null, null, sort)
            "phone_lookup" -> {
                // The number is the last path segment, normalized like data4, e.g. "+1 (202)
                // 555-0111" becomes "+12025550111".
                val number = PhoneNumberUtils.normalizeNumber(uri.lastPathSegment ?: "")
                // Without a projection only the display name column comes back.
                val columns = projection ?: arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
                val out = MatrixCursor(columns)
                db.rawQuery("SELECT contact_id, display_name, photo_uri, data2, data3, data4 FROM data", null).use {
                    while (it.moveToNext()) {
                        // Compared against the normalized column with PhoneNumberUtils.compare, so
                        // a number written with other formatting can still match.
                        if (!PhoneNumberUtils.compare(it.getString(5), number)) continue
                        // Each requested column is filled from the matched row, _ID from
                        // contact_id; columns not listed come back null.
                        out.addRow(columns.map { c ->
                            when (c) {
                                ContactsContract.PhoneLookup._ID -> it.getInt(0)
                                ContactsContract.PhoneLookup.DISPLAY_NAME -> it.getString(1)
                                ContactsContract.PhoneLookup.PHOTO_URI -> it.getString(2)
                                ContactsContract.PhoneLookup.TYPE -> it.getInt(3)
                                ContactsContract.PhoneLookup.LABEL -> it.getString(4)
                                else -> null
                            }
                        })
                        // Only the first matching row is returned, so a number shared by several
                        // contacts yields the earliest inserted.
                        break
                    }
                }
                out
            }
            else -> MatrixCursor(projection ?: arrayOf("_id"))
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        // Only a contacts URI is handled: the new starred value goes to every data row whose
        // contact_id equals the first selection argument, and the selection text itself is
        // ignored.
        if (uri.pathSegments.firstOrNull() != "contacts") return 0
        return db.update("data", ContentValues().apply { put("starred", values?.getAsInteger("starred")) }, "contact_id = ?", args)
    }

    /**
     * Inserting and deleting are not supported: insert returns null and delete reports 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}

object CallsTestKit {
    /**
     * A getter, so each read returns the Application of the test running now rather than one
     * cached from an earlier test.
     */
    val app: AppClass get() = ApplicationProvider.getApplicationContext()

    fun callLog(): FakeCallLogProvider {
        freshHelpers()
        // setupContentProvider creates the provider, runs onCreate and registers it under the
        // authority, so the app's content resolver reaches it.
        return Robolectric.setupContentProvider(FakeCallLogProvider::class.java, CallLog.AUTHORITY)
    }

    fun contacts(): FakeContactsProvider {
        freshHelpers()
        return Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
    }

    /**
     * The app keeps its contacts helpers as process-wide singletons bound to the first Application; Robolectric makes a
     * new Application for every test in the same class loader, so each test starts them afresh.
     */
    private fun freshHelpers() {
        // Nulls each class's static instance field through reflection, so the next use builds a
        // new helper bound to the current Application.
        for (cls in listOf(MyContactsHelperNew::class.java, OverlayWindowHelperNew::class.java)) {
            cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // and the app's Room database (block lists), kept in a static field the same way
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "db", null)
    }

    /**
     * Inserts through the app's resolver, which reaches the fake provider once callLog() has
     * installed it; DATE is counted back from now, e.g. minutesAgo 5 subtracts 300000 ms.
     */
    fun addCall(number: String, type: Int, durationSec: Int, minutesAgo: Int) {
        app.contentResolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
            put(CallLog.Calls.NUMBER, number); put(CallLog.Calls.TYPE, type); put(CallLog.Calls.DURATION, durationSec)
            put(CallLog.Calls.DATE, System.currentTimeMillis() - minutesAgo * 60_000L)
        })
    }

    /** Delivers a PHONE_STATE broadcast to the app's receiver, as the system does for every call-state change. */
    fun phoneState(state: String, number: String?) {
        // setClass makes the broadcast explicit, so it reaches MPhoneCallReceiver directly.
        val intent = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).setClass(app, MPhoneCallReceiver::class.java)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
        // Without a number the extra is left out entirely rather than sent as null.
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)
        app.sendBroadcast(intent)
        // Idling right after sending runs the receiver and whatever it posted, so callers can
        // assert as soon as this returns.
        idle()
    }

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to seconds of wall-clock time, idling the main looper before each check and
     * sleeping 50 ms between checks; one last check after the deadline still counts, and with
     * seconds 0 only that final check runs, with no idling.
     */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }
}
