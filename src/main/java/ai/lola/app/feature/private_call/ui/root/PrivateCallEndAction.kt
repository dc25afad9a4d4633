package ai.lola.app.feature.private_call.ui.root

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs

/**
 * How a private or matched call screen ended, handed to the flow that opened it: [ShopRequested]
 * opens the coin shop next, [Idle] (a call under 15 s) skips the rating, [Ended] goes on to it.
 */
sealed interface PrivateCallEndAction {
    data object Nothing : PrivateCallEndAction

    data object Idle : PrivateCallEndAction

    data object Ended : PrivateCallEndAction

    data object Cancelled : PrivateCallEndAction

    data object Dismissed : PrivateCallEndAction

    data class ShopRequested(val args: CoinShopArgs) : PrivateCallEndAction
}
