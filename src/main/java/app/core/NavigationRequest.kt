package app.core

/**
 * A request to open the given screens in order, the last one on top; each screen may carry an
 * argument.
 */
data class NavigationRequest(val route: List<Pair<Screen, Any?>>)
