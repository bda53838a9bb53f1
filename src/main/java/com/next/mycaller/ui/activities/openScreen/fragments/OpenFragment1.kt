/*
 * Inflates the first open-screen page and, on each resume, turns app-open resume ads back on when
 * the app-wide flag allows. It then logs the "ob_scr_1" analytics event once per fragment
 * instance.
 */
package com.next.mycaller.ui.activities.openScreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ads.control.admob.AppOpenManager
import com.next.mycaller.AppClass
import com.next.mycaller.databinding.FragmentOpen1Binding
import com.next.mycaller.ui.fragments.BaseFragment

class OpenFragment1: BaseFragment() {
    private var binding: FragmentOpen1Binding? = null
    /**
     * Lets a fragment instance log the event at most once, however often it resumes. A new
     * instance starts at false and logs again.
     */
    private var isLogged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpen1Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    override fun onResume() {
        super.onResume()
        // The safe call plus == true means a null AppClass instance counts as the flag being off,
        // and the app-open manager is left untouched.
        if (AppClass.instance?.isAppOpenEnable == true) {
            AppOpenManager.getInstance().enableAppResume()
        }
        if (!isLogged) {
            logFirebaseAnalyticsEvent("ob_scr_1")
            isLogged = true
        }
    }
}
