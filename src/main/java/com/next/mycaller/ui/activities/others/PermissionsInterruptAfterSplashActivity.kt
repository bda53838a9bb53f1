/*
 * Shows a guide screen after the splash that asks the user to make the app the default spam app
 * and the default dialer, logging an analytics event at each prompt and result. onCreate builds
 * the language and onboarding UI configs and their ad configs, then paints a gradient over the
 * heading. The allow button runs the role requests, while the skip button, back and every end of
 * the role chain call gotoNextMain. gotoNextMain reads the four config fields set during initViews
 * and routes either to the main screen or into the first-open language and onboarding flow. It
 * navigates only when all four fields have been set.
 */
package com.next.mycaller.ui.activities.others

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.LanguageAdConfig
import com.elrino.firstopen.template1.LanguageUiConfig
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingUiConfig
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesApero.fo.ad.AdConfigManager
import com.next.mycaller.databinding.ActivityPermissionInterruptAfterSplashBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp

class PermissionsInterruptAfterSplashActivity : BaseClass<ActivityPermissionInterruptAfterSplashBinding>() {
    private var isCallLogsAllow = false
    private var isCallsAllow = false
    private var isContactsAllow = false

    // Local available LFO + OB configs
    private var languageAdConfig: LanguageAdConfig? = null
    private var languageUiConfig: LanguageUiConfig? = null
    private var onboardingAdConfig: OnboardingAdConfig? = null
    private var onboardingUiConfig: OnboardingUiConfig? = null

    override fun getViewBinding() = ActivityPermissionInterruptAfterSplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // This runs in onCreate, so the view event is logged again whenever the activity is
        // recreated.
        logFirebaseAnalyticsEvent("guide_set_spam_permission_scr_view")
        initViews()
        handleClicks()
    }

    private fun initViews() {
        // Both config builders run before handleClicks attaches the listeners, so the four config
        // fields are already set by the time any button can reach gotoNextMain.
        initTemplateUiConfig()
        initTemplateAdConfig()
        // The shader spans x from 0 to the measured width of the heading's current text and y from
        // 0 to its textSize. Passing null positions spaces the three colours evenly, and REPEAT
        // tiling cycles them again past that width. The width is measured once here.
        val myText: String = binding.heading.text.toString()
        val textWidth = binding.heading.paint.measureText(myText)
        val textShader: Shader = LinearGradient(
            0f, 0f, textWidth, binding.heading.textSize, intArrayOf(
                Color.parseColor("#2670F6"),
                Color.parseColor("#CF5EFF"),
                Color.parseColor("#5777FF")
            ), null, Shader.TileMode.REPEAT
        )
        binding.heading.paint.shader = textShader
    }

    private fun handleClicks() {
        // The click is logged before the role requests start, so the event fires even if the app
        // already holds both roles.
        binding.btnAllow.setOnClickListener {
            logFirebaseAnalyticsEvent("guide_spam_permission_btn_continue_click")
            requestDefaultPermission()
        }
        // Skip bypasses both role prompts and goes straight to routing.
        binding.btnSkip.setOnClickListener {
            gotoNextMain()
        }
    }

    /**
     * A refused spam role does not stop the flow; the result is only logged, and the dialer role
     * is still offered if it is missing. For example, an app that is already the default spam app
     * but not the dialer sees only the dialer prompt, and one holding both roles goes straight on.
     * Every branch calls gotoNextMain once.
     */
    private fun requestDefaultPermission() {
        if (!this.isDefaultSpamApp()) {
            logFirebaseAnalyticsEvent("set_default_spam_after_splash_view")
            this.askDefaultSpamAppPermission { isEnable ->
                if (isEnable) {
                    logFirebaseAnalyticsEvent("set_default_spam_after_splash_success")
                } else {
                    logFirebaseAnalyticsEvent("set_default_spam_after_splash_fail")
                }
                // The dialer check runs inside the spam-role callback, so it reflects the state
                // after that prompt has closed.
                if (!this.isDefaultDialer()) {
                    logFirebaseAnalyticsEvent("set_default_call_after_splash_view")
                    this.askDefaultDialerPermission { isCallEnable ->
                        if (isCallEnable) {
                            logFirebaseAnalyticsEvent("set_default_call_after_splash_success")
                        } else {
                            logFirebaseAnalyticsEvent("set_default_call_after_splash_fail")
                        }
                        gotoNextMain()
                    }
                } else {
                    gotoNextMain()
                }
            }
        } else if (!this.isDefaultDialer()) {
            logFirebaseAnalyticsEvent("set_default_call_after_splash_view")
            this.askDefaultDialerPermission { isCallEnable ->
                if (isCallEnable) {
                    logFirebaseAnalyticsEvent("set_default_call_after_splash_success")
                } else {
                    logFirebaseAnalyticsEvent("set_default_call_after_splash_fail")
                }
                gotoNextMain()
            }
        } else {
            gotoNextMain()
        }
    }

    private fun checkOtherPermissions() {
        // Ask the call, contacts and call log permissions one after another
        this@PermissionsInterruptAfterSplashActivity.handlePermission(PERMISSION_READ_PHONE_STATE) {
            logFirebaseAnalyticsEvent("permission_make&manage_call_view")
            if (it) {
                logFirebaseAnalyticsEvent("permission_make&manage_call_success")
            }
            this@PermissionsInterruptAfterSplashActivity.handlePermission(PERMISSION_READ_CONTACTS) {
                logFirebaseAnalyticsEvent("permission_access_contact_view")
                if (it) {
                    logFirebaseAnalyticsEvent("permission_access_contact_success")
                }
                this@PermissionsInterruptAfterSplashActivity.handlePermission(PERMISSION_READ_CALL_LOG) {
                    logFirebaseAnalyticsEvent("permission_access_phone_logs_view")
                    if (it) {
                        logFirebaseAnalyticsEvent("permission_access_phone_logs_success")
                    }
                    if (hasPermission(PERMISSION_READ_PHONE_STATE) && hasPermission(PERMISSION_READ_CONTACTS) && hasPermission(PERMISSION_READ_CALL_LOG)) {
                        if (!this@PermissionsInterruptAfterSplashActivity.isDefaultDialer()) {
                            this@PermissionsInterruptAfterSplashActivity.askDefaultDialerPermission {
                                gotoNextMain()
                            }
                        } else {
                            gotoNextMain()
                        }
                    } else {
                        gotoNextMain()
                    }
                }
            }
        }
    }

    /**
     * Builds the language entries in the order listed, mixing the first-open library's drawables
     * and strings with the app's own resources. The French and German labels are literal strings
     * rather than resources, so they do not follow the device locale. The result is stored in
     * languageUiConfig and onboardingUiConfig for gotoNextMain.
     */
    fun initTemplateUiConfig() {
        val listLanguage = listOf(
            FOLanguageModel.create(
                com.elrino.firstopen.R.drawable.ic_language_english_us,
                getString(com.elrino.firstopen.R.string.language_english),
                "en"
            ),
            FOLanguageModel.create(
                R.drawable.new_flag_france,
                "Français",
                "fr"
            ),
            FOLanguageModel.create(
                com.elrino.firstopen.R.drawable.ic_language_hi,
                getString(com.elrino.firstopen.R.string.language_hindi),
                "hi"
            ),
            FOLanguageModel.create(
                R.drawable.new_flag_asaudi_arabia,
                getString(R.string.arabic),
                "ar"
            ),
            FOLanguageModel.create(
                com.elrino.firstopen.R.drawable.ic_language_de,
                "Deutsch",
                "de"
            ),
            FOLanguageModel.create(
                com.elrino.firstopen.R.drawable.ic_language_es,
                getString(com.elrino.firstopen.R.string.language_spanish),
                "es"
            ),
            FOLanguageModel.create(
                com.elrino.firstopen.R.drawable.ic_language_cn,
                getString(com.elrino.firstopen.R.string.language_china),
                "zh"
            ),
        )
        // itemUnCheck is given a separate English entry built the same way as the first list item.
        languageUiConfig = LanguageUiConfig.create(
            layoutScreenLanguage = R.layout.activity_language_new,
            layoutItemLanguage = R.layout.item_language,
            listLanguage = listLanguage,
            itemCheck = null,
            itemUnCheck = FOLanguageModel.create(
                com.elrino.firstopen.R.drawable.ic_language_english_us,
                getString(com.elrino.firstopen.R.string.language_english),
                "en"
            )
        )
        // Both full-screen onboarding slots are given the same layout resource.
        onboardingUiConfig = OnboardingUiConfig.create(
            layoutScreenOnboarding = R.layout.activity_onboarding,
            isGone = false,
            layoutContent1 = FOOnboarding.Ui.Content.Onboarding1.create(R.layout.fragment_onboarding1),
            layoutContent2 = FOOnboarding.Ui.Content.Onboarding2.create(R.layout.fragment_onboarding2),
            layoutContent3 = FOOnboarding.Ui.Content.Onboarding3.create(R.layout.fragment_onboarding3),
            layoutFullscreen1 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen1.create(R.layout.fragment_onboarding4_new),
            layoutFullscreen2 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen2.create(R.layout.fragment_onboarding4_new),
        )
    }

    /**
     * Each ad slot gets its settings from AdConfigManager for this activity. The language config
     * passes two native slots and null for its third argument. The onboarding config fills three
     * content slots and two full-screen slots, matching the layouts set in initTemplateUiConfig.
     */
    fun initTemplateAdConfig() {
        languageAdConfig = LanguageAdConfig(
            FOLanguage.Native.NativeLanguage1(AdConfigManager.LFO1(this)),
            FOLanguage.Native.NativeLanguage2(AdConfigManager.LFO2(this)),
            null
        )
        onboardingAdConfig = OnboardingAdConfig(
            FOOnboarding.Native.Onboarding1(AdConfigManager.Onboarding1(this)),
            FOOnboarding.Native.Onboarding2(AdConfigManager.Onboarding2(this)),
            FOOnboarding.Native.Onboarding3(AdConfigManager.Onboarding3(this)),
            FOOnboarding.Native.OnboardingFullScreen1(AdConfigManager.OnboardingFullScreen1(this)),
            FOOnboarding.Native.OnboardingFullScreen2(AdConfigManager.OnboardingFullScreen2(this))
        )
    }

    /**
     * Back takes the same route as the skip button instead of closing the screen.
     */
    override fun onBackPressed() = gotoNextMain()

    /**
     * The fields are copied into locals so that the null check smart-casts them, which Kotlin does
     * not allow on mutable properties. If any of the four is still null, nothing happens and the
     * screen stays open. When baseConfig.isFOComplete is set, the user goes to main. Otherwise the
     * language and onboarding flow is launched with the UI and ad configs combined, and RESULT_OK
     * is set for the caller before finishing.
     */
    private fun gotoNextMain() {
        val language = languageUiConfig
        val onboarding = onboardingUiConfig
        val languageAd = languageAdConfig
        val onboardingAd = onboardingAdConfig
        if (language != null && onboarding != null && languageAd != null && onboardingAd != null) {
            if (baseConfig.isFOComplete) {
                SplashScreen.Companion.FoDirection.navigateToMain(this)
                finish()
            } else {
                SplashScreen.Companion.FoDirection.navigateToLFO(
                    this,
                    FOTemplateUiConfig.create(language, onboarding),
                    FOTemplateAdConfig.create(languageAd, onboardingAd)
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

}
