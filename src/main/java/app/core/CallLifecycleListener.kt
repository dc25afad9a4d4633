package app.core

/**
 * The owner of a call-screen part: the scope it runs in, a refresh of its content, and the route
 * it dispatches.
 */
interface CallLifecycleListener : CallScopeOwner, RefreshableComponent {
    fun dispatch(route: Route)
}
