package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs

/**
 * Opens the coin shop with [CoinShopArgs]; the screen that owns the navigation stack supplies it.
 * Callers either call [navigate] or invoke it directly.
 */
fun interface CoinShopCallback {
    fun navigate(args: CoinShopArgs)

    operator fun invoke(args: CoinShopArgs) = navigate(args)
}

/** The chat room's name for the same callback. */
typealias CoinShopNavigator = CoinShopCallback

/** The name the call and matching flows give the same callback. */
typealias CoinShopNavigation = CoinShopCallback
