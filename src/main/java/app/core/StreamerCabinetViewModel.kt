/*
 * Drives the chat hub top app bar by combining the context's state with two local flags into a UI
 * state, and turns UI events into navigation or background work. Koin supplies the session and
 * remote API when the object is built. The init block starts a background load that overwrites the
 * enabled flag.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StreamerCabinetViewModel(
    private val context: ViewModelContext,
    private val streamerCabinet: CallHistoryDependencyClock,
    private val args: Args,
) : KoinComponent, ViewModelContext by context {
    class Args

    private val repository: AuthSession = get()
    private val settings: RemoteApi = get()

    private val loadingState = MutableStateFlow(false)
    /**
     * Seeded from the authentication check, so the UI state has a value before loadChats finishes.
     */
    private val enabledState = MutableStateFlow(settings.isAuthenticated())

    /**
     * Property initializers and init run top to bottom, so this call must stay below the flows it
     * updates.
     */
    init {
        observeSettings()
    }

    /**
     * Because sharing starts eagerly, the combined value is computed as soon as the view model is
     * built.
     */
    val uiState: StateFlow<ChatHubTopAppBarUiState> = combineStateFlows(
        scope,
        SharingStarted.Eagerly,
        state,
        loadingState,
        enabledState,
    ) { userAccessState, hasChatRequests, enableRequestFolder ->
        buildUiState(userAccessState, hasChatRequests, enableRequestFolder)
    }

    private fun observeSettings() {
        scope.launch(Dispatchers.IO) {
            enabledState.update { settings.loadChats() }
        }
    }

    override fun navigate(route: ChatListEffect) = context.navigate(route)

    fun onEvent(event: ChatHubUiEvent) {
        when (event) {
            is ChatHubUiEvent.ClickSpamEvent -> navigate(ChatListEffect.NavigateToSpam)
            is ChatHubUiEvent.MyFansEvent -> navigate(ChatListEffect.NavigateToMyFans)
            is ChatHubUiEvent.AutoReplyEvent -> scope.launch {
                streamerCabinet.navigateToAutoReplay()
            }

            is ChatHubUiEvent.RefreshChatRequestsEvent -> scope.launch(Dispatchers.IO) {
                // A Left result is ignored, which leaves the previous flag in place.
                repository.hasChatRequests().onRight { value ->
                    loadingState.update { value }
                }
            }

            is ChatHubUiEvent.ChatRequestsEvent -> navigate(ChatListEffect.NavigateToChatRequests)
            is ChatHubUiEvent.ClickStreamerCabinetEvent -> scope.launch {
                streamerCabinet.navigateToStreamerProfile()
            }
            is ChatHubUiEvent.TriggerGuestModeModalEvent -> navigate(RetryEffect)
        }
    }

    /**
     * hasChatRequests comes from loadingState and enableRequestFolder from enabledState, following
     * the combine argument order.
     */
    private fun buildUiState(
        userAccessState: UserAccessState,
        hasChatRequests: Boolean,
        enableRequestFolder: Boolean
    ) = ChatHubTopAppBarUiState(
        hasChatRequests = hasChatRequests,
        enableRequestFolder = enableRequestFolder
    )
}
