/*
 * Tracks a one-shot initialization in a StateFlow and broadcasts Unit events through a shared flow
 * that replays the latest one to new collectors. Callers set requested. markCompleted or
 * markFailed then settles the status and clears requested, which releases anyone waiting in
 * awaitInitialized.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ScopeTracker(
    private val applicationCoroutineScopeHolder: CoroutineScope
) : InitializationTracker {
    data class InitializationState(
        val requested: Boolean,
        val status: Status
    ) {
        sealed interface Status {
            data object Initial : Status
            data object Done : Status
            data object Failed : Status
        }
    }

    private val stateFlow =
        MutableStateFlow(InitializationState(requested = false, status = InitializationState.Status.Initial))
    override val eventFlow = MutableSharedFlow<Unit>(replay = 1)

    override suspend fun awaitInitialized() {
        // Returns once status is Done or Failed, without telling which, and returns at once if the
        // status is already settled.
        stateFlow.first { it.status !is InitializationState.Status.Initial }
    }

    override fun requestInitialization() {
        stateFlow.update { it.copy(requested = true) }
    }

    override fun markCompleted() {
        stateFlow.update { it.copy(status = InitializationState.Status.Done, requested = false) }
    }

    override fun markFailed() {
        stateFlow.update { it.copy(status = InitializationState.Status.Failed, requested = false) }
    }

    /**
     * A collector can see Unit twice per call, once from tryEmit and again when the launched emit
     * runs.
     */
    override fun publishEvent() {
        // Emit immediately
        eventFlow.tryEmit(Unit)
        // Also emit from a coroutine on the application scope
        applicationCoroutineScopeHolder.launch {
            eventFlow.emit(Unit)
        }
    }
}
