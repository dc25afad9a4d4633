/*
 * Holds whether a button is enabled; it is enabled unless told otherwise.
 */
package app.core

data class CallReportCallButtonUIState(
    val enabled: Boolean = true
)
