package app.core

/** A route sender: a navigator together with the scope its routes are handled in. */
typealias RouteSender<T> = NavigatorWithScope<T>
