package app.core

import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent

/** A Koin component that works in the scope [getScope18] gives, e.g. the in-call low-balance offer. */
interface ScopedKoinComponent : KoinComponent, CallScopeOwner {
    fun getScope18(): CoroutineScope

    override val scope: CoroutineScope get() = getScope18()
}

/** The scope a route listener's work runs in. */
fun CallScopeOwner.getScope18(): CoroutineScope = scope
