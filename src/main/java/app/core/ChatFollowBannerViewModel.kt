/*
 * Builds the follow banner shown in a chat room's top bar from four inputs: the observed follow
 * state of the other user, two local flags and the host's top-bar state. The repository's follow
 * stream feeds enabledState, and whenever it reports not following, both flags are cleared.
 * uiState combines all four flows and maps them through buildTopBarState. On a follow click,
 * onEvent calls the repository in scope; only a true result dismisses the host and switches the
 * banner to its pending state.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

class ChatFollowBannerViewModel(
    private val context: ChatRoomTopBarHost,
    private val args: RoomArgs,
) : ServiceLocator, CoroutineLauncher, ChatRoomTopBarHost by context {

    private val chatRepository: FollowingAndFollowersRepository = get()
    private val chatApi: ChatApi = get()

    private val loading = MutableStateFlow(false)
    private val pending = MutableStateFlow(false)

    /**
     * Started eagerly, so the value is args.isEnabled until the repository's first emission.
     */
    val enabledState = chatRepository.observeFollowState(UserId(args.userId))
        .onEach { isFollowing ->
            if (!isFollowing) {
                pending.update { false }
            }
            if (!isFollowing) {
                loading.update { false }
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, args.isEnabled)

    @Suppress("UNCHECKED_CAST")
    val uiState = combineStateFlows4(
        scope,
        SharingStarted.Eagerly,
        enabledState,
        loading,
        pending,
        stateFlow as StateFlow<ChatRoomTopAppBarUIState>,
    ) { isFollowed: Boolean, isLoading: Boolean, hasPendingRequest: Boolean, topAppBarUIState: ChatRoomTopAppBarUIState ->
        buildTopBarState(
            state = topAppBarUIState,
            isFollowed = isFollowed,
            isLoading = isLoading,
            hasPendingRequest = hasPendingRequest,
        )
    }

    private fun buildTopBarState(
        state: ChatRoomTopAppBarUIState,
        isFollowed: Boolean,
        isLoading: Boolean,
        hasPendingRequest: Boolean,
    ): ChatListItem {
        // Loading or a support room hides the banner before names or follow flags are read.
        if (isLoading || state.isSupport) {
            return ChatListItem.HiddenState
        }

        val user = state.minUserDomain
        val isFollowing = user.isFollowing
        // A blank or whitespace-only top-bar name falls back to the user's own name.
        val userName = state.name.ifBlank { user.name.value }

        // Branch order decides the result: with pending=true and isFollowed=true the banner is
        // FollowedState, and user.isFollowing only matters once both are false.
        return when {
            hasPendingRequest -> ChatListItem.FollowedState(userName)
            isFollowed -> ChatListItem.HiddenState
            isLoading -> ChatListItem.HiddenState
            isFollowing -> ChatListItem.FollowLinkState(userName)
            else -> ChatListItem.FollowBackState(userName)
        }
    }

    fun onEvent(event: ChatRoomUiEvent) {
        when (event) {
            is ChatRoomUiEvent.CloseClick -> loading.update { true }
            is ChatRoomUiEvent.FollowClick -> {
                scope.launch {
                    // The flags change only when the follow request goes through. Otherwise
                    // loading stays as it was.
                    if (checkRoomClosed()) {
                        loading.update { false }
                        pending.update { true }
                    }
                }
            }
            else -> throw UnknownEventException()
        }
    }

    /**
     * Returns the repository's follow result and calls dismiss() only when it is true.
     */
    suspend fun checkRoomClosed(): Boolean {
        val isClosed = chatRepository.followUser(UserId(args.userId))
        if (isClosed) {
            dismiss()
        }
        return isClosed
    }

    suspend fun requestRoom() = chatApi.deleteItem(userId = args.userId)

    /**
     * userId is wrapped in UserId for repository calls, and isEnabled seeds enabledState.
     */
    class RoomArgs(
        val userId: String,
        val isEnabled: Boolean,
    )
}
