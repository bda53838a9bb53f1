package com.next.mycaller.helpers.msgUtilNew

import android.content.Context
import android.net.Uri
import android.provider.Telephony
import com.google.gson.stream.JsonWriter
import com.next.mycaller.utils.baseConfig
import java.io.OutputStream

/**
 * Writes the SMS (and the text of the MMS) of the Telephony provider as one JSON array, as the
 * export_sms / export_mms settings choose.
 */
class MessagesExporterNew(private val context: Context) {

    enum class ExportResult {
        EXPORT_FAIL, EXPORT_OK
    }

    fun exportMessages(outputStream: OutputStream?, callback: (ExportResult) -> Unit) {
        if (outputStream == null) {
            callback(ExportResult.EXPORT_FAIL)
            return
        }
        val config = context.baseConfig
        try {
            outputStream.bufferedWriter().use { bufferedWriter ->
                JsonWriter(bufferedWriter).use { writer ->
                    writer.beginArray()
                    if (config.exportSms) {
                        writeSms(writer)
                    }
                    if (config.exportMms) {
                        writeMms(writer)
                    }
                    writer.endArray()
                }
            }
            callback(ExportResult.EXPORT_OK)
        } catch (e: Exception) {
            callback(ExportResult.EXPORT_FAIL)
        }
    }

    private fun writeSms(writer: JsonWriter) {
        val projection = arrayOf(
            Telephony.Sms.SUBSCRIPTION_ID, Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE,
            Telephony.Sms.DATE_SENT, Telephony.Sms.LOCKED, Telephony.Sms.PROTOCOL, Telephony.Sms.READ,
            Telephony.Sms.STATUS, Telephony.Sms.TYPE, Telephony.Sms.SERVICE_CENTER
        )
        context.contentResolver.query(Telephony.Sms.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                writer.beginObject()
                writer.name("backupType").value("sms")
                writer.name("subscriptionId").value(cursor.getLong(0))
                writer.name("address").value(cursor.getString(1) ?: "")
                writer.name("body").value(cursor.getString(2) ?: "")
                writer.name("date").value(cursor.getLong(3))
                writer.name("dateSent").value(cursor.getLong(4))
                writer.name("locked").value(cursor.getInt(5))
                writer.name("protocol").value(cursor.getString(6))
                writer.name("read").value(cursor.getInt(7))
                writer.name("status").value(cursor.getInt(8))
                writer.name("type").value(cursor.getInt(9))
                writer.name("serviceCenter").value(cursor.getString(10))
                writer.endObject()
            }
        }
    }

    private fun writeMms(writer: JsonWriter) {
        val projection = arrayOf(Telephony.Mms._ID, Telephony.Mms.DATE, Telephony.Mms.READ, Telephony.Mms.MESSAGE_BOX, Telephony.Mms.SUBSCRIPTION_ID)
        context.contentResolver.query(Telephony.Mms.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                writer.beginObject()
                writer.name("backupType").value("mms")
                writer.name("date").value(cursor.getLong(1))
                writer.name("read").value(cursor.getInt(2))
                writer.name("messageBox").value(cursor.getInt(3))
                writer.name("subscriptionId").value(cursor.getLong(4))
                writer.name("addresses").beginArray()
                context.contentResolver.query(Uri.parse("content://mms/$id/addr"), arrayOf("address", "type"), null, null, null)?.use { addr ->
                    while (addr.moveToNext()) {
                        writer.beginObject()
                        writer.name("address").value(addr.getString(0) ?: "")
                        writer.name("type").value(addr.getInt(1))
                        writer.endObject()
                    }
                }
                writer.endArray()
                var text = ""
                context.contentResolver.query(Uri.parse("content://mms/part"), arrayOf("ct", "text"), "mid = ?", arrayOf(id.toString()), null)?.use { part ->
                    while (part.moveToNext()) {
                        if (part.getString(0) == "text/plain") {
                            text += part.getString(1) ?: ""
                        }
                    }
                }
                writer.name("body").value(text)
                writer.endObject()
            }
        }
    }
}
