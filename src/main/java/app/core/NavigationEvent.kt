package app.core

/**
 * Where the email login leaves the login flow.
 */
sealed interface NavigationEvent {
    data object Main : NavigationEvent
    data object Locker : NavigationEvent
    data object Onboarding : NavigationEvent
}
