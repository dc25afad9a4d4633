package app.core

/**
 * The name the notification click routing uses for a [NavigationEvent3]: the screens to open in
 * order, the last one on top.
 */
typealias NavigationRequest = NavigationEvent3
