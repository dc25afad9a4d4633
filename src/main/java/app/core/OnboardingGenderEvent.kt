package app.core

/**
 * What the onboarding gender screen ([OnboardingGenderUI]) sends to its component ([StepComponent])
 * and view model ([OnboardingGenderViewModel]).
 */
sealed interface OnboardingGenderEvent {
    data object Back : OnboardingGenderEvent
    data class GenderSelected(val gender: Gender) : OnboardingGenderEvent
    data object Next : OnboardingGenderEvent
}
