package app.core

/**
 * A screen's route entry point whose implementation takes routes through [sendRoute];
 * [navigate] hands on to it.
 */
interface RouteHost : CallContext<Route> {
    override fun navigate(target: Route) = sendRoute(target)

    override fun sendRoute(route: Route)
}
