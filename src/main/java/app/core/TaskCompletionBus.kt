/*
 * A single shared bus for background task completion events; emit works from non-suspending code,
 * and collectors read through the read-only eventFlow.
 */
package app.core

import dev.brewkits.kmpworkmanager.background.domain.TaskCompletionEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TaskCompletionBus {
    private val events = MutableSharedFlow<TaskCompletionEvent>(
        replay            = 1,   // cache last event for late subscribers
        extraBufferCapacity = 32,
        onBufferOverflow  = BufferOverflow.DROP_OLDEST,
    )
    val eventFlow: SharedFlow<TaskCompletionEvent> = events.asSharedFlow()

    /**
     * tryEmit never suspends here; with DROP_OLDEST, overflow discards the oldest buffered event.
     */
    fun emit(event: TaskCompletionEvent) { events.tryEmit(event) }
}
