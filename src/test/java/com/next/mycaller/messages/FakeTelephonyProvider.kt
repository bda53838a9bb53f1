/*
 * Stands in for the phone's Telephony provider with one in-memory SQLite database holding sms,
 * canonical_addresses and threads tables. Inserts into sms get a thread id from threadIdFor, which
 * maps each address to a canonical id and the sorted ids to a thread. The threads list is not
 * stored: conversation queries read threadsView, which derives snippet, date, read and message
 * count from the sms rows at query time. install() registers one instance for all three
 * authorities and must run before code under test touches them. URIs it does not recognise get an
 * empty cursor, and writes to them change nothing.
 */
package com.next.mycaller.messages

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import org.robolectric.Robolectric

/**
 * The phone's Telephony provider (authorities sms, mms, mms-sms), which Robolectric 4.18.1 lacks: SMS rows, thread ids
 * made from recipients, the threads list (conversations?simple=true) and canonical addresses, in an in-memory
 * SQLite database. MMS tables are empty.
 */
class FakeTelephonyProvider : ContentProvider() {
    /**
     * Set in onCreate with an in-memory database, so each provider instance starts with no rows.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT, person INTEGER, " +
                "date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, " +
                "status INTEGER DEFAULT -1, type INTEGER DEFAULT 1, reply_path_present INTEGER, subject TEXT, body TEXT, " +
                "service_center TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0, creator TEXT)"
        )
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)")
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, recipient_ids TEXT)")
        return true
    }

    /**
     * Type 3 is a draft, as the draft path and insert use it; drafts are left out of snippet, date
     * and count. read is 1 only when the thread has no row with read = 0, drafts included.
     */
    private val threadsView =
        "(SELECT t._id AS _id, t.recipient_ids AS recipient_ids, " +
            "(SELECT body FROM sms WHERE thread_id = t._id AND type != 3 ORDER BY date DESC LIMIT 1) AS snippet, " +
            "(SELECT MAX(date) FROM sms WHERE thread_id = t._id AND type != 3) AS date, " +
            "(SELECT COUNT(*) = 0 FROM sms WHERE thread_id = t._id AND read = 0) AS read, " +
            "(SELECT COUNT(*) FROM sms WHERE thread_id = t._id AND type != 3) AS message_count FROM threads t)"

    /**
     * Returns the thread for a set of recipients, creating canonical addresses and the thread as
     * needed. The ids are sorted numerically before joining, so recipients given as canonical ids
     * 5 and 3 in either order both give "3 5" and share one thread.
     */
    fun threadIdFor(addresses: List<String>): Long {
        val ids = addresses.map { address ->
            db.rawQuery("SELECT _id FROM canonical_addresses WHERE address = ?", arrayOf(address)).use {
                if (it.moveToFirst()) it.getLong(0)
                else db.insert("canonical_addresses", null, ContentValues().apply { put("address", address) })
            }
        }.sorted().joinToString(" ")
        // Threads are matched on the exact id string, so a different recipient set gets a new
        // thread.
        return db.rawQuery("SELECT _id FROM threads WHERE recipient_ids = ?", arrayOf(ids)).use {
            if (it.moveToFirst()) it.getLong(0)
            else db.insert("threads", null, ContentValues().apply { put("recipient_ids", ids) })
        }
    }

    /**
     * Builds SQL by concatenation; table may be a parenthesised subquery, and args bind only the
     * selection's ? placeholders.
     */
    private fun select(table: String, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val sql = "SELECT ${projection?.joinToString(", ") ?: "*"} FROM $table" +
            (if (selection.isNullOrBlank()) "" else " WHERE $selection") + (if (sort.isNullOrBlank()) "" else " ORDER BY $sort")
        return db.rawQuery(sql, args)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? {
        // sms/<n> is read as a row id, so a path segment other than draft or inbox must be a
        // number or toLong throws.
        val path = uri.pathSegments
        return when (uri.authority) {
            "sms" -> when {
                path.isEmpty() -> select("sms", projection, selection, args, sort)
                // Drafts and inbox are filtered views over the one sms table.
                path[0] == "draft" -> select("(SELECT * FROM sms WHERE type = 3)", projection, selection, args, sort)
                path[0] == "inbox" -> select("(SELECT * FROM sms WHERE type = 1)", projection, selection, args, sort)
                else -> select("(SELECT * FROM sms WHERE _id = ${path[0].toLong()})", projection, selection, args, sort)
            }
            "mms-sms" -> when (path.firstOrNull()) {
                "threadID" -> MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(threadIdFor(uri.getQueryParameters("recipient")))) }
                "canonical-address" -> select("canonical_addresses", projection, "_id = ?", arrayOf(path[1]), null)
                "conversations" -> select(threadsView, projection, selection, args, sort)
                else -> MatrixCursor(projection ?: arrayOf("_id"))
            }
            else -> MatrixCursor(projection ?: arrayOf("_id"))
        }
    }

    /**
     * Only the sms authority accepts inserts; values are copied so the caller's ContentValues are
     * not changed.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (uri.authority != "sms") return null
        val row = ContentValues(values ?: ContentValues())
        if (uri.pathSegments.firstOrNull() == "draft") row.put("type", 3)
        // A missing or zero thread_id is replaced by the sender's thread, using an empty address
        // if none is given.
        if ((row.getAsLong("thread_id") ?: 0L) == 0L) row.put("thread_id", threadIdFor(listOf(row.getAsString("address") ?: "")))
        if (!row.containsKey("date")) row.put("date", System.currentTimeMillis())
        val id = db.insert("sms", null, row)
        return if (id == -1L) null else Uri.parse("content://sms/$id")
    }

    /**
     * A numeric path id and a non-blank selection are joined with AND, e.g. sms/7 with "read = 0"
     * gives "_id = 7 AND read = 0". With neither, where is empty, null is passed, and every row is
     * updated.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        if (uri.authority != "sms") return 0
        val id = uri.pathSegments.firstOrNull()?.toLongOrNull()
        val where = listOfNotNull(id?.let { "_id = $it" }, selection?.takeIf { it.isNotBlank() }).joinToString(" AND ")
        return db.update("sms", values, where.ifEmpty { null }, args)
    }

    /**
     * Under sms only the selection limits the delete; the path is not used. A conversation delete
     * removes that thread's sms rows, or all rows when no thread id is given.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val path = uri.pathSegments
        return when {
            uri.authority == "sms" -> db.delete("sms", selection, args)
            uri.authority == "mms-sms" && path.firstOrNull() == "conversations" ->
                if (path.size > 1) db.delete("sms", "thread_id = ?", arrayOf(path[1])) else db.delete("sms", null, null)
            else -> 0
        }
    }

    override fun getType(uri: Uri): String? = null

    /**
     * ProviderInfo takes several authorities separated by semicolons, so one instance answers sms,
     * mms and mms-sms.
     */
    companion object {
        /** Registers a fresh provider for the three authorities and returns it. */
        fun install(): FakeTelephonyProvider =
            Robolectric.buildContentProvider(FakeTelephonyProvider::class.java)
                .create(ProviderInfo().apply { authority = "sms;mms;mms-sms" }).get()
    }
}
