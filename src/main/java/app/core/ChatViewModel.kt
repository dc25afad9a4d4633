/*
 * Keeps a gift list and a selected gift as state flows and merges them into
 * MediaPickerPremiumMessageState. That merged state is pushed to the controller, and the
 * controller's status flow is exposed back as state. The list is loaded from the repository only
 * when loadOnStart is set. Selection changes arrive through onEvent.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class ChatViewModel(
    context: ChatContext,
    private val loadOnStart: Boolean,
    private val controller: ChatController
) : AppKoinComponent, ChatContext by context, ChatComponent {

    private val repository: GiftsRepository by inject()
    private val messages = MutableStateFlow<List<Gift>>(emptyList())
    private val selectedChat = MutableStateFlow<Gift?>(null)

    override val currentChat: StateFlow<Gift?> = selectedChat.asStateFlow()


    /**
     * Without loadOnStart this is always null, even after the controller has a status. The default
     * state is shown only until the first emission.
     */
    val state = controller.statusFlow
        .map { state ->
            if (loadOnStart && state != null) state else null
        }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = MediaPickerPremiumMessageState()
        )

    init {
        // launch is the coroutine helper this class inherits, not the library builder.
        if (loadOnStart) {
            scope.launch {
                messages.value = repository.getGiftsForScreen("chat")
            }
        }

        scope.launch {
            // Both inputs are state flows, so combine emits at once with an empty list and no
            // selection. That first value reaches setStatus before the repository load finishes.
            // collectLatest cancels an unfinished collector block whenever a newer state arrives.
            combine(messages, selectedChat) { chats, selected ->
                MediaPickerPremiumMessageState(
                    gifts = chats,
                    selectedGift = selected
                )
            }.collectLatest { state ->
                controller.setStatus(state)
            }
        }
    }

    /**
     * Selecting a gift updates selectedChat, which the combine block then forwards to the
     * controller.
     */
    fun onEvent(action: GiftAction) {
        when (action) {
            is GiftAction.SelectGift -> selectedChat.value = action.gift
        }
    }
}
