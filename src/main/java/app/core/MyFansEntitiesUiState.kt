/*
 * Holds a paging flow per fans filter, the selected filter, the online flag, refresh and
 * scroll-to-top events, and the filters known to be empty.
 */
package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class MyFansEntitiesUiState(
    val fansPaging: Map<FansFilter, Flow<PagingData<FanUiModel>>>,
    val selectedFilter: FansFilter,
    val filterOnline: Boolean,

    val shadowRefresh: CaptureEvent,
    val visibleRefreshWasTriggered: Boolean,

    val scrollToTop: CaptureEvent,

    val knownEmptyFilters: Set<FansFilter>,
)
