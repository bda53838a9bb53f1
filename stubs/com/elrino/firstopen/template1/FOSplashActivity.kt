// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the splash base activity. It shows the
// app's splash layout, hands over the remote config, waits for the app's interceptor (no ad is ever shown:
// ads never load here), then lets the FODirection choose the next screen. The flow ends in nextScreen.
package com.elrino.firstopen.template1

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig
import com.elrino.firstopen.core.config.SplashConfiguration
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class FOSplashActivity : AppCompatActivity() {
    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun updateUI(savedInstanceState: Bundle?)

    abstract fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig)

    open fun afterFetchRemote() {}

    abstract fun initAdResumeAppConfig(): FOResumeAdConfig

    abstract fun initSplashAdConfig(): SplashAdConfig

    abstract fun getSplashFullScreenType(): SplashConfiguration.SplashAdFullScreenType

    abstract fun isAdFullscreenCanOverlap(): Boolean

    /** Runs where the full-screen splash ad would show; the flow goes on when it returns. */
    open suspend fun interceptorShowFullScreenAd() {}

    abstract fun initTemplateUiConfig(): FOTemplateUiConfig

    abstract fun initTemplateAdConfig(): FOTemplateAdConfig

    /** The end of the first-open flow. */
    abstract fun nextScreen(activity: ComponentActivity, data: Intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        FirstOpenSDK.attachSplash(this)
        updateUI(savedInstanceState)
        // Recreated while the language or onboarding screen is open: it only takes the flow's end.
        if (savedInstanceState != null && FirstOpenSDK.isFlowRunning) return
        // Posted, so the subclass's onCreate has finished (and set its FODirection) first.
        lifecycleScope.launch(Dispatchers.Main) { runSplash() }
    }

    private suspend fun runSplash() {
        if (isFinishing) return
        handleRemoteConfig(Firebase.remoteConfig)
        afterFetchRemote()
        FirstOpenSDK.splashConfiguration = SplashConfiguration(
            initSplashAdConfig(),
            getSplashFullScreenType(),
            initAdResumeAppConfig(),
            isAdFullscreenCanOverlap(),
        )
        interceptorShowFullScreenAd()
        if (isFinishing || isDestroyed) return
        if (intent.getBooleanExtra(FirstOpenSDK.EXTRA_FLOW_DONE, false)) {
            nextScreen(this, intent)
        } else {
            FirstOpenSDK.foDirection.nextScreenFromSplash(this, initTemplateUiConfig(), initTemplateAdConfig())
        }
    }

    override fun onDestroy() {
        FirstOpenSDK.detachSplash(this)
        super.onDestroy()
    }
}
