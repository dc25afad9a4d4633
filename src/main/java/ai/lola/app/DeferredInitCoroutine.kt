/*
 * Wraps one call to dispatchAttribution as a suspend extension on LolaApplication, so callers can
 * run deferred attribution without handling its failures.
 */
package ai.lola.app

import app.core.AuthService
import app.core.AutoLoginContract
import app.core.HistoryRouteHandler
import app.core.RemoteApi

/**
 * Передаёт данные атрибуции в dispatchAttribution; любые ошибки
 * игнорируются.
 */
suspend fun LolaApplication.deferredInit(
    afData: Map<String, Any?>,
    remoteApi: RemoteApi,
    historyRouteHandler: HistoryRouteHandler,
    autoLogin: AutoLoginContract,
    authService: AuthService,
) {
    // The Result is discarded, so the caller always returns normally.
    runCatching {
        dispatchAttribution(afData, remoteApi, historyRouteHandler, autoLogin, authService)
    }
}
