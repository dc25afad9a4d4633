/*
 * Decides whether a wait-reply chat view should show by combining a has-messages flag, derived
 * from the host's chat id, with a local dismissed flag into uiState. Navigation and the remaining
 * host behavior come from the delegated ChatHost.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.get
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation

class ChatRoomViewModel(
    private val delegate: ChatHost,
    private val args: Args,
) : KoinAware, ChatHost by delegate {
    private val repository = get<ChatRepository>()

    // Follows the room's chat id and mirrors whether the store holds messages for it; no id means no values.
    private val messages = chatId.transformLatest { chatId ->
        emitAll(if (chatId == null) emptyFlow() else repository.observeChatState(chatId).map { (it as List<*>).isNotEmpty() })
    }.stateIn(scope, SharingStarted.Eagerly, false)

    private val dismissed = MutableStateFlow(false)

    /**
     * Started eagerly in the host scope, so uiState holds a value before anyone collects it; both
     * inputs start false, so showChat starts false.
     */
    val uiState = combineStateFlows(scope, SharingStarted.Eagerly, dismissed, messages, ::createUiState)

    private fun createUiState(
        dismissed: Boolean,
        hasMessages: Boolean
    ) = WaitReplyUiState(
        showChat = !dismissed && hasMessages && args.userId != "lola_assistant"
    )

    fun openRoute(route: ChatRoomNavigation) {
        navigate(route)
    }

    fun onEvent(event: WaitReplyEvents) {
        when (event) {
            WaitReplyEvents.Dismiss -> {
                // Nothing here resets this flag, so after a dismiss the chat stays hidden for this
                // view model.
                dismissed.value = true
            }
        }
    }

    class Args(val userId: String)
}
