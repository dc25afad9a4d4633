/*
 * Computes a value lazily and tolerates concurrent first access. Several threads may run the
 * initializer, but a compare-and-set on field b keeps only the first result, and every caller then
 * returns that stored value.
 */
package app.core

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SafePublicationLazy<T>(initializer: () -> T) : LazyValue2<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    // The field name is looked up by VALUE_UPDATER
    @Volatile private var b: Any? = UninitializedValue
    private val initialValue: Any = UninitializedValue

    override val value: T
        get() {
            val current = b
            if (current !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }

            val it = initializer
            if (it != null) {
                val newValue = it()
                // A thread that loses the race throws away its own result and falls through to
                // read the winner's value from b. The winner clears the initializer so it can be
                // collected.
                if (VALUE_UPDATER.compareAndSet(this, UninitializedValue, newValue)) {
                    initializer = null
                    return newValue
                }
            }

            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    override fun isInitialized() = b !== UninitializedValue

    override fun toString() = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        @Suppress("RemoveRedundantQualifierName")
        private val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy::class.java, Any::class.java, "b")
    }
}
