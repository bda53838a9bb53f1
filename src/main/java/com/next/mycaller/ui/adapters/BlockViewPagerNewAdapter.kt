/*
 * A ViewPager2 adapter reporting three pages. For every position it creates a new
 * SettingBlockFragmentNew, and FragmentStateAdapter calls this when a page is needed.
 */
package com.next.mycaller.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.next.mycaller.ui.fragments.block.SettingBlockFragmentNew

class BlockViewPagerNewAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 and every other position return the same fragment type.
        return when(position){
            0-> SettingBlockFragmentNew()
            else  -> SettingBlockFragmentNew()
        }
    }
}
