package ai.lola.app.feature.chats.chat_room.ui

import app.core.CallContext
import app.core.MarkerContract
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards navigation and the coroutine scope to the owner's call context.
 */
class RouteNavigator(owner: DefaultChatRoomComponent) : MarkerContract<ChatRoomNavigation>, CallContext<ChatRoomNavigation> {
    private val callContext = owner.callContext
    /**
     * Read from the call context on every access rather than stored; routes pass through
     * unchanged.
     */
    override val scope: CoroutineScope get() = callContext.scope
    override fun navigate(route: ChatRoomNavigation) = callContext.navigate(route)
}
