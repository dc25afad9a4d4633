package app.core

/**
 * Auto login from a streamer link: stores the token, user agent, device id, deep link and
 * attribution data, and logs in with the stored token.
 */
interface AutoLoginContract {
    suspend fun setDeepLinkSub1(deepLinkSub1: String)
    suspend fun saveAutoLoginData(token: String, userAgent: String, deviceId: String)
    suspend fun saveDeepLinkData(data: DeepLinkData)
    suspend fun saveAttribution(attribution: Map<String, String?>)
    suspend fun performAutoLogin(): Status
    suspend fun loadAutoLoginToken(): String?
}
