/*
 * Defines the navigation effects the call flow can emit, as a sealed hierarchy, so a when over
 * CallNavEffect must handle every case. Gate groups a sub-family that can be matched as one
 * branch, while CoinShop, Connecting and AcceptNext sit at the top level.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs

sealed interface CallNavEffect {
    sealed interface Gate : CallNavEffect {
        data object StreamerPresenceCheck : Gate
        data class SwitchToSexualPreferenceFilterBottomSheet(val sexualPreference: SexualPreference) :
            Gate

        data object BeReady : Gate
        data object InsufficientCoinsForGenderFilter : Gate
        data object ShowOutOfDailyMatchRewards : Gate
        data class GetCoins(val navArgs: GetCoinsNavArgs) : Gate
    }

    data object CoinShop : CallNavEffect
    data class Connecting(val args: CallProcessArgs) : CallNavEffect
    data class AcceptNext(val args: CallProcessArgs) : CallNavEffect
}
