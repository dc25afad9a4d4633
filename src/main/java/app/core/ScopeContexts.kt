package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

/** Gives the scope a view model's work runs in; a part built by a screen works in the screen's. */
interface CoroutineScopeContext {
    val viewModelScope: CoroutineScope
}

/** A part of a screen that looks its dependencies up in Koin. */
interface InitialScopeContext : KoinComponent

/** [combineStateFlows4] in this scope. */
fun <A, B, C, D, R> CoroutineScope.combineSharedStates(
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    d: StateFlow<D>,
    transform: (A, B, C, D) -> R,
): StateFlow<R> = combineStateFlows4(this, started, a, b, c, d, transform)

/** Whether the daily match rewards run for this user (remote flag daily_match_rewards_enabled). */
suspend fun RemoteApi.rewardingEnabled(): Boolean = loadTyping()
