/*
 * Adapts FirebaseRemoteConfig to coroutines: fetching values and applying settings suspend until
 * their Firebase tasks finish, while key and value lookups return at once.
 */
package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await

class FirebaseRemoteConfigWrapper constructor(
    val android: FirebaseRemoteConfig
) {
    /**
     * True when the fetched values were activated, as reported by the awaited Firebase task.
     */
    suspend fun fetchAndActivate2(): Boolean =
        android.fetchAndActivate().await()

    fun getKeysWithPrefix(prefix: String): Set<String> =
        android.getKeysByPrefix(prefix)

    fun getConfigValue(key: String): RemoteConfigValue =
        RemoteConfigValue(android.getValue(key))

    suspend fun updateSettings2(configure: RemoteConfigSettings.() -> Unit) {
        val settings = RemoteConfigSettings().apply(configure)
        // Starts from the RemoteConfigSettings defaults. Durations are cut to whole seconds, so
        // 1.5 seconds becomes 1.
        android.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(settings.minimumFetchInterval.inWholeSeconds)
                .setFetchTimeoutInSeconds(settings.fetchTimeout.inWholeSeconds)
                .build()
        ).await()
    }
}
