/*
 * Counts shared copies in a volatile int through an atomic field updater. start adds one,
 * isRunning is true while the count is above zero, and each read of isStopped releases one copy.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class SharedCopyCounter : ConnectionState() {
    @Volatile
    private var a: Int = 0

    override fun start() {
        countUpdater.incrementAndGet(this)
    }

    override val isRunning: Boolean
        get() = a > 0

    override val isStopped: Boolean
        get() {
            if (a == 0) return false

            // Example: with one copy the count goes 1 to 0 and true is returned. A result of -1
            // means the count was already used up, so it is set back to 0 and false is returned.
            val count: Int = countUpdater.decrementAndGet(this)
            return when {
                count >= 0 -> true
                count == -1 -> {
                    a = 0
                    false
                }
                else -> error("Shared copies count is negative: ${count + 1}")
            }
        }

    companion object {
        private val countUpdater = AtomicIntegerFieldUpdater.newUpdater(
            SharedCopyCounter::class.java,
            SharedCopyCounter::a.name
        )
    }
}
