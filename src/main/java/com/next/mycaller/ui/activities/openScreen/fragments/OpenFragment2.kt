/*
 * Inflates the second open-screen page and, on each resume, turns app-open resume ads back on when
 * the app-wide flag allows. Unlike a page that logs an event, nothing is logged here.
 */
package com.next.mycaller.ui.activities.openScreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ads.control.admob.AppOpenManager
import com.next.mycaller.AppClass
import com.next.mycaller.databinding.FragmentOpen2Binding
import com.next.mycaller.ui.fragments.BaseFragment

class OpenFragment2 : BaseFragment() {
    private var binding: FragmentOpen2Binding? = null
    private var isLogged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpen2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    override fun onResume() {
        super.onResume()
        // A null AppClass instance or a false flag leaves app-open resume ads as they were.
        if (AppClass.instance?.isAppOpenEnable == true) {
            AppOpenManager.getInstance().enableAppResume()
        }
        // isLogged is flipped on the first resume, but nothing reads it.
        if (!isLogged) {
            isLogged = true
        }
    }
}
