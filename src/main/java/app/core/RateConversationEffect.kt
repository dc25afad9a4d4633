package app.core

/** Where the rate-conversation screen goes next; the component maps each to one callback. */
sealed interface RateConversationEffect {
    data object BackEffect : RateConversationEffect
    data object BackBeneathEffect : RateConversationEffect
    data object CoinShopEffect : RateConversationEffect
}
