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

/** The owner's scope under its getter name, as the call screen's view model calls it. */
fun CallScopeOwner.getCoroutineScope(): CoroutineScope = scope
