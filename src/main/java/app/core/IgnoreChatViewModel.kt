/*
 * Drives the ignore-chat screen. IgnoreClick calls ignore(), which marks the state as loading and
 * asks the repository to ignore args.chatId in the injected scope. On failure it clears loading
 * and emits Failure; on success it emits Success and then an effect, leaving isLoading true.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IgnoreChatViewModel(private val chatsHubRepository: AuthSession, private val coroutineScope: CoroutineScope, private val args: IgnoreChatArgs) : BaseViewModel() {
    private val _uiState = MutableStateFlow(IgnoreChatUiState(userName = args.userName))
    val uiState = _uiState.asStateFlow()

    /**
     * These shared flows have no replay or buffer. An emit with no collector is dropped, and with
     * collectors it waits until each one takes the value.
     */
    private val _events = MutableSharedFlow<IgnoreChatResult>()
    val actions = _events.asSharedFlow()

    private val _effects = MutableSharedFlow<Unit>()
    val effects: SharedFlow<Unit> = _effects.asSharedFlow()

    fun onEvent(event: IgnoreChatEvent) {
        when (event) {
            IgnoreChatEvent.IgnoreClick -> ignore()
        }
    }

    fun ignore() {
        // Loading is set before the coroutine starts, so the UI shows it at once.
        _uiState.update { it.copy(isLoading = true) }

        coroutineScope.launch {
            chatsHubRepository.ignoreChat(args.chatId).fold(
                ifLeft = { error ->
                    logger.e(error) { "Failed to ignore chat: ${args.chatId}" }
                    _uiState.update { it.copy(isLoading = false) }
                    
                    _events.emit(IgnoreChatResult.Failure(error.message ?: "Unknown error"))
                },
                ifRight = {
                    _events.emit(IgnoreChatResult.Success)
                    _effects.emit(Unit)
                }
            )
        }
    }
}
