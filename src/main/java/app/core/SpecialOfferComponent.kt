package app.core

/**
 * The onboarding special-offer step and its UI name their component SpecialOfferComponent; it is
 * [CoinShopComponent2] (the offer screen that hands over to main when skipped or bought).
 */
typealias SpecialOfferComponent = CoinShopComponent2
