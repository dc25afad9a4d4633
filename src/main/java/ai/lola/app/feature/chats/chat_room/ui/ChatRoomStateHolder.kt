/*
 * Adapts ChatRoomViewModel to the top bar, call scope and dismiss contracts by forwarding to the
 * owner's parts. The navigator, state flow and call context are read once at construction, so the
 * owner must have them set by then. The scope is read from the call context again on each access.
 */
package ai.lola.app.feature.chats.chat_room.ui

import app.core.CallScopeOwner
import app.core.ChatRoomTopAppBarUIState
import app.core.Dismissable
import app.core.ChatRoomTopBarHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ChatRoomStateHolder(owner: ChatRoomViewModel) : ChatRoomTopBarHost, CallScopeOwner, Dismissable {
    /**
     * Exposes the owner's state, coroutine scope and dismiss action.
     */
    private val connectingNavigator = owner.connectingNavigator
    private val stateFlow: StateFlow<ChatRoomTopAppBarUIState> = owner.stateHolder.stateFlow
    override fun getStateFlow(): StateFlow<ChatRoomTopAppBarUIState> = stateFlow
    private val callContext = owner.callContext
    override val scope: CoroutineScope get() = callContext.scope
    override fun dismiss() = connectingNavigator.dismiss()
}
