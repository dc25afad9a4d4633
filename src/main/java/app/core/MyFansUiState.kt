/*
 * Bundles four sub-states into one immutable value, which is changed by copying.
 */
package app.core

data class MyFansUiState(
    val topAppBar: MyFansTopAppBarUiState,
    val filters: MyFansFiltersUiState,
    val emptyState: FanListState,
    val entities: MyFansEntitiesUiState
)
