package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs

/**
 * What the outgoing-call screen asks its component to do: leave (Close, or Finish to go on to the
 * rating), switch to an incoming call or to the call itself, open the coin shop, or show a dialog.
 */
sealed interface PrivateCallNavigationEvent {
    data object Close : PrivateCallNavigationEvent

    data object Finish : PrivateCallNavigationEvent

    data object CoinShop : PrivateCallNavigationEvent

    data class IncomingCall(val args: PrivateCallRootArgs.Incoming) : PrivateCallNavigationEvent

    data class InCall(val event: CallProcessArgs) : PrivateCallNavigationEvent

    /** Dialogs shown over the outgoing call; args is what the dialog displays. */
    sealed interface Dialog : PrivateCallNavigationEvent {
        /** args: the callee's name. */
        data class UserBusy(val args: String) : Dialog

        /** args: the callee's name. */
        data class UserUnavailable(val args: String) : Dialog

        /** args: the callee's name. */
        data class PrivacyNote(val args: String) : Dialog

        /** args: the call price the caller would give up. */
        data class DeclineConfirmation(val args: Price) : Dialog

        /** args: the coins a call needs. */
        data class InsufficientCoins(val args: Int) : Dialog

        /** args: the text telling how long outgoing calls are locked. */
        data class SpamLock(val args: String) : Dialog
    }
}
