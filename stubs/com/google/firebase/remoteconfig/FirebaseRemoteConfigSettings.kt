// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings, Remote Config's
// fetch settings. FirebaseRemoteConfig keeps them; with no backend they change nothing.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
