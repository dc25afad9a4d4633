package app.core

import kotlinx.coroutines.flow.Flow

/** UI state for all entities in ChatHub screen */
data class ChatHubEntitiesUiState(
    val chatPaging: Map<*, *>,
    val chatRequestsPaging: Flow<*>,
    val selectedFilter: ChatFilter,
    val shadowRefresh: TriggerOutcome,
    val visibleRefresh: TriggerOutcome,
    val visibleRefreshWasTriggered: Boolean,
    val scrollToTop: TriggerOutcome,
)
