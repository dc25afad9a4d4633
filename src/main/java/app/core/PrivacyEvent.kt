package app.core

/** The onboarding IDFA step's taps for [PrivacyViewModel]: accept, or open the privacy policy. */
sealed interface PrivacyEvent {
    data object Next : PrivacyEvent
    data object UseTerms : PrivacyEvent
}

/** One-shot result of [PrivacyViewModel]: move on to the next onboarding step. */
sealed interface PrivacyEffect {
    data object NavigateToNext : PrivacyEffect
}
