// Stand-in for the maker's first-open SDK (com.elrino.firstopen): where the splash goes next. Apps extend it
// and set it through FirstOpenSDK.updateFODirection.
package com.elrino.firstopen.template1

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.elrino.firstopen.FirstOpenSDK

open class FODirection {
    /** First open: the language screen, then onboarding. Later opens: straight to the splash's nextScreen. */
    open fun nextScreenFromSplash(
        activity: ComponentActivity,
        uiConfig: FOTemplateUiConfig,
        adConfig: FOTemplateAdConfig,
    ) {
        if (FirstOpenSDK.isFirstOpenDone(activity)) navigateToMain(activity)
        else navigateToLFO(activity, uiConfig, adConfig)
    }

    /** Ends the flow: the splash's nextScreen runs and the calling screen closes (unless it is the splash). */
    fun navigateToMain(activity: ComponentActivity) {
        FirstOpenSDK.finishFlow(activity)
    }

    /** Starts the language screen, which leads on to onboarding and then to the splash's nextScreen. */
    fun navigateToLFO(activity: Activity, uiConfig: FOTemplateUiConfig, adConfig: FOTemplateAdConfig) {
        FirstOpenSDK.startFlow(uiConfig, adConfig)
        activity.startActivity(Intent(activity, FOLanguageActivity::class.java))
    }
}
