package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Each call wraps the shared default FirebaseRemoteConfig instance in a new RemoteConfig3.
 */
fun com.google.firebase.Firebase.getRemoteConfig(): RemoteConfig3 {
    return RemoteConfig3(FirebaseRemoteConfig.getInstance())
}
