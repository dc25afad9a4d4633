package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Owns the coroutine scope that its work runs in. Implementations implement [scope]; the other
 * three spellings read through to it.
 */
interface CallScopeOwner {
    val scope: CoroutineScope

    val coroutineScope: CoroutineScope get() = scope

    fun scope(): CoroutineScope = scope

    fun coroutineScope(): CoroutineScope = scope
}
