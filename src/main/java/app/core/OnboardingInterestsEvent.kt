package app.core

/**
 * What the onboarding interests step sends to [OnboardingInterestsViewModel]: a tag toggled, the continue
 * and submit buttons, and the privacy and terms links.
 */
sealed interface OnboardingInterestsEvent {
    data class ToggleInterest(val interest: Interest) : OnboardingInterestsEvent
    data object ContinueClick : OnboardingInterestsEvent
    data object SubmitClick : OnboardingInterestsEvent
    data object PrivacyClick : OnboardingInterestsEvent
    data object TermsClick : OnboardingInterestsEvent
}

/** One-shot results of [OnboardingInterestsViewModel]: interests saved, or continue tapped. */
sealed interface OnboardingInterestsEffect {
    data object Complete : OnboardingInterestsEffect
    data object Proceed : OnboardingInterestsEffect
}
