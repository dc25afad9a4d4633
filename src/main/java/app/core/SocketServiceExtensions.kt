package app.core

import kotlin.time.Duration
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

private val logger = TaggedLogger.withTag("SocketServiceExtensions")

/**
 * Ensures the socket is connected before proceeding with an operation.
 * 
 * This extension function checks the current socket state and:
 * - If already connected, returns immediately
 * - If already connecting or reconnecting, waits for the connection
 * - Otherwise restarts the socket subscriptions (when a subscription manager is given) and waits for the connection
 * 
 * @param timeout Maximum time to wait for connection (null for no timeout)
 * @param subscriptionManager Optional subscription manager to restart subscriptions
 * @param operationName Name of the operation for logging purposes
 * @return true if socket is connected, false if waiting for the connection timed out
 */
suspend fun SocketSession.ensureConnected(
    timeout: Duration?,
    subscriptionManager: SettingsStore?,
    operationName: String
): Boolean {
    // The state is read once here. The connected check and the restart decision both use this
    // snapshot.
    val currentState = authState.value
    
    // Already connected - return immediately
    if (currentState == SocketConnectionState.CONNECTED && connectionStatus.value) {
        logger.d { "Socket already connected, proceeding with $operationName" }
        return true
    }
    
    // Wait if already connecting/reconnecting, otherwise restart and wait
    if (currentState == SocketConnectionState.CONNECTING || currentState == SocketConnectionState.RECONNECTING) {
        logger.d { "Socket already connecting/reconnecting (state=$currentState), waiting..." }
    } else {
        logger.d { "Socket not connected (state=$currentState), restarting all socket subscriptions" }
        
        // Restart socket subscriptions if subscription manager is provided
        if (subscriptionManager != null) {
            // A failed restart is only logged and the call still waits. It then ends on timeout,
            // or never ends when timeout is null.
            try {
                subscriptionManager.restartSubscriptions()
                logger.d { "Socket subscriptions restart initiated" }
            } catch (e: Exception) {
                logger.e(e) { "Failed to restart socket subscriptions" }
            }
        } else {
            logger.w { "Socket not connected but no subscription manager provided to restart subscriptions" }
        }
    }
    
    // Wait up to timeout for socket to connect
    logger.d { "Waiting for socket connection (timeout=${timeout?.inWholeMilliseconds ?: -1}ms) for $operationName" }
    
    // With a null timeout this suspends until both flows report connected, so this branch can only
    // yield true.
    val connected = if (timeout == null) {
        // No timeout - keep waiting indefinitely
        // Combine authState and connectionStatus to ensure both are checked
        combine(authState.toFlow(), connectionStatus.toFlow()) { state, connected -> state to connected }
            .filter { (state, connected) ->
                state == SocketConnectionState.CONNECTED && connected
            }
            .first()
        true
    } else {
        // Wait with timeout
        withTimeoutOrNull(timeout) {
            // Combine authState and connectionStatus to ensure both are checked
            combine(authState.toFlow(), connectionStatus.toFlow()) { state, connected -> state to connected }
                .filter { (state, connected) ->
                    state == SocketConnectionState.CONNECTED && connected
                }
                .first()
        } != null
    }
    
    // first() returns a non-null pair, so false here means only that the timeout elapsed.
    if (connected) {
        logger.d { "Socket connected successfully, proceeding with $operationName" }
        return true
    } else {
        // Reached only with a non-null timeout, because the null branch never gives false.
        logger.w { "Socket connection timeout after ${timeout?.inWholeMilliseconds}ms for $operationName" }
        return false
    }
}
