/*
 * Holds the screen state for editing profile interests: the categories, the chosen interests,
 * loading and saving flags, and the save button's title and enabled flag.
 */
package app.core

data class EditProfileInterestsUiState(
    val interestCategories: List<InterestCategory> = emptyList(),
    val selectedInterests: Set<Interest> = emptySet(),
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val saveButtonTitle: String = "Save",
    val isSaveEnabled: Boolean = false
)
