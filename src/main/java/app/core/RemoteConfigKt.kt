package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Each call wraps the shared default FirebaseRemoteConfig instance in a new FirebaseRemoteConfigWrapper.
 */
fun com.google.firebase.Firebase.getRemoteConfig(): FirebaseRemoteConfigWrapper {
    return FirebaseRemoteConfigWrapper(FirebaseRemoteConfig.getInstance())
}
