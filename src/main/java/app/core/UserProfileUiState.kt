package app.core

/**
 * UI состояние экрана профиля пользователя
 */
public data class UserProfileUiState(
    val userId: String = "",
    val topBar: UserProfileTopBarState = UserProfileTopBarState(),
    val header: UserProfileHeaderUiState = UserProfileHeaderUiState(),
    val content: ProfileUiState = ProfileUiState(),
    val stories: List<Any> = emptyList(),
    val minUserDomain: MinUserDomain,
    val showVideoCallButton: Boolean = true
)
