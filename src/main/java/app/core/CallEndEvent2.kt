package app.core

/**
 * Events of the low-balance offer shown during a call, wrapped by ScreenEvent2.TimerOffer.
 */
sealed interface CallEndEvent2 {
    data object OfferEventAction : CallEndEvent2
}
