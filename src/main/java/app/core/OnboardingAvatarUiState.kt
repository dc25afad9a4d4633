package app.core

/**
 * Initial state shows instructions with the male mascot drawable, no avatar data, no mascot URL
 * and no error.
 */
data class OnboardingAvatarUiState(
    val isLoading: Boolean = false,
    val avatarData: AvatarData? = null,
    val mascotAvatarResource: ImageResource = Res.drawable.avatarMale,
    val mascotDisplayUrl: String? = null,
    val topBarText: UiText = uiTextOf(Res.string.onboardingAvatarTopBar),
    val bottomButtonText: UiText = uiTextOf(Res.string.onboardingAvatarBottomButton),
    val avatarButtons: List<Any> = emptyList(),
    val showInstructions: Boolean = true,
    val errorMessage: UiText? = null,
)
