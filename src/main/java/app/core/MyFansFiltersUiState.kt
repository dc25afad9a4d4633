/*
 * Selected fans filter together with the online-filter toggle.
 */
package app.core

data class MyFansFiltersUiState(
    val selected: FansFilter,
    val filterOnline: Boolean
)
