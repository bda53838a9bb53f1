/*
 * Supplies a ViewPager2 with two pages, call history at position 0 and contacts at position 1,
 * using fragment instances created once when the adapter is built.
 */
package com.next.mycaller.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.ui.fragments.calls.HistoryCallsFragmentNew
import com.next.mycaller.ui.fragments.contacts.ContactFragmentNew

class CallsViewPagerNewAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    val fragments: ArrayList<BaseFragment> = arrayListOf(

        HistoryCallsFragmentNew(),
        ContactFragmentNew(),
    )

    override fun getItemCount(): Int = fragments.size


    /**
     * Returns the same pre-built instance for a position each time instead of creating a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
