/*
 * Immutable display state with optional times and reason, plus two required texts.
 */
package app.core

data class MatchingBanUiState(
    val bannedAt: Long?,
    val unbannedAt: Long?,
    val reason: String?,
    val fromText: String,
    val toText: String,
)
