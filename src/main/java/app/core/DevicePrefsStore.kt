/*
 * Keeps device-related values in one Preferences DataStore, each under its own key: device info,
 * the device info last sent, push token, last sync time, attribution and advertiser id. Each
 * getter reads one snapshot with first(), and each setter writes one key through edit. Device info
 * is also published as a StateFlow, and its JSON is decoded to find the device id.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json

class DevicePrefsStore(
    private val dataStore: DataStore<Preferences>
) : DeviceInfoStorage {

    companion object {
        /**
         * These key names are what is persisted, so renaming one leaves values saved under the old
         * name unread.
         */
        private val devInfoKey = stringPreferencesKey("device_info")
        private val lastSentDevInfoKey = stringPreferencesKey("last_sent_device_info")
        private val pushTokenKey = stringPreferencesKey("push_token")
        private val lastSuccessfulSyncAt =
            longPreferencesKey("last_successful_sync_timestamp")
        private val attributionKey = stringPreferencesKey("attribution_data")
        private val advertiserIdKey = stringPreferencesKey("advertiser_id")
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope that holds the
     * shared device info flow.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Ignoring unknown keys lets getDeviceId decode stored info that carries fields
     * DeviceInfoRequest lacks, instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * first() takes the current snapshot and stops collecting; the result is null when the key was
     * never written.
     */
    override suspend fun getDeviceInfo(): String? =
        dataStore.data.map { it[devInfoKey] }.first()

    /**
     * The flow starts collecting at once but holds null until DataStore's first read, so null here
     * can mean "not loaded yet" as well as "never set". All calls share one collection in
     * scope.
     */
    override fun deviceInfoState(): StateFlow<String?> = deviceInfoFlow

    /**
     * The flow is built lazily, so collection begins on the first deviceInfoState call, not at
     * construction.
     */
    private val deviceInfoFlow: StateFlow<String?> by lazy {
        dataStore.data.map { it[devInfoKey] }
            .stateIn(scope, SharingStarted.Eagerly, null)
    }

    override suspend fun setDeviceInfo(value: String) {
        // edit suspends until the change is written, and every collector of dataStore.data,
        // deviceInfoFlow included, then sees the new value.
        dataStore.edit { it[devInfoKey] = value }
    }

    override suspend fun getLastSentDeviceInfo(): String? =
        dataStore.data.map { it[lastSentDevInfoKey] }.first()

    override suspend fun setLastSentDeviceInfo(value: String) {
        dataStore.edit { it[lastSentDevInfoKey] = value }
    }

    // A blank stored token counts as no token.
    override suspend fun getPushToken(): String? =
        dataStore.data.map { it[pushTokenKey] }.first()?.takeIf { it.isNotBlank() }

    override suspend fun setPushToken(token: String) {
        dataStore.edit { it[pushTokenKey] = token }
    }

    override suspend fun setLastSuccessfulSyncTimestamp(timestamp: Long) {
        dataStore.edit { it[lastSuccessfulSyncAt] = timestamp }
    }

    override suspend fun getAttribution(): String? =
        dataStore.data.map { it[attributionKey] }.first()

    override suspend fun setAttribution(value: String) {
        dataStore.edit { it[attributionKey] = value }
    }

    override suspend fun getAdvertiserId(): String? =
        dataStore.data.map { it[advertiserIdKey] }.first()

    override suspend fun setAdvertiserId(value: String) {
        dataStore.edit { it[advertiserIdKey] = value }
    }

    /**
     * The device id inside the stored device info; null while none is stored or it can't be read.
     */
    override suspend fun getDeviceId(): String? = getDeviceInfo()?.let { stored ->
        runCatching { json.decodeFromString(DeviceInfoRequest.serializer(), stored).deviceId }.getOrNull()
    }?.takeIf { it.isNotBlank() }
}
