/*
 * Wraps one volatile reference and changes it atomically through a shared field updater bound to
 * field b, so compareAndSet and getAndSet2 need no lock. Both report to the given EventHandler
 * unless it is EventHandler.Default, and compareAndSet reports only when the swap succeeds.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Events are traced only when the tracer is not EventHandler.Default.
 */
public class AtomicValueHolder(value: Any?, private val trace: EventHandler) {
    // Looked up by name through valueUpdater
    @Volatile
    private var b: Any? = value

    public fun compareAndSet(expected: Any?, new: Any?): Boolean {
        val r = valueUpdater.compareAndSet(this, expected, new)
        if (r && trace !== EventHandler.Default) trace.onEvent("CAS($expected, $new)")
        return r
    }

    public fun getAndSet2(new: Any?): Any? {
        val r = valueUpdater.getAndSet(this, new)
        if (trace !== EventHandler.Default) trace.onEvent("getAndSet($new):$r")
        return r
    }

    public fun getValue(): Any? {
        return b
    }

    override fun toString(): String {
        return b.toString()
    }

    public companion object {
        /**
         * The name "b" must match the field exactly, or newUpdater throws when the class is first
         * loaded.
         */
        private val valueUpdater: AtomicReferenceFieldUpdater<AtomicValueHolder, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                AtomicValueHolder::class.java,
                Any::class.java,
                "b",
            )
    }
}
