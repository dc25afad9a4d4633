/*
 * Onboarding root state: loading and combat-flow flags, both false by default.
 */
package app.core

data class OnboardingRootUiState(
    val isLoading: Boolean = false,
    val isCombatFlow: Boolean = false
)
