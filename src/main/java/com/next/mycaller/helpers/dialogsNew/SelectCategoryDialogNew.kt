/*
 * Shows a dialog that lists the given categories, one inflated row per entry, and reports the
 * tapped one. Rows are added to categoriesList before the dialog is created and shown, all inside
 * the constructor. A tap calls selectCategory, which passes that category to callback and then
 * dismisses. Cancelling the dialog calls nothing.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.next.mycaller.data.serverSide.models.categories.CategoryModelNew
import com.next.mycaller.databinding.ItemviewCategoryNewBinding
import com.next.mycaller.databinding.SelectCategoryDialogNewBinding
import java.util.ArrayList

class SelectCategoryDialogNew(
    val activity: Activity,
    val categories: ArrayList<CategoryModelNew>,
    val callback: (category: CategoryModelNew) -> Unit
) {

    private val binding: SelectCategoryDialogNewBinding = SelectCategoryDialogNewBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null
    init {

        // Rows appear in list order, and an empty list still shows the dialog, just with no rows.
        for (cmn in categories) {
            val itemBinding = ItemviewCategoryNewBinding.inflate(LayoutInflater.from(activity), binding.categoriesList, false)
            itemBinding.categoryName.text = cmn.name
            itemBinding.root.setOnClickListener {
                selectCategory(cmn)
            }
            val layoutParams = itemBinding.root.layoutParams as LinearLayout.LayoutParams
            itemBinding.root.layoutParams = layoutParams
            binding.categoriesList.addView(itemBinding.root)
        }

        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

    }

    /**
     * Runs callback before dismissing. Each row's listener captured its own cmn, so the model
     * passed is the one whose row was tapped.
     */
    private fun selectCategory(category: CategoryModelNew) {
        callback(category)
        dialog?.dismiss()
    }
}
