/*
 * Immutable UI state holding loading and rules-sheet flags, both defaulting to false.
 */
package app.core

data class PrivateCallRootUiState(
    val isLoading: Boolean = false,
    val communityRulesSheetShowed: Boolean = false
)
