package app.core

/**
 * Only GenderSelected carries data; the other actions are singletons.
 */
sealed interface OnboardingAction {
    data object Continue : OnboardingAction
    data object Back : OnboardingAction
    data object Start : OnboardingAction
    data class GenderSelected(val genderPreference: OnboardingStep) : OnboardingAction
}
