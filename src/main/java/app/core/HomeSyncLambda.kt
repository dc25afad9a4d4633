/*
 * Collects the call-state holder's events for the given provider with a HomeNavigationCollector.
 * Each invocation gets fresh flag and last-screen references.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

public class HomeSyncLambda(
  private val label: CallStateProvider,
  private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    val flag = Ref.BooleanRef()
    val state = Ref.ObjectRef<CallState?>()
    val flow = HomeViewModel.callStateHolder(label).events
    flow.collect(HomeNavigationCollector(flag, scope, state, viewModel))
  }
}
