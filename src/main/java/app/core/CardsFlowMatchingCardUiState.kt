/*
 * Immutable state for one matching card. Name and age may be null, and the flags and interests
 * have defaults.
 */
package app.core

data class CardsFlowMatchingCardUiState(
    val id: String,
    val image: String,
    val name: String?,
    val age: String?,
    val avatar: String,
    val gender: Gender,
    val isOnline: Boolean = false,
    val interests: List<String> = emptyList(),
    val isLikeInProgress: Boolean = false,
)
