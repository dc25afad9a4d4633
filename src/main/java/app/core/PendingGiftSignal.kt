/*
 * Holds at most one suspended caller that is waiting for a value to be handled. fetchToken
 * publishes the value on the StateFlow and suspends until release resumes it, clear cancels it, or
 * a newer fetchToken replaces it. The value and the waiting continuation change together under one
 * lock, so observers see null whenever nobody is waiting.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PendingGiftSignal : PendingSignal {
    private val state = MutableStateFlow<String?>(null)

    override val values: StateFlow<String?> = state.asStateFlow()

    private val lock = Any()
    private var pending: CancellableContinuation<Unit>? = null

    override suspend fun fetchToken(value: String): Unit = suspendCancellableCoroutine { cont ->
        synchronized(lock) {
            // A new request cancels the earlier waiter, so only the latest caller stays pending.
            pending?.cancel(CancellationException("superseded"))
            state.value = value
            pending = cont
        }

        cont.invokeOnCancellation {
            synchronized(lock) {
                // The identity check keeps a superseded caller's cancellation from wiping the
                // newer caller's value.
                if (pending === cont) {
                    pending = null
                    state.value = null
                }
            }
        }
    }

    override fun release() {
        val awaiting: CancellableContinuation<Unit>?
        synchronized(lock) {
            awaiting = pending
            pending = null
            state.value = null
        }

        // The continuation is resumed after the lock is released, so the woken caller does not run
        // while the lock is held.
        awaiting?.resume(Unit)
    }

    override fun clear() {
        val awaiting: CancellableContinuation<Unit>?
        synchronized(lock) {
            awaiting = pending
            pending = null
            state.value = null
        }

        // The waiting fetchToken ends by throwing CancellationException instead of returning
        // normally.
        awaiting?.cancel(CancellationException("cleared"))
    }
}
