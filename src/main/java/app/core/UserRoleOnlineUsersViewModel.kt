/*
 * Builds the feed grids at creation and again on each refresher event or ended call. Every build
 * gets a child job that backs its cachedIn scopes and replaces the previous build's job. UI events
 * arrive through onEvent; those that navigate or open a dialog send a PrivateCallAction through
 * eventChannel, with calls, chats and profiles first passing the role check in gated. The screen
 * reads combinedUiState, which merges uiState with the profile and its settings. firstLoad links
 * RefreshList, loadUsers and PagingStateChanged to decide when a loading grid shows its loader.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.stories.navigation.AuthorUserArg
import ai.lola.app.feature.stories.navigation.StoriesArgs
import ai.lola.app.feature.stories.navigation.StoryArg
import ai.lola.app.feature.stories.navigation.UserWithStoriesArg
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.map
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The user-role online users screen: one paged list per feed filter, the balance and the call or
 * chat buttons. Clicks pass the role gates and come out as [PrivateCallAction]s.
 */
class UserRoleOnlineUsersViewModel(
    private val onlineUsersRepository: FeedRepository,
    private val authRepository: AuthRepository,
    private val profileRepository: PersonalProfileRepository,
    private val callManager: CallService,
    private val onlineUsersRefresher: OnlineUsersRefresher,
    private val analytics: EventSender,
    private val coinshopAnalytics: CoinShopAnalytics,
    private val privateCallAnalytics: PrivateCallAnalytics,
) : BaseViewModel() {

    /**
     * Every action leaves through setValue on this holder; the screen component collects it as
     * eventsFlow and turns each action into navigation or a dialog.
     */
    private val eventChannel = StateHolder2<PrivateCallAction>()
    val eventsFlow: ReadOnlyEventFlow<PrivateCallAction> = eventChannel.asReadOnly()

    /**
     * The screen-owned part of the state; combinedUiState always overrides showVideoCallButton and
     * overrides balance whenever a profile is loaded.
     */
    private val uiState = MutableStateFlow(ExploreUserRoleUiState())

    /**
     * The balance and the video call button follow the profile and its connection mode.
     */
    val combinedUiState: StateFlow<ExploreUserRoleUiState> =
        combineStateFlows3(
            scope,
            SharingStarted.Eagerly,
            uiState,
            profileRepository.profileLoading(),
            profileRepository.profileState,
        ) { state, profile, settings ->
            state.copy(
                balance = profile.getOrNull()?.balance?.value ?: state.balance,
                showVideoCallButton = settings.connectionMode.toLocalMode() != ConnectionMode.CHAT_MODE,
            )
        }

    /** True from a pull-to-refresh until the lists load again: the next loading shows the loader. */
    private var firstLoad = true

    /**
     * Job of the grids currently in uiState; it parents their cachedIn scopes, so cancelling it
     * stops caching for the lists it replaced.
     */
    private var pagingJob: Job? = null

    init {
        loadUsers(refresh = true)
        // Refresher events also ask the repository to refresh, while the call-ended reload below
        // only rebuilds the flows.
        scope.launch { onlineUsersRefresher.events().collect { loadUsers(refresh = true) } }
        // A call that ends changes who is busy, so the lists load again.
        scope.launch { callManager.callStateFlow().filter { it is CallState.Ended }.collect { loadUsers(refresh = false) } }
    }

    private fun loadUsers(refresh: Boolean) {
        scope.launch {
            // Cleared at the start of every reload, so a loading grid reports true only after a
            // RefreshList that arrives later.
            firstLoad = false
            if (refresh) onlineUsersRepository.refresh()
            // A child of the view model's scope job: it is cancelled with the scope, but
            // cancelling it alone leaves the view model running.
            val job = Job(scope.coroutineContext[Job])
            val paging = FILTERS.associateWith { filter ->
                val users = onlineUsersRepository.observeFeed(filter.key)
                    .map { page -> page.map { it.toItem() } }
                    .cachedIn(CoroutineScope(scope.coroutineContext + job))
                LazyContentState.Grid(users, ChatsLoadStatus.Idle(false))
            }
            // The new grids are published before the old job is cancelled, so the screen has
            // switched flows before the old ones stop caching.
            uiState.update { it.copy(userPaging = paging) }
            pagingJob?.cancel()
            pagingJob = job
        }
    }

    fun onEvent(event: CallScreenEvent) {
        when (event) {
            is CallScreenEvent.OnClickStartCall -> {
                // Tracked before the role check, so a guest's click is counted even when only a
                // dialog follows; runCatching keeps a tracking exception from stopping the click.
                runCatching { analytics.sendEvent("call", mapOf("user_id" to event.userItem.userId)) }
                gated(Permission.OpenPrivateCall) {
                    runCatching { privateCallAnalytics.logCallRequest(event.userItem.userId, SOURCE, null) }
                    PrivateCallAction.OutgoingCall(PrivateCallRootArgs.Outgoing(event.userItem.minUserDomain, SOURCE))
                }
            }

            is CallScreenEvent.OnClickStartChat -> {
                runCatching { analytics.sendEvent("open_chat", mapOf("user_id" to event.userItem.userId)) }
                gated(Permission.OpenChatRoom) {
                    val user = event.userItem
                    PrivateCallAction.ChatRoom(
                        ChatRoomArgs(user.userId, user.avatar, user.name, user.age, user.earnings, false, false, user.minUserDomain)
                    )
                }
            }

            is CallScreenEvent.OnClickUserProfile -> {
                runCatching { analytics.sendEvent("profile", mapOf("user_id" to event.userItem.userId)) }
                gated(Permission.OpenUserProfile) {
                    val user = event.userItem
                    PrivateCallAction.UserProfile(
                        UserProfileArgs(user.userId, user.avatar, user.name, user.age, user.earnings, user.minUserDomain)
                    )
                }
            }

            // The stories viewer opens on the clicked user and goes on through the loaded users
            // after it that have stories.
            is CallScreenEvent.OnClickCard -> {
                // Example: loaded users A, B, C, D with B clicked and only B and D having stories
                // gives [B, D]; if B is not in the list, dropWhile leaves nothing, so B alone is
                // kept, and it is filtered out too if it has no stories.
                val users = event.allLoadedUsers.dropWhile { it.userId != event.userItem.userId }
                    .ifEmpty { listOf(event.userItem) }
                    .filter { it.minUserDomain.stories.isNotEmpty() }
                if (users.isNotEmpty()) {
                    eventChannel.setValue(PrivateCallAction.Stories(StoriesArgs(users.map { it.toStoriesArg() })))
                }
            }

            is CallScreenEvent.SelectFilteringOption ->
                uiState.update { it.copy(selectedFilter = event.option) }

            // A loading refresh shows the loader (needShowLoader after a pull-to-refresh); a
            // finished one shows the empty state or the grid.
            is CallScreenEvent.PagingStateChanged -> uiState.update { state ->
                val grid = state.userPaging[state.selectedFilter] ?: return@update state
                // Only the selected filter's grid changes; without one the state is returned as it
                // was. Example: a Loading refresh over Content after RefreshList gives
                // Content(true), and a finished refresh with 0 items gives IndicatorHidden(false)
                // whatever came before.
                val status = when {
                    event.loadState.refresh == LoadState.Loading -> when (grid.state) {
                        is ChatsLoadStatus.IndicatorHidden -> ChatsLoadStatus.Idle(firstLoad)
                        is ChatsLoadStatus.Content -> ChatsLoadStatus.Content(firstLoad)
                        is ChatsLoadStatus.Idle -> grid.state
                    }
                    event.itemCount == 0 -> ChatsLoadStatus.IndicatorHidden(false)
                    else -> ChatsLoadStatus.Content(false)
                }
                state.copy(userPaging = state.userPaging + (state.selectedFilter to grid.copy(state = status)))
            }

            CallScreenEvent.OnClickBalance -> {
                runCatching { coinshopAnalytics.trackCoinShopView("online_users", "fullShop") }
                eventChannel.setValue(PrivateCallAction.CoinShop(CoinShopArgs(navigatingFromTab = false)))
            }

            CallScreenEvent.TriggerGuestModeModal -> eventChannel.setValue(PrivateCallAction.ShowCreateAccountDialog)

            CallScreenEvent.ClickCreateAccount -> scope.launch {
                // Leaving the guest session is what lets the user sign up; a failure keeps them here.
                val result = authRepository.signOut()
                if (result.isSilentError()) {
                    eventChannel.setValue(PrivateCallAction.CreateAccount)
                } else {
                    Logger.e { "Failed to sign out: ${result.getErrorMessage()}" }
                }
            }

            // Sets only the flag and starts no load; the next Loading refresh reported through
            // PagingStateChanged reads it.
            CallScreenEvent.RefreshList -> firstLoad = true

            CallScreenEvent.RefreshEventConsumed -> uiState.update { it.copy(shadowRefresh = StateHolders.activeState) }
        }
    }

    /**
     * Sends [action] when the role holds [permission]; a guest is offered sign-up and a pending
     * account is told it is being verified instead.
     */
    private fun gated(permission: Permission, action: () -> PrivateCallAction) {
        // Without a loaded profile the role is AccountRole.None, which goes through the same
        // checks.
        val role = profileRepository.profileLoading().value.getOrNull()?.role ?: AccountRole.None
        // Checked in this order; a role matching none of the three sends nothing, so the click has
        // no visible result.
        when {
            // action runs only here, so work inside it, such as the call-request log, happens only
            // when permitted.
            UserAccessState.hasPermission(role, permission) -> eventChannel.setValue(action())
            UserAccessState.isGuest(role) -> eventChannel.setValue(PrivateCallAction.ShowCreateAccountDialog)
            UserAccessState.isPending(role) -> eventChannel.setValue(PrivateCallAction.ShowConfirmDialog)
        }
    }

    /**
     * A missing current avatar URL becomes an empty string; the domain user is kept whole in
     * minUserDomain for the call, chat, profile and stories arguments.
     */
    private fun OnlineUsersDomain.toItem() = ExploreUserRoleItem(
        userId = user.id.value,
        name = user.name.value,
        age = user.age.value,
        earnings = user.earnings.value,
        callStatus = status,
        avatar = user.avatar.currentUrl?.value ?: "",
        minUserDomain = user,
    )

    private fun ExploreUserRoleItem.toStoriesArg() = UserWithStoriesArg(
        user = AuthorUserArg.OtherUser(
            userId = minUserDomain.id,
            name = name,
            avatarUrl = avatar,
            followed = minUserDomain.isFollowing,
            age = age,
            earnings = earnings,
            minUserDomain = minUserDomain,
        ),
        stories = minUserDomain.stories.map { StoryArg(it.id, it.videoUrl, it.previewUrl, it.description, it.moderationStatus) },
    )

    /**
     * SOURCE tags the call analytics and outgoing call arguments; FILTERS decides which grids
     * exist.
     */
    private companion object {
        const val SOURCE = "onlineUsers"
        val FILTERS = listOf(FeedFilter.Popular, FeedFilter.New)
    }
}
