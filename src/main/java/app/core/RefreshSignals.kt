/*
 * Sends refresh and reset signals on one flow without replay, so each collector gets only the
 * signals sent while it collects.
 */
package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RefreshSignals {
    /**
     * One spare slot with DROP_OLDEST means tryEmit never fails. A newer signal replaces one that
     * has not been delivered.
     */
    private val mutableEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun emitRefresh() {
        mutableEvents.tryEmit(RefreshEvent)
    }

    fun emitReset() {
        mutableEvents.tryEmit(LoadStateUpdate)
    }

}
