package app.core

/**
 * User input of the onboarding age step, sent by OnboardingAgeUI through [OnboardingAgeComponentBase.dispatchIntent].
 */
sealed interface OnboardingAgeEvent {
    data object Back : OnboardingAgeEvent
    data object Continue : OnboardingAgeEvent
    data class AgeSelected(val age: Int) : OnboardingAgeEvent
}
