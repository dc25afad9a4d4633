package app.core

import kotlinx.coroutines.flow.SharedFlow

/** Tracks a one-time initialization: it is requested, then completes or fails, and publishes events. */
interface InitializationTracker {
    val eventFlow: SharedFlow<Unit>
    suspend fun awaitInitialized()
    fun requestInitialization()
    fun markCompleted()
    fun markFailed()
    fun publishEvent()
}
