package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Owns the coroutine scope that its work runs in. Implementations override one of the four
 * spellings below; each of the others reads through to the next, so any single override serves
 * them all (overriding none would loop).
 */
interface CallScopeOwner {
    val scope: CoroutineScope get() = coroutineScope

    val coroutineScope: CoroutineScope get() = scope()

    fun scope(): CoroutineScope = coroutineScope()

    fun coroutineScope(): CoroutineScope = scope
}
