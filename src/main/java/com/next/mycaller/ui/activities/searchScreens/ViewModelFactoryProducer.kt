/*
 * Hands out the activity's default ViewModel factory each time it is invoked, so it can serve as a
 * lazy factory producer.
 */
package com.next.mycaller.ui.activities.searchScreens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val componentActivity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
