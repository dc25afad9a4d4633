/*
 * Forwards navigation to the RouteSender it wraps and borrows that sender's coroutine scope,
 * exposing it through both scope properties. handleEvent maps the sort event to the default route,
 * and state starts at FanListState.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class RouteViewModel(
    private val context: RouteSender<MyFansRoute>,
    private val args: Args,
) : DependencyComponent, RouteSender<MyFansRoute> {
    class Args()
    val state = MutableStateFlow(FanListState)

    override val coroutineScope: CoroutineScope
        get() = context.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    fun navigateToRoute(route: MyFansRoute) {
        context.navigate(route)
    }

    override fun navigate(route: MyFansRoute) {
        navigateToRoute(route)
    }

    fun handleEvent(event: FanSortEvent) = when (event) {

        FanSortEvent.Sort -> {
            navigateToRoute(MyFansRoute.Default)
        }
    }
}
