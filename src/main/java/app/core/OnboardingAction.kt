/*
 * Onboarding user actions: three plain steps and a gender selection carrying its chosen step.
 */
package app.core

sealed interface OnboardingAction {
    data object ContinueAction : OnboardingAction
    data object BackAction : OnboardingAction
    data object StartAction : OnboardingAction
    data class GenderSelected(val genderPreference: OnboardingStep) : OnboardingAction
}
