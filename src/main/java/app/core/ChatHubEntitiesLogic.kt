/*
 * Drives a chat hub list screen by building one cached paging flow per feed filter plus a separate
 * shadow paging flow, then merging them with the selected filter, three fire/idle refresh triggers
 * and a dirty flag into one UI state. The per-filter flows are rebuilt when the profile or VIP
 * eligibility emits, and uiState recombines whenever any of its six inputs changes. Coroutines
 * started in init set the triggers to fired on repository events, filter changes, new messages and
 * LoadStateUpdate bus events. handleEvent sets them back to idle once the UI reports them
 * consumed.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import arrow.atomic.AtomicBoolean
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

/**
 * Implements the host interface by delegating to context, so host members that are not overridden
 * here are answered by context.
 */
class ChatHubEntitiesLogic(
    private val context: ChatHubHost,
    private val args: ChatHubEntitiesArgs
) : KoinUI<ChatListEffect, Nothing, FeedEvent, ChatHubEntitiesUiState>,
    ChatHubHost by context {

    class ChatHubEntitiesArgs

    private val logger =
        TaggedLogger.DEFAULT.withTag("ChatHubEntitiesUILogic")
    /**
     * All three dependencies are resolved from Koin by their declared types when the object is
     * constructed.
     */
    private val entityRepository: AuthSession = get()
    private val filterStore: PersonalProfileRepository = get()
    private val eventBus: RefreshSignals = get()

    private val personalProfile = filterStore.profileLoading.value.getOrNull()

    /**
     * Rebuilt whenever profileLoading or vipEligibility emits. Each rebuild creates a new cached
     * paging flow for every filter, so earlier per-tab paging state is not carried over.
     */
    private val tabsState: StateFlow<Map<FeedFilter, Flow<PagingData<ChatItemUiState>>>> =
        combineStates(
            launchContext(),
            SharingStarted.Eagerly,
            filterStore.profileLoading,
            filterStore.vipEligibility,
        ) { personalProfileOption: Option<PersonalProfileDomain>, vipState: VipEligibilityState ->
            buildTabs(personalProfileOption, vipState)
        }

    /**
     * Reads the profile and eligibility passed in, not the repository's current values, so the
     * result matches the emission that triggered the rebuild.
     */
    private fun buildTabs(
        personalProfileOption: Option<PersonalProfileDomain>,
        vipEligibility: VipEligibilityState
    ): Map<FeedFilter, Flow<PagingData<ChatItemUiState>>> {
        val personalProfile = personalProfileOption.getOrNull()
        val currentUserId = personalProfile?.id
        // The swipe queue is allowed for an AccountState role or for VIP eligibility; with no
        // profile and isEligible false the flag is false and currentUserId is null.
        val canSeeSwipeQueue = personalProfile?.role is AccountRole.AccountState ||
                vipEligibility.isEligible
        return buildMap {
            FeedFilter.filters.forEach { tab ->
                put(
                    tab,
                    entityRepository.pagedChats(
                        tab.name,
                        canSeeSwipeQueue
                    )
                        .map { pagingData ->
                            pagingData.map {
                                // Receives both the raw eligibility and the combined swipe-queue
                                // flag, so an AccountState user who is not VIP-eligible is mapped
                                // with false and true.
                                it.toChatItem(
                                    currentUserId,
                                    vipEligibility.isEligible,
                                    canSeeSwipeQueue
                                )
                            }
                        }
                        .cachedIn(launchContext())
                )
            }
        }
    }

    /**
     * Built once at construction, so its swipe-queue flag keeps the role seen at that moment. The
     * user id in the mapping is read again each time a page is mapped.
     */
    private val pagedEntities: Flow<PagingData<ChatItemUiState>> =
        entityRepository.pagedChats(
            canSeeSwipeQueue = filterStore.profileLoading.value.getOrNull()?.role is AccountRole.AccountState,
            isShadow = true,
            isAd = false
        )
            .map { pagingData ->
                pagingData.map {
                    it.toChatItemDefaults(
                        filterStore.profileLoading.value.getOrNull()?.id
                    )
                }
            }
            .cachedIn(launchContext())

    // fired by repository events, filter changes and foreground; reset by ShadowRefreshConsumed
    private val shadowRefreshState = MutableStateFlow(voidTriggerIdle)

    // reset by VisibleRefreshConsumed
    private val visibleRefreshState = MutableStateFlow(voidTriggerIdle)

    // fired by new messages; reset by ScrollToTopConsumed
    private val scrollToTopState = MutableStateFlow(voidTriggerIdle)

    private val dirtyFlag = MutableStateFlow(false)

    private val started = AtomicBoolean(true)

    /**
     * Shared eagerly, so the state is computed at once and recomputed whenever any of the six
     * inputs emits.
     */
    private val uiState: StateFlow<ChatHubEntitiesUiState> =
        combineStates6(
            launchContext(),
            SharingStarted.Eagerly,
            tabsState,
            selectedFilterState,
            shadowRefreshState,
            visibleRefreshState,
            dirtyFlag,
            scrollToTopState,
        ) { tabs, selectedFilter, shadowRefresh,
            visibleRefresh, dirtyFlag, scrollRefresh ->
            combineState(
                tabs,
                selectedFilter,
                shadowRefresh,
                visibleRefresh,
                dirtyFlag,
                scrollRefresh
            )
        }


    /**
     * Keys always come from FeedFilter.filters, so every filter has an entry. A filter missing
     * from tabs gets an empty page whose refresh, prepend and append states are all Loading.
     */
    private fun combineState(
        tabs: Map<FeedFilter, Flow<PagingData<ChatItemUiState>>>,
        selectedFilter: FeedFilter,
        shadowRefresh: TriggerOutcome,
        visibleRefresh: TriggerOutcome,
        dirtyFlag: Boolean,
        scrollRefresh: TriggerOutcome
    ): ChatHubEntitiesUiState {
        logger.d { "ChatHubEntitiesUILogic: selectedFilter='${selectedFilter.name}', shadowRefresh=$shadowRefresh, visibleRefresh=$visibleRefresh" }
        return ChatHubEntitiesUiState(
            tabs = FeedFilter.filters.associateWith { filter ->
                tabs[filter]
                    ?: flowOf(
                        PagingData.from(
                            emptyList(),
                            LoadStates(LoadState.Loading, LoadState.Loading, LoadState.Loading)
                        )
                    )
            },
            pagedEntities = pagedEntities,
            selectedFilter = selectedFilter,
            shadowRefresh = shadowRefresh,
            visibleRefresh = visibleRefresh,
            dirtyFlag = dirtyFlag,
            scrollRefresh = scrollRefresh
        )
    }

    /**
     * The first launch holds three child coroutines that share its scope and lifetime. The bus
     * collector runs in its own separate launch.
     */
    init {
        launchIn(launchContext()) {
            launchIn(this) {
                entityRepository.eventFlow().subscribe {
                    logger.d { "Shadow refresh called" }
                    shadowRefreshState.update { voidTriggerFired }
                }
            }

            launchIn(this) {
                // The first emission is skipped, so the filter present when collection starts does
                // not fire a refresh; only later changes do.
                selectedFilterState
                    .drop(1)
                    .collect {
                        shadowRefreshState.update { voidTriggerFired }
                    }
            }

            launchIn(this) {
                entityRepository.newMessages()
                    .collectLatest {
                        scrollToTopState.update { voidTriggerFired }
                    }
            }
        }

        launchIn(launchContext()) {
            // Only LoadStateUpdate events pass the filter, and each one fires the shadow refresh.
            eventBus.events
                .filterIsInstance<LoadStateUpdate>()
                .collect {
                    logger.d { "shadowRefresh: Foreground" }
                    shadowRefreshState.update { voidTriggerFired }
                }
        }
    }

    /**
     * Forwards the effect to the host unchanged.
     */
    override fun navigate(route: ChatListEffect) {
        context.navigate(route)
    }

    fun getState(): StateFlow<ChatHubEntitiesUiState> = uiState

    /**
     * The Consumed events return a trigger to idle, which is what lets its next firing emit again.
     */
    fun handleEvent(event: FeedEvent) {
        when (event) {
            is FeedEvent.OnClickChat -> {
                val item = event.value

                // The swipe-queue flag in the chat room args is fixed at false, whatever the tab
                // flags were.
                navigate(
                    ChatListEffect.OpenChatRoom(
                        args = ChatRoomArgs(
                            id = item.id,
                            avatar = item.avatar,
                            name = item.name,
                            age = item.age,
                            earnings = item.earnings,
                            canSeeSwipeQueue = false,
                            min = item.minUserDomain
                        )
                    )
                )
            }

            // Without this reset, later repository, filter or foreground events would leave the
            // state at fired and produce no new emission.
            FeedEvent.ShadowRefreshConsumed ->
                shadowRefreshState.update { voidTriggerIdle }

            FeedEvent.VisibleRefreshConsumed ->
                visibleRefreshState.update { voidTriggerIdle }

            is FeedEvent.ChangeVisibleRefreshTriggered ->
                dirtyFlag.update { event.value }

            // Clears the scroll trigger so the next new message can fire it again.
            FeedEvent.ScrollToTopConsumed -> scrollToTopState.update { voidTriggerIdle }
        }
    }

}
