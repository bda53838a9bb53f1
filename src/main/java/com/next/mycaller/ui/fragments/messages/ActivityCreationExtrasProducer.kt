/*
 * Returns creation extras from the supplied producer, or the host activity's defaults when no
 * producer is given; requireActivity throws if the fragment is detached.
 */
package com.next.mycaller.ui.fragments.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
