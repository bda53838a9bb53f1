package com.next.mycaller.ui.activities.searchScreens

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A non-null producer result is used as is; the activity's extras are not merged in.
 */
class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val componentActivity: ComponentActivity
) :
    Function0<CreationExtras> {

    // Falls back to the activity's default extras when no producer is given or it yields null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
