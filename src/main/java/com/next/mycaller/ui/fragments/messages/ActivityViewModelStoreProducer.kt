/*
 * Yields the host activity's view-model store, so view models fetched through it are scoped to the
 * activity.
 */
package com.next.mycaller.ui.fragments.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
