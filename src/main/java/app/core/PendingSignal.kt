package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * A value a caller waits on until it is released; [PendingGiftSignal] holds a pending gift id.
 */
interface PendingSignal {
    val values: StateFlow<String?>

    suspend fun fetchToken(value: String)

    fun release()

    fun clear()
}
