/*
 * Feeds a ViewPager2 whatever page list the caller passes; the page count and order follow that
 * list exactly, and a position past its end throws.
 */
package com.next.mycaller.ui.onBoarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingPagerNewAdapter(
    fragmentActivity: FragmentActivity,
    val fragments: List<Fragment>  // Pages supplied by the caller
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
