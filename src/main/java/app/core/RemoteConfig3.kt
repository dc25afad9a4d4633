package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await

actual class RemoteConfig3 constructor(
    val android: FirebaseRemoteConfig
) {
    /**
     * Suspends until the task finishes and rethrows its failure. True only when newly fetched
     * values were activated.
     */
    actual suspend fun fetchAndActivate2(): Boolean =
        android.fetchAndActivate().await()

    actual fun getKeysWithPrefix(prefix: String): Set<String> =
        android.getKeysByPrefix(prefix)

    actual fun getConfigValue(key: String): RemoteConfigValue =
        RemoteConfigValue(android.getValue(key))

    actual suspend fun updateSettings2(configure: RemoteConfigSettings.() -> Unit) {
        val settings = RemoteConfigSettings().apply(configure)
        // Durations are cut to whole seconds, so 1500 ms becomes 1 second and anything under a
        // second becomes 0.
        android.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(settings.minimumFetchInterval.inWholeSeconds)
                .setFetchTimeoutInSeconds(settings.fetchTimeout.inWholeSeconds)
                .build()
        ).await()
    }
}
