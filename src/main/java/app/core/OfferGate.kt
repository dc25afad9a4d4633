package app.core

/**
 * Gate of the first-session get-coins offer: it opens only when no offer was already handled in
 * this session.
 */
class OfferGate {
    fun allows(offerAlreadyShown: Boolean): Boolean = !offerAlreadyShown
}
