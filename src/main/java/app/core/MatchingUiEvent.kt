package app.core

/**
 * Taps on the incoming private call banner shown over the matching flow: Click accepts the call,
 * Decline refuses it and Dismiss hides the banner.
 */
sealed interface MatchingUiEvent {
    data object Click : MatchingUiEvent
    data object Decline : MatchingUiEvent
    data object Dismiss : MatchingUiEvent
}
