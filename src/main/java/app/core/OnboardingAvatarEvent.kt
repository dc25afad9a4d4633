package app.core

/**
 * What the onboarding avatar step sends to [OnboardingAvatarViewModel]: back, the avatar tapped,
 * one of its option buttons, the continue button, and the confirmed delete from the sheet.
 */
sealed interface OnboardingAvatarEvent {
    data object Back : OnboardingAvatarEvent
    data object Click : OnboardingAvatarEvent
    data class Select(val option: AvatarOption) : OnboardingAvatarEvent
    data object Retry : OnboardingAvatarEvent
    data object DeleteConfirmed : OnboardingAvatarEvent
}

/** Where [OnboardingAvatarViewModel] sends the avatar step. */
sealed interface AvatarNavigationEvent {
    data object Next : AvatarNavigationEvent
    data object Back : AvatarNavigationEvent
    data object OpenMediaPicker : AvatarNavigationEvent
}

/** Asks the avatar step to confirm deleting the picked photo. */
data object DeleteAvatarRequested : AvatarNavigationEvent
