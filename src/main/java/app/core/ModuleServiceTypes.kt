package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Gives the scope that a screen's state work runs in. */
interface PrimaryStateProvider {
    val scope22: CoroutineScope
}

/** Gives the route last sent by a screen. */
interface SecondaryStateProvider {
    val currentRoute: StateFlow<Route?>
}

/** Sends routes on to another sender. */
interface ForwardingNavigation : RouteSender<Route>

/** Sends routes and gives the state they leave behind. */
interface StateNavigation : RouteSender<Route>, PrimaryStateProvider, SecondaryStateProvider

/** Sends routes. */
interface RouteNavigation : RouteSender<Route>

/** The state source of a [ModuleService]. */
class ModuleStateSource(
    override val scope22: CoroutineScope,
    override val currentRoute: StateFlow<Route?>,
) : PrimaryStateProvider, SecondaryStateProvider

/**
 * A feature module's route channel and state source: routes sent through [dispatcherOf] become
 * the current route of [stateSourceOf], and both share the module's scope.
 */
class ModuleService {
    private val moduleScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val route = MutableStateFlow<Route?>(null)

    val dispatcherOf: RouteSender<Route> = object : RouteSender<Route> {
        override val scope: CoroutineScope
            get() = moduleScope

        override fun navigate(target: Route) {
            route.value = target
        }
    }

    val stateSourceOf: ModuleStateSource = ModuleStateSource(moduleScope, route)
}
