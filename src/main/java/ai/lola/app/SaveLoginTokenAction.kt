/*
 * Wraps one attribution dispatch: the constructor holds the attribution map and services, and run
 * passes them unchanged to the application's dispatchAttribution.
 */
package ai.lola.app

import app.core.AuthService
import app.core.AutoLoginContract
import app.core.HistoryRouteHandler
import app.core.RemoteApi

internal class SaveLoginTokenAction(
    private val application: LolaApplication,
    private val map: Map<String, String>,
    private val remoteApi: RemoteApi,
    private val historyRouteHandler: HistoryRouteHandler,
    private val autoLoginContract: AutoLoginContract,
    private val authService: AuthService
) {
    suspend fun run() { application.dispatchAttribution(map, remoteApi, historyRouteHandler, autoLoginContract, authService) }
}
