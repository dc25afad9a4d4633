package app.core

/**
 * The onboarding Idfa step and its UI name their base BaseStoryComponent; it is [OnboardingIdfaComponent]
 * (events arrive through bind).
 */
typealias BaseStoryComponent = OnboardingIdfaComponent
