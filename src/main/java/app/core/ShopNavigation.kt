package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs

/** One-time navigation effects of the gift shop sheet. */
sealed interface ShopNavigation {
    data object Dismiss : ShopNavigation

    data class CoinShop(val args: CoinShopArgs) : ShopNavigation

    data object MiniCoinShop : ShopNavigation

    data class GiftSent(val giftId: String) : ShopNavigation
}
