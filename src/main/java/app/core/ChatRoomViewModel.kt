package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.get
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomUiState

class ChatRoomViewModel(
    private val delegate: ChatHost,
    private val args: Args,
) : KoinAware, ChatHost by delegate {
    private val repository = get<ChatRepository>()

    // Follows the current user id and mirrors the repository flag for it; no id means no values.
    private val messages = messageFlow.transformLatest { userId ->
        emitAll(if (userId == null) emptyFlow() else repository.hasMessages(userId))
    }.stateIn(scope, SharingStarted.Eagerly, false)

    private val dismissed = MutableStateFlow(false)

    /**
     * The chat shows only while it is not dismissed, the repository reports messages, and the
     * room's user id is not "lola_assistant".
     */
    val uiState = combineState(scope, SharingStarted.Eagerly, dismissed, messages, ::createUiState)

    private fun createUiState(
        dismissed: Boolean,
        hasMessages: Boolean
    ) = ChatRoomUiState(
        showChat = !dismissed && hasMessages && args.userId != "lola_assistant"
    )

    fun openRoute(route: ChatRoomNavigation) {
        navigate(route)
    }

    fun onEvent(event: ChatEvent) {
        when (event) {
            ChatEvent.Dismiss -> {
                // Nothing sets this back to false, so a dismissal lasts for the lifetime of this
                // view model.
                dismissed.value = true
            }
        }
    }

    class Args(val userId: String)
}
