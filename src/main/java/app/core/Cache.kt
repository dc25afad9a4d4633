/*
 * Shares one lazily started Deferred per key among concurrent callers; each instance registers
 * with CacheRegistry when created.
 */
package app.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Cache {
    val mutex = Mutex()
    val deferreds = mutableMapOf<Any, Deferred<Any?>>()

    init {
        CacheRegistry.register(this)
    }

    suspend fun getOrCompute(
        key: Any,
        block: suspend () -> Any?,
    ): Any? {
        return coroutineScope {
            val d = mutex.withLock {
                // A cancelled or failed entry is replaced; the new async is a child of this
                // caller's scope and starts only on await.
                deferreds[key].takeUnless { it?.isCancelled == true } ?: async(
                    start = CoroutineStart.LAZY
                ) { block() }.also { deferreds[key] = it }
            }
            d.await()
        }
    }
}
