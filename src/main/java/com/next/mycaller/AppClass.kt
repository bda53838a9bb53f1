/*
 * Application subclass that sets up process-wide state at startup: it registers a process
 * lifecycle observer, loads two country tables from assets, sets up Firebase with Play Integrity
 * App Check, then the first-open and ad SDKs. The country lookups read `countries`, which is
 * filled before onCreate returns, or `countryDataList`, which a background coroutine fills later.
 * The companion object holds the running instance and a foreground flag. The nested observer
 * updates that flag and reads `instance`, so it depends on onCreate having already run. Resume ads
 * are switched off for chosen activities at startup and can be toggled later through
 * AppOpenManager.
 */
package com.next.mycaller

import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.config.AdjustConfig
import com.ads.control.config.AperoAdConfig
import com.elrino.firstopen.FirstOpenSDK
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.gson.Gson
import com.next.mycaller.data.adsFilesElrino.isShowHideAppNotification
import com.next.mycaller.helpers.extensions.readToObjectList
import com.next.mycaller.helpers.models.CountryData
import com.next.mycaller.helpers.models.CountryModel
import com.next.mycaller.helpers.notiHelper.HideAppNotificationHelper
import com.next.mycaller.ui.activities.callsScreens.CallIntentReceiveActivity
import com.next.mycaller.ui.activities.callsScreens.MyCallActivity
import com.next.mycaller.ui.activities.callsScreens.PhoneCallDialerActivity
import com.next.mycaller.ui.activities.others.SplashScreen
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp(Application::class)
class AppClass : Hilt_AppClass() {

    var isAppOpenEnable: Boolean? = null
    /**
     * Starts as a MutableLiveData holding no value, so its value reads null until one is set or
     * posted.
     */
    var nativeOnBoarding: MutableLiveData<ApNativeAd>? = MutableLiveData()
    var onBoardingInterstitialAd: MutableLiveData<ApInterstitialAd>? = MutableLiveData()

    companion object {
        // Null until onCreate assigns it; AppLifecycleObserver dereferences it with !!.
        var instance: AppClass? = null
        // Tracks the whole process, not one activity: it flips only on the process-level ON_START
        // and ON_STOP events.
        var isAppInForeground: Boolean = false
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
        // after the last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        // Loaded synchronously on the main thread, so the lookups that use `countries` work as
        // soon as onCreate returns.
        countries = "isdcodes.json".readToObjectList(this, CountryModel::class.java)

        // Until this finishes, countryDataList (and utils.countryDataList read by getLanguageName)
        // stays empty and getCountryISD returns null.
        CoroutineScope(Dispatchers.IO).launch {

            countryDataList = getDetailLanguageCategory()
            // The same list is mirrored into the utils global so code outside this class sees it.
            com.next.mycaller.utils.countryDataList = countryDataList
        }

        // Must run before FirebaseAppCheck.getInstance(), which resolves the default FirebaseApp.
        FirebaseApp.initializeApp(this)

        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )

        // Initialize FirstOpenSDK
        FirstOpenSDK.init(this)

        // Initialize Elrino Ads
        initializeElrinoAds()
    }

    /**
     * Reads the whole asset into one string and parses it with Gson as a JSON array; a missing
     * asset or bad JSON throws, and here that happens inside the IO coroutine.
     */
    fun getDetailLanguageCategory(): List<CountryData> {
        val inputStream = assets.open("country_codes.json")
        val json = inputStream.bufferedReader().use { it.readText() }
        val gson = Gson()
        return gson.fromJson(json, Array<CountryData>::class.java).toList()
    }

    /**
     * Case-insensitive match on the ISO2 code, and the first match wins; for example, "us" and
     * "US" find the same entry.
     */
    fun getCountryNameFromISO(iso2: String): String? {
        return countries.firstOrNull { it.code.equals(iso2, ignoreCase = true) }?.name
    }

    /**
     * Returns an empty string instead of null when no entry matches.
     */
    fun getCountryCodeFromISO2(iso2: String): String {
        return countries.firstOrNull { it.code.equals(iso2, ignoreCase = true) }?.dialCode ?: ""
    }

    /**
     * Prefixes "+" before comparing, so 44 is matched against the stored text "+44".
     */
    fun getISO2FromCountryCode(dialCode: Int): String {
        return countries.firstOrNull { it.dialCode.equals("+$dialCode", ignoreCase = true) }?.code ?: ""
    }

    /**
     * Matches against `countryIso` from utils.
     */
    fun getDefaultCountry(): CountryModel? {
        return countries.firstOrNull { it.code.equals(countryIso, ignoreCase = true) }
    }

    /**
     * Accepts either of the two code columns, so one lookup serves both code forms.
     */
    fun getCountryISD(countryCode: String): String? {
        return countryDataList.firstOrNull {
            it.CODE1.equals(countryCode, ignoreCase = true) || it.CODE2.equals(
                countryCode,
                ignoreCase = true
            )
        }?.ISD
    }

    /**
     * Removes spaces only from the stored dial code, so a stored "+1 684" matches the argument
     * "+1684".
     */
    fun findCountryByDialCode(dialCode: String): CountryModel? {
        return countries.firstOrNull { it.dialCode.replace(" ", "").equals(dialCode, ignoreCase = true) }
    }

    /**
     * Runs on a separate IO coroutine, so this returns before the resume state changes.
     */
    fun disableAppOpen() {
        CoroutineScope(Dispatchers.IO).launch {
            AppOpenManager.getInstance().disableAppResume()
        }
    }

    fun enableAppOpen() {
        CoroutineScope(Dispatchers.IO).launch {
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    private fun initializeElrinoAds() {
        // Turns the build flag into the environment string that the ad config takes.
        val buildDebug: String = if (BuildConfig.build_debug) "develop" else "production"

        // `elrinoAdConfig` is lateinit, so it must be assigned here before any of the setters
        // below.
        elrinoAdConfig = AperoAdConfig(
            this,
            "YOUR_ELRINO_API_KEY",
            0,
            buildDebug
        )
        elrinoAdConfig.setIdAdResume("YOUR_AD_RESUME_UNIT_ID")
        CoroutineScope(Dispatchers.IO).launch {
            // Keeps resume ads from appearing over the splash and call screens.
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashScreen::class.java)
            AppOpenManager.getInstance().disableAppResumeWithActivity(MyCallActivity::class.java)
            AppOpenManager.getInstance().disableAppResumeWithActivity(PhoneCallDialerActivity::class.java)
            AppOpenManager.getInstance().disableAppResumeWithActivity(CallIntentReceiveActivity::class.java)

        }

        // ADJUST_TOKEN is set while the object is constructed, which happens before onCreate, so
        // it already holds its value here.
        val adjustConfig:AdjustConfig = AdjustConfig(ADJUST_TOKEN)
        adjustConfig.setEventAdImpression("YOUR_AD_IMPRESSION_EVENT_TOKEN")
        adjustConfig.setEventNamePurchase("YOUR_PURCHASE_EVENT_TOKEN")

        elrinoAdConfig.setAdjustConfig(adjustConfig)

        listTestDevice.add("YOUR_TEST_DEVICE_ID")
        elrinoAdConfig.setListDeviceTest(listTestDevice)

        // Runs last, after the Adjust settings and test devices are attached to the config.
        AperoAd.getInstance().init(this, elrinoAdConfig, false)
        Admob.getInstance().setDisableAdResumeWhenClickAds(true)
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
    }

    /**
     * Nested rather than inner, so it reaches the application only through the companion's
     * `instance`.
     */
    class AppLifecycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onEnterForeground() {
            isAppInForeground = true
            // Reset on every return to the foreground, so the hide-app notification may show again
            // at the next ON_STOP.
            isShowHideAppNotification = true

            Log.d("fgfh7777", "onEnterForeground: ")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onEnterBackground() {
            isAppInForeground = false
            Log.d("fgfh7777", "onEnterBackground: ")

            // Shows the notification only when both the remote config value and the flag are true.
            if (instance!!.baseConfig.notiHideAppRemoteValue && isShowHideAppNotification)
                HideAppNotificationHelper(instance!!).showHideAppNotification()
        }
    }

    /**
     * Replaced as a whole in onCreate rather than mutated.
     */
    var countries: List<CountryModel> = mutableListOf()

    /**
     * Empty until the background load in onCreate assigns it.
     */
    var countryDataList: List<CountryData> = mutableListOf()

    var nativeOnBoarding1: MutableLiveData<ApNativeAd>? = MutableLiveData()

    var nativeOnBoarding2: MutableLiveData<ApNativeAd>? = MutableLiveData()

    var nativeOnBoarding3: MutableLiveData<ApNativeAd>? = MutableLiveData()

    var nativeOnBoardingFullScreenAd: MutableLiveData<ApNativeAd>? = MutableLiveData()

    var nativeFullScrOnBoardingLoadingState: MutableLiveData<Boolean> = MutableLiveData()


    private val ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN"

    /**
     * Reading this before initializeElrinoAds runs throws UninitializedPropertyAccessException.
     */
    lateinit var elrinoAdConfig: AperoAdConfig

    val listTestDevice: ArrayList<String> = ArrayList()
}
