// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue, one Remote Config
// value with Firebase's conversions: a missing key reads as "", false and 0; booleans are true for
// "1", "true", "t", "yes", "y", "on" (any case); a value that is not a whole number reads as 0.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {

    fun asString(): String = value ?: ""

    fun asBoolean(): Boolean = value?.trim()?.lowercase() in TRUE_VALUES

    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L

    private companion object {
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
    }
}
