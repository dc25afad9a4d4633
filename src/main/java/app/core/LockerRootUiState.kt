/*
 * Holds one loading flag, false by default, as immutable UI state.
 */
package app.core

data class LockerRootUiState(
	val isLoading: Boolean = false
)
