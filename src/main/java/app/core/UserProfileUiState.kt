package app.core

/**
 * UI состояние экрана профиля пользователя
 */
public data class UserProfileUiState(
    val userId: String = "",
    val topBar: UserProfileTopBarUIState = UserProfileTopBarUIState(),
    val header: UserProfileHeaderUIState = UserProfileHeaderUIState(),
    val content: UserProfileContentUIState = UserProfileContentUIState(),
    val stories: List<UserStoryDomain> = emptyList(),
    val minUserDomain: MinUserDomain,
    val showVideoCallButton: Boolean = true
)
