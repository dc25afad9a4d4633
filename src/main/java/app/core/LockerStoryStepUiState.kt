/*
 * Holds a loading flag and two photo-selection flags; by default only the second photo is
 * selected.
 */
package app.core

data class LockerStoryStepUiState(
    val isLoading: Boolean = false,
    val photo1Selected: Boolean = false,
    val photo2Selected: Boolean = true
)
