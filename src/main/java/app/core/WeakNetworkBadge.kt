package app.core

/** The call screen's weak-network badge: shown while a call channel reports a weak connection. */
data class WeakNetworkBadge(
    val visible: Boolean = false,
)
