package ai.lola.app.feature.onboarding.ui.root

/**
 * What the onboarding root hands to its [OnboardingViewModel]: a finished step ([Events]: the
 * store answers GenderPreferenceNext and AvatarNext with the next screen; leaving the special offer
 * saves the answers to the profile, then Main or Locker follows) or a profile update to run ([Action]).
 */
sealed interface OnboardingRootEvent {
    sealed interface Events : OnboardingRootEvent {
        data object GenderPreferenceNext : Events
        data object AvatarNext : Events
    }

    data object SpecialOfferAccepted : Events

    /** [action] runs after the onboarding answers have been saved to the profile. */
    class Action(val action: suspend () -> Unit) : OnboardingRootEvent
}
