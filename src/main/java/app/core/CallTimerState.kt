package app.core

/**
 * What the in-call timer (CallTimer) shows: the elapsed call time as HH:MM:SS.
 */
data class CallTimerState(
    val label: String,
)
