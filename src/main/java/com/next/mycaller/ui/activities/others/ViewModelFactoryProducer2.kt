/*
 * Gives the activity's default ViewModel factory each time it is invoked, as a factory producer.
 */
package com.next.mycaller.ui.activities.others

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer2(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
