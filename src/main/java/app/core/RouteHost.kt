package app.core

import kotlinx.coroutines.CoroutineScope

/** Takes the routes a screen part asks for, with the scope its work runs in. */
interface RouteHost {
    fun sendRoute(route: Route)

    /** The same call under the navigators' name. */
    fun navigate(target: Route): Unit = sendRoute(target)

    val scope: CoroutineScope
}
