/*
 * Drives a spam-folder chat list. It exposes a paged chat stream inside a UI state flow, turns
 * paging load states into loader flags, and sends navigation and refresh signals through channels.
 * The init block builds the paged stream and starts listening to the backgrounding monitor's
 * events. The UI sends ChatAction values to onEvent: paging updates change the state, clicks go to
 * the navigation channel, and refresh requests go to the refresh channel, read through
 * refreshFlow. isForeground is shared by the event collector and onEvent, and it decides whether
 * the next loading refresh shows a loader.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

class ChatsHubViewModel(
    private val chatsHubRepository: AuthSession,
    private val backgroundingMonitor: RefreshSignals,
) : BaseViewModel() {

    /**
     * A buffered channel: trySend keeps the action until a collector receives it, even when none
     * is waiting at that moment.
     */
    private val navigationChannel = Channel<NavigationAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each action to one collector only, so two collectors would split the
     * actions between them rather than each seeing all of them.
     */
    val navigation = navigationChannel.receiveAsFlow()

    private val mutableState = MutableStateFlow(SpamFolderUiState())
    val state = mutableState.asStateFlow()

    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * CONFLATED keeps only the latest unreceived signal, so several refresh requests sent before
     * the collector reads them collapse into a single refresh.
     */
    val refreshFlow = refreshChannel.receiveAsFlow()

    /**
     * Whether the loader is shown while the list content refreshes. Set by the refresh event and
     * cleared when the app returns to the foreground.
     */
    private var isForeground = true

    init {
        // Until collectChatState's coroutine runs, state holds the default SpamFolderUiState.
        collectChatState()
        observeRefreshRequests()
    }

    /**
     * Each call builds a new paged stream and resets the list state to Idle without a loader, so
     * calling it again restarts the list.
     */
    fun collectChatState() {
        launch {
            // Koin resolves the profile repository when the coroutine runs, not when the view
            // model is constructed.
            val getMinUserDomainUseCase = get<PersonalProfileRepository>()

            // Combining with profileLoading re-maps every page when the profile emits, so the
            // pager's flow is cached first: a PagingData from a pager is collected only once.
            // motivatorId is null until the profile loads or if it failed. cachedIn keeps one
            // shared paged stream for all collectors within scope.
            val chatsPaging = chatsHubRepository.observeChats(
                filter = "spam",
                includeArchived = false,
                skipInitialRefresh = false,
                isRequestFolder = false,
            ).cachedIn(scope).combine(
                flow = getMinUserDomainUseCase.profileLoading
            ) { pagingData, _ ->
                pagingData.map { chat ->
                    chat.toChatItem(
                        personalUserId = getMinUserDomainUseCase.profileLoading.value.getOrNull()?.id?.value
                    )
                }
            }.cachedIn(scope)

            // Setting Idle here lets the PagingStateChanged branch skip the first loading refresh.
            mutableState.update { currentState ->
                currentState.copy(
                    chatPaging = LazyContentState.List(
                        flow = chatsPaging,
                        state = ChatsLoadStatus.Idle(needShowLoader = false)
                    )
                )
            }
        }
    }

    /**
     * Requests a list refresh without a loader whenever the app returns to the foreground.
     */
    fun observeRefreshRequests() {
        launch {
            backgroundingMonitor.events
                .filterIsInstance<LoadStateUpdate>()
                .collect {
                    // Clearing the flag means a refresh triggered by this event reaches Content
                    // with needShowLoader false.
                    isForeground = false
                    refreshChannel.trySend(Unit)
                }
        }
    }

    fun onEvent(event: ChatAction) {
        when (event) {
            is ChatAction.ClickChat -> navigationChannel.trySend(
                NavigationAction.ChatRoomSelected(
                    data = ChatRoomArgs(
                        userId = event.uiItem.userId,
                        avatar = event.uiItem.avatar,
                        name = event.uiItem.name,
                        age = event.uiItem.age,
                        earnings = event.uiItem.coinAmount,
                        isSpamFolder = true,
                        minUserDomain = event.uiItem.minUserDomain
                    )
                )
            )

            is ChatAction.PagingStateChanged -> {
                when {
                    // Example: after a pull-to-refresh that passed usedPullToRefresh true, with
                    // the state already Content from an earlier load, a Loading refresh sets
                    // Content(needShowLoader = true). After a refresh triggered by a
                    // LoadStateUpdate event, it sets Content(needShowLoader = false).
                    event.loadState.refresh == LoadState.Loading -> {
                        // The first Loading after collectChatState finds Idle and leaves the state
                        // alone, so the initial load shows no loader from this branch.
                        if (mutableState.value.chatPaging.state !is ChatsLoadStatus.Idle) {
                            mutableState.update { currentState ->
                                currentState.copy(
                                    chatPaging = currentState.chatPaging.copy(
                                        state = ChatsLoadStatus.Content(needShowLoader = isForeground)
                                    )
                                )
                            }
                        }
                    }

                    // This branch is reached only when refresh is not Loading, so a finished load
                    // with no items hides the indicator instead of showing content.
                    event.itemCount == 0 -> {
                        mutableState.update { currentState ->
                            currentState.copy(
                                chatPaging = currentState.chatPaging.copy(
                                    state = ChatsLoadStatus.IndicatorHidden(
                                        needShowLoader = false
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        mutableState.update { currentState ->
                            currentState.copy(
                                chatPaging = currentState.chatPaging.copy(
                                    state = ChatsLoadStatus.Content(
                                        needShowLoader = false
                                    )
                                )
                            )
                        }
                    }
                }
            }

            ChatAction.ClickBack -> navigationChannel.trySend(NavigationAction.BackPressed)

            is ChatAction.RefreshList -> {
                // The flag is set before sending, so the Loading state that follows this refresh
                // knows whether to show the loader; a pull-to-refresh gives true.
                isForeground = event.usedPullToRefresh
                refreshChannel.trySend(Unit)
            }
        }
    }
}
