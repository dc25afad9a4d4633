package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Network reachability as the root, media picker, locker and socket code read it:
 * [isConnected] streams true while a network is connected, and [getConnectivityState] reads the
 * current status once (Idle when connected, Ready when not, Error when it cannot be read).
 */
interface ConnectivityObserver {
    val isConnected: Flow<Boolean>

    suspend fun getConnectivityState(): UiResult
}
