/*
 * Supplies, through a composition local, a transform that caches results by key in a bounded
 * synchronized LRU map, with ten entries by default.
 */
package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalThrottle: ProvidableCompositionLocal<SuspendingTransform> = compositionLocalOf { defaultThrottle() }

fun defaultThrottle(): SuspendingTransform = throttle(size = 10)

fun throttle(size: Int): SuspendingTransform = object : SuspendingTransform {
    private val guard = SynchronizedLruMap<Any, Any>(maxSize = size)

    // Null keys bypass the guard and run the computation directly.
    override suspend fun transform(key: Any?, compute: suspend () -> Any): Any? {
        if (key == null) return compute()
        // A repeated key reuses the stored result until the LRU map evicts it.
        return guard.getOrPutSuspend(key, compute)
    }
}
