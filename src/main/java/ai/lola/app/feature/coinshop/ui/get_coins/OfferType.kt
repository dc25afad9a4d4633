package ai.lola.app.feature.coinshop.ui.get_coins

import kotlinx.serialization.Serializable

/**
 * Offer shown by the get-coins sheet; picks the artwork and the analytics name.
 */
@Serializable
enum class OfferType {
    Coins300,
    Coins1300,
    Coins2550,
    Coins1200Limited,
    SuperDeal,
    LimitedOffer,
    TimerOffer,
    MegaPack,
    Other,
}
