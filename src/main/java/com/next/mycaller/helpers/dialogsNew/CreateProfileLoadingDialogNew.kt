/*
 * Builds and shows a transparent loading dialog that cannot be cancelled, as soon as an instance
 * is constructed. It then hands the dialog to callback so the caller can dismiss it later.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.databinding.LoadingDialogLayoutNewBinding

class CreateProfileLoadingDialogNew(val activity: Activity, val callback: (dialog: AlertDialog) -> Unit) {

  private val binding = LoadingDialogLayoutNewBinding.inflate(LayoutInflater.from(activity), null, false)
  private val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create().apply {
    setCanceledOnTouchOutside(false)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    show()
  }

  /**
   * This runs after the property initializers, so dialog is already created and showing when
   * callback receives it.
   */
  init {
    callback(dialog)
  }
}
