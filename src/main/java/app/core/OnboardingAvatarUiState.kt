/*
 * Immutable state for the onboarding avatar screen. By default it shows a male mascot drawable and
 * the instructions, with no avatar data, no buttons and no error.
 */
package app.core

import org.jetbrains.compose.resources.DrawableResource

data class OnboardingAvatarUiState(
    val isLoading: Boolean = false,
    val avatarData: AvatarData? = null,
    val mascotAvatarResource: DrawableResource = Res.drawable.avatarMale,
    val mascotDisplayUrl: String? = null,
    val topBarText: UiText = UiText(Res.string.onboardingAvatarTopBar),
    val bottomButtonText: UiText = UiText(Res.string.onboardingAvatarBottomButton),
    val avatarButtons: List<AvatarOption> = emptyList(),
    val showInstructions: Boolean = true,
    val errorMessage: UiText? = null,
)
