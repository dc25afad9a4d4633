package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs

/**
 * What the incoming-call view model asks its component to do.
 */
sealed interface IncomingCallEvent {
    /** Leave the incoming-call screen. */
    data object Close : IncomingCallEvent

    /** Not enough coins to accept: open the coin shop. */
    data class CoinShop(val args: CoinShopArgs) : IncomingCallEvent

    /** The call was accepted: open the in-call screen. */
    data class InCall(val args: CallProcessArgs) : IncomingCallEvent

    sealed interface EarnPoints : IncomingCallEvent {
        /** First decline by an EarnPoints user: show what declining gives up ([price]). */
        data class Start(val price: Price) : EarnPoints
    }
}
