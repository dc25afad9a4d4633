/*
 * Retries with exponential backoff. Each retry call checks the attempt count, waits nextDelay,
 * runs the callback and then counts the attempt. Calling reset starts the sequence over.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.delay

class BackoffRetry(
    val maxAttempts: Int = 5,
    val initialDelayMs: Int = 1000,
    val multiplier: Double = 2.0
) {
    private var attempts = AtomicInteger(0)

    // Reports false once attempts are used up; otherwise waits the backoff delay and reports true.
    suspend fun retry(action: (Boolean) -> Unit) {
        if (!canRetry()) {
            action(false)
            return
        }

        val delay = nextDelay()
        delay(delay)

        action(true)

        // The attempt is counted after the callback, so the first wait uses exponent zero and
        // equals initialDelayMs.
        attempts.incrementAndGet()
    }

    fun canRetry(): Boolean {
        return attempts.get() < maxAttempts
    }

    fun nextDelay(): Long {
        // With the defaults and two counted attempts, the delay is 1000 * 2^2 = 4000 ms.
        return (initialDelayMs * multiplier.pow(attempts.get())).toLong()
    }

    fun maxDelay(): Long {
        return minOf(
            MAX_DELAY_MS,
            initialDelayMs * multiplier.pow(maxAttempts - 1).toInt()
        ).toLong()
    }

    fun reset() {
        attempts.set(0)
    }

    companion object {
        private const val MAX_DELAY_MS = 60000
    }
}
