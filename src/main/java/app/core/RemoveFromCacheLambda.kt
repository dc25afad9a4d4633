/*
 * Suspend function object that removes one key from the controller's storage and ignores the
 * scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RemoveFromCacheLambda(val cache: FlushController, val key: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cache.storage.remove(key)
    }
}
