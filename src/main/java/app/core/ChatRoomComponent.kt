/*
 * Wraps a chat navigator: every ChatNavigator call is forwarded to the given context, and the two
 * repositories are resolved from Koin when the component is built.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get

class ChatRoomComponent(
    val context: ChatNavigator<ChatRoomNavigation>
) :
    KoinAware,
    ChatNavigator<ChatRoomNavigation> by context,
    CoroutineLauncher
{
    // Resolved by Koin during construction, so it must already be registered.
    private val chatRepository: ChatRepository = get()
    private val analytics: PersonalProfileRepository = get()

    private val mutableState = MutableStateFlow(Unit)
    val uiState: StateFlow<Unit> = mutableState

    fun openChatRoom(route: ChatRoomNavigation) = navigate(route)
}
