package app.core

/**
 * The onboarding Idfa step and its UI name their base BaseStoryComponent; it is [BaseComponent8]
 * (events arrive through bind).
 */
typealias BaseStoryComponent = BaseComponent8
