package com.next.mycaller.helpers.dialogsNew.call

/**
 * One row of DynamicBottomSheetChooserDialogNew: an id handed back on choice, its text, an
 * optional icon and whether it is the current choice.
 */
data class SimpleListItemNew(val id: Int, val textRes: Int, val imageRes: Int? = null, val selected: Boolean = false)
