package app.core

/**
 * Starts hidden with an empty gift list.
 */
internal data class GiftLineUiState(
    val isVisible: Boolean = false,
    val gifts: List<GiftConfigItem> = emptyList(),
)
