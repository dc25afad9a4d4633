/*
 * Lists the navigation requests as sealed cases, so a component's `when` over Route can cover all
 * of them; object cases carry no data and class cases carry the target feature's navigation
 * arguments.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs

/**
 * A navigation request that a view model or store emits and its component turns into a screen
 * change.
 */
sealed interface Route {
    data object Back : Route
    data object Home : Route
    data object MyFans : Route
    data object CoinShop : Route
    data object OpenFullCoinShop : Route
    data object Matching : Route
    data object CreateAccount : Route
    data object NavigateToCreateAccount : Route
    data class UserProfile(val args: UserProfileArgs) : Route
    data class ChatRoom(val args: ChatRoomArgs) : Route
    /**
     * This case and the next two each carry the same outgoing-call arguments type, so only the
     * case itself tells them apart.
     */
    data class PrivateCall(val rootArgs: PrivateCallRootArgs.Outgoing) : Route
    data class PermissionRequest(val args: PrivateCallRootArgs.Outgoing) : Route
    data class OutgoingCall(val payload: PrivateCallRootArgs.Outgoing) : Route
}
