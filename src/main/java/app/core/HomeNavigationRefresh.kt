/*
 * Collects the view model's call-state flow through a HomeNavigationCollector built with fresh
 * refs. Each invocation therefore starts with flag false and no previous state, and it suspends
 * while collection runs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class HomeNavigationRefresh(
    private val lazyValue: LazyValue<*>,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val wasOnHome = Ref.BooleanRef()
        val lastEvent = Ref.ObjectRef<CallState?>()
        val callStateFlow = HomeViewModel.getCallState(lazyValue).flow()
        callStateFlow.collect(HomeNavigationCollector(wasOnHome, scope, lastEvent, viewModel))
    }
}
