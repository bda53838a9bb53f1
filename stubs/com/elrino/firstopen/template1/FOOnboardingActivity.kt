// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the onboarding screen, built from the app's
// OnboardingUiConfig: a ViewPager2 (viewPagerOnboarding) of the content pages. btnNextOnboarding (on a page,
// or on the screen) goes to the next page; on the last page it ends the flow in the splash's nextScreen.
// Full-screen pages only hold a full-screen native ad, which never loads here, so they are not shown; the
// pages' own native ad slots are hidden for the same reason.
package com.elrino.firstopen.template1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.template1.data.FlowStatus

class FOOnboardingActivity : AppCompatActivity() {
    private lateinit var pager: ViewPager2
    private var pages: List<Int> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = FirstOpenSDK.uiConfig?.onboardingUiConfig
        pages = listOfNotNull(config?.onboard1, config?.onboard2, config?.onboard3).map { it.layoutRes }
        if (config == null || pages.isEmpty()) {
            FirstOpenSDK.finishFlow(this)
            return
        }
        setContentView(config.layoutActivityOnboarding)
        pager = requireViewById(R.id.viewPagerOnboarding)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment =
                FOOnboardingPageFragment().apply { arguments = bundleOf(FOOnboardingPageFragment.ARG_LAYOUT to pages[position]) }
        }
        findViewById<View?>(R.id.btnNextOnboarding)?.setOnClickListener { next() }
        onBackPressedDispatcher.addCallback(this) {
            if (pager.currentItem > 0) pager.setCurrentItem(pager.currentItem - 1, false) else FirstOpenSDK.quitFlow(this@FOOnboardingActivity)
        }
        FirstOpenSDK.reportStatus(FlowStatus.ONBOARDING)
    }

    internal fun next() {
        if (pager.currentItem < pages.size - 1) pager.setCurrentItem(pager.currentItem + 1, false)
        else FirstOpenSDK.finishFlow(this)
    }
}

class FOOnboardingPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View?>(R.id.nativeAdView)?.visibility = View.GONE
        view.findViewById<View?>(R.id.btnNextOnboarding)?.setOnClickListener {
            (activity as? FOOnboardingActivity)?.next()
        }
    }

    companion object {
        const val ARG_LAYOUT = "layout"
    }
}
