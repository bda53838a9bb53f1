// Stands in for com.google.firebase.ktx.Firebase, the Firebase Kotlin extensions' entry object.
// The services hang off it as extension properties in their own ktx packages
// (Firebase.analytics, Firebase.remoteConfig, Firebase.auth).
package com.google.firebase.ktx

object Firebase
