// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the entry object that holds the
// direction, the listeners and the running flow (splash -> language -> onboarding -> nextScreen).
package com.elrino.firstopen

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.elrino.firstopen.core.config.SplashConfiguration
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.FODirection
import com.elrino.firstopen.template1.FOSplashActivity
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.FlowStatusCallback
import com.elrino.firstopen.template1.LanguageResult
import com.elrino.firstopen.template1.data.FlowStatus

object FirstOpenSDK {
    /** Set on the splash intent when the flow ended while no splash was alive to take it. */
    const val EXTRA_FLOW_DONE = "com.elrino.firstopen.EXTRA_FLOW_DONE"

    /** Carried by the Intent handed to nextScreen: the code chosen on the language screen. */
    const val EXTRA_LANGUAGE_CODE = "com.elrino.firstopen.EXTRA_LANGUAGE_CODE"

    private const val PREFS = "first_open_sdk"
    private const val KEY_FO_DONE = "fo_done"

    private var application: Application? = null
    private var languageResult: LanguageResult? = null
    private var flowStatusCallback: FlowStatusCallback? = null

    internal var foDirection: FODirection = FODirection()
        private set

    /** The live splash that nextScreen goes to at the flow's end, and what relaunches it if it is gone. */
    private var splash: FOSplashActivity? = null
    private var splashClass: Class<out FOSplashActivity>? = null
    private var splashIntent: Intent? = null

    internal var splashConfiguration: SplashConfiguration? = null
    internal var uiConfig: FOTemplateUiConfig? = null
        private set
    internal var adConfig: FOTemplateAdConfig? = null
        private set
    internal var isFlowRunning = false
        private set
    private var selectedLanguageCode: String? = null

    fun init(application: Application) {
        this.application = application
    }

    fun updateFODirection(direction: FODirection) {
        foDirection = direction
    }

    fun setOnLanguageResultListener(listener: LanguageResult) {
        languageResult = listener
    }

    fun setOnFlowStatusResultListener(listener: FlowStatusCallback) {
        flowStatusCallback = listener
    }

    internal fun attachSplash(activity: FOSplashActivity) {
        splash = activity
        splashClass = activity.javaClass
        splashIntent = activity.intent
    }

    internal fun detachSplash(activity: FOSplashActivity) {
        if (splash === activity) splash = null
    }

    /** True once a flow has ended; the default direction then goes straight to nextScreen. */
    internal fun isFirstOpenDone(context: Context): Boolean =
        prefs(context).getBoolean(KEY_FO_DONE, false)

    internal fun startFlow(uiConfig: FOTemplateUiConfig, adConfig: FOTemplateAdConfig) {
        this.uiConfig = uiConfig
        this.adConfig = adConfig
        selectedLanguageCode = null
        isFlowRunning = true
    }

    internal fun reportStatus(status: FlowStatus) {
        flowStatusCallback?.onFlowStatusFOListener(status)
    }

    internal fun reportLanguage(languageCode: String) {
        selectedLanguageCode = languageCode
        languageResult?.onResultLanguageSelected(FOLanguageItem(languageCode))
    }

    /**
     * Ends the flow: the splash's nextScreen(activity, data) runs, then the SDK screen that ended it
     * closes. A splash that has finished meanwhile is started again with EXTRA_FLOW_DONE, and runs
     * nextScreen itself once it has gone through its remote config.
     */
    internal fun finishFlow(activity: ComponentActivity) {
        isFlowRunning = false
        prefs(activity).edit().putBoolean(KEY_FO_DONE, true).apply()
        reportStatus(FlowStatus.COMPLETE)
        val data = Intent()
        selectedLanguageCode?.let { data.putExtra(EXTRA_LANGUAGE_CODE, it) }
        val live = splash
        if (live != null && !live.isFinishing && !live.isDestroyed) {
            live.nextScreen(activity, data)
        } else {
            val cls = splashClass ?: return
            val relaunch = Intent(activity, cls).putExtras(data).putExtra(EXTRA_FLOW_DONE, true)
            splashIntent?.extras?.let { relaunch.putExtras(it) }
            activity.startActivity(relaunch)
        }
        if (activity !== live) activity.finish()
    }

    /** Back on the first screen of the flow leaves the app; the next start runs the flow again. */
    internal fun quitFlow(activity: ComponentActivity) {
        isFlowRunning = false
        activity.finishAffinity()
    }

    private fun prefs(context: Context) =
        (application ?: context.applicationContext).getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
