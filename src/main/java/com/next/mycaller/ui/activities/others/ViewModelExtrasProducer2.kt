/*
 * Returns extras from the given producer, falling back to the activity's default creation extras
 * only when the producer is null.
 */
package com.next.mycaller.ui.activities.others

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
