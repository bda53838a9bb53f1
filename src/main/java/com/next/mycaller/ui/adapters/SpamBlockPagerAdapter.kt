package com.next.mycaller.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.ui.fragments.block.BlockContactsFragment
import com.next.mycaller.ui.fragments.block.SettingBlockFragmentNew
import com.next.mycaller.ui.fragments.block.SpamContactsFragment

class SpamBlockPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Each page fragment is created with the adapter and replaced by a fresh instance whenever createFragment asks for its page.
     * List order is the tab order: 0 spam, 1 block, 2 settings.
     */
    val fragments: ArrayList<BaseFragment> = arrayListOf(
        SpamContactsFragment(),
        BlockContactsFragment(),
        SettingBlockFragmentNew()
    )

    /**
     * The page count follows the list, currently 3.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position].javaClass.getDeclaredConstructor().newInstance()
        fragments[position] = fragment
        return fragment
    }

}
