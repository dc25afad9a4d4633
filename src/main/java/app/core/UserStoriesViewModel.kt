/*
 * Drives a stories viewer for one user. It holds the screen's UiState in a MutableStateFlow and
 * turns UI events sent to handleEvent into state changes or one-shot StoriesAction emissions on an
 * event channel. Follow, unfollow, interest loading and story deletion call repositories inside
 * launched coroutines and write back through _state.update. Construction loads interests and
 * starts a collector that schedules prefetch of the next two stories whenever the index or the
 * story list changes. Next and Previous taps also call preloadNeighbors directly, and player
 * progress events reuse the NextTapped path to advance when a video ends.
 */
package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.stories.ui.root.StoryBottomButtonUiState
import ai.lola.app.feature.stories.ui.root.UserUiState
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs

import arrow.core.Either

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import org.koin.core.component.inject

import kotlin.time.Duration.Companion.seconds
import co.touchlab.kermit.Logger

/**
 * initialState seeds the state flow as given. The three repositories are used only from launched
 * coroutines, so their results reach the UI through later state updates or emitted actions.
 */
class UserStoriesViewModel(
    initialState: UserStoriesUiState,
    private val followingAndFollowersRepository: FollowingAndFollowersRepository,
    private val interestService: InterestService,
    private val personalProfileMediaRepository: PersonalProfileMediaRepository,
) : BaseViewModel() {

    /**
     * Resolved lazily through Koin on first access, which here is only when the VideoChat bottom
     * button is pressed.
     */
    private val callService: CallLauncher by inject()

    private val profileServiceLazy = inject<Analytics>()

    /**
     * Single source of truth for the screen. Every change goes through update, so each change is
     * applied to the latest value.
     */
    private val _state = MutableStateFlow(initialState)

    val state: StateFlow<UserStoriesUiState> = _state.asStateFlow()
    /**
     * One-shot navigation actions go here rather than into state, so they are not replayed as part
     * of the UI state; every setValue call below feeds this channel.
     */
    private val _eventFlow = EventChannel<StoriesAction>()
    val eventFlow: EventFlow<StoriesAction> = _eventFlow.asVideoItem()

    /**
     * Interest loading starts first. The explicit preload at the end of init covers the starting
     * index.
     */
    init {
        loadInterests()

        // Preload neighboring videos when the current index changes (or stories list loads)
        launch {
            // Pairing the index with the list makes the collector fire when either changes, e.g.
            // stories arriving after construction while the index stays 0 still trigger a
            // prefetch.
            state.map { it.currentStoryIndex to it.stories }
                .distinctUntilChanged()
                .collect { (index, _) ->
                    preloadNeighbors(index)
                }
        }

        // Also preload for the initial index
        preloadNeighbors(initialState.currentStoryIndex)
    }

    /**
     * Reads the user once at construction; a Me user gets no interest request.
     */
    private fun loadInterests() {
        val currentState = _state.value
        val user = currentState.user

        if (user is UserUiState.OtherUser) {
            launch {
                Logger.d { "Loading interests for stories user: ${user.userId}" }

                // ifEmpty only logs, leaving interests as they were in the initial state.
                interestService.getInterests(user.userId).fold(
                    ifEmpty = { Logger.d { "No interests returned for stories user: ${user.userId}" } },
                    ifSome = { interests ->
                        Logger.d { "Got ${interests.size} interests for stories user: ${user.userId}" }
                        val interestItems = interests.map {
                            // Each returned interest becomes a display item carrying its name and
                            // enabled flag.
                            Interest2(title = it.interest.name, selected = it.enabled)
                        }
                        _state.update {
                            // The user is re-checked inside update because the state may have
                            // changed since the request started; a non-OtherUser state is returned
                            // unchanged.
                            val current = it.user as? UserUiState.OtherUser ?: return@update it
                            it.copy(user = current.copy(interests = interestItems))
                        }
                    }
                )
            }
        }
    }

    /**
     * Only a true result from the repository changes state; false leaves the follow status
     * untouched.
     */
    fun followUser(user: UserUiState.OtherUser) {
        launch {
            val state = followingAndFollowersRepository.followUser(UserId(user.userId))
            if (state) {
                _state.update {
                    val current = it.user as? UserUiState.OtherUser ?: return@update it
                    it.copy(user = current.copy(followStatus = UserUiState.OtherUser.FollowStatus.JustFollowed))
                }
                // JustFollowed is shown for 3 seconds before settling to Followed.
                delay(3.seconds)
                _state.update {
                    val current = it.user as? UserUiState.OtherUser ?: return@update it
                    // If the status changed during the delay, e.g. an unfollow set NotFollowed,
                    // the later value is kept instead of being overwritten with Followed.
                    if (current.followStatus != UserUiState.OtherUser.FollowStatus.JustFollowed) return@update it
                    it.copy(user = current.copy(followStatus = UserUiState.OtherUser.FollowStatus.Followed))
                }
            }
        }
    }

    /**
     * On success the status goes straight to NotFollowed, with no transitional state.
     */
    fun unfollowUser(user: UserUiState.OtherUser) {
        launch {
            val state = followingAndFollowersRepository.unfollowUser(UserId(user.userId))
            if (state) {
                _state.update {
                    val current = it.user as? UserUiState.OtherUser ?: return@update it
                    it.copy(user = current.copy(followStatus = UserUiState.OtherUser.FollowStatus.NotFollowed))
                }
            }
        }
    }


    /**
     * Runs synchronously on the caller; only repository calls are moved into coroutines.
     */
    fun handleEvent(event: StoriesEvent) {
        when (event) {

            is StoriesEvent.CloseEvent -> _eventFlow.setValue(StoriesAction.NavigateBack)

            is StoriesEvent.FollowEvent -> {
                // A Me user is ignored, and so is any status other than NotFollowed, so a repeated
                // follow tap does nothing.
                val user = _state.value.user as? UserUiState.OtherUser ?: return
                if (user.followStatus == UserUiState.OtherUser.FollowStatus.NotFollowed)
                    followUser(user)
            }

            is StoriesEvent.ToggleFollowEvent -> {
                // Any status other than NotFollowed, JustFollowed included, leads to an unfollow.
                val user = _state.value.user as? UserUiState.OtherUser ?: return
                if (user.followStatus == UserUiState.OtherUser.FollowStatus.NotFollowed)
                    followUser(user)
                else unfollowUser(user)
            }

            is StoriesEvent.ProfileClickEvent -> {
                // Passes whichever user type is current, Me or OtherUser.
                _eventFlow.setValue(StoriesAction.OpenUserNav.ProfileStateNav(_state.value.user))
            }

            is StoriesEvent.ChatClickEvent -> {
                val user = _state.value.user
                if (user is UserUiState.OtherUser) {
                    // A chat tap on the user's own stories emits nothing.
                    _eventFlow.setValue(StoriesAction.OpenUserNav.ChatNav)
                }
            }

            is StoriesEvent.NextTapped -> {
                // E.g. with 3 stories at index 2, index equals lastIndex 2, so EndOfStoriesNav is
                // emitted and the index stays put.
                if (_state.value.currentStoryIndex == _state.value.stories.lastIndex) {
                    _eventFlow.setValue(StoriesAction.EndOfStoriesNav)
                    return
                }
                _state.update {
                    // Progress is reset, and receiveProgressChanges stays false until the next
                    // PauseEvent or a ProgressEvent with a positive duration turns it on.
                    it.copy(
                        currentStoryIndex = _state.value.currentStoryIndex + 1,
                        currentStoryProgress = 0f,
                        showPreview = true,
                        showNativePlayer = true,
                        receiveProgressChanges = false,
                    )
                }
                // Preload neighbors for the next state
                preloadNeighbors(_state.value.currentStoryIndex)
            }

            is StoriesEvent.PreviousTapped -> {
                // At the first story no state changes; the screen gets StartOfStoriesNav instead.
                if (_state.value.currentStoryIndex == 0) {
                    _eventFlow.setValue(StoriesAction.StartOfStoriesNav)
                    return
                }
                _state.update {
                    it.copy(
                        currentStoryIndex = _state.value.currentStoryIndex - 1,
                        currentStoryProgress = 0f,
                        showPreview = true,
                        showNativePlayer = true,
                        receiveProgressChanges = false,
                    )
                }
                // Preload neighbors for the previous state
                preloadNeighbors(_state.value.currentStoryIndex)
            }

            is StoriesEvent.OpenUserProfileEvent -> {
                // Only another user's profile can be opened this way.
                val user = _state.value.user as? UserUiState.OtherUser ?: return
                _eventFlow.setValue(
                    StoriesAction.UserProfileNav(
                        args = UserProfileArgs(
                            userId = user.userId,
                            avatar = user.avatarUrl,
                            name = user.name,
                            minUserDomain = user.minUserDomain,
                        )
                    )
                )
            }

            is StoriesEvent.BottomButtonEvent -> {
                // Own stories open the own profile. For other users the bottom button state picks
                // the action, and AddStory does nothing.
                when (val user = _state.value.user) {
                    is UserUiState.Me -> _eventFlow.setValue(StoriesAction.OpenOwnProfileNav)
                    is UserUiState.OtherUser -> {
                        when (user.bottomButtonUiState) {
                            StoryBottomButtonUiState.AddStory -> {}

                            StoryBottomButtonUiState.VideoChat -> {
                                // Any exception from logging the call request is discarded. Navigation to
                                // the outgoing call screen happens either way.
                                runCatching {
                                    // The same "profileStories" source is passed to both the call
                                    // log and the call screen args.
                                    callService.logCallRequest(
                                        userId = user.userId,
                                        source = "profileStories",
                                        callId = null,
                                    )
                                }
                                _eventFlow.setValue(
                                    StoriesAction.PrivateCallNav(
                                        PrivateCallRootArgs.Outgoing(
                                            user = user.minUserDomain,
                                            sourceScreenName = "profileStories"
                                        )
                                    )
                                )
                            }

                            StoryBottomButtonUiState.SendMessage -> {
                                // Opens the chat room outside the spam folder, built from the
                                // user's stored details.
                                _eventFlow.setValue(
                                    StoriesAction.ChatRoomNav(
                                        ChatRoomArgs(
                                            userId = user.userId,
                                            avatar = user.avatarUrl,
                                            name = user.name,
                                            age = user.age,
                                            earnings = user.earnings,
                                            isSpamFolder = false,
                                            minUserDomain = user.minUserDomain,
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is StoriesEvent.PauseEvent -> _state.update { it.copy(showPreview = false, receiveProgressChanges = true) }

            is StoriesEvent.ProgressEvent -> {
                // A non-positive duration is skipped entirely, which also keeps the division below
                // off zero.
                if (event.duration > 0) {
                    if (!_state.value.receiveProgressChanges) _state.update { it.copy(receiveProgressChanges = true) }
                    // Reaching or passing the duration counts as finished, so the event is handled
                    // as a Next tap and on the last story becomes EndOfStoriesNav.
                    if (event.position >= event.duration) {
                        handleEvent(StoriesEvent.NextTapped)
                        return
                    }
                    // E.g. position 4500 with duration 9000 gives 0.5.
                    val currentProgress = event.position.toFloat() / event.duration.toFloat()
                    _state.update { it.copy(currentStoryProgress = currentProgress) }
                }
            }

            is StoriesEvent.MenuEvent -> {
                when (event.action) {
                    // Routed through ToggleFollowEvent, so the menu follows the same NotFollowed
                    // check.
                    MenuAction.ToggleFollowAction -> handleEvent(StoriesEvent.ToggleFollowEvent)
                    MenuAction.BlockUserAction -> {
                        // Block and report uses the MEDIA report source and is only offered for
                        // another user.
                        val user = _state.value.user as? UserUiState.OtherUser ?: return
                        _eventFlow.setValue(
                            StoriesAction.OpenUserNav.BlockAndReportNav(
                                args = BlockAndReportArgs(
                                    userId = user.userId,
                                    userName = user.name,
                                    userAvatar = user.avatarUrl,
                                    reportSource = ReportSource.MEDIA
                                )
                            )
                        )
                    }

                    // The index is range-checked before reading the id, so an empty list or
                    // out-of-range index does nothing.
                    MenuAction.DeleteStoryAction -> {
                        val stories = _state.value.stories
                        val index = _state.value.currentStoryIndex
                        if (index in stories.indices) {
                            // The id is captured before launching, so a later index change does
                            // not change which story is deleted.
                            val storyId = stories[index].id
                            launch {
                                // Success leaves the screen. A Left result is only logged, and
                                // state and navigation stay as they are.
                                when (val result = personalProfileMediaRepository.deleteStory(storyId)) {
                                    is Either.Right -> {
                                        _eventFlow.setValue(StoriesAction.NavigateBack)
                                    }

                                    is Either.Left -> {
                                        logger.e { "Failed to delete story $storyId: ${result.value}" }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the current list and schedules the stories at index+1 and index+2 if they exist and
     * have a video URL. E.g. at index 3 of 5 stories only index 4 is scheduled, since getOrNull
     * returns null for 5.
     */
    private fun preloadNeighbors(index: Int) {
        val stories = _state.value.stories
        // Preload next and next+1 videos/previews
        stories.getOrNull(index + 1)?.let { next ->
            next.videoUrl?.let { vid ->
                StoryVideoPrefetcher.scheduleWork(vid, next.previewUrl, null)
            }
        }
        stories.getOrNull(index + 2)?.let { next ->
            next.videoUrl?.let { vid ->
                StoryVideoPrefetcher.scheduleWork(vid, next.previewUrl, null)
            }
        }
    }

    companion object
}
