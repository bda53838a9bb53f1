/*
 * Builds and shows an import dialog as soon as the class is constructed. Two checkboxes, preset
 * from baseConfig, choose SMS and MMS. Tapping OK needs at least one box ticked, then saves both
 * choices back to baseConfig. It then passes the file at path to MessagesImporterNew on a
 * background thread. The importer's result becomes a toast, and the dialog is dismissed from the
 * importer's callback.
 */
package com.next.mycaller.helpers.dialogsNew.messageDialogs

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import com.next.mycaller.R
import com.next.mycaller.helpers.msgUtilNew.MessagesImporterNew
import com.next.mycaller.utils.alertDialogBuilder
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.setupDialogStuff
import com.next.mycaller.utils.toast

class ImportMessagesDialogNew(private val activity: Activity, private val path: String) {
    private val baseConfig = activity.baseConfig

    init {
        // Blocks repeated taps once an import has started
        var ignoreClicks = false
        val binding = activity.layoutInflater.inflate(R.layout.dialog_import_messages_new, null) as ViewGroup
        // The non-null assertions throw if the layout lacks either checkbox id.
        val importSMS = binding.findViewById<AppCompatCheckBox>(R.id.import_sms_checkbox)!!
        val importMMS = binding.findViewById<AppCompatCheckBox>(R.id.import_mms_checkbox)!!

        importSMS.isChecked = baseConfig.importSms
        importMMS.isChecked = baseConfig.importMms

        // The positive button gets a null listener here and its real listener is set on the shown
        // dialog's button instead. That way a tap with nothing selected leaves the dialog open
        // rather than closing it.
        activity.alertDialogBuilder
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .apply {
                activity.setupDialogStuff(binding, this, R.string.import_messages) { alertDialog ->
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        if (ignoreClicks) {
                            return@setOnClickListener
                        }

                        // With both boxes unticked nothing is saved or imported; the user only
                        // sees a toast.
                        if (!importSMS.isChecked && !importMMS.isChecked) {
                            activity.toast(R.string.no_option_selected)
                            return@setOnClickListener
                        }

                        // The flag is never cleared, because the dialog closes once the importer
                        // reports back.
                        ignoreClicks = true
                        activity.toast(R.string.importing)
                        // Both choices are written to baseConfig before the import starts.
                        baseConfig.importSms = importSMS.isChecked
                        baseConfig.importMms = importMMS.isChecked

                        // The import reads and parses the file, so it runs off the main thread.
                        ensureBackgroundThread {
                            val messagesImporter = MessagesImporterNew(activity)
                            messagesImporter.importMessages(path)
                            { result ->
                                handleParseResult(result)
                                // Dismissal happens on whatever thread the importer invokes its
                                // callback from.
                                alertDialog.dismiss()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Maps the result to a toast: IMPORT_OK shows success, IMPORT_PARTIAL shows that some entries
     * failed, and every other result shows that no items were found.
     */
    private fun handleParseResult(result: MessagesImporterNew.ImportResult) {
        activity.toast(
            when (result) {
                MessagesImporterNew.ImportResult.IMPORT_OK -> R.string.importing_successful
                MessagesImporterNew.ImportResult.IMPORT_PARTIAL -> R.string.importing_some_entries_failed
                else -> R.string.no_items_found
            }
        )
    }
}
