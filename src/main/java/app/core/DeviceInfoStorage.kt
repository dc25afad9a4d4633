package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * Device details kept on this device (DevicePrefsStore): the device info last gathered and the copy
 * last sent to the backend, the push token, attribution data, advertiser id and the last sync
 * time. [getDeviceId] gives the device id of the stored device info, or null when none is stored.
 */
interface DeviceInfoStorage {
    suspend fun getDeviceInfo(): String?
    fun deviceInfoState(): StateFlow<String?>
    suspend fun setDeviceInfo(value: String)
    suspend fun getLastSentDeviceInfo(): String?
    suspend fun setLastSentDeviceInfo(value: String)
    suspend fun getPushToken(): String?
    suspend fun setPushToken(token: String)
    suspend fun setLastSuccessfulSyncTimestamp(timestamp: Long)
    suspend fun getAttribution(): String?
    suspend fun setAttribution(value: String)
    suspend fun getAdvertiserId(): String?
    suspend fun setAdvertiserId(value: String)
    suspend fun getDeviceId(): String?
}
