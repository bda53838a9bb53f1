/*
 * Supplies the two tabs of a ViewPager2: position 0 is ContactFragmentNew and position 1 is
 * FavouriteFragmentNew.
 */
package com.next.mycaller.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.ui.fragments.contacts.ContactFragmentNew
import com.next.mycaller.ui.fragments.contacts.FavouriteFragmentNew

class ContactsPagerNewAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Both fragments are built once, with the adapter, so createFragment returns these same
     * instances and the fixed count of 2 must match this list.
     */
    val fragments: ArrayList<BaseFragment> = arrayListOf(
        ContactFragmentNew(),
        FavouriteFragmentNew()
    )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
    override fun getItemCount(): Int {
        return 2
    }
}
