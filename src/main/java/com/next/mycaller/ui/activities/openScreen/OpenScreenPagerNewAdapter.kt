/*
 * Gives ViewPager2 a fixed, prebuilt list of fragments and returns the same instance for each
 * position; the item count is the list size.
 */
package com.next.mycaller.ui.activities.openScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OpenScreenPagerNewAdapter(
    fragmentActivity: FragmentActivity,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size
}
