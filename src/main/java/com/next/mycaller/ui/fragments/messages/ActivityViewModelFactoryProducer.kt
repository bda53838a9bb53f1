/*
 * Yields the host activity's default view-model factory on each call; requireActivity throws when
 * the fragment has no activity.
 */
package com.next.mycaller.ui.fragments.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
