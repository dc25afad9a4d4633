/*
 * Turns one chat's messages into a pageable list of image and video items for a media viewer,
 * published as a StateFlow of MediaViewerUiState together with a one-shot flow of ViewerAction
 * events. The init block collects the chat's messages, rebuilds every item on each emission and
 * picks the start page from the navigation args. The first sender other than the current user is
 * remembered, and that user's follow state drives captureState, which checkAccessAndLoad toggles
 * by following or unfollowing. Premium unlocks go to PremiumMessageBuyingLogic, whose
 * ChatRoomNavigation routes come back through OutgoingRouteFlow and are turned into ViewerAction
 * events.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import ai.lola.app.feature.chats.media_viewer.navigation.MediaViewerArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject
import kotlin.time.Duration.Companion.seconds

/**
 * The args stay fixed for the instance's lifetime: chatId picks the message stream, and the
 * remaining fields only choose the page to start on.
 */
class MediaViewerViewModel(private val args: MediaViewerArgs) : BaseInstance() {
    companion object {
        private val LOG = TaggedLogger.withTag("MediaViewerInstance")
    }

    private val messageStore: MessageStore by inject()
    private val chatRepository: ChatRepository3 by inject()
    private val giftRepository: GiftsRepository by inject()
    private val personalProfileRepository: PersonalProfileRepository by inject()
    private val followingRepository: FollowingAndFollowersRepository by inject()
    private val dataSource: FollowingAndFollowersRepository by inject()

    /**
     * Exposed to the buying logic as the host's selected media through OutgoingRouteFlow.
     */
    private val selectedMedia = MutableStateFlow<PremiumMediaItem?>(null)

    /**
     * Starts with isLoading true, so the UI can show a loader until the collector in init handles
     * its first message list and sets it to false.
     */
    private val _state = MutableStateFlow(MediaViewerUiState(isLoading = true))
    val state: StateFlow<MediaViewerUiState> = _state.asStateFlow()

    /**
     * Written only by handlePremiumMessageBuyingRoute; routeFlow is the read-only view that the
     * screen collects.
     */
    private val _route = StateHolder2<ViewerAction>()
    val routeFlow: ReadOnlyEventFlow<ViewerAction> = _route.asVideoItem()

    /**
     * Holds the other participant's user id, taken from a message's userId. It stays null until
     * resolved, and while it is null checkAccessAndLoad does nothing.
     */
    private var initialMessageKey: String? = null

    var conversationId: String? = null
        private set

    /**
     * Must stay below selectedMedia, because Kotlin initializes properties in declaration order
     * and OutgoingRouteFlow reads viewModel.selectedMedia while it is being built.
     */
    private val routeDelegate = PremiumMessageBuyingLogic(OutgoingRouteFlow(this))

    // ── Data loading ──────────────────────────────────────────────────────────

    init {
        scope.launch {
            // collectLatest cancels work on an older message list when a newer one arrives, and
            // the whole item list is rebuilt from each emission.
            // MessageStore is a Java interface with a raw Flow; its implementation emits the
            // chat's messages as a list.
            @Suppress("UNCHECKED_CAST")
            val chatMessages = messageStore.observeChat(args.chatId) as Flow<List<ChatMessage>>
            chatMessages.collectLatest { messages ->
                val currentUserId = personalProfileRepository.profileLoading.value.getOrNull()?.id
                val role = personalProfileRepository.profileLoading.value.getOrNull()?.role
                val hasPremiumAccess = role != null && AccountRole.hasPermission(role, Permission.SendPremiumMessage)

                // The sender is resolved once: the first message not from the current user. While
                // the profile is unloaded, currentUserId is null and the sender is not resolved.
                // If no message qualifies, this is retried on the next emission.
                if (initialMessageKey == null && currentUserId != null) {
                    initialMessageKey = messages
                        .firstOrNull { it.userId != currentUserId }
                        ?.userId?.value
                    initialMessageKey?.let { loadMediaForContent(it) }
                }

                // Gifts are also a snapshot, so a change in a gift's icon or price shows only on
                // the next message emission.
                val gifts = giftRepository.gifts.value
                val items = messages.flatMap { message ->
                    buildMediaItems(message, currentUserId, gifts, hasPremiumAccess)
                }

                // Example: with args.contentId = "c7", only contentId is matched, even if
                // messageKey is also set.
                val initialIndex = findInitialIndex(
                    items = items,
                    messageKey = args.messageKey,
                    contentId = args.contentId,
                    contentOrder = args.contentOrder,
                    messageDbId = args.messageDbId,
                )
                // currentIndex is recomputed from args on every emission; the pager reads it only
                // as its first page, so a new message leaves the viewer on the user's page.
                _state.value = _state.value.copy(
                    items = items,
                    currentIndex = initialIndex,
                    isLoading = false,
                    hasPremiumAccess = hasPremiumAccess,
                )
            }
        }
    }

    /**
     * Translates the buying logic's chat-room routes into viewer events. Closing the sheet becomes
     * DismissAction, the buying dialog becomes PremiumAction with its args, the mini coin shop
     * becomes CoinShopAction, and any other route is logged and dropped.
     */
    private fun handlePremiumMessageBuyingRoute(route: ChatRoomNavigation) {
        when (route) {
            ChatRoomNavigation.CloseBottomSheet -> {
                _route.setValue(ViewerAction.DismissAction)
            }
            is ChatRoomNavigation.ChatRoomDialogAction.PremiumMessageBuying -> {
                _route.setValue(ViewerAction.PremiumAction(route.args))
            }
            is ChatRoomNavigation.ChatRoomDialogAction.MiniCoinShop -> {
                _route.setValue(ViewerAction.CoinShopAction)
            }
            else -> {
                logger.w { "Ignoring unsupported premium route in media viewer: $route" }
            }
        }
    }

    /**
     * Adapts the view model to the host interface the buying logic expects. Both dispatch and
     * navigate go through a scoped navigator into handlePremiumMessageBuyingRoute, so every route
     * the logic emits ends up as a ViewerAction.
     */
    class OutgoingRouteFlow(
        viewModel: MediaViewerViewModel,
    ) : PremiumMessageBuyingHost, NavigatorWithScope<ChatRoomNavigation> {
        private val navigator = navigatorWithScope<ChatRoomNavigation>(
            viewModel.scope,
            viewModel::handlePremiumMessageBuyingRoute,
        )
        override val selectedMedia: StateFlow<PremiumMediaItem?> = viewModel.selectedMedia

        /**
         * Built once from args.chatId, so it never emits a different chat.
         */
        override val chatId: StateFlow<String?> = MutableStateFlow(viewModel.args.chatId)

        override val scope: CoroutineScope get() = navigator.scope

        override fun dispatch(route: ChatRoomNavigation) {
            navigator.dispatch(route)
        }

        override fun navigate(target: ChatRoomNavigation) = dispatch(target)

    }

    /**
     * Called at most once, because the caller first checks that initialMessageKey is null. Each
     * follow-state emission maps as follows: not following becomes Available; following becomes
     * Hint, unless the state is Checking, which is kept so the three-second window in
     * showTemporaryStatus is not cut short. Idle becomes Hint when following.
     */
    private fun loadMediaForContent(contentId: String) {
        scope.launch {
            followingRepository.observeFollowState(UserId(contentId)).collectLatest { following ->
                _state.update { current ->
                    val nextState = when {
                        following -> when (current.captureState) {
                            FollowingAndFollowersState.Checking -> FollowingAndFollowersState.Checking
                            else -> FollowingAndFollowersState.Hint
                        }

                        else -> FollowingAndFollowersState.Available
                    }
                    current.copy(captureState = nextState)
                }
            }
        }
    }

    /**
     * Yields one item per image or video attachment and drops every other kind. The index still
     * counts positions in message.content, so for content [text, image, video] the image gets
     * contentOrder 1 and the video 2. messageKey falls back to tempId when the message has no
     * server id.
     */
    private fun buildMediaItems(
        message: ChatMessage,
        currentUserId: UserId?,
        gifts: List<Gift>,
        isPremiumUser: Boolean,
    ): List<PremiumMediaItem> {
        // If currentUserId is null, this is true for any message whose userId is not null too.
        val isFromOther = message.userId != currentUserId
        val messageKey = message.messageId?.value ?: message.tempId

        // Sensitive needs all three: the message is flagged, the viewer has premium access, and
        // the message came from someone else.
        return message.content.mapIndexedNotNull { index, attachment ->
            val sensitive = message.sensitive && isPremiumUser && isFromOther

            when (attachment) {
                is AttachmentModel.ImageContent -> {
                    // Only paid content can be locked; a null isLocked counts as unlocked.
                    val isPaid = attachment.contentType == PriceType.PAID
                    val isLocked = if (isPaid) {
                        attachment.isLocked == true
                    } else {
                        false
                    }
                    // The gift is looked up only for paid content with a giftId. If no gift in the
                    // snapshot matches, giftUrl and giftPrice stay null but giftId is still passed
                    // on.
                    val gift = if (!isPaid || attachment.giftId == null) null
                        else gifts.firstOrNull { it.id == attachment.giftId }
                    val mediaId = MessageKeys.contentHashKey(message, index, attachment)
                    // Blank URL strings become null. An image with no thumbnail uses its own url
                    // as the thumbnail; the video branch below has no such fallback.
                    PremiumMediaItem(
                        mediaId = mediaId,
                        messageKey = messageKey,
                        messageDbId = message.dbId,
                        contentOrder = index,
                        url = attachment.url?.value?.ifBlank { null },
                        thumbnailUrl = attachment.thumbnailUrl?.value?.ifBlank { null } ?: attachment.url?.value?.ifBlank { null },
                        isFromOther = isFromOther,
                        isVideo = false,
                        isPaid = isPaid,
                        isLocked = isLocked,
                        giftUrl = gift?.iconUrl?.value,
                        giftPrice = gift?.price?.value,
                        giftId = attachment.giftId?.value,
                        contentId = attachment.contentId?.value,
                        sensitive = sensitive,
                    )
                }
                is AttachmentModel.VideoContent -> {
                    val isPaid = attachment.contentType == PriceType.PAID
                    val isLocked = if (isPaid) {
                        attachment.isLocked == true
                    } else {
                        false
                    }
                    val gift = if (!isPaid || attachment.giftId == null) null
                    else gifts.firstOrNull { it.id == attachment.giftId }
                    val mediaId = MessageKeys.contentHashKey(message, index, attachment)
                    PremiumMediaItem(
                        mediaId = mediaId,
                        messageKey = messageKey,
                        messageDbId = message.dbId,
                        contentOrder = index,
                        url = attachment.url?.value?.ifBlank { null },
                        thumbnailUrl = attachment.thumbnailUrl?.value?.ifBlank { null },
                        isFromOther = isFromOther,
                        isVideo = true,
                        isPaid = isPaid,
                        isLocked = isLocked,
                        giftUrl = gift?.iconUrl?.value,
                        giftPrice = gift?.price?.value,
                        giftId = attachment.giftId?.value,
                        contentId = attachment.contentId?.value,
                        sensitive = sensitive,
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Matching has a fixed priority: contentId alone, then messageKey with contentOrder, then
     * messageDbId with contentOrder. Any miss, or having none of the three, logs a warning and
     * returns 0. Example: contentId "c9" absent from items gives -1, which becomes page 0. An
     * empty item list also gives 0.
     */
    private fun findInitialIndex(
        items: List<PremiumMediaItem>,
        messageKey: String?,
        contentId: String?,
        contentOrder: Int,
        messageDbId: Long?,
    ): Int {
        val index = if (contentId != null) {
            items.indexOfFirst { it.contentId == contentId }
        } else if (messageKey != null) {
            items.indexOfFirst { it.messageKey == messageKey && it.contentOrder == contentOrder }
        } else if (messageDbId != null) {
            items.indexOfFirst { it.messageDbId != null && it.messageDbId == messageDbId && it.contentOrder == contentOrder }
        } else {
            -1
        }

        if (index < 0) {
            logger.w {
                "findInitialIndex: target not found messageKey=$messageKey contentId=$contentId contentOrder=$contentOrder messageDbId=$messageDbId"
            }
        }
        return if (index >= 0) index else 0
    }

    fun updateUnlockState(
        messageKey: String,
        isUnlocked: Boolean,
    ) {
        // Confirming for the whole chat marks the chat non-sensitive, otherwise only this message.
        scope.launch {
            // Both store calls run on scope, so this method returns before they finish.
            if (isUnlocked) {
                messageStore.removeStale(args.chatId)
            } else {
                messageStore.deleteAll(messageKey)
            }
        }
    }

    // ── Capture access ────────────────────────────────────────────────────────

    fun checkAccessAndLoad() {
        // Does nothing until the sender has been resolved in init.
        val senderId = initialMessageKey ?: return
        scope.launch {
            // Available (not following) follows the sender, briefly shows Checking, then Hint;
            // Hint and Checking (following) unfollow and become Available; Idle is left alone.
            when (_state.value.captureState) {
                FollowingAndFollowersState.Available -> showTemporaryStatus(senderId)
                FollowingAndFollowersState.Hint, FollowingAndFollowersState.Checking -> checkContentAvailableAsync(senderId)
                FollowingAndFollowersState.Idle -> Unit
            }
        }
    }

    /**
     * Unfollows the user with the given id and, on success, sets Available.
     */
    private suspend fun checkContentAvailableAsync(contentId: String) {
        val available = dataSource.unfollowUser(UserId(contentId))
        // When the unfollow fails, the current state is kept.
        if (!available) return
        _state.update { it.copy(captureState = FollowingAndFollowersState.Available) }
    }

    // Follows the sender; on success shows the checking state for three seconds, then falls back
    // to the hint. When the follow fails, the current state is kept.
    private suspend fun showTemporaryStatus(senderId: String) {
        val available = dataSource.followUser(UserId(senderId))
        if (!available) return
        _state.update { it.copy(captureState = FollowingAndFollowersState.Checking) }
        // While Checking is shown, the follow-state collector also keeps Checking, so the three
        // seconds run in full.
        delay(3.seconds)
        _state.update {
            // The state is replaced only if it is still Checking, so a change made during the
            // delay, such as an unfollow setting Available, is not overwritten.
            if (it.captureState == FollowingAndFollowersState.Checking)
                it.copy(captureState = FollowingAndFollowersState.Hint)
            else it
        }
    }

    // ── Premium unlock ────────────────────────────────────────────────────────

    fun onPageChanged() {
        // Forwards to the buying logic's mini-coin-shop-dismissed handler; no state here changes.
        routeDelegate.onMiniCoinShopDismissed()
    }

    fun refreshMedia() {
        // Forwards to the buying logic's mini-coin-shop-purchased handler.
        routeDelegate.onMiniCoinShopPurchased()
    }

    fun unlockPremiumMedia(contentId: String) {
        // Takes the first item with this contentId. Items whose contentId is null can never match
        // here.
        val item = _state.value.items.firstOrNull { it.contentId == contentId }

        if (item == null) {
            logger.e { "unlockPremiumMedia: item not found for contentId=$contentId" }
            return
        }

        routeDelegate.unlockPremiumMedia(toMediaPayload(item))
    }

    /**
     * Copies only the fields the buying logic uses; url, thumbnailUrl, isVideo and sensitive are
     * not passed.
     */
    private fun toMediaPayload(item: PremiumMediaItem) = PremiumUnlockMedia(
        mediaId = item.mediaId,
        isPaid = item.isPaid,
        isLocked = item.isLocked,
        contentId = item.contentId,
        giftUrl = item.giftUrl,
        giftPrice = item.giftPrice,
        messageKey = item.messageKey,
        contentOrder = item.contentOrder,
        messageDbId = item.messageDbId,
    )

    // ── Delete ──────────────────────────────────────────────────────────────────────

    fun deleteCurrentMediaForMe() {
        logger.d { "deleteCurrentMediaForMe" }
    }

    fun deleteCurrentMediaForBoth() {
        logger.d { "deleteCurrentMediaForBoth" }
    }

    fun retryLoad() {
        // Forwards to the buying logic's confirmUnlock.
        routeDelegate.confirmUnlock()
    }
}
