package app.core

/**
 * All defaults give an empty state that is not loading and has continue disabled.
 */
data class OnboardingInterestsUiState(
    val interestCategories: List<InterestCategoryUiState> = emptyList(),
    val selectedInterests: Set<InterestUiState> = emptySet(),
    val isLoading: Boolean = false,
    val continueButtonTitle: String = "",
    val isContinueEnabled: Boolean = false,
)
