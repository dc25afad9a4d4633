/*
 * Computes a value on first read and caches it, then drops the initializer so it runs at most once
 * per successful read and is not kept alive. toString reports the cached value without forcing
 * computation.
 */
package app.core

import java.io.Serializable

class LazyValue<T>(initializer: () -> T) : LazyValue2<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    // Holds UninitializedValue until the initializer has run.
    private var _value: Any? = UninitializedValue

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = when (_value) {
            // A sentinel rather than null marks the empty state, so a null result is still cached;
            // if the initializer throws, nothing is stored and the next read runs it again.
            UninitializedValue -> initializer!!.invoke().also {
                _value = it
                initializer = null
            }
            else -> _value as T
        }

    override fun isInitialized(): Boolean = _value != UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
