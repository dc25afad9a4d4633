/*
 * Stores a boolean as a volatile int that one shared field updater swaps atomically; each
 * successful swap is reported to the trace handler unless that handler is EventHandler.Default.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * An atomic boolean (kept as 0/1) whose successful swaps are reported to the trace handler.
 */
class AtomicFlag(
    initial: Boolean,
    private val trace: EventHandler
) {
    /**
     * The updater finds this field by the name "b", and it must stay a volatile Int, or building
     * the updater fails.
     */
    @Volatile
    private var b: Int = if (initial) 1 else 0

    companion object {
        private val valueUpdater = AtomicIntegerFieldUpdater.newUpdater(
            AtomicFlag::class.java, "b"
        )
    }

    fun compareAndSetState(expect: Boolean, update: Boolean): Boolean {
        val result = valueUpdater.compareAndSet(this, if (expect) 1 else 0, if (update) 1 else 0)
        // A failed swap, or the Default handler, builds no trace text.
        if (result && trace !== EventHandler.Default) {
            trace.onEvent("CAS($expect, $update)")
        }
        return result
    }

    override fun toString(): String = (b != 0).toString()
}
