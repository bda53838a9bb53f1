// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig, Firebase Remote Config.
// There is no Firebase backend here, so the config is the app's own defaults: setDefaultsAsync
// reads them from the XML resource it is given (<defaultsMap><entry><key/><value/></entry>...),
// and fetchAndActivate completes successfully with nothing new to activate.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    @Volatile
    private var settings: FirebaseRemoteConfigSettings? = null

    // Parsed defaults per resource id: the app's getters call setDefaultsAsync on every read.
    private val parsedResources = ConcurrentHashMap<Int, Map<String, String>>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Task.forResult(null)
    }

    /** Replaces the defaults with those of the XML resource [resourceId]; done when it returns. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        defaults = parsedResources.getOrPut(resourceId) { parseDefaults(resourceId) }
        return Task.forResult(null)
    }

    /** Completes successfully; its result, false, says that no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Task.forResult(false)

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(defaults[key])

    private fun parseDefaults(resourceId: Int): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        val parser: XmlResourceParser =
            FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        try {
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "entry" -> { key = null; value = null }
                        "key" -> key = parser.nextText().trim()
                        "value" -> value = parser.nextText()
                    }
                } else if (event == XmlPullParser.END_TAG && parser.name == "entry") {
                    key?.let { result[it] = value ?: "" }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return result
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
