/*
 * Drives the user's own profile screen. It turns repository data into two state flows and turns
 * user actions into one-off navigation effects. At construction, init wires three sources: the
 * profile stream, which fills the header, top bar, income, avatar and stories and caches a
 * MinUserDomain; a paged posts flow mapped to UI items; and an emptiness check on the user's own
 * posts. onEvent reads that state to build navigation arguments and sends them on
 * navigationChannel. onResume asks the repository to refresh and clears the refresh flag, which
 * onUiEvent sets again once the screen reports that it reloaded.
 */
package app.core

import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs
import ai.lola.app.feature.following_and_followers.navigation.FollowingFollowersOption
import ai.lola.app.feature.photos.navigation.PhotoArg
import ai.lola.app.feature.photos.navigation.PhotosArgs
import ai.lola.app.feature.photos.navigation.WhosePhotos
import ai.lola.app.feature.stories.navigation.AuthorUserArg
import ai.lola.app.feature.stories.navigation.StoriesArgs
import ai.lola.app.feature.stories.navigation.StoryArg
import ai.lola.app.feature.stories.navigation.UserWithStoriesArg

import androidx.paging.cachedIn
import androidx.paging.map

import app.core.PersonalUsernameDomain.Companion.displayName

import arrow.core.Some

import co.touchlab.kermit.Logger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.inject

internal class ProfileViewModel(
    private val profileRepository: PersonalProfileRepository,
    private val profileMediaRepository: PersonalProfileMediaRepository,
    private val streamerCabinetService: RewardsUseCase
) : BaseViewModel() {

    private val profileService: CameraManager by inject()
    /**
     * Resolved through Koin on first access rather than passed to the constructor; it is read only
     * when a user without the EarnPoints permission opens the details.
     */
    private val analytics: CoinShopAnalytics by inject()

    // Store the minimal user domain for navigation
    private var minUserDomain: MinUserDomain? = null

    /**
     * Navigation is kept apart from profileState; every onEvent branch writes here except
     * ClickMoreBio and the paths that only log.
     */
    private val navigationChannel = EventChannel<ProfileEffect>()
    val navigationEvents: EventFlow<ProfileEffect> = navigationChannel.asEventFlow()

    /**
     * Written by the profile collector, the emptiness collector, initPagedMedia and onEvent; each
     * write goes through update with copy, so one writer's fields are not overwritten by
     * another's.
     */
    private val profileState = MutableStateFlow(PersonalProfileUiState())
    val profileStateFlow: StateFlow<PersonalProfileUiState> = profileState.asStateFlow()

    /**
     * Holds only the refresh flag that onUiEvent and resetUiState toggle.
     */
    private val uiState = MutableStateFlow(PersonalProfileStateEvent())
    val uiStateFlow = uiState.asStateFlow()

    init {
        collectRepositoryEvents()
        initPagedMedia()
        observeMediaLoading()
    }

    fun observeMediaLoading() {
        scope.launch {
            // Only a non-null empty list marks the content as known empty: emptyList() gives true,
            // null gives false, and a one-post list gives false.
            profileMediaRepository.observeSelfPosts().map { it?.isEmpty() == true }.collect { isEmpty ->
                profileState.update { it.copy(content = it.content.copy(isKnownEmpty = isEmpty)) }
            }
        }
    }

    fun initPagedMedia() {
        // Transform raw paged data to UI state items
        val rawPaging = profileMediaRepository.getPersonalPosts()
        // Each emitted PagingData is mapped item by item. cachedIn(scope) keeps the loaded pages
        // for the lifetime of scope, so a collector that collects again gets the cached pages
        // instead of starting a fresh load.
        val uiPaging = rawPaging.map { pagingData ->
            pagingData.map { mediaContent ->
                mediaContent.toMediaItem()
            }
        }.cachedIn(scope)

        // The flow is only stored here; nothing is collected until the screen collects
        // postsPaging.
        profileState.update { it.copy(content = it.content.copy(postsPaging = uiPaging)) }
    }

    /**
     * A missing URL becomes an empty string and a missing moderation status counts as Approved.
     * Videos use videoMediaUrl. Posts are never marked as the avatar; only the entry built in
     * collectRepositoryEvents has avatar = true.
     */
    fun PostItem.toMediaItem(): ProfilePostUiState {
        return when (this) {
            is PostItem.Photo -> ProfilePostUiState(
                photoId = id.value,
                photoUrl = mediaUrl ?: "",
                avatar = false,
                moderationStatus = moderationStatus ?: ModerationStatus.Approved
            )

            is PostItem.Video -> ProfilePostUiState(
                photoId = id.value,
                photoUrl = videoMediaUrl ?: "",
                avatar = false,
                moderationStatus = moderationStatus ?: ModerationStatus.Approved
            )
        }
    }

    fun onEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.Back -> {
                navigationChannel.setValue(ProfileEffect.BackEffect)
            }

            ProfileEvent.OnEditProfileClick -> {
                Logger.d { "OnEditProfileClick" }
                navigationChannel.setValue(ProfileEffect.EditProfileEffect)
            }

            ProfileEvent.OnAddPostClick -> {
                Logger.d { "OnAddPostClick" }
                navigationChannel.setValue(ProfileEffect.MediaPickerEffect)
            }

            ProfileEvent.OnViewDetailsClick -> {
                Logger.d { "OnViewDetailsClick" }
                // Reads the latest profile synchronously. Before a profile has arrived the role is
                // null, so the coin shop branch runs.
                val role = getCurrentProfile().getOrNull()?.role
                // Hosts refresh their rewards instead of opening the coin shop
                if (role != null && AccountRole.hasPermission(role, Permission.EarnPoints)) {
                    scope.launch { streamerCabinetService.navigateToStreamerProfile() }
                } else {
                    // A failure in analytics is swallowed so that the coin shop effect below is
                    // still sent.
                    runCatching {
                        analytics.trackCoinShopView(
                            source = "profile",
                            type = "fullShop"
                        )
                    }
                    navigationChannel.setValue(ProfileEffect.CoinShopEffect)
                }
            }

            ProfileEvent.OnSettingsClick -> {
                Logger.d { "OnSettingsClick" }
                navigationChannel.setValue(ProfileEffect.SettingsEffect)
            }

            is ProfileEvent.OnPostClick -> {
                Logger.d { "OnPostClick: ${event.clickedPost.photoId}" }
                // The avatar, when present, is put in front of the loaded posts, which shifts
                // every index by one. With an avatar and posts [a, b, c], clicking b gives
                // [avatar, a, b, c] and idx 2.
                val posts = mutableListOf<ProfilePostUiState>()
                profileState.value.content.avatar?.let { posts.add(it) }
                posts.addAll(event.allLoadedPosts)

                // Matching uses equals. A clicked post that is not in the avatar-plus-loaded list
                // leaves idx at -1, and no navigation happens.
                val idx = posts.indexOf(event.clickedPost)
                if (idx >= 0) {
                    val args = PhotosArgs(
                        whose = WhosePhotos.Own,
                        selectedIndex = idx,
                        photos = posts.map {
                            PhotoArg(
                                photoId = it.photoId,
                                photoUrl = it.photoUrl,
                                avatar = it.avatar,
                                moderationStatus = it.moderationStatus
                            )
                        },
                        minUserDomain = checkNotNull(minUserDomain) { "minUserDomain is not initialized" }
                    )
                    navigationChannel.setValue(ProfileEffect.OpenPhotosEffect(args))
                } else {
                    Logger.d { "OnPostClick error, post not found" }
                }
            }

            ProfileEvent.OnFollowersClick -> {
                navigationChannel.setValue(
                    ProfileEffect.OpenFollowersEffect(
                        FollowingAndFollowersArgs(
                            false,
                            FollowingFollowersOption.Followers
                        )
                    )
                )
            }

            ProfileEvent.OnFollowingClick -> {
                navigationChannel.setValue(
                    ProfileEffect.OpenFollowersEffect(
                        FollowingAndFollowersArgs(
                            false,
                            FollowingFollowersOption.Following
                        )
                    )
                )
            }

            ProfileEvent.MyFans -> {
                navigationChannel.setValue(ProfileEffect.MyFansEffect)
            }

            ProfileEvent.ClickMoreBio -> {
                // Only expands the bio; no event handled here collapses it again.
                profileState.update { it.copy(header = it.header.copy(bioExpanded = true)) }
            }

            ProfileEvent.ClickStories -> {
                Logger.d { "ClickStories: stories count = ${profileState.value.stories.size}" }
                if (profileState.value.stories.isNotEmpty()) {
                    // Own stories are sent as a single user entry, so the selected user index is
                    // always 0.
                    val authorUserArg: AuthorUserArg = AuthorUserArg.Me
                    val stories = profileState.value.stories.map {
                        StoryArg(
                            id = it.id,
                            videoUrl = it.videoUrl,
                            previewUrl = it.previewUrl,
                            description = it.description,
                            moderationStatus = it.moderationStatus
                        )
                    }
                    val usersStoriesArgs = listOf(UserWithStoriesArg(authorUserArg, stories))
                    val args = StoriesArgs(
                        usersWithStories = usersStoriesArgs,
                        selectedUserIndex = 0,
                    )
                    Logger.d { "Triggering Stories navigation with ${profileState.value.stories.size} stories" }
                    navigationChannel.setValue(ProfileEffect.OpenStoriesEffect(args))
                } else {
                    Logger.w { "No stories available to show" }
                }
            }

            ProfileEvent.ClickAddStory -> {
                navigationChannel.setValue(ProfileEffect.AddStoryEffect)
            }
        }
    }

    fun onUiEvent(event: ListAction) = when (event) {
        // The screen has reloaded the posts: the refresh is consumed. resetUiState, called from
        // onResume, triggers it again.
        is ListAction.RefreshList -> uiState.update { it.copy(refreshList = StateHolders.activeState) }
        else -> Unit
    }

    /**
     * Called from onResume so that the screen reloads its posts again after returning.
     */
    fun resetUiState() {
        uiState.update { it.copy(refreshList = StateHolders.idleState) }
    }

    fun onResume() {
        Logger.d { "PersonalProfile doOnResume - refreshing profile and posts" }
        // The refresh result is only logged. Profile state changes only through the profileLoading
        // collection in collectRepositoryEvents.
        scope.launch {
            val result = profileRepository.refreshProfile()
            result.onRight {
                Logger.d { "Profile refresh successful!" }
            }.onLeft {
                Logger.d { "Profile refresh failed: $it" }
            }
        }

        // Runs at once rather than after the refresh, because launch does not wait for the
        // coroutine.
        resetUiState()
    }

    private fun collectRepositoryEvents() {
        scope.launch {
            // Emissions that are not Some are ignored, so the previous state, including its
            // loading flags, stays as it was.
            profileRepository.profileLoading().collect { profile ->
                if (profile is Some) {
                    // Missing username, age and gender get fixed defaults here. The own profile is
                    // always online and neither follows nor is followed by itself.
                    val profileDomain = profile.value

                    // Create the minUserDomain for navigation
                    minUserDomain = MinUserDomain(
                        id = profileDomain.id,
                        humanReadableId = profileDomain.humanReadableId,
                        name = TextValidator(profileDomain.username?.currentName ?: "Example User"),
                        age = profileDomain.age ?: Age.of(18),
                        gender = profileDomain.gender ?: Gender.FEMALE,
                        isOnline = true,
                        isFollowing = false,
                        isFollowedBy = false,
                        actionFlow = BubbleStyleMapper.toPrimitiveBubbleStyle(profileDomain.role) ?: BubbleStyle.White,
                        earnings = profileDomain.balance,
                        avatar = profileDomain.avatar,
                        stories = profileDomain.stories
                    )

                    Logger.d { "Updating UI state with ${profileDomain.stories.size} stories" }

                    profileState.update { stateValue ->
                        stateValue.copy(
                            topBar = stateValue.topBar.copy(
                                loading = false,
                                userName = profileDomain.username.displayName(),
                                age = profileDomain.age?.value ?: 0,
                                location = profileDomain.location?.value
                            ),
                            header = stateValue.header.copy(
                                loading = false,
                                avatar = profileDomain.avatar.displayThumbnailUrl.value,
                                followingCount = profileDomain.following.value,
                                followersCount = profileDomain.followers.value,
                                bio = profileDomain.bio.currentBio,
                                hasStories = profileDomain.stories.isNotEmpty()
                            ),
                            incomeSection = stateValue.incomeSection.copy(
                                loading = false,
                                income = profileDomain.balance.value
                            ),
                            content = stateValue.content.copy(
                                avatar = profileDomain.avatar.currentUrl?.let {
                                    ProfilePostUiState(
                                        photoId = "avatar",
                                        avatar = true,
                                        photoUrl = it.value,
                                        moderationStatus = ModerationStatus.Approved
                                    )
                                }
                            ),
                            stories = profileDomain.stories
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the current Option snapshot without suspending; callers use getOrNull, which gives
     * null until a profile has loaded.
     */
    fun getCurrentProfile() = profileRepository.profileLoading().value
}
