/*
 * Builds a cancelable dialog that shows one image from a URL, and displays it as soon as the
 * object is constructed. Glide loads the image only when the URL is non-null and non-empty. The
 * dialog window gets a transparent background and is sized to wrap its content.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.next.mycaller.data.serverSide.models.categories.CategoryModelNew
import com.next.mycaller.databinding.ViewUserImageDialogNewBinding

class ViewUserImageDialogNew(
    val activity: Activity,
    imageUrl: String?,
    val callback: (categoriesModel: CategoryModelNew) -> Unit
) {
    /**
     * The view is inflated without a parent because setView on the builder attaches it to the
     * dialog.
     */
    private val binding = ViewUserImageDialogNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog : AlertDialog? = null
    init {
        if (imageUrl.isNullOrEmpty().not()) {
            Glide.with(activity)
                .load(imageUrl)
                .into(binding.userImage)
        }
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

    }
}
