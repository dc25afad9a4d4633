/*
 * Holds the screen state for another user's profile and turns taps into one-shot navigation or
 * sheet events. The init block starts several coroutines on `scope`, and each one writes its own
 * part of `_mutableState`: profile data, whether posts are known to be empty, interests, follow
 * status from `followManager`, and the viewer's own connection mode. The paged posts flow is
 * attached once, without a coroutine. onEvent reads the current state to build arguments for the
 * call, chat, photo viewer, stories and report screens, and sets them on `_events`. A separate
 * `_postsMutableState` carries a refresh flag: onResume sets it to `StateHolders.idleState`, and
 * onPostsEvent sets it back to `StateHolders.activeState` when the UI reports it handled.
 */
package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.photos.navigation.PhotoArg
import ai.lola.app.feature.photos.navigation.PhotosArgs
import ai.lola.app.feature.photos.navigation.WhosePhotos
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.stories.navigation.AuthorUserArg
import ai.lola.app.feature.stories.navigation.StoriesArgs
import ai.lola.app.feature.stories.navigation.StoryArg
import ai.lola.app.feature.stories.navigation.UserWithStoriesArg
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs

import androidx.paging.cachedIn
import androidx.paging.map

import arrow.core.None
import arrow.core.Some

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.koin.core.component.inject

/**
 * `args` supplies the initial display values, and `args.userId` is the key for every repository,
 * interest and follow request made here.
 */
class UserProfileViewModel(
    private val args: UserProfileArgs,
    private val userProfileRepository: UserProfileRepository,
    private val personalProfileRepository: PersonalProfileRepository,
    private val notificationManager: MessageDisplay,
    private val clipboardManager: ClipboardCopier,
    private val interestService: InterestService,
) : BaseInstance() {
    /**
     * Resolved through Koin's `by inject()` on first access, and only the OnClickCall branch reads
     * it.
     */
    private val analytics: PrivateCallAnalytics by inject()

    /**
     * Every navigation and sheet action in onEvent goes through `_events.setValue`, and
     * `navigation` is the form the UI observes.
     */
    private val _events = StateHolder2<ProfileActionEvent>()
    val navigation = _events.asVideoItem()

    /**
     * Built from the navigation args so the top bar and avatar can render before the profile
     * loads. A missing name becomes "" and a missing age or earnings becomes 0. Follow status is
     * taken from `args.minUserDomain.isFollowing`. observeProfile later overwrites these fields
     * with repository data.
     */
    private val _mutableState = MutableStateFlow(
        UserProfileUiState(
            userId = args.userId,
            topBar = UserProfileTopBarUIState(
                name = args.name ?: "",
                age = args.age ?: 0,
                earnings = args.earnings ?: 0,
                followState = if (args.minUserDomain.isFollowing) {
                    FollowState.FollowingState
                } else {
                    FollowState.NotFollowingState
                },
            ),
            header = UserProfileHeaderUIState(
                avatar = args.minUserDomain.avatar.displayUrl.value,
            ),
            minUserDomain = args.minUserDomain,
        )
    )
    /**
     * onEvent reads `state.value` as a snapshot at the moment of each event, so the arguments it
     * builds reflect whatever the collectors have written by then.
     */
    val state = _mutableState.asStateFlow()

    /**
     * Kept apart from the main UI state so the posts refresh flag can change without rebuilding
     * the profile state.
     */
    private val _postsMutableState = MutableStateFlow(UserProfileStateEvent())
    val postsState = _postsMutableState.asStateFlow()

    /**
     * Properties and init blocks run in textual order, so these stand above the init block:
     * observeEvents collects followState as soon as it is launched.
     */
    private val followManager = ChatHubViewModel(
        navigatorWithScope(scope, _events::setValue),
        ChatHubViewModel.Args(userId = args.userId),
    )
    /**
     * observeEvents tests this value with `!followState`, so it emits a Boolean follow flag.
     */
    val followState = followManager.state

    /**
     * The launched observers run concurrently, and each writes through `update`, which retries on
     * contention, so they do not overwrite each other's fields. loadPagedPosts is the one that
     * runs synchronously and sets `postsPaging` before init returns.
     */
    init {
        observeProfile()
        loadPagedPosts()
        observeStories()
        collectInterests()
        observeEvents()
        observeVideoMode()
    }

    private fun collectInterests() {
        scope.launch {
            // Asked once per view model, not observed. `Some` replaces `header.interests`. `None`
            // only logs and leaves the interests at their default in `UserProfileHeaderUIState`.
            when (val interestsOption = interestService.getInterests(args.userId)) {
                is Some -> {
                    val interests = interestsOption.value
                    val tag = AppLogger.tag
                    // The message string is built only when Debug logging is enabled, which avoids
                    // the string work otherwise.
                    if (AppLogger.config.minSeverity <= LogSeverity.Debug) {
                        AppLogger.processLog(
                            LogSeverity.Debug,
                            tag,
                            null,
                            "Got ${interests.size} interests from service for user: ${args.userId}",
                        )
                    }

                    // Each item becomes an `Interest2` whose title is the interest's name and
                    // whose `selected` flag is the item's `enabled` value.
                    val mappedInterests = interests.map { item ->
                        Interest2(
                            title = item.interest.name,
                            selected = item.enabled
                        )
                    }

                    _mutableState.update {
                        it.copy(
                            header = it.header.copy(
                                interests = mappedInterests
                            )
                        )
                    }
                }
                is None -> {
                    val tag = AppLogger.tag
                    if (AppLogger.config.minSeverity <= LogSeverity.Debug) {
                        AppLogger.processLog(
                            LogSeverity.Debug,
                            tag,
                            null,
                            "No interests returned from service for user: ${args.userId}",
                        )
                    }
                }
            }
        }
    }

    /**
     * The new value reaches `postsState` collectors, and onPostsEvent switches it back once the UI
     * consumes it.
     */
    private fun startRefresh() {
        _postsMutableState.update { it.copy(refreshList = StateHolders.idleState) }
    }

    private fun observeEvents() {
        scope.launch {
            followState.collect { followState ->
                _mutableState.update {
                    // If the flag is false, the result is NotFollowingState. If it is true,
                    // JustFollowedState is kept when the top bar already shows it, so a confirming
                    // emission does not cut short the three-second period set by OnClickFollow;
                    // otherwise the result is FollowingState.
                    val followState2 = if (!followState) {
                        FollowState.NotFollowingState
                    } else {
                        if (it.topBar.followState == FollowState.JustFollowedState) {
                            FollowState.JustFollowedState
                        } else {
                            FollowState.FollowingState
                        }
                    }
                    // `minUserDomain.isFollowing` is updated as well, so later arguments built
                    // from minUserDomain (call, chat, photos, stories) carry the current flag.
                    it.copy(
                        topBar = it.topBar.copy(followState = followState2),
                        minUserDomain = it.minUserDomain.copy(isFollowing = followState),
                    )
                }
            }
        }
    }

    private fun observeStories() {
        scope.launch {
            // The post list may be null. Only a non-null empty list counts as known-empty: null
            // gives false, [] gives true, and [p] gives false.
            userProfileRepository.observePosts(UserId(args.userId)).map { it?.isEmpty() == true }
                .collect { state ->
                    _mutableState.update {
                        it.copy(content = it.content.copy(isKnownEmpty = state))
                    }
                }
        }
    }

    fun onEvent(event: UserProfileEvent) {
        when (event) {
            UserProfileEvent.Back -> {
                _events.setValue(ProfileActionEvent.Back)
            }

            UserProfileEvent.OnClickCall -> {
                val state = state.value
                // Any exception from logging the call request is caught and discarded, so the Call
                // event below is still sent.
                runCatching {
                    analytics.logCallRequest(state.userId, "profile", null)
                }
                _events.setValue(ProfileActionEvent.Call(PrivateCallRootArgs.Outgoing(state.minUserDomain, "profile")))
            }

            UserProfileEvent.OnClickChat -> {
                val state = state.value
                // `isSpamFolder` is always false from this screen. Avatar, name, age and earnings
                // come from the current top bar and header, so they may still be the arg-based
                // values if the profile has not loaded yet.
                _events.setValue(
                    ProfileActionEvent.Chat(
                        ChatRoomArgs(
                            userId = state.userId,
                            avatar = state.header.avatar,
                            name = state.topBar.name,
                            age = state.topBar.age,
                            earnings = state.topBar.earnings,
                            isSpamFolder = false,
                            minUserDomain = state.minUserDomain,
                        )
                    )
                )
            }

            UserProfileEvent.OnClickGift -> {
                _events.setValue(ProfileActionEvent.Sheet.Gift)
            }

            is UserProfileEvent.OnPostClick -> {
                val tag = AppLogger.tag
                if (AppLogger.config.minSeverity <= LogSeverity.Debug) {
                    AppLogger.processLog(LogSeverity.Debug, tag, null, "OnPostClick: ${event.clickedPost.photoId}")
                }

                // The list is built in the order the photo viewer shows it: the avatar photo first
                // when the profile has one, then the loaded posts. For example, with an avatar and
                // three posts, tapping the second post gives index 2.
                val postsList = mutableListOf<PhotoUiState>()
                val avatar = _mutableState.value.content.avatar
                if (avatar != null) {
                    postsList.add(avatar)
                }
                postsList.addAll(event.allLoadedPosts)

                // `indexOf` compares with PhotoUiState equality and returns -1 when the clicked
                // post is not in the list; in that case no event is sent and only a debug line is
                // logged.
                val startIndex = postsList.indexOf(event.clickedPost)
                if (startIndex >= 0) {
                    _events.setValue(
                        ProfileActionEvent.Photos(
                            args = PhotosArgs(
                                whose = WhosePhotos.Others(
                                    userId = _mutableState.value.userId,
                                    followed = _mutableState.value.topBar.followState != FollowState.NotFollowingState,
                                ),
                                selectedIndex = startIndex,
                                photos = postsList.map {
                                    PhotoArg(
                                        photoId = it.photoId,
                                        photoUrl = it.photoUrl,
                                        avatar = it.avatar,
                                        moderationStatus = null,
                                    )
                                },
                                minUserDomain = _mutableState.value.minUserDomain,
                            )
                        )
                    )
                } else {
                    val errorTag = AppLogger.tag
                    if (AppLogger.config.minSeverity <= LogSeverity.Debug) {
                        AppLogger.processLog(LogSeverity.Debug, errorTag, null, "OnPostClick error, post not found")
                    }
                }
            }

            UserProfileEvent.OnClickFollow -> {
                // The follow call runs in a new coroutine. If `loadChats()` returns true, the top
                // bar shows JustFollowedState for three seconds and then FollowingState. If it
                // returns false, the state is left unchanged.
                scope.launch {
                    if (followManager.loadChats()) {
                        _mutableState.update { it.copy(topBar = it.topBar.copy(followState = FollowState.JustFollowedState)) }
                        delay(3.toDuration(DurationUnit.SECONDS))
                        _mutableState.update { it.copy(topBar = it.topBar.copy(followState = FollowState.FollowingState)) }
                    }
                }
            }

            UserProfileEvent.OnClickUnfollow -> {
                scope.launch {
                    // Only a true result from `refreshChats()` changes the top bar, to
                    // NotFollowingState; observeEvents separately updates
                    // `minUserDomain.isFollowing` from the follow flow.
                    if (followManager.refreshChats()) {
                        _mutableState.update { it.copy(topBar = it.topBar.copy(followState = FollowState.NotFollowingState)) }
                    }
                }
            }

            UserProfileEvent.ClickMoreBio -> {
                // No event here sets `bioExpanded` back to false.
                _mutableState.update { it.copy(header = it.header.copy(bioExpanded = true)) }
            }

            UserProfileEvent.ClickStories -> {
                val state = _mutableState.value
                // With no stories loaded this branch does nothing, so the tap is ignored until
                // observeProfile fills `stories`.
                if (state.stories.isNotEmpty()) {
                    val author = AuthorUserArg.OtherUser(
                        userId = UserId(state.userId),
                        name = state.topBar.name,
                        avatarUrl = state.header.avatar,
                        followed = state.topBar.followState != FollowState.NotFollowingState,
                        age = state.topBar.age,
                        earnings = state.minUserDomain.earnings.value,
                        minUserDomain = state.minUserDomain,
                    )
                    val stories = state.stories.map { story ->
                        StoryArg(
                            id = story.id,
                            videoUrl = story.videoUrl,
                            previewUrl = story.previewUrl,
                            description = story.description,
                            moderationStatus = null,
                        )
                    }
                    // Only this one user is passed, so the selected user index is always 0.
                    val storiesForUsers = listOf(UserWithStoriesArg(author, stories))
                    _events.setValue(
                        ProfileActionEvent.Stories(
                            StoriesArgs(
                                usersWithStories = storiesForUsers,
                                selectedUserIndex = 0,
                            )
                        )
                    )
                }
            }

            is UserProfileEvent.BottomSheetAction -> {
                when (event.event) {
                    // Opens the report sheet with this profile's id, name and avatar, tagged with
                    // ReportSource.PROFILE.
                    UserProfileActionsEvent.Block -> {
                        _events.setValue(
                            ProfileActionEvent.Sheet.Report(
                                BlockAndReportArgs(
                                    userId = state.value.userId,
                                    userName = state.value.topBar.name,
                                    userAvatar = state.value.header.avatar,
                                    reportSource = ReportSource.PROFILE,
                                )
                            )
                        )
                    }

                    UserProfileActionsEvent.Follow -> {
                        // Any followed state, JustFollowedState included, leads to unfollow;
                        // otherwise the sheet's Follow action dispatches OnClickFollow.
                        if (state.value.topBar.followState != FollowState.NotFollowingState) {
                            onEvent(UserProfileEvent.OnClickUnfollow)
                        } else {
                            onEvent(UserProfileEvent.OnClickFollow)
                        }
                    }

                    UserProfileActionsEvent.Copy -> {
                        // Copies the string form of `humanReadableId`, then dispatches
                        // CopiedNotification through the message display.
                        clipboardManager.copyToClipboard(_mutableState.value.minUserDomain.humanReadableId.toString())
                        notificationManager.dispatch(CopiedNotification())
                    }
                }
            }

            // The sheet gets `isFollow` true for both FollowingState and JustFollowedState, which
            // matches how the sheet's Follow action decides between unfollow and follow.
            UserProfileEvent.ShowBottomSheetAction -> {
                _events.setValue(
                    ProfileActionEvent.Sheet.Options(
                        isFollow = state.value.topBar.followState != FollowState.NotFollowingState
                    )
                )
            }
        }
    }

    /**
     * The `when` has a single branch, which marks the refresh as consumed by setting `refreshList`
     * to `activeState`.
     */
    fun onPostsEvent(event: UserProfileStateEventConsumed) = when (event) {
        UserProfileStateEventConsumed.UserProfileStateEventConsumedNone -> {
            _postsMutableState.update { state ->
                state.copy(
                    refreshList = StateHolders.activeState
                )
            }
        }
    }

    /**
     * Convert Domain Photo to UI Photo
     */
    private fun PostItem.toPhotoItem(): PhotoUiState = when (this) {
        is PostItem.Photo -> PhotoUiState(
            photoId = id.value,
            photoUrl = mediaUrl ?: "",
            avatar = false
        )
        is PostItem.Video -> PhotoUiState(
            photoId = id.value,
            photoUrl = videoMediaUrl ?: "",
            avatar = false
        )
    }

    /**
     * Observe current user's video mode changes
     */
    private fun observeVideoMode() {
        // The collector re-runs on every `profileState` emission, so the call button tracks
        // changes to the viewer's own connection mode while this screen is open.
        scope.launch {
            personalProfileRepository.profileState.collect { profile ->
                val isVideoMode = ChatModeMapper.fromLocalMode(profile.connectionMode) == ChatModeA.VIDEO_MODE
                _mutableState.update { currentState ->
                    currentState.copy(showVideoCallButton = isVideoMode)
                }
            }
        }
    }

    /**
     * Load posts using pagination
     */
    private fun loadPagedPosts() {
        // Each paging item is mapped to a PhotoUiState, and videos use their video URL.
        // `cachedIn(scope)` keeps the loaded pages for the scope's lifetime, so a new collector
        // reuses them instead of starting the load again.
        val postsFlow = userProfileRepository.getUserPosts(UserId(args.userId))
            .map { paging -> paging.map { it.toPhotoItem() } }
            .cachedIn(scope)

        // The flow object itself is stored in state, and this happens once; paging and refresh are
        // then driven by the UI collecting it.
        _mutableState.update { state ->
            state.copy(
                content = state.content.copy(postsPaging = postsFlow)
            )
        }
    }

    private fun observeProfile() {
        scope.launch {
            // A failed result gives null from `getOrNull()` and is skipped, so the screen keeps
            // its previous values. The avatar photo gets the fixed id "avatar" and is null when
            // there is no current URL. Its URL falls back to "" when `Url.fromNonBlank` rejects
            // the value. Every story is stored with `moderationStatus` set to OnModeration.
            userProfileRepository.observeProfile(UserId(args.userId)).collect { state ->
                state.getOrNull()?.let { profile ->
                    _mutableState.update {
                        // Map avatar URL to PhotoUiState for top photo placement
                        val avatarPhoto = profile.avatar.currentUrl?.value?.let { avatarUrl ->
                            PhotoUiState(
                                photoId = "avatar",
                                photoUrl = Url.fromNonBlank(avatarUrl)?.value.orEmpty(),
                                avatar = true,
                            )
                        }

                        // Every profile emission overwrites followState from profile.isFollowedToMe,
                        // which also replaces a JustFollowedState in progress.
                        it.copy(
                            topBar = it.topBar.copy(
                                loading = false,
                                name = profile.username.value,
                                followState = if (profile.isFollowedToMe) {
                                    FollowState.FollowingState
                                } else {
                                    FollowState.NotFollowingState
                                },
                                age = profile.age.value,
                                location = profile.location?.value,
                                earnings = profile.earnings.value,
                            ),
                            header = it.header.copy(
                                loading = false,
                                avatar = profile.avatar.displayUrl.value,
                                followingCount = profile.followingCount.value,
                                followersCount = profile.followersCount.value,
                                bio = profile.bio.value,
                                hasStories = profile.stories.isNotEmpty(),
                            ),
                            content = it.content.copy(
                                avatar = avatarPhoto,
                            ),
                            stories = profile.stories.map { story ->
                                story.copy(
                                    moderationStatus = ModerationStatus.OnModeration,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * startRefresh sets the refresh flag that the posts list watches through `postsState`, so each
     * resume requests a refresh.
     */
    fun onResume() {
        val tag = AppLogger.tag
        if (AppLogger.config.minSeverity <= LogSeverity.Debug) {
            AppLogger.processLog(LogSeverity.Debug, tag, null, "UserProfile doOnResume - refreshing posts")
        }
        startRefresh()
    }

    companion object
}
