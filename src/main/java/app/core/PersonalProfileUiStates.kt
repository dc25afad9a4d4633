package app.core

/** The names the personal profile screen and its view model give its section states. */
typealias ProfileTopBarUiState = PersonalProfileTopBarUIState
typealias PersonalProfileHeaderUiState = PersonalProfileHeaderUIState
typealias PersonalBalanceUiState = PersonalProfileBalanceSectionUIState
typealias PersonalProfileContentState = PersonalProfileContentUIState

/** A story of the signed-in user as the profile screen holds it. */
typealias PersonalStoryUiModel = UserStoryDomain

