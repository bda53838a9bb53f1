/*
 * Supplies a ViewPager2 with two message pages. Both fragments are created once, when the adapter
 * is built, and kept in a list. createFragment returns the fragment stored at the requested index:
 * position 0 is AllMessagesFragmentNew and position 1 is SpamMessagesFragmentNew.
 */
package com.next.mycaller.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.ui.fragments.messages.AllMessagesFragmentNew
import com.next.mycaller.ui.fragments.messages.SpamMessagesFragmentNew

class MessageViewPagerNewAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    val fragments = arrayListOf<BaseFragment>(
        AllMessagesFragmentNew(),
        SpamMessagesFragmentNew(),

        )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        // This fixed count has to stay equal to the size of fragments, because createFragment
        // indexes that list directly.
        return 2
    }
}
