/*
 * Tests that messages exported by MessagesExporterNew come back through the import path. The store
 * is the fake Telephony provider set up by SmsTestKit, and storedBodies reads it directly. The
 * first test exports to a file, empties the store with a second makeDefaultSmsApp call, and
 * confirms the import through the dialog's positive button. The second writes a one-message MMS
 * backup by hand and expects the importer to store it as a sent message addressed to its
 * recipient.
 */
package com.next.mycaller.messages

import android.app.AlertDialog
import android.provider.Telephony
import com.next.mycaller.R
import com.next.mycaller.helpers.dialogsNew.messageDialogs.ImportMessagesDialogNew
import com.next.mycaller.helpers.msgUtilNew.MessagesExporterNew
import com.next.mycaller.helpers.msgUtilNew.MessagesImporterNew
import com.next.mycaller.messages.SmsTestKit.app
import com.next.mycaller.messages.SmsTestKit.deliverSms
import com.next.mycaller.messages.SmsTestKit.waitFor
import com.next.mycaller.ui.activities.others.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExportImportTest {
    /**
     * Reads the body column in date order, one row at a time, until the cursor runs out.
     */
    private fun storedBodies(): List<String> =
        app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("body"), null, null, "date ASC")!!.use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }

    @Test fun exportedMessagesImportBack() {
        SmsTestKit.makeDefaultSmsApp()
        deliverSms("+15551112222", "Keep this one")
        deliverSms("+15553334444", "And this one")
        // Delivery is asynchronous, so the store is polled until both messages are present.
        assertTrue(waitFor { storedBodies().size == 2 })

        val backup = File(app.cacheDir, "backup.json")
        var result: MessagesExporterNew.ExportResult? = null
        // The result is asserted right after the call, so the export must call back before it
        // returns.
        MessagesExporterNew(app).exportMessages(backup.outputStream()) { result = it }
        assertEquals(MessagesExporterNew.ExportResult.EXPORT_OK, result)

        SmsTestKit.makeDefaultSmsApp()          // a new phone: empty SMS store
        assertTrue(storedBodies().isEmpty())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Constructing the dialog shows it; its positive button starts the import.
        ImportMessagesDialogNew(main, backup.absolutePath)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // both arrive within the same moment, so their dates may tie: the order between them is not the point
        assertTrue(waitFor { storedBodies().sorted() == listOf("And this one", "Keep this one") })
        // The success toast is expected once the import ends.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.importing_successful) })
    }

    @Test fun aSentMmsComesBackAddressedToItsRecipient() {
        SmsTestKit.makeDefaultSmsApp()
        val backup = File(app.cacheDir, "mms.json")
        // One mms record, marked read, whose addresses include the token entry and the recipient
        // +15557778888.
        backup.writeText("""[{"backupType":"mms","messageBox":2,"date":1700000000,"read":1,"body":"Photo sent",
            "addresses":[{"address":"insert-address-token","type":137},{"address":"+15557778888","type":151}]}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        var result: MessagesImporterNew.ImportResult? = null
        // No waiting follows, so the import must call back before it returns.
        MessagesImporterNew(main).importMessages(backup.absolutePath) { result = it }

        assertEquals(MessagesImporterNew.ImportResult.IMPORT_OK, result)
        // The message is expected as a row in the sms table, with the recipient as address and
        // type SENT.
        app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("address", "type"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("+15557778888", it.getString(0))
            assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, it.getInt(1))
        }
    }
}
