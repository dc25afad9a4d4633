/*
 * Ties a SocketService to a map of keyed services and to token refresh. Every Message client state
 * starts all registered services concurrently, and failures are logged per service. Token refresh
 * is triggered by an INVALID_AUTHORIZATION_HEADER error code and also by DISCONNECTED or ERROR
 * connection states. Each collector runs in the given scope for as long as that scope lives.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import co.touchlab.kermit.Severity

// Starts the registered socket services and reacts to connection errors
class SocketGateway(
    private val logger: Logger,
    scope: CoroutineScope,
) : TokenRefresher {
    private val socketService = SocketService()
    /**
     * Services keyed by name; when the map is empty, a Message state starts nothing.
     */
    private val subscriptions = mutableMapOf<String, SocketServiceProtocol>()

    init {
        scope.launch {
            // Start every service each time a message state arrives
            launch {
                flowValue(socketService.clientState)
                    .filterIsInstance<ClientState.Message>()
                    .collect { (content) ->
                        coroutineScope {
                            // Each start is wrapped in its own try block, so an exception from one
                            // service is logged under its key and the loop still reaches the
                            // remaining services.
                            for ((serviceKey, service) in subscriptions) {
                                launchChild {
                                    try {
                                        val tag = logger.tag
                                        // The severity check comes before the log call, so the
                                        // message string is only built when Debug output is
                                        // enabled.
                                        if (logger.config.minSeverity <= Severity.Debug) {
                                            logger.log(Severity.Debug, tag, null, "Starting socket service: $serviceKey")
                                        }
                                        service.start()
                                    } catch (error: Exception) {
                                        val tag = logger.tag
                                        if (logger.config.minSeverity <= Severity.Error) {
                                            logger.log(Severity.Error, tag, error, "Failed to start socket service: $serviceKey")
                                        }
                                    }
                                }
                            }
                        }
                    }
            }

            // Refresh the token when the server rejects the authorization header
            launch {
                socketService.errors.collect { error ->
                    if (error.code == "INVALID_AUTHORIZATION_HEADER") {
                        refreshToken()
                    }
                }
            }
        }

        // Observe disconnection or errors
        scope.launch {
            // This runs separately from the error-code collector.
            socketService.connectionState
                .filter { it == ConnectionState.DISCONNECTED || it == ConnectionState.ERROR }
                .collect { refreshToken() }
        }

        scope.launch {
            val combined = combine(listOf(socketService.connectionState, socketService.isConnected)) { it }
            // This suspends until isConnected first emits true, and only then waits for one
            // combined emission.
            socketService.isConnected.filter { it }.first()
            combined.first()
        }
    }
}
