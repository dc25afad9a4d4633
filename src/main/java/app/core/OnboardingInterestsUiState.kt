/*
 * Holds the onboarding interests screen state, which by default has no categories, no selection,
 * no loading and Continue disabled.
 */
package app.core

data class OnboardingInterestsUiState(
    val interestCategories: List<InterestCategory> = emptyList(),
    val selectedInterests: Set<Interest> = emptySet(),
    val isLoading: Boolean = false,
    val continueButtonTitle: String = "",
    val isContinueEnabled: Boolean = false,
)
