/*
 * Turns the repository's paged fan data for each filter into UI items, then folds them into one
 * eagerly shared state with the filter selection, the refresh and scroll triggers, and the set of
 * filters known to be empty. The init block keeps that state moving: later filter changes and
 * foreground load-state updates raise the shadow refresh trigger, and one collector per filter
 * keeps the known-empty set current. onEvent turns taps into navigation and lets the UI reset each
 * trigger once it has handled it.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

/**
 * The coroutine scope, filter flows and navigate come from the delegated context. The repository,
 * refresh signals and analytics are resolved through Koin while the object is constructed.
 */
class MyFansEntitiesLogic(
    private val context: PrimaryStateProvider,
) :
    KoinAware,
    /* Context */
    PrimaryStateProvider by context {

    private val logger = TaggedLogger.DEFAULT.withTag("MyFansEntitiesUILogic")
    private val entityRepository: FansRepository = get()
    private val foregroundSource: RefreshSignals = get()
    private val analytics: AnalyticsService = get()

    /**
     * Built once, at construction, for every filter. A filter whose key has no flow in the
     * repository gets an empty flow, so it never emits pages. Each emitted PagingData is mapped
     * item by item through mapItem.
     */
    private val pagesByFilter: Map<FansFilter, Flow<PagingData<MyFansUserUiState>>> =
        FansFilter.all()
            .associateWith { filter ->
                (entityRepository.pagesByKey[filter.key] ?: emptyFlow())
                    .map { data ->
                        data.map {
                            mapItem(it)
                        }
                    }
            }

    /**
     * idleState marks a pending shadow refresh and activeState marks it handled. The UI moves it
     * back to active through ShadowRefreshConsumed.
     */
    private val shadowRefreshState = MutableStateFlow<TriggerOutcome>(LiveEvents.activeState)
    private val isRefreshing = MutableStateFlow(false) // Visible refreshing
    /**
     * Starts active and is only set back to activeState, through ScrollToTopConsumed.
     */
    private val scrollToTopState = MutableStateFlow<TriggerOutcome>(LiveEvents.activeState)
    /**
     * Holds the filters the repository reports as known empty. Because updates add or remove set
     * members, a filter never appears twice.
     */
    private val knownEmptyFilters = MutableStateFlow<Set<FansFilter>>(emptySet())

    /**
     * Eagerly starts combining at construction. A change in any of the six inputs rebuilds the
     * EntityList through combineState, which takes its arguments in this order.
     */
    val state =
        combineStateFlows6(
            scope22,
            SharingStarted.Eagerly,
            filterStates,
            filterItems,
            shadowRefreshState,
            isRefreshing,
            scrollToTopState,
            knownEmptyFilters,
            ::combineState,
        )

    init {
        scope22.launch {
            // Every filter change after the initial one triggers a shadow refresh
            launch {
                // drop(1) skips the first value delivered on collection, so only later filter
                // changes raise the trigger.
                filterStates.drop(1).collect {
                    shadowRefreshState.update { LiveEvents.idleState }
                }
            }

            FansFilter.all().forEach { filter ->
                launch {
                    // Runs one child coroutine per filter. For example, {A} with B reported true
                    // becomes {A, B}, and A then reported false leaves {B}.
                    entityRepository.knownEmptyFlow(filter.key).collect { known ->
                        knownEmptyFilters.update { current ->
                            if (known) current + filter else current - filter
                        }
                    }
                }
            }
        }

        scope22.launch {
            // Only LoadStateUpdate events pass the filter, and each one raises the shadow refresh
            // trigger.
            foregroundSource.events.filterIsInstance<LoadStateUpdate>().collect {
                logger.d { "shadowRefresh: Foreground" }

                // Toggle entities list state
                shadowRefreshState.update { LiveEvents.idleState }
            }
        }
    }

    fun onEvent(event: FanEvent) {
        when (event) {
            is FanEvent.OnClickFan -> {
                val user = event.value
                navigate(MyFansRoute.UserProfile(UserProfileArgs(
                    userId = user.userId,
                    avatar = user.avatarUrl,
                    name = user.name,
                    age = user.age,
                    minUserDomain = user.minUserDomain,
                )))
            }
            is FanEvent.OnClickActionButton -> {
                val user = event.value
                // Online fans start an outgoing call and offline fans open a chat room. This
                // matches the call and chat icons chosen in toEntityUi.
                if (user.online) {
                    // Any failure while logging analytics is swallowed, so navigation to the call
                    // still happens.
                    runCatching {
                        // Track
                        analytics.logCallRequest(
                            userId = user.userId,
                            source = "myFans",
                            slot = null,
                        )
                    }

                    // Start
                    navigate(
                        MyFansRoute.PrivateCall(
                            PrivateCallRootArgs.Outgoing(
                                profile = user.minUserDomain,
                                source = "myFans",
                            ),
                        ),
                    )
                } else {
                    navigate(MyFansRoute.ChatRoom(ChatRoomArgs(
                        userId = user.userId,
                        avatar = user.avatarUrl,
                        name = user.name,
                        age = user.age,
                        isSpamFolder = false,
                        minUserDomain = user.minUserDomain,
                    )))
                }
            }
            FanEvent.ShadowRefreshTriggered -> {
                shadowRefreshState.update { LiveEvents.idleState }
            }
            FanEvent.ShadowRefreshConsumed -> {
                shadowRefreshState.update { LiveEvents.activeState }
            }
            is FanEvent.ChangeVisibleRefreshTriggered -> {
                // Mirrors the flag carried by the event into the state.
                isRefreshing.update { event.value }
            }
            FanEvent.ScrollToTopConsumed -> {
                scrollToTopState.update { LiveEvents.activeState }
            }
        }
    }

    private fun mapItem(domain: MyFansDomain): MyFansUserUiState {
        return domain.toEntityUi()
    }

    private fun combineState(
        selectedFilter: FansFilter,
        filterOnline: Boolean,
        shadowRefresh: TriggerOutcome,
        visibleRefreshWasTriggered: Boolean,
        scrollToTop: TriggerOutcome,
        knownEmptyFilters: Set<FansFilter>,
    ): EntityList {
        logger.d {
            "MyFansEntitiesUILogic: selectedFilter='${selectedFilter.key}', shadowRefresh=$shadowRefresh"
        }

        // pagesByFilter already holds every filter, so the empty-PagingData fallback only matters
        // if an entry were absent. The map is rebuilt on every combine but reuses the same flows.
        val pagesByFilterForState: Map<FansFilter, Flow<PagingData<MyFansUserUiState>>> =
            FansFilter.all()
                .map { filter -> filter to (pagesByFilter[filter] ?: flowOf(PagingData.empty())) }
                .toMap()

        return EntityList(
            pagesByFilter = pagesByFilterForState,
            selectedFilter = selectedFilter,
            filterItems = filterOnline,
            shadowRefresh = shadowRefresh,
            visibleRefreshWasTriggered = visibleRefreshWasTriggered,
            scrollToTop = scrollToTop,
            knownEmptyFilters = knownEmptyFilters,
        )
    }

    companion object
}


/**
 * Online fans get the outgoing call icon with Primary style; offline fans get the chat icon with
 * Invert style. The whole user is kept as minUserDomain for the navigation arguments in onEvent.
 */
private fun MyFansDomain.toEntityUi(): MyFansUserUiState {
    return MyFansUserUiState(
        userId = user.id,
        name = user.name,
        age = user.age,
        online = online,
        avatarUrl = user.avatar.url,
        earnings = earnings,
        lolaButtonUiState = ButtonUiState.Icon(
            icon = IconUiState(
                token = IconUiState.Token.Vector(
                    if (online) IconSet.outgoingCallIcon else IconSet.chatIcon,
                ),
                tint = IconUiState.Tint.Primary,
                padding = IconUiState.IconPadding.NoPadding,
            ),
            layout = ButtonUiState.Layout.Medium,
            style = if (online) ButtonUiState.Style.Primary else ButtonUiState.Style.Invert,
        ),
        minUserDomain = user,
    )
}
