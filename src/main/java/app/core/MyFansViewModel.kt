/*
 * Keeps the my-fans screen state in one MutableStateFlow and sends navigation as routes over a
 * buffered channel. Construction builds one paged fan flow per filter. It also starts collectors
 * for the profile balance and for each filter's known-empty flag. Screen events arrive through
 * onEvent, which updates the filter, the online toggle and the refresh triggers or sends a route.
 * List events go on to onEntitiesEvent. Each one-shot trigger stays Triggered until its matching
 * Consumed event resets it.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * The my-fans screen's view model (MyFansComponent): one paged fan list per [FansFilter] from
 * [MyFansRepository], the selected filter and online toggle, the coin balance of the top bar, and
 * the screen's events turned into [Route]s.
 */
class MyFansViewModel(
    private val fansRepository: FansRepository,
    private val personalProfileRepository: PersonalProfileRepository,
) : BaseViewModel() {

    /**
     * Routes sent before anyone collects wait in the buffer. receiveAsFlow hands each route to
     * only one collector.
     */
    private val routeChannel = Channel<Route>(Channel.BUFFERED)
    val effects: Flow<Route> = routeChannel.receiveAsFlow()

    /**
     * Built once at construction. A filter whose key has no entry in the repository map gets an
     * empty flow and therefore never shows pages. Each page's domain items are mapped to UI models
     * on the way out.
     */
    @Suppress("UNCHECKED_CAST")
    private val pagesByFilter: Map<FansFilter, Flow<PagingData<FanUiModel>>> =
        FansFilter.values().associateWith { filter ->
            val pages = fansRepository.getMap()[filter.key] as Flow<PagingData<MyFansDomain>>?
            (pages ?: emptyFlow()).map { data -> data.map { it.toFanUiModel() } }
        }

    /**
     * Starts on the Daily filter with the online toggle off, a balance of 0, both triggers
     * Consumed and no filter known to be empty.
     */
    private val mutableState = MutableStateFlow(
        MyFansUiState(
            topAppBar = MyFansTopAppBarUiState(false, 0),
            filters = MyFansFiltersUiState(selected = FansFilter.Daily, filterOnline = false),
            emptyState = FanListState,
            entities = MyFansEntitiesUiState(
                fansPaging = pagesByFilter,
                selectedFilter = FansFilter.Daily,
                filterOnline = false,
                shadowRefresh = TriggerOutcome.ConsumedOutcome.INSTANCE,
                visibleRefreshWasTriggered = false,
                scrollToTop = TriggerOutcome.ConsumedOutcome.INSTANCE,
                knownEmptyFilters = emptySet(),
            ),
        )
    )
    val state: StateFlow<MyFansUiState> = mutableState.asStateFlow()

    init {
        launch {
            // Each profile emission rewrites only the balance and keeps isInTab. When the result
            // holds no profile or no balance, the bar shows 0.
            personalProfileRepository.profileLoading.collect { profile ->
                val balance = profile.getOrNull()?.balance?.value ?: 0
                mutableState.update {
                    it.copy(topAppBar = MyFansTopAppBarUiState(it.topAppBar.isInTab, balance))
                }
            }
        }
        // A filter whose last refresh came back empty shows the empty state.
        FansFilter.values().forEach { filter ->
            launch {
                @Suppress("UNCHECKED_CAST")
                (fansRepository.observeFlow(filter.key) as Flow<Boolean>).collect { known ->
                    updateEntities {
                        // Runs one collector per filter. Set arithmetic makes a repeated true or
                        // false a no-op: a filter is added once and removed only if present.
                        it.copy(knownEmptyFilters = if (known) it.knownEmptyFilters + filter else it.knownEmptyFilters - filter)
                    }
                }
            }
        }
    }

    /** Reloads the shown list without the pull-to-refresh indicator. */
    fun refresh() {
        // Stays Triggered until a ShadowRefreshConsumed event sets it back to Consumed.
        updateEntities { it.copy(shadowRefresh = TriggerOutcome.TriggeredOutcome.INSTANCE) }
    }

    fun onEvent(event: MyFansUiEvent) {
        when (event) {
            is MyFansUiEvent.Initial -> mutableState.update {
                // Replaces only the tab flag and keeps whatever balance the profile collector has
                // already set.
                it.copy(topAppBar = MyFansTopAppBarUiState(event.args.navigatingFromTab, it.topAppBar.balance))
            }

            is MyFansUiEvent.TopAppBar -> when (event.event) {
                FanProfileEvent.Back -> routeChannel.trySend(Route.CoinShop)
                FanProfileEvent.Menu -> routeChannel.trySend(Route.Back)
            }

            is MyFansUiEvent.Filters -> when (val action = event.event) {
                is ListScreenAction.OnSelectTab -> {
                    mutableState.update { it.copy(filters = it.filters.copy(selected = action.value)) }
                    // Selecting a tab also starts a hidden refresh, even when the same tab is
                    // selected again. The filters state and the entities state are written in two
                    // separate updates.
                    updateEntities {
                        it.copy(selectedFilter = action.value, shadowRefresh = TriggerOutcome.TriggeredOutcome.INSTANCE)
                    }
                }

                ListScreenAction.ToggleOnlineFilter -> {
                    // The new value is computed once from the current state and written to both
                    // the filters state and the entities state, so they agree. For example, false
                    // becomes true in both.
                    val filterOnline = !mutableState.value.filters.filterOnline
                    mutableState.update { it.copy(filters = it.filters.copy(filterOnline = filterOnline)) }
                    updateEntities { it.copy(filterOnline = filterOnline) }
                }
            }

            is MyFansUiEvent.EmptyState -> when (event.event) {
                FanSortEvent.Sort -> routeChannel.trySend(Route.Matching)
            }

            is MyFansUiEvent.Entities -> onEntitiesEvent(event.event)
        }
    }

    private fun onEntitiesEvent(event: FeedEvent) {
        when (event) {
            is FeedEvent.OnClickFan -> {
                val fan = event.value
                // Profile args are copied from the clicked fan model, including the full user
                // object for the profile screen.
                routeChannel.trySend(
                    Route.UserProfile(
                        UserProfileArgs(
                            userId = fan.userId,
                            avatar = fan.avatarUrl,
                            name = fan.name,
                            age = fan.age,
                            minUserDomain = fan.minUserDomain,
                        )
                    )
                )
            }

            // Online fans are called, the others get a chat.
            is FeedEvent.OnClickActionButton -> {
                val fan = event.value
                if (fan.isOnline) {
                    routeChannel.trySend(
                        Route.OutgoingCall(PrivateCallRootArgs.Outgoing(user = fan.minUserDomain, sourceScreenName = "myFans"))
                    )
                } else {
                    // Chats opened from this list are always outside the spam folder.
                    routeChannel.trySend(
                        Route.ChatRoom(
                            ChatRoomArgs(
                                userId = fan.userId,
                                avatar = fan.avatarUrl,
                                name = fan.name,
                                age = fan.age,
                                isSpamFolder = false,
                                minUserDomain = fan.minUserDomain,
                            )
                        )
                    )
                }
            }

            // Goes through refresh so both paths set the same trigger.
            FeedEvent.ShadowRefreshTriggered -> refresh()
            FeedEvent.ShadowRefreshConsumed ->
                updateEntities { it.copy(shadowRefresh = TriggerOutcome.ConsumedOutcome.INSTANCE) }

            is FeedEvent.ChangeVisibleRefreshTriggered ->
                updateEntities { it.copy(visibleRefreshWasTriggered = event.value) }

            // Resets the scroll trigger so the list scrolls to the top only once per trigger.
            FeedEvent.ScrollToTopConsumed ->
                updateEntities { it.copy(scrollToTop = TriggerOutcome.ConsumedOutcome.INSTANCE) }
        }
    }

    /**
     * Every entities change goes through one update of the whole state. MutableStateFlow.update
     * may call the transform again under contention, so the transform must not have side effects.
     */
    private inline fun updateEntities(transform: (MyFansEntitiesUiState) -> MyFansEntitiesUiState) {
        mutableState.update { it.copy(entities = transform(it.entities)) }
    }
}

/**
 * Unwraps the user's value types into plain fields and keeps the whole user as minUserDomain for
 * the call, chat and profile args built later.
 */
private fun MyFansDomain.toFanUiModel(): FanUiModel = FanUiModel(
    userId = user.id.value,
    name = user.name.value,
    age = user.age.value,
    isOnline = online,
    avatarUrl = user.avatar.displayUrl.value,
    earnings = earnings.value,
    minUserDomain = user,
)
