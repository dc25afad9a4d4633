/*
 * Lists the events the main screen can emit: a nested sealed group of four alerts, plus events for
 * permissions, clearing screens for a given user ID, opening an incoming private call with its
 * args, and the locker.
 */
package ai.lola.app.feature.main.ui

import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import app.core.UserId

sealed interface MainEvent {
    sealed interface MainAlert: MainEvent {
        data object MediaSubmitted : MainAlert
        data object MatchingPage : MainAlert
        data object UsingVpn : MainAlert
        data object ScreenshotProhibition : MainAlert
    }

    data object Permissions : MainEvent

    data class ClearScreensByUserId(val userId: UserId) : MainEvent

    data class NavigateToIncomingCall(val args: PrivateCallRootArgs.Incoming) : MainEvent

    data object Locker : MainEvent
}
