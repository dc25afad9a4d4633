package app.core

/**
 * State of a round call-screen button such as Report (CallReportCallButton); taps are ignored
 * while it is disabled.
 */
data class CallButtonUiState(
    val enabled: Boolean = true,
)
