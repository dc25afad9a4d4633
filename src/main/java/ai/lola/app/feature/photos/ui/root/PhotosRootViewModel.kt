/*
 * Drives a full-screen photo viewer that shows either the user's own photos or another member's
 * photos. All screen data lives in one state flow, and one-shot actions such as navigation and
 * sheets go out through a separate effects channel. handleEvent is the single entry point for UI
 * input: it updates state directly or launches coroutines on the base scope for following,
 * deleting and setting an avatar. For another member's photos, a hub object feeds follow status
 * back into the same state, and its navigation goes to the same effects channel.
 */
package ai.lola.app.feature.photos.ui.root

import app.core.AccountRole
import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.photos.navigation.PhotosArgs
import ai.lola.app.feature.photos.navigation.WhosePhotos
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs

import app.core.BaseInstance
import app.core.CallHistoryDependencyLegacy
import app.core.CallScopeOwner
import app.core.ChatHubViewModel
import app.core.FollowingAndFollowersRepository
import app.core.ReadOnlyEventFlow
import app.core.LogLevel2
import app.core.MemberMenuAction
import app.core.NavigatorWithScope
import app.core.navigatorWithScope
import app.core.Permission2
import app.core.PrivateCallAnalytics
import app.core.PersonalProfileRepository
import app.core.ReportSource
import app.core.StateHolder2
import app.core.UserAccessState
import app.core.UserId
import app.core.asEventFlow
import app.core.processLog
import app.core.ApiResult
import app.core.launch

import arrow.core.Either

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

import org.koin.core.component.inject

/**
 * Takes the arguments fixed at navigation time. The follow repository performs follow and unfollow
 * calls, the media dependency deletes posts, and the profile repository supplies the viewer's role
 * for choosing the bottom button.
 */
class PhotosRootViewModel(
    private val args: PhotosArgs,
    private val followingAndFollowersManager: FollowingAndFollowersRepository,
    private val personalProfileMediaRepository: CallHistoryDependencyLegacy,
    private val personalProfileRepository: PersonalProfileRepository
) : BaseInstance() {

    /**
     * Holds one-shot actions. It is written by this class and by the hub's navigator, and read
     * only through effects.
     */
    private val eventChannel = StateHolder2<PhotosAction>()

    private val eventTracker: PrivateCallAnalytics by inject()

    /**
     * Guards follow and unfollow. Clicks that arrive while it is held are dropped rather than
     * queued.
     */
    private val followMutex = Mutex()

    /**
     * Runs once, while the initial state is built, so the button reflects whatever profile is
     * loaded at that moment. If the profile has not loaded, the role falls back to
     * AccountRole.None and the permission check decides with that role. Own photos always get
     * Empty.
     */
    private fun resolveBottomButton(): PhotoBottomButtonUiState {
        if (args.whose == WhosePhotos.Own) {
            return PhotoBottomButtonUiState.Empty
        } else {
            val role =
                personalProfileRepository.profileLoading.value.getOrNull()?.role
                    ?: AccountRole.None
            return if (UserAccessState.hasPermission(role, Permission2.ViewVideoChatAsMainAction)) {
                PhotoBottomButtonUiState.VideoChat
            } else {
                PhotoBottomButtonUiState.SendMessage
            }
        }
    }

    /**
     * Own photos get an empty userId. ShareClick relies on this to stay silent, and
     * block-and-report would receive an empty id.
     */
    private val mutableState =
        MutableStateFlow(PhotosRootUiState(
            currentIndex = args.selectedIndex,
            userId = when (val w = args.whose) {
                is WhosePhotos.Others -> w.userId
                else -> ""
            },
            followState = when (val w = args.whose) {
                is WhosePhotos.Others -> if (w.followed) {
                    PhotosRootState.Following
                } else {
                    PhotosRootState.NotFollowing
                }

                WhosePhotos.Own -> PhotosRootState.OwnPhotos
            },
            bottomButtonUiState = resolveBottomButton(),
            photos = args.photos.map {
                PhotoUiState(
                    photoId = it.photoId,
                    photoUrl = it.photoUrl,
                    avatar = it.avatar,
                    moderationStatus = it.moderationStatus,
                )
            },
        ))
    
    val state = mutableState.asStateFlow()
    val effects: ReadOnlyEventFlow<PhotosAction> = eventChannel.asEventFlow()
    
    /**
     * Own photos get no hub, so observeFollowing returns early and the follow state stays
     * OwnPhotos. For others, the hub's navigator runs on scope and forwards its navigation to
     * the same effects channel as this view model.
     */
    private val followingStatus = when (val args = args.whose) {
        WhosePhotos.Own -> null
        is WhosePhotos.Others -> {
            // Built only for another member, keyed by that member's userId. Its state is what
            // observeFollowing collects.
            val callNewsHubViewModel = ChatHubViewModel(object : CallScopeOwner {
                private val callContext: NavigatorWithScope<PhotosAction> = navigatorWithScope<PhotosAction>(
                    this@PhotosRootViewModel.scope,
                    navigateTo = eventChannel::setValue
                )

                override fun scope(): CoroutineScope {
                    return callContext.scope()
                }

                // The property form delegates to the function, so both return the navigator's
                // scope.
                override val scope: CoroutineScope get() = scope()
            }, ChatHubViewModel.Args(userId = args.userId))
            callNewsHubViewModel
        }
    }

    /**
     * Merges each hub follow value into the state. OwnPhotos is never replaced. While JustFollowed
     * is showing, a true value leaves it alone so the banner finishes its three seconds; a false
     * value drops it straight to NotFollowing.
     */
    private fun observeFollowing() {
        val followStateFlow = followingStatus?.state ?: return
        scope.launch {
            followStateFlow.collect { isFollowing ->
                mutableState.update {
                    val followState = if (it.followState == PhotosRootState.OwnPhotos) {
                        it.followState
                    } else if (isFollowing) {
                        PhotosRootState.Following
                    } else {
                        PhotosRootState.NotFollowing
                    }
                    // A just-followed banner stays while the user is still followed
                    if (it.followState != PhotosRootState.JustFollowed || !isFollowing) {
                        it.copy(followState = followState)
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * Must stay below the followingStatus declaration. Initializers run in textual order, so an
     * earlier init would find followingStatus null and never observe it.
     */
    init {
        observeFollowing()
    }

    /**
     * Unfollows the member. State moves to NotFollowing only when the repository returns true;
     * otherwise the current state is kept. Own photos do nothing.
     */
    private suspend fun refreshFollowing() {
        when (val args = args.whose) {
            WhosePhotos.Own -> Unit
            is WhosePhotos.Others -> {
                val hasUpdated = followingAndFollowersManager.unfollowUser(UserId(args.userId))
                if (hasUpdated) {
                    mutableState.update {
                        it.copy(
                            followState = PhotosRootState.NotFollowing,
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the member. On a true result the state shows JustFollowed for three seconds and then
     * settles on Following. The caller holds followMutex for this whole coroutine, so follow
     * clicks during the banner are ignored.
     */
    private suspend fun flashFollowingBanner() {
        when (val args = args.whose) {
            WhosePhotos.Own -> Unit
            is WhosePhotos.Others -> {
                val actualFollowState = followingAndFollowersManager.followUser(UserId(args.userId))
                if (actualFollowState) {
                    mutableState.update {
                        it.copy(
                            followState = PhotosRootState.JustFollowed,
                        )
                    }
                    delay(3.seconds)
                    mutableState.update {
                        it.copy(
                            followState = PhotosRootState.Following,
                        )
                    }
                }
            }
        }
    }

    /**
     * Changes only the in-memory list; no repository call is made here. Every photo loses its
     * avatar flag and the current one gains it. For example, three photos at index 1 become false,
     * true, false. An out-of-range index leaves the state untouched.
     */
    private suspend fun setAvatar() {
        val currentState = mutableState.value
        val pos = currentState.currentIndex
        val currentPhotos = currentState.photos.toMutableList()
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.processLog(LogLevel2.Debug, logger.tag, null, "Setting photo as avatar at index: $pos")
        }
        if (pos >= 0 && pos < currentPhotos.size) {
            for (i in currentPhotos.indices) {
                val photo = currentPhotos[i]
                currentPhotos[i] = photo.copy(avatar = false)
            }

            val current = currentPhotos[pos]
            currentPhotos[pos] = current.copy(avatar = true)

            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.processLog(LogLevel2.Debug, logger.tag, null, "Updated avatar for photo at index: $pos")
            }
            mutableState.update { it.copy(photos = currentPhotos) }
        }
    }


    /**
     * Deletes the current photo through the repository before touching local state. On Failure it
     * logs and returns, so the list and index stay as they were.
     */
    private suspend fun deletePhoto() {
        val currentState = mutableState.value
        var pos = currentState.currentIndex
        val currentPhotos = currentState.photos.toMutableList()
        if (pos >= 0 && pos < currentPhotos.size) {
            val currentPhoto = currentPhotos[pos]
            val photoId = currentPhoto.photoId
            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.processLog(LogLevel2.Debug, logger.tag, null, "Deleting post with id: $photoId (index: $pos)")
            }

            when (val result = personalProfileMediaRepository.deletePost(photoId)) {
                is ApiResult.Failure -> {
                    if (logger.config.minSeverity <= LogLevel2.Error) {
                        logger.processLog(LogLevel2.Error, logger.tag, null, "Failed to delete post $photoId: $result")
                    }
                    return
                }
                is ApiResult.Success -> { }
            }

            // After removal, an empty list sends NavigateBack without updating state. Otherwise
            // the index is clamped: deleting index 2 of three leaves two photos and the index
            // moves to 1, while deleting index 0 keeps index 0, which now shows the former second
            // photo.
            currentPhotos.removeAt(pos)
            if (currentPhotos.isEmpty()) {
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.processLog(LogLevel2.Debug, logger.tag, null, "No photos left, navigating back")
                }
                eventChannel.setValue(PhotosAction.NavigateBack)
            } else {
                pos = if (pos >= currentPhotos.size) currentPhotos.size - 1 else pos
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.processLog(
                        LogLevel2.Debug,
                        logger.tag,
                        null,
                        "Updated photos list, new index: $pos, total photos: ${currentPhotos.size}"
                    )
                }
                mutableState.update {
                    it.copy(
                        currentIndex = pos,
                        photos = currentPhotos,
                    )
                }
            }
        }
    }

    /**
     * Handles each UI event either synchronously or by launching on scope. Only FollowClick,
     * DeleteClick and SetAsAvatar do suspending work.
     */
    fun handleEvent(event: PhotosEvent) {
        when (event) {
            PhotosEvent.NavigateUp -> {
                eventChannel.setValue(PhotosAction.NavigateBack)
            }

            PhotosEvent.FollowClick -> {
                // tryLock is taken on the calling thread before the launch, so two fast clicks
                // cannot both start. The finally block releases the lock even if the call throws
                // or the scope is cancelled.
                if (followMutex.tryLock()) {
                    scope.launch {
                        try {
                            // JustFollowed and OwnPhotos fall through to nothing, so clicking
                            // during the banner or on own photos has no effect.
                            when (mutableState.value.followState) {
                                PhotosRootState.Following -> refreshFollowing()
                                PhotosRootState.NotFollowing -> flashFollowingBanner()
                                else -> Unit
                            }
                        } finally {
                            followMutex.unlock()
                        }
                    }
                }
            }

            PhotosEvent.ShareClick -> when {
                // Only another member's photos carry a non-blank userId, so sharing is offered
                // only for them.
                mutableState.value.userId.isNotBlank() -> {
                    eventChannel.setValue(PhotosAction.Sheet.Share)
                }

                else -> Unit
            }

            PhotosEvent.BannerClick -> {
                // The flag is true only for Following, so a banner opened while JustFollowed is
                // showing reports false.
                eventChannel.setValue(PhotosAction.Sheet.Banner(mutableState.value.followState is PhotosRootState.Following))
            }

            is PhotosEvent.MoreAction -> handleMoreAction(event)
            PhotosEvent.DeleteClick -> {
                scope.launch {
                    deletePhoto()
                }
            }

            is PhotosEvent.PageSelected -> {
                // The index is stored as given. setAvatar and deletePhoto check its bounds
                // themselves.
                mutableState.update {
                    it.copy(
                        currentIndex = event.index,
                    )
                }
            }

            PhotosEvent.BottomButtonClick -> {
                // Uses the button chosen when the state was created; later role changes do not
                // reach it.
                when (mutableState.value.bottomButtonUiState) {
                    PhotoBottomButtonUiState.Empty -> Unit
                    PhotoBottomButtonUiState.SendMessage -> {
                        // Chat-room arguments are built from the member summary passed in args,
                        // not from state. This chat is never marked as a spam folder.
                        val user = args.minUserDomain
                        eventChannel.setValue(
                            PhotosAction.NavigateToChatRoom(
                                ChatRoomArgs(
                                    userId = user.id.value,
                                    name = user.name.value,
                                    age = user.age.value,
                                    earnings = user.earnings.value,
                                    isSpamFolder = false,
                                    minUserDomain = user
                                )
                            )
                        )
                    }

                    PhotoBottomButtonUiState.VideoChat -> {
                        // Log call intent event before initiating the call
                        runCatching {
                            eventTracker.logCallRequest(args.minUserDomain.id.value, "profileMedia", null)
                        }
                        eventChannel.setValue(
                            PhotosAction.NavigateToOutgoingCall(
                                PrivateCallRootArgs.Outgoing(
                                    user = args.minUserDomain,
                                    sourceScreenName = "profileMedia"
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private fun handleMoreAction(event: PhotosEvent.MoreAction) {
        when (event.action) {
            // Reports the userId from state with ReportSource.MEDIA; the second argument is passed
            // empty.
            MemberMenuAction.BlockAndReport.INSTANCE -> {
                eventChannel.setValue(
                    PhotosAction.Sheet.BlockAndReport(
                        BlockAndReportArgs(
                            state.value.userId,
                            "",
                            reportSource = ReportSource.MEDIA
                        )
                    )
                )
            }

            MemberMenuAction.Remove.INSTANCE -> {
                // Only opens the removal sheet; no photo is deleted here. Deletion runs when
                // DeleteClick arrives.
                eventChannel.setValue(PhotosAction.Sheet.Remove)
            }

            MemberMenuAction.SetAsAvatar.INSTANCE -> {
                scope.launch {
                    setAvatar()
                }
            }

            MemberMenuAction.FollowOrUnfollow.INSTANCE -> {
                // Routes through FollowClick so the menu shares the same mutex and state checks as
                // the follow button.
                handleEvent(PhotosEvent.FollowClick)
            }
        }
    }

    companion object
}
