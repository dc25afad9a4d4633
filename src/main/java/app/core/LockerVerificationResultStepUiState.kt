/*
 * Pairs a loading flag with result items, defaulting to false and empty.
 */
package app.core

data class LockerVerificationResultStepUiState(
    val isLoading: Boolean = false,
    val photos: List<LockerVerificationResultItem> = emptyList(),
)
