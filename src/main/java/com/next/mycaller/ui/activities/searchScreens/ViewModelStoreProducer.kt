/*
 * Returns the activity's ViewModel store when invoked, so the store is looked up at call time
 * rather than at construction.
 */
package com.next.mycaller.ui.activities.searchScreens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val componentActivity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
