package app.core

/**
 * Where the call history list sends its routes; the scope its work runs in comes with it.
 */
interface CallHistoryNavigationContext : NavigatorWithScope<Route> {
    fun onNavigate(route: Route) = navigate(route)
}
