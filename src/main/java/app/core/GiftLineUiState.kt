/*
 * UI state for a gift line, hidden and empty by default.
 */
package app.core

data class GiftLineUiState(
    val isVisible: Boolean = false,
    val gifts: List<Gift> = emptyList(),
)
