/*
 * Runs the following/followers screen: state seeded from the navigation args, one paged list per
 * option, the selected tab, and one-shot navigation commands. init builds both paged flows once
 * and stores them in the state, keyed by option title. The screen reads uiState, collects
 * navigationFlow and refreshes its paging items on pagingInvalidation. onEvent is the entry point
 * for user actions. It updates state, queues navigation, or fires the invalidation event, which
 * refresh signals and a successful follow also fire.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs
import ai.lola.app.feature.following_and_followers.navigation.FollowingFollowersOption
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Following and followers lists: one paged list per [ChoiceOption], the selected tab, and the
 * navigation requests its [FollowingAndFollowersComponent] carries out.
 */
class FollowingAndFollowersViewModel(
    args: FollowingAndFollowersArgs,
    private val repository: FollowingAndFollowersRepository,
    private val authRepository: AuthRepository,
    private val profileRepository: PersonalProfileRepository,
    private val refreshSignals: RefreshSignals,
) : BaseViewModel() {

    /**
     * Seeded from the args: inTab comes from navigatingFromTab, and each FollowingFollowersOption
     * maps to the ChoiceOption of the same name.
     */
    private val mutableState = MutableStateFlow(
        FollowingAndFollowersUiState(
            inTab = args.navigatingFromTab,
            selectedOption = when (args.option) {
                FollowingFollowersOption.Following -> ChoiceOption.Following
                FollowingFollowersOption.Followers -> ChoiceOption.Followers
            },
        )
    )
    val uiState: StateFlow<FollowingAndFollowersUiState> = mutableState.asStateFlow()

    /** Set each time the lists must reload; the screen refreshes its paging items on it. */
    private val invalidation = EventChannel<Unit>()
    val pagingInvalidation: EventFlow<Unit> = invalidation.asEventFlow()

    /**
     * With a buffered channel, send can use trySend without suspending. receiveAsFlow hands each
     * command to a single collector, and a command is not replayed once it has been received.
     */
    private val navigationChannel = Channel<NavigationCommand>(Channel.BUFFERED)
    val navigationFlow: Flow<NavigationCommand> = navigationChannel.receiveAsFlow()

    /**
     * Read again on every access from the current profile value; while no profile is loaded it
     * falls back to AccountRole.None.
     */
    private val role: AccountRole
        get() = profileRepository.profileLoading().value.getOrNull()?.role ?: AccountRole.None

    init {
        // Both lists are built here, before the screen first reads them.
        mutableState.update { state ->
            state.copy(userPaging = listOf(ChoiceOption.Following, ChoiceOption.Followers).associate { option ->
                option.title to pagingFor(option)
            })
        }
        launch {
            // Every refresh signal becomes a paging invalidation while this collector runs.
            refreshSignals.events.collect { invalidation.setValue(Unit) }
        }
    }

    private fun pagingFor(option: ChoiceOption): StateFlow<PagingData<BarConfig>> {
        val type = when (option) {
            ChoiceOption.Following -> FollowType.Following
            ChoiceOption.Followers -> FollowType.Followers
        }
        // cachedIn keeps loaded pages across collectors. With Eagerly, stateIn starts loading at
        // once, and the first value is an empty page. The role is read as each page is mapped, so
        // rows reflect the profile at that moment.
        return repository.getPagingData(type)
            .map { page -> page.map { domain -> domain.toViewState(option, role) } }
            .cachedIn(scope)
            .stateIn(scope, SharingStarted.Eagerly, PagingData.empty())
    }

    fun onEvent(event: UserAction) {
        when (event) {
            is UserAction.ClickActionButton -> onActionButton(event.uiState)
            is UserAction.ClickUser -> send(NavigationCommand.OpenUserProfile(event.args))
            UserAction.ClickReturn -> send(NavigationCommand.Dismiss)
            is UserAction.SelectOption -> mutableState.update { it.copy(selectedOption = event.option) }
            UserAction.ClickStartMatching -> send(NavigationCommand.NavigateToMatching)
            is UserAction.PagingStateChanged -> {
                // The pull-to-refresh loader stays only while the list is reloading.
                if (event.loadState?.refresh !is LoadState.Loading) {
                    mutableState.update { it.copy(showLoaderOnRefresh = false) }
                }
            }
            is UserAction.RefreshList -> {
                // The loader only shows for a pull-to-refresh. PagingStateChanged clears it once
                // the refresh is no longer Loading, and a null loadState also clears it.
                mutableState.update { it.copy(showLoaderOnRefresh = event.usedPullToRefresh) }
                invalidation.setValue(Unit)
            }
            UserAction.TriggerGuestModeModal -> send(ProfileNavigationCommand)
            is UserAction.OnlineCountUpdated -> mutableState.update {
                // A null count clears the text; a count of 12 gives "12 online".
                it.copy(onlineCount = event.count, usersOnlineText = event.count?.let { count -> "$count online" })
            }
            UserAction.ClickCreateAccount -> send(NavigationCommand.CreateAccount)
        }
    }

    private fun onActionButton(item: BarConfig) {
        // Guests get the create-account dialog instead of chatting or following.
        if (AccountRole.isGuest(role)) {
            send(ProfileNavigationCommand)
            return
        }
        // Only a follower row that is not followed back triggers a follow, and the list reloads
        // only when the repository reports success. Every other item opens a chat room.
        if (item is FollowerUserUIState && !item.following) {
            launch {
                if (repository.followUser(UserId(item.userId))) invalidation.setValue(Unit)
            }
            return
        }
        send(
            NavigationCommand.OpenChatRoom(
                ChatRoomArgs(
                    userId = item.description,
                    avatar = item.title,
                    name = item.subtitle,
                    age = item.priority,
                    earnings = item.count,
                    isRequestFolder = false,
                    isSpamFolder = false,
                    minUserDomain = item.colors,
                )
            )
        )
    }

    private fun send(command: NavigationCommand) {
        navigationChannel.trySend(command)
    }
}
