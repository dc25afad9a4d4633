/*
 * Declares the chat room component backed by a Decompose ComponentContext: it exposes a stack of
 * ChatRoomChild screens as a Value and the screen state as a StateFlow, and it takes every user
 * action through dispatch.
 */
package ai.lola.app.feature.chats.chat_room.ui

import app.core.BottomSheetNavigator
import app.core.ComponentBase
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.StateFlow

abstract class ChatRoomComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext),
    BottomSheetNavigator {

    abstract val stack: Value<ChildStack<*, ChatRoomChild>>
    abstract val state: StateFlow<ChatRoomUiState>
    abstract val chatTitle: String
    abstract val isInputEnabled: Boolean

    abstract fun dispatch(action: ChatRoomAction)
    abstract fun requestPermissions(controller: PermissionsController)

    companion object
}
