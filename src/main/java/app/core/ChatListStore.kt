package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject

/**
 * The chats hub screen's store (ChatListComponent): the paged chat list per filter from the hub
 * repository, the top bar (its [StreamerCabinetViewModel]), and the screen's events turned into
 * [ChatListEffect]s (navigation) and [PagingEvent]s (list refresh).
 */
class ChatListStore(
    private val personalProfileRepository: PersonalProfileRepository,
    private val chatsHubRepository: AuthSession,
    private val socketService: SocketService,
    private val clock: CallHistoryDependencyClock,
) : BaseViewModel() {

    private val eventChannel = Channel<ChatListEffect>(Channel.BUFFERED)
    val events: Flow<ChatListEffect> = eventChannel.receiveAsFlow()

    /** The signed-in session; signing out is done through it. */
    val authRepository: AuthRepository by inject()

    /** The hub's chat data under the name the folder events use. */
    val analyticsTracker: AnalyticsTracker3 get() = chatsHubRepository

    /** Routes sent here become the screen's [ChatListEffect]s; a route the screen has no effect for is logged. */
    val callContext: CallContext<Route> = object : CallContext<Route> {
        override val scope: CoroutineScope get() = this@ChatListStore.scope

        override fun navigate(target: Route) {
            when (target) {
                Route.Back -> eventChannel.trySend(ChatListEffect.NavigateBack)
                Route.Matching -> eventChannel.trySend(ChatListEffect.NavigateToMatching)
                Route.MyFans -> eventChannel.trySend(ChatListEffect.NavigateToMyFans)
                Route.CreateAccount, Route.NavigateToCreateAccount ->
                    eventChannel.trySend(ChatListEffect.NavigateToCreateAccount)
                is Route.ChatRoom -> eventChannel.trySend(ChatListEffect.OpenChatRoom(target.args))
                else -> logger.d { "Route not shown by the chat list: $target" }
            }
        }
    }

    val routeSink: RouteSink = RouteSink(this)

    /** The top bar's view model: its routes are this screen's effects, its role the profile's. */
    private val topAppBar = StreamerCabinetViewModel(object : ViewModelContext {
        override val scope: CoroutineScope get() = this@ChatListStore.scope
        override val state = mapStateFlow(scope, SharingStarted.Eagerly, personalProfileRepository.profileLoading) {
            it.getOrNull()?.role ?: AccountRole.NoAccessState
        }
        override fun navigate(target: ChatListEffect) { eventChannel.trySend(target) }
    }, clock, StreamerCabinetViewModel.Args())

    /** CONFLATED: several refresh requests before the list collects turn into one refresh. */
    private val effectChannel = Channel<PagingEvent>(Channel.CONFLATED)
    val effects: Flow<PagingEvent> = effectChannel.receiveAsFlow()

    private val mutableState = MutableStateFlow(
        ChatsHubUiState(
            topAppBar = ChatHubTopAppBarUiState(),
            filters = ChatHubUiState(),
            emptyState = EmptyState,
            entities = ChatHubEntitiesUiState(
                chatPaging = ChatFilter.getAll().associateWith { filter ->
                    chatsHubRepository.observeChats(
                        filter = filter.name,
                        includeArchived = false,
                        skipInitialRefresh = false,
                        isRequestFolder = false,
                    ).toChatItems().cachedIn(scope)
                },
                chatRequestsPaging = chatsHubRepository.observeChats(
                    filter = null,
                    includeArchived = false,
                    skipInitialRefresh = true,
                    isRequestFolder = true,
                ).toChatItems().cachedIn(scope),
                selectedFilter = ChatFilter.Recent,
                shadowRefresh = TriggerOutcome.ConsumedOutcome.INSTANCE,
                visibleRefresh = TriggerOutcome.ConsumedOutcome.INSTANCE,
                visibleRefreshWasTriggered = false,
                scrollToTop = TriggerOutcome.ConsumedOutcome.INSTANCE,
            ),
        )
    )
    val state: StateFlow<ChatsHubUiState> = mutableState.asStateFlow()

    init {
        launch { topAppBar.uiState.collect { bar -> mutableState.update { it.copy(topAppBar = bar) } } }
        // A new message moves its chat up, so the list is asked to scroll to the top.
        launch {
            chatsHubRepository.chatUpdates.collect {
                updateEntities { it.copy(scrollToTop = TriggerOutcome.TriggeredOutcome.INSTANCE) }
            }
        }
    }

    /** Each return to the screen reloads the list and the chat-request flag. */
    fun onResume() {
        effectChannel.trySend(PagingEvent.Refresh)
        topAppBar.onEvent(ChatHubUiEvent.RefreshChatRequestsEvent.INSTANCE)
    }

    fun dispatch(event: ChatListEvent) {
        when (event) {
            is ChatListEvent.TopAppBar -> topAppBar.onEvent(event.event)
            is ChatListEvent.Filters -> when (val filterEvent = event.event) {
                is ConversationEvent.FilterSelected -> {
                    mutableState.update { it.copy(filters = it.filters.copy(selectedFilter = filterEvent.filter)) }
                    updateEntities {
                        it.copy(
                            selectedFilter = filterEvent.filter,
                            shadowRefresh = TriggerOutcome.TriggeredOutcome.INSTANCE
                        )
                    }
                }
            }

            is ChatListEvent.Entities -> onEntitiesEvent(event.event)
            is ChatListEvent.EmptyState -> when (event.event) {
                EmptyStateEvent.Initial -> Unit
                EmptyStateEvent.ActionClick -> eventChannel.trySend(ChatListEffect.NavigateToMatching)
            }

            ChatListEvent.ClickBack -> eventChannel.trySend(ChatListEffect.NavigateBack)
            ChatListEvent.ClickCreateAccount -> eventChannel.trySend(ChatListEffect.NavigateToCreateAccount)
        }
    }

    private fun onEntitiesEvent(event: EntitiesEvent) {
        when (event) {
            is EntitiesEvent.OnClickChat -> {
                val item = event.value
                eventChannel.trySend(
                    ChatListEffect.OpenChatRoom(
                        ChatRoomArgs(
                            userId = item.userId,
                            avatar = item.avatar,
                            name = item.name,
                            age = item.age,
                            earnings = item.coinAmount,
                            isSpamFolder = false,
                            minUserDomain = item.minUserDomain,
                        )
                    )
                )
            }

            EntitiesEvent.ShadowRefreshConsumed ->
                updateEntities { it.copy(shadowRefresh = TriggerOutcome.ConsumedOutcome.INSTANCE) }

            EntitiesEvent.VisibleRefreshConsumed ->
                updateEntities { it.copy(visibleRefresh = TriggerOutcome.ConsumedOutcome.INSTANCE) }

            is EntitiesEvent.ChangeVisibleRefreshWasTriggered ->
                updateEntities { it.copy(visibleRefreshWasTriggered = event.value) }

            EntitiesEvent.ScrollToTopConsumed ->
                updateEntities { it.copy(scrollToTop = TriggerOutcome.ConsumedOutcome.INSTANCE) }
        }
    }

    /**
     * The list draws [ChatItemUiState] rows: each paged [Chat] goes through the chat item mapper,
     * with the user id of the profile loaded at the time the page is mapped.
     */
    private fun Flow<PagingData<Chat>>.toChatItems(): Flow<PagingData<ChatItemUiState>> =
        map { pagingData ->
            pagingData.map { chat ->
                chat.toChatItem(personalProfileRepository.profileLoading.value.getOrNull()?.id?.value)
            }
        }

    private inline fun updateEntities(transform: (ChatHubEntitiesUiState) -> ChatHubEntitiesUiState) {
        mutableState.update { it.copy(entities = transform(it.entities)) }
    }
}
