package com.next.mycaller.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.ui.fragments.calls.CallsFragmentNew
import com.next.mycaller.ui.fragments.calls.IdentifyFragmentNew
import com.next.mycaller.ui.fragments.messages.MessageFragmentNew

class MainActivityViewPagerNewAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * The main screen's three tabs: page 0 is calls (history and contacts), page 1 is identify and
     * page 2 is messages (all and spam).
     */
    val fragments: ArrayList<BaseFragment> = arrayListOf(
        CallsFragmentNew(),
        IdentifyFragmentNew(),
        MessageFragmentNew(),
    )

    override fun getItemCount(): Int = fragments.size


    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
