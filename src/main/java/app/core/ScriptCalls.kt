/*
 * Turns script-side values into a concrete ScriptValue. A deferred outcome built by
 * createMutexProducer runs its producer under a Mutex and caches the result, and resolveValue
 * keeps resolving deferred outcomes and property descriptors until it reaches a ScriptValue or
 * null.
 */
package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public object ScriptCalls {
    public fun createMutexProducer(producer: suspend (ScriptRuntime) -> ScriptValue?): DeferredOutcome = object : DeferredOutcome {
        private val mutex = Mutex()
        // DefaultHolder marks the not-yet-produced state, so a producer that returns null is
        // cached too and not called again.
        private var value: Any? = DefaultHolder

        // The producer runs at most once; later calls return the stored result.
        override suspend fun resolve(runtime: ScriptRuntime): ScriptValue? {
            return mutex.withLock {
                if (value === DefaultHolder) {
                    value = producer(runtime)
                }
                value as ScriptValue?
            }
        }
    }
    
    /**
     * Nesting is unwrapped recursively, so a descriptor yielding a deferred outcome is resolved
     * twice; any other type raises an error.
     */
    public suspend fun resolveValue(value: Any?, runtime: ScriptRuntime): ScriptValue? = when (value) {
        is DeferredOutcome -> {
            value.resolve(runtime)?.let { resolveValue(it, runtime) }
        }
        is PropertyDescriptor -> {
            value.resolve(runtime)?.let { resolveValue(it, runtime) }
        }
        is ScriptValue -> value
        else -> error("$value is not a JS object")
    }
}
