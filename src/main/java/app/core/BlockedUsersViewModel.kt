/*
 * Drives a blocked-users list screen. The repository's paged user summaries are combined with a
 * map of per-user overrides, cached in the view model scope, and exposed through uiState. A block
 * or unblock click first writes a loading override, then calls the repository, then writes the
 * final override. Refresh events and background signals reset the paging invalidator and set
 * onlineOnly, which is used for the Content status whenever paging reports a loading refresh. Back
 * clicks emit a navigation effect.
 */
package app.core

import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BlockedUsersViewModel(
    private val blockedUsersRepository: BlockedUsersRepository,
    private val onlineUsersRefresher: OnlineUsersRefresher,
    private val backgroundingMonitor: RefreshSignals
) : BaseViewModel() {

    private val eventChannel = EventChannel<NavigationEffect>()
    val eventFlow = eventChannel.asEventFlow()

    private val mutableUiState = MutableStateFlow(BlockedListState())
    val uiState: StateFlow<BlockedListState> = mutableUiState.asStateFlow()

    /**
     * Keyed by user id. An entry here replaces the repository-derived item for that user in the
     * paged list, so local block state survives page reloads until RefreshList clears the map.
     */
    private val mutableUserStates = MutableStateFlow(mapOf<String, BlockedUserUIState>())
    private val pagingInvalidator = RefreshSignal()
    val pagingFlowSource = pagingInvalidator.asMediaItem()

    /**
     * Starts true and is read only when a refresh is loading, where it becomes the flag passed to
     * ChatsLoadStatus.Content.
     */
    private var onlineOnly = true

    init {
        initPagingFlow()
        observeBackgrounding()
    }

    private fun observeBackgrounding() {
        scope.launch {
            backgroundingMonitor.events.collect { signal ->
                if (signal is LoadStateUpdate) {
                    onlineOnly = false
                    pagingInvalidator.reset()
                }
            }
        }
    }

    private fun initPagingFlow() {
        // An emission from either flow re-maps the page data, so an override change updates a row
        // without reloading from the repository.
        val flow = blockedUsersRepository.data.combine(mutableUserStates) { data, overrides ->
            data.map { userSummary -> overrides[userSummary.id.value] ?: userSummary.toUserItem() }
        }.cachedIn(scope)

        // The list starts in Content(false) until the first PagingStateChanged event arrives.
        mutableUiState.update { current ->
            current.copy(
                blockedUsers = LazyContentState.List(flow, ChatsLoadStatus.Content(false))
            )
        }
    }

    private fun UserSummary.toUserItem(): BlockedUserUIState {
        return BlockedUserUIState(
            userId = id.value,
            name = name.value,
            age = age.value,
            online = isOnline,
            avatarUrl = avatar.displayUrl.value,
            blocked = true,
            lolaButtonUIState = this@BlockedUsersViewModel.createListState(true),
            minUserDomain = this
        )
    }

    /**
     * For example, blocked=true gives the unblock title in TintLight style, and blocked=false
     * gives the block title in Negative style. Either one can carry a spinner.
     */
    private fun createListState(blocked: Boolean, loading: Boolean = false) = ButtonUiState.Text(
        title = if (blocked) ofResource(StringResourcesRToU.createUnblockString()) else ofResource(StringResources2.block()),
        style = if (blocked) ButtonUiState.Style.TintLight else ButtonUiState.Style.Negative,
        layout = ButtonUiState.Layout.Large,
        loading = loading
    )

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from clear is swallowed, so teardown never fails here.
        runCatching { blockedUsersRepository.clear() }
    }

    fun onEvent(event: BlockedUsersEvent) {
        when (event) {
            is BlockedUsersEvent.ClickOnUser -> {}
            is BlockedUsersEvent.ClickOnActionButton -> scope.launch {
                val item = event.uiItem
                // Keeps the current blocked flag but shows a spinner on the button while the
                // request runs.
                val statuses = item
                    .copy(blocked = item.blocked, lolaButtonUIState = createListState(item.blocked, true))
                mutableUserStates.update { it + (item.userId to statuses) }

                // A blocked item is unblocked and any other item is blocked. The Boolean result
                // decides the final state.
                val success = if (item.blocked) blockedUsersRepository.unblock(item.userId) else blockedUsersRepository.block(item.userId)
                // Example: for blocked=true and success=true the row becomes blocked=false with a
                // block button. On failure the original flag is restored without the spinner.
                val newState = if (success) {
                    onlineUsersRefresher.reset()
                    item.copy(blocked = !item.blocked, lolaButtonUIState = createListState(!item.blocked))
                } else item.copy(blocked = item.blocked, lolaButtonUIState = createListState(item.blocked))
                mutableUserStates.update { it + (item.userId to newState) }
            }

            BlockedUsersEvent.ClickBack -> eventChannel.setValue(NavigationEffect.Back)
            is BlockedUsersEvent.RefreshList -> {
                onlineOnly = event.usedPullToRefresh
                pagingInvalidator.reset()
                // Dropping every override lets the reloaded repository data show through for all
                // rows.
                mutableUserStates.update { emptyMap() }
            }

            is BlockedUsersEvent.PagingStateChanged -> {
                // The loading check comes first, so an empty list that is still refreshing shows
                // Content(onlineOnly) rather than the hidden indicator.
                when {
                    event.loadState.refresh == LoadState.Loading -> mutableUiState.update { current ->
                        current.copy(blockedUsers = current.blockedUsers.copy(state = ChatsLoadStatus.Content(onlineOnly)))
                    }

                    event.itemCount == 0 -> mutableUiState.update { current ->
                        current.copy(blockedUsers = current.blockedUsers.copy(state = ChatsLoadStatus.IndicatorHidden(false)))
                    }

                    else -> mutableUiState.update { current ->
                        current.copy(blockedUsers = current.blockedUsers.copy(state = ChatsLoadStatus.Content(false)))
                    }
                }
            }
        }
    }
}
