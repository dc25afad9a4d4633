package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Waits up to [timeout] for the first non-zero value of the source; null if none arrives.
fun timeoutLambda(
    timeout: Long, source: CallEventSource2
): suspend CoroutineScope.() -> Int? = {
    val forTime = CompletableDeferred<Int?>()

    val job = launch {
        // Both this wait and the outer one use [timeout], so either can expire first with null.
        val m = withTimeoutOrNull(timeout) {
            // Zeros are skipped.
            source.sharedFlow().filter { it != 0 }.first()
        }
        if (!forTime.isCompleted) forTime.complete(m)
    }

    val r = withTimeoutOrNull(timeout) { forTime.await() }
    job.cancel()
    r
}
