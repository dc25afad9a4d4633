/*
 * Lazy value with double-checked locking: the volatile field is read without a lock, and only
 * while it still holds the marker does a caller lock, recheck and run the initializer with
 * thisRef.
 */
package app.core

public class SafeLazy<T>(private var initializer: ((Any?) -> Any?)?) {
    @Volatile
    private var value: Any? = UninitializedMarker

    @Suppress("UNCHECKED_CAST")
    fun getValue(thisRef: Any?): T {
        // Fast path: already initialized
        val existing = value
        if (existing !== UninitializedMarker) {
            return existing as T
        }

        // Slow path: synchronize initialization
        return synchronized(this) {
            val recheck = value
            if (recheck !== UninitializedMarker) {
                recheck as T
            } else {
                val init = initializer!!
                val newValue = init(thisRef)
                value = newValue
                // The initializer is dropped only after a successful run; if it throws, the marker
                // remains and a later call retries.
                initializer = null
                newValue as T
            }
        }
    }
}
