/*
 * UI state for the end-call button, enabled unless set otherwise.
 */
package app.core

data class CallEndCallButtonUiState(
    val enabled: Boolean = true,
)
