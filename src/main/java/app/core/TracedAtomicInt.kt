/*
 * Int holder whose compare-and-set goes through a field updater on the volatile field b. Each
 * successful swap is reported to the trace handler unless that handler is the default one.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class TracedAtomicInt(
    @Volatile var b: Int,
    private val trace: EventHandler
) {
    companion object {
        @JvmField
        val valueUpdater = AtomicIntegerFieldUpdater.newUpdater(
            TracedAtomicInt::class.java, "b"
        )
    }

    fun compareAndSetValue(expected: Int, update: Int): Boolean {
        val result = valueUpdater.compareAndSet(this, expected, update)
        if (result && trace !== EventHandler.Default) {
            trace.onEvent("CAS($expected, $update)")
        }
        return result
    }

    override fun toString(): String = b.toString()
}
