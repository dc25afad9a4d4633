/*
 * Sends chat room dialog routes, and the coroutine scope, to the owner's call context. The context
 * is captured once at construction, while the scope is read again on each access.
 */
package ai.lola.app.feature.chats.chat_room.ui

import app.core.CallContext
import app.core.MarkerContract
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards navigation and the coroutine scope to the owner's call context.
 */
class RouteNavigator(owner: ChatRoomViewModel) : MarkerContract<ChatRoomNavigation.ChatRoomDialogAction>, CallContext<ChatRoomNavigation.ChatRoomDialogAction> {
    private val callContext = owner.callContext
    override val scope: CoroutineScope get() = callContext.scope
    override fun navigate(route: ChatRoomNavigation.ChatRoomDialogAction) = callContext.navigate(route)
}
