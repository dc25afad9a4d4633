/*
 * Observes network connectivity through the Connectivity library, exposing a Boolean flow of
 * connected states and a one-shot suspend query that maps the current status to a UiResult.
 * Failures in the query are logged and returned as UiResult.Error rather than thrown.
 */
package app.core

import co.touchlab.kermit.Logger
import dev.jordond.connectivity.Connectivity
import dev.jordond.connectivity.Connectivity.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Monitors network connectivity status.
 */
class NetworkConnectivityMonitor(
    private val connectivity: Connectivity
) : ConnectivityObserver {
    private val logger = Logger.withTag("NetworkConnectivity")

    // Connectivity state flow for observing network status
    private val _connectivityState = MutableStateFlow(false)
    /**
     * Each collection of isConnected collects connectivity.statusUpdates through
     * ConnectedStateFlow.
     */
    private val _connected: Flow<Boolean> = ConnectedStateFlow(connectivity.statusUpdates)
    override val isConnected: Flow<Boolean> get() = _connected
    /**
     * Get the current connectivity state.
     */
    override suspend fun getConnectivityState(): UiResult =
        try {
            val status = connectivity.status()
            toConnectivityState(status)
        } catch (e: Exception) {
            logger.e(e) { "Error getting current connectivity state" }
            // If the exception has no message, the template inserts the text "null".
            UiResult.Error("Failed to get connectivity state: ${e.message}", e)
        }

    /**
     * Connected maps to Idle and Disconnected to Ready; with no else branch, the when must cover
     * every Status subtype.
     */
    private fun toConnectivityState(status: Status): UiResult =
        when (status) {
            is Status.Connected -> UiResult.Idle
            is Status.Disconnected -> UiResult.Ready
        }
}
