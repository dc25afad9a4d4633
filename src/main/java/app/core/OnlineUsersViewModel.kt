/*
 * Drives a paged grid of online users. It combines its own UI state with the profile, the profile
 * settings and a refresh marker into one eagerly shared state. Clicks are checked against the
 * current account role and become one-shot actions in the event holder, which the screen reads
 * through getEventFlow. The paged flow is rebuilt at construction, on each refresher event and
 * after each ended call. Every rebuild gives the cache its own child job and cancels the previous
 * one, so only the newest cache keeps running. Analytics calls are wrapped in runCatching so that
 * their failures never block navigation.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.map
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import co.touchlab.kermit.Logger

/**
 * Dependencies are collected in init, so they are already read while the object is being built.
 */
class OnlineUsersViewModel(
	val onlineUsersRepository: FeedRepository,
	val authRepository: AuthRepository,
	val profileRepository: PersonalProfileRepository,
	val callManager: CallService,
	val backgroundingMonitor: RefreshSignals,
	val onlineUsersRefresher: OnlineUsersRefresher,
	val streamerCabinetService: CallHistoryDependencyClock,
	private val matchingAnalytics: EventSender,
	private val coinshopAnalytics: CoinShopAnalytics,
	private val privateCallAnalytics: PrivateCallAnalytics,
) : BaseViewModel() {

    /**
     * Navigation and dialog actions are written here with setValue. Callers only see the read-only
     * view in eventFlow.
     */
    private val eventChannel = StateHolder2<PrivateCallAction>()
    private val eventFlow = eventChannel.asReadOnly()
    /**
     * Starts at StateHolders.activeState and is reset to it on RefreshEventConsumed. reduceState
     * copies it into the state as shadowRefresh.
     */
    private val shadowRefreshState = MutableStateFlow<CaptureEvent>(StateHolders.activeState)

	/**
	 * Holds the locally owned fields, such as the paging grid and its load status. reduceState
	 * overwrites balance, showChatButton and shadowRefresh on every combined emission.
	 */
	private val uiState =
		MutableStateFlow<ExploreStreamerRoleUiState>(ExploreStreamerRoleUiState())

	/**
	 * Sharing starts eagerly, so state.value is already current when handleEvent reads
	 * showChatButton from it.
	 */
	private val state: StateFlow<ExploreStreamerRoleUiState> =
		combineStateFlows4(
			scope = scope,
			sharingStarted = SharingStarted.Eagerly,
			uiStateFlow = uiState,
			personalProfileFlow = profileRepository.profileLoading(),
			profileSettingsFlow = profileRepository.profileState,
			refreshRequestFlow = shadowRefreshState,
			reduce = ::reduceState
		)

    /**
     * Read synchronously by getCurrentAccess for permission checks.
     */
    private val personalProfileFlow = profileRepository.profileLoading()

    /**
     * Becomes the flag of Idle or Content when a refresh starts loading. RefreshRequested sets it
     * to true, and each load launch sets it back to false.
     */
    private var firstLoad = true

    /**
     * Owns the cachedIn scope of the paging flow that is currently published. It is replaced on
     * every rebuild.
     */
    private var pagingJob: Job? = null

    /**
     * observeUsers runs last and performs the first refresh and load. The other three only react
     * to later emissions.
     */
    init {
        observeCallUpdates()
        observeProfileChanges()
        observeProfileAndSettings()
        observeUsers()
    }

    /**
     * Runs after an ended call. Unlike observeUsers, it rebuilds the paging flow without calling
     * the repository refresh first.
     */
    private fun loadInitialData() {
        scope.launch {
            firstLoad = false
            loadUsers()
        }
    }

    private fun loadUsers() {
        // A child of the scope's job. Cancelling the scope ends this cache too, while cancelling
        // only this job drops just this cache.
        val job = Job(scope.coroutineContext[Job])
        val users = onlineUsersRepository.getData()
            .map { pagingData ->
                pagingData.map { toItem(it) }
            }
            .cachedIn(CoroutineScope(scope.coroutineContext + job))

		// The new grid is published with Idle(false) before the old job is cancelled. The UI
		// therefore switches to the new flow as the previous cache stops.
		uiState.update {
			it.copy(userPaging = LazyContentState.Grid(users, ChatsLoadStatus.Idle(false)))
		}
        pagingJob?.cancel()
        pagingJob = job
    }

    /**
     * Waits for onlineUsersRepository.refresh() before it builds the paging flow. If two calls
     * overlap, the one that finishes last ends up owning pagingJob.
     */
    private fun observeUsers() {
        scope.launch {
            firstLoad = false
            onlineUsersRepository.refresh()
            val job = Job(scope.coroutineContext[Job])
            val users = onlineUsersRepository.getData()
                .map { pagingData ->
                    pagingData.map { toItem(it) }
                }
                .cachedIn(CoroutineScope(scope.coroutineContext + job))

            uiState.update {
                it.copy(userPaging = LazyContentState.Grid(users, ChatsLoadStatus.Idle(false)))
            }
            pagingJob?.cancel()
            pagingJob = job
        }
    }

	fun getEventFlow(): ReadOnlyEventFlow<PrivateCallAction> = eventFlow

	fun getState(): StateFlow<ExploreStreamerRoleUiState> = state

	/**
	 * Posts ShowConfirmDialog when the profile role is Pending and the settings are in chat mode.
	 * Because of distinctUntilChanged, the dialog fires only on a change to true. For example,
	 * true, true, false, true shows the dialog twice.
	 */
	private fun observeProfileAndSettings() {
        scope.launch {
            profileRepository.profileLoading().combine(
                profileRepository.profileState
            ) { personalProfileOption, profileSettings ->
                val isPending = when (personalProfileOption) {
                    is None -> false
                    is Some -> personalProfileOption.value.role is AccountRole.AccountState.Pending
                }
                isPending && profileSettings.connectionMode.toLocalMode() == ConnectionMode.CHAT_MODE
            }.distinctUntilChanged().collect { shouldShowSignInRequired ->
                if (shouldShowSignInRequired) {
                    eventChannel.setValue(PrivateCallAction.ShowConfirmDialog)
                }
            }
        }
	}

    /**
     * Turns screen events into state updates or actions. None of the branches returns a value.
     */
    fun handleEvent(event: UserListEvent) {
        when (event) {
            is UserListEvent.UserClicked -> {
                val minDomainUser = event.userItem
                val user = minDomainUser.user

                // Logged before the access check, so even a click that is refused gets counted.
                runCatching {
                    matchingAnalytics.sendEvent("profile", mapOf("user_id" to user.id))
                }
                // The checks run in a fixed order: permission first, then guest, then pending. A
                // role that matches none of them posts nothing. A missing avatar URL becomes an
                // empty string.
                if (UserAccessState.hasPermission(getCurrentAccess(), Permission2.OpenUserProfile)) {
                    eventChannel.setValue(
                        PrivateCallAction.UserProfile(
                            UserProfileArgs(
                                userId = user.id.value,
                                avatar = user.avatar.currentUrl?.value ?: "",
                                name = user.name.value,
                                age = user.age.value,
                                earnings = user.earnings.value,
                                minUserDomain = user,
                            )
                        )
                    )
                } else if (UserAccessState.isGuest(getCurrentAccess())) {
                    eventChannel.setValue(PrivateCallAction.ShowCreateAccountDialog)
                } else if (UserAccessState.isPending(getCurrentAccess())) {
                    eventChannel.setValue(PrivateCallAction.ShowConfirmDialog)
                }
            }

            is UserListEvent.StartCallClicked -> {
                val minDomainUser = event.userItem
                // Reads the combined state, whose showChatButton comes from the chat mode in the
                // settings.
                val state = state.value

                // In chat mode the button opens the chat room. Otherwise it starts an outgoing
                // private call, and both paths use the same guest and pending fallbacks.
                if (state.showChatButton) {
                    runCatching {
                        matchingAnalytics.sendEvent("open_chat", mapOf("user_id" to minDomainUser.user.id))
                    }
                    if (UserAccessState.hasPermission(getCurrentAccess(), Permission2.OpenChatRoom)) {
                        eventChannel.setValue(
                            PrivateCallAction.ChatRoom(
                                ChatRoomArgs(
                                    userId = minDomainUser.user.id.value,
                                    avatar = minDomainUser.user.avatar.currentUrl?.value ?: "",
                                    name = minDomainUser.user.name.value,
                                    age = minDomainUser.user.age.value,
                                    earnings = minDomainUser.user.earnings.value,
                                    isSpamFolder = false,
                                    minUserDomain = minDomainUser.user
                                )
                            )
                        )
                    } else if (UserAccessState.isGuest(getCurrentAccess())) {
                        eventChannel.setValue(PrivateCallAction.ShowCreateAccountDialog)
                    } else if (UserAccessState.isPending(getCurrentAccess())) {
                        eventChannel.setValue(PrivateCallAction.ShowConfirmDialog)
                    }
                } else {
                    runCatching {
                        matchingAnalytics.sendEvent("call", mapOf("user_id" to minDomainUser.user.id))
                    }
                    if (UserAccessState.hasPermission(getCurrentAccess(), Permission2.OpenPrivateCall)) {
                        // Logged only after the permission check passes, just before the outgoing
                        // call action is posted.
                        runCatching {
                            privateCallAnalytics.logCallRequest(
								userId = minDomainUser.user.id.value,
                                source = "onlineUsers",
                                callId = null
                            )
                        }

                        eventChannel.setValue(
                            PrivateCallAction.OutgoingCall(
                                PrivateCallRootArgs.Outgoing(
                                    user = minDomainUser.user,
                                    sourceScreenName = "onlineUsers"
                                )
                            )
                        )
                    } else if (UserAccessState.isGuest(getCurrentAccess())) {
                        eventChannel.setValue(PrivateCallAction.ShowCreateAccountDialog)
                    } else if (UserAccessState.isPending(getCurrentAccess())) {
                        eventChannel.setValue(PrivateCallAction.ShowConfirmDialog)
                    }
                }
            }

            is UserListEvent.PagingStateChanged -> {
                // While the refresh is loading, IndicatorHidden becomes Idle(firstLoad) and
                // Content becomes Content(firstLoad). Idle stays as it is. For example,
                // RefreshRequested followed by Loading while content is shown gives Content(true).
                if (event.loadState.refresh == LoadState.Loading) {
                    val currentState = uiState.value.userPaging.state
                    when (currentState) {
                        is ChatsLoadStatus.IndicatorHidden -> {
                            uiState.update {
                                it.copy(
									userPaging = it.userPaging.copy(
										state = ChatsLoadStatus.Idle(firstLoad)
									)
                                )
                            }
                        }

                        is ChatsLoadStatus.Content -> {
                            uiState.update {
                                it.copy(
									userPaging = it.userPaging.copy(
                                        state = ChatsLoadStatus.Content(firstLoad)
                                    )
                                )
                            }
                        }

                        is ChatsLoadStatus.Idle -> {
                            // Already showing indicator
                        }
                    }
                } else if (event.itemCount == 0) {
                    // Loading is done and no items came back, so the empty state is shown.
                    uiState.update {
                        it.copy(
							userPaging = it.userPaging.copy(
                                state = ChatsLoadStatus.IndicatorHidden(false)
                            )
                        )
                    }
                } else {
                    // Loading is done and items exist, so the content state is shown with the flag
                    // cleared.
                    uiState.update {
                        it.copy(
							userPaging = it.userPaging.copy(
                                state = ChatsLoadStatus.Content(false)
                            )
                        )
                    }
                }
            }

            UserListEvent.GuestModeModalTriggered -> {
                eventChannel.setValue(PrivateCallAction.ShowCreateAccountDialog)
            }

            UserListEvent.CreateAccountClicked -> {
                // When signOut returns a silent error, the CreateAccount action is posted. Any
                // other result is only logged through its error message.
                scope.launch {
                    authRepository.signOut().let { result ->
						if (result.isSilentError()) {
                            eventChannel.setValue(PrivateCallAction.CreateAccount)
                        } else {
                            result.getErrorMessage().let {
                                Logger.e { "Failed to sign out: $it" }
                            }
                        }
                    }
                }
            }

            UserListEvent.RefreshRequested -> {
                // Only sets the flag that the next Loading state will carry. It does not start a
                // reload itself.
                this.firstLoad = true
            }

            UserListEvent.BalanceClicked -> {
                scope.launch {
                    // Reads the current profile once. If there is no profile, the click does
                    // nothing.
                    val personalProfileOption = profileRepository.profileLoading().value
                    when (personalProfileOption) {
                        is None -> { /*Ignore*/
                        }

                        is Some -> {
                            val personalProfile = personalProfileOption.value
                            // Account-state roles go to the streamer profile. All other roles log
                            // a coin shop view and open the full shop.
                            if (UserAccessState.isAccountState(personalProfile.role)) {
                                streamerCabinetService.navigateToStreamerProfile()
                            } else {
                                runCatching {
                                    coinshopAnalytics.trackCoinShopView(
                                        source = "online_users",
                                        type = "fullShop"
                                    )
                                }

                                eventChannel.setValue(
                                    PrivateCallAction.CoinShop(
                                        CoinShopArgs(navigatingFromTab = false)
                                    )
                                )
                            }
                        }
                    }
                }

            }

            UserListEvent.RefreshEventConsumed -> {
                // The reset reaches the screen only through reduceState, as shadowRefresh.
                shadowRefreshState.update { StateHolders.activeState }
            }
        }
    }

    /**
     * Each refresher event runs observeUsers again, which means a repository refresh followed by a
     * new paging flow.
     */
    private fun observeProfileChanges() {
        scope.launch {
            onlineUsersRefresher.events().collect {
                observeUsers()
            }
        }
    }

	private fun observeCallUpdates() {
		scope.launch {
			// Only an ended call triggers a reload.
			callManager.callStateFlow().filter { it is CallState.Ended }.collect {
				// Each ended call rebuilds the paging flow and clears firstLoad.
				loadInitialData()
			}
		}
	}

    /**
     * Turns each paged domain user into the grid item type.
     */
    private fun toItem(user: OnlineUsersDomain) = CallStateMapper.toExploreItem(user)

    /**
     * Returns the role of the current profile, or AccountRole.None when there is no profile. The
     * click handlers test this role against the permission, guest and pending cases.
     */
    private fun getCurrentAccess(): UserAccessState {
        return (personalProfileFlow.value.getOrNull() ?: return AccountRole.None)
            .role
    }

    companion object {
		/**
		 * Works only on its arguments. Both branches set showChatButton and shadowRefresh. Only a
		 * present profile updates balance, so None keeps the previous balance. For example, a
		 * chat-mode setting with a balance of 40 gives showChatButton true and balance 40.
		 */
		fun reduceState(
			currentState: ExploreStreamerRoleUiState,
			personalProfileOption: Option<PersonalProfileDomain>,
			profileSettings: ProfileSettingsResponse,
			shadowRefresh: CaptureEvent,
		): ExploreStreamerRoleUiState {
            return when (personalProfileOption) {
				is None -> {
					currentState.copy(
						showChatButton = profileSettings.connectionMode.toLocalMode() == ConnectionMode.CHAT_MODE,
						shadowRefresh = shadowRefresh
					)
                }

                is Some -> {
                    val personalProfile = personalProfileOption.value
                    currentState.copy(
						balance = personalProfile.balance.value,
						showChatButton = profileSettings.connectionMode.toLocalMode() == ConnectionMode.CHAT_MODE,
						shadowRefresh = shadowRefresh
                    )
                }
            }
        }
    }
}
