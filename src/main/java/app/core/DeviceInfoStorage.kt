package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Stored device details. [getDeviceId] gives the device id kept on this device, or null when none
 * is kept.
 */
interface DeviceInfoStorage {
    suspend fun getDeviceId(): String?
}

/**
 * Keeps the device details in the app's shared preferences file.
 */
class DeviceInfoPreferences(
    private val dataStore: DataStore<Preferences>,
) : DeviceInfoStorage {
    private val deviceIdKey = stringPreferencesKey("device_id")

    override suspend fun getDeviceId(): String? = dataStore.data.first()[deviceIdKey]
}
