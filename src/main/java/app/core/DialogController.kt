/*
 * Maps dialog click events to routes and passes them to the wrapped AnalyticsSink, which also
 * backs this class's whole interface.
 */
package app.core

class DialogController(val context: AnalyticsSink<Route>) : AnalyticsSink<Route> by(context) {

    fun emitRoute(route: Route) {
        context.navigate(route)
    }

    fun handleEvent(event: TopAppBarEvent) {
        when (event) {
            TopAppBarEvent.OnBackClick -> {
                emitRoute(Route.Back)
            }

            TopAppBarEvent.OnMyFansClick -> {
                emitRoute(Route.MyFans)
            }

            // Guest mode emits Dismissed rather than a back or forward route.
            TopAppBarEvent.OnGuestModeClick -> {
                emitRoute(Route.NavigateToCreateAccount)
            }
        }
    }

}
