package app.core

/**
 * Defaults describe a fresh screen before any data loads.
 */
data class ExploreUserRoleUiState(
    val balance: Int = 0,
    val userPaging: Map<*, *> = emptyMap<Any, Any>(),
    val selectedFilter: ExploreFilter = ExploreFilter.AllFilter,
    val showVideoCallButton: Boolean = true,
    val shadowRefresh: CaptureEvent = CaptureEvent.Idle,
)
