/*
 * Supplies a ViewPager2 with four onboarding pages in fixed order: first intro page, full-screen
 * ad page, then the second and third intro pages.
 */
package com.next.mycaller.ui.onBoarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFragmentNew1
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFragmentNew2
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFragmentNew3
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFullScreenAdNew

class OnBoardingPagerAdapterNativeAd(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Built once with the adapter, so createFragment returns the same instance for a position each
     * time.
     */
    val fragments: ArrayList<BaseFragment> = arrayListOf(
        OnBoardingFragmentNew1(),
        OnBoardingFullScreenAdNew(),
        OnBoardingFragmentNew2(),
        OnBoardingFragmentNew3(),
    )

    /**
     * Hard-coded; must match the list size.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }
}
