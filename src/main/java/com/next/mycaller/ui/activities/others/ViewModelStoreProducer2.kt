/*
 * Yields the activity's ViewModelStore when invoked, so ViewModels live as long as that activity.
 */
package com.next.mycaller.ui.activities.others

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
