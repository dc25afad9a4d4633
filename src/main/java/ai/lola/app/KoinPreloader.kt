/*
 * Resolves a fixed set of dependencies from Koin's root scope ahead of use, ignoring any that fail
 * to resolve.
 */
package ai.lola.app

import app.core.AgoraInitializer
import app.core.ChatRepository3
import app.core.IncomingGiftCallHandler
import app.core.ScreenViewTracker
import app.core.SecondShopLevelFeatureManager
import org.koin.core.Koin

internal class KoinPreloader(
    private val koin: Koin
) {
    /**
     * Each lookup has its own runCatching, so a failing resolution doesn't stop the later ones.
     * They run in the listed order.
     */
    suspend fun preload() {
        // Resolves these dependencies eagerly; failures are ignored.
        runCatching { koin.scopeRegistry.rootScope.get<ChatRepository3>() }
        runCatching { koin.scopeRegistry.rootScope.get<AgoraInitializer>() }
        runCatching { koin.scopeRegistry.rootScope.get<SecondShopLevelFeatureManager>() }
        runCatching { koin.scopeRegistry.rootScope.get<IncomingGiftCallHandler>() }
        runCatching { koin.scopeRegistry.rootScope.get<ScreenViewTracker>() }
    }
}
