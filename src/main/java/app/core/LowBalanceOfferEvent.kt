package app.core

/**
 * Events of the low-balance offer shown during a call, wrapped by CallProcessEvent.TimerOffer.
 */
sealed interface LowBalanceOfferEvent {
    data object OfferEventAction : LowBalanceOfferEvent
}
