/*
 * Onboarding gender step state; defaults mean nothing is selected and continue is disabled.
 */
package app.core

public data class OnboardingGenderUiState(
    val isContinueEnabled: Boolean = false,
    val selectedGender: Gender? = null,
)
