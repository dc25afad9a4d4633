/*
 * Holds heartbeat timing settings and reconnect backoff for a socket session, with its own IO
 * scope built from the application scope. updateConfig replaces the whole settings object with
 * clamped values and resets the backoff to the new start.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

// Holds the socket heartbeat configuration and reconnect backoff state
class SocketHeartbeatManager constructor(
    private val socketService: SocketSession,
    private val socketSubscriptionManager: SettingsStore,
    private val lifecycleService: AppLifecycleService,
    private val connectivityService: ConnectivityObserver,
    applicationCoroutineScopeHolder: CoroutineScope
) {
    private val logger =
        TaggedLogger.DEFAULT.withTag("SocketHeartbeat")

    /**
     * The new SupervisorJob replaces the application job in this context, so a failing child
     * leaves its siblings running, and work runs on Dispatchers.IO.
     */
    private val scope = CoroutineScope(
        applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob()
    )

    private var config = Config()
    /**
     * This starts at the default start value, and every updateConfig sets it back to the start.
     */
    private var reconnectBackoffMs: Long = config.reconnectBackoffStartMs
    private val connectionState =
        MutableStateFlow(null)

    private val heartbeatState =
        MutableStateFlow(null)
    private val errorState =
        MutableStateFlow(null)

    data class Config(
        val checkIntervalMs: Long = 10_000L,
        val maxPongSilenceMs: Long = 60_000L,
        val reconnectBackoffStartMs: Long = 5_000L,
        val reconnectBackoffMaxMs: Long = 60_000L,
        val backgroundDisconnectDelayMs: Long = 25_000L,
        val networkUpEnsureCooldownMs: Long = 10_000L,
    )

    fun updateConfig(
        checkIntervalMs: Long = 10_000L,
        maxPongSilenceMs: Long = 60_000L,
        reconnectBackoffStartMs: Long = 5_000L,
        reconnectBackoffMaxMs: Long = 60_000L,
        backgroundDisconnectDelayMs: Long = 25_000L,
        networkUpEnsureCooldownMs: Long = 10_000L,
    ) {
        // Each value has a floor, and the maximum backoff is never below the clamped start. For
        // example, start 500 with max 800 becomes start 1000 with max 1000.
        config =
            Config(
                checkIntervalMs.coerceAtLeast(2_000L),
                maxPongSilenceMs.coerceAtLeast(10_000L),
                reconnectBackoffStartMs.coerceAtLeast(1_000L),
                reconnectBackoffMaxMs.coerceAtLeast(reconnectBackoffStartMs.coerceAtLeast(1_000L)),
                backgroundDisconnectDelayMs.coerceAtLeast(0),
                networkUpEnsureCooldownMs.coerceAtLeast(0)
            )
        // Resetting here makes any backoff in progress begin again from the new start value.
        reconnectBackoffMs = config.reconnectBackoffStartMs
    }
}
