/*
 * Combines the top bar, header, income, content and stories states of a personal profile screen,
 * each defaulting to an empty instance or empty list, so PersonalProfileUiState() works as an
 * initial value.
 */
package app.core

data class PersonalProfileUiState(
    val topBar: ProfileTopBarUiState = ProfileTopBarUiState(),
    val header: PersonalProfileHeaderUiState = PersonalProfileHeaderUiState(),
    val incomeSection: PersonalBalanceUiState = PersonalBalanceUiState(),
    val content: PersonalProfileContentState = PersonalProfileContentState(),
    val stories: List<PersonalStoryUiModel> = emptyList(),
)
