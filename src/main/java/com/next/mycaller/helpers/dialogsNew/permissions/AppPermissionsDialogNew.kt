/*
 * Builds a titled dialog through the shared dialog helpers with a single continue button that
 * closes it and then runs the callback.
 */
package com.next.mycaller.helpers.dialogsNew.permissions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.R
import com.next.mycaller.utils.getAlertDialogBuilderSimple
import com.next.mycaller.utils.setupDialogStuff

class AppPermissionsDialogNew(activity: Activity, val callback: (() -> Unit)) {
    private var dialog: AlertDialog? = null

    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_app_permissions_new, null)

        val builder = activity.getAlertDialogBuilderSimple()
            .setPositiveButton(R.string.continue_text) { dialog, which -> dialogConfirmed() }

        // The created AlertDialog arrives through this lambda and is stored so dialogConfirmed can
        // dismiss it; while the field is still null, the dismiss is skipped but the callback still
        // runs.
        activity.setupDialogStuff(
            view = view,
            dialog = builder,
            titleId = R.string.permissions,
            cancelOnTouchOutside = false
        ) { alertDialog ->
            dialog = alertDialog
        }
    }

    private fun dialogConfirmed() {
        dialog?.dismiss()
        callback()
    }
}
