package app.core

import kotlinx.coroutines.flow.Flow

/**
 * What an auto login from a streamer link keeps on the device (SessionPreferences): the token, user
 * agent, deep link, device id and AppsFlyer attribution.
 */
interface AutoLoginStorage {
    suspend fun getAttribution(): Map<String, String>
    suspend fun setAttribution(attribution: Map<String, String>)
    suspend fun setAutoLoginToken(token: String)
    fun observeAutoLoginToken(): Flow<String?>
    suspend fun getAutoLoginToken(): String?
    suspend fun clearAutoLoginToken()
    suspend fun clearSession()
    suspend fun setUserAgent(userAgent: String?)
    suspend fun setDeepLink(deepLink: String?)
    suspend fun setDeviceId(deviceId: String)
}
