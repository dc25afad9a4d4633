package ai.lola.app

import app.core.AutoLoginContract
import app.core.DeepLinkMapper
import com.appsflyer.deeplink.DeepLinkResult

/**
 * Maps an AppsFlyer deep-link result and passes it on to [listener].
 */
class DeepLinkDispatcher(
    private val result: DeepLinkResult,
    private val listener: AutoLoginContract,
) {
    suspend fun dispatch() {
        // Errors from mapping reach the caller, and [listener] is then not called.
        val linkData = DeepLinkMapper.mapDeepLink(result)
        listener.saveDeepLinkData(linkData)
    }
}
