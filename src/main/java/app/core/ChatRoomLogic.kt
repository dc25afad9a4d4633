/*
 * Runs a chat room screen. It turns the current chat id into a paged message list and decorates
 * that list with the gift catalog and the signed-in profile. It merges the room's small state
 * flows into one UI state, and it sends text, picked media, sample images and resends through the
 * message sender. The init block starts collectors that open each chat, keep the gift catalog
 * filled and request scrolls when messages arrive. A scroll request sets one of three event flows
 * to the idle state, and the UI hands it back through obtainEvent, which sets it to the active
 * state again. Every send reads the chat id and the signed-in user id at call time and stops, or
 * returns an error, when either is missing.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import ai.lola.app.feature.chats.media_viewer.navigation.MediaViewerArgs
import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.insertSeparators
import arrow.core.Either
import android.net.Uri
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.size
import io.github.vinceglb.filekit.readBytes
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Members not declared here, such as chatId and coroutineScope, come from the supertypes, and
 * ChatRoomContext's members are delegated to the given context. The class still overrides navigate
 * and getKoin itself.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalUuidApi::class)
class ChatRoomLogic(
    private val context: ChatRoomContext,
    internal val args: ChatRoomLogicArgs,
) : ServiceLocator, CoroutineLauncher, ChatRoomContext by context {
    internal val logger = TaggedLogger.withTag("ChatRoomEntitiesUILogic")
    /**
     * Fields built with get() are resolved while the object is being constructed, so each must be
     * registered before a ChatRoomLogic is created. Fields built with by inject() are resolved
     * only on their first access.
     */
    internal val messageSender: ChatRepository3 = get()
    private val messageStore: MessageStore = get()
    internal val chatRepository: PersonalProfileRepository = get()
    internal val giftCatalog: GiftsRepository = get()
    /**
     * Resolved on the first 3D gift tap that reaches playback in onGiftMessageAction.
     */
    internal val threeDPlayer: MessageListener by inject()
    private val mediaUploader: MediaUploadService by inject()
    private val settings: AgoraEngineContext = get()
    internal val timeFormatter: DateFormatter = get()
    private val permissionRequester: Prefetcher by inject()
    /**
     * Used by the message pipeline to build the separator items between neighbouring list items.
     */
    private val chatCombiner = DateLabelFormatter(timeFormatter)

    /** The room's empty-state parts: the gift suggestion, the prompt chips and the gift recommendation. */
    private val giftPicker = GiftPickerViewModel(context, GiftPickerViewModel.Args(args.primaryValue ?: "", "chat_room"))
    /**
     * A null primaryValue or secondaryValue reaches these child parts as an empty string.
     */
    private val giftChat = GiftChatViewModel(context, GiftChatViewModel.GiftChatArgs(args.primaryValue ?: "", args.secondaryValue ?: ""))
    internal val recommendationLogic = SendGiftRecommendationLogic(context, SendGiftRecommendationLogic.RecommendationArgs(args.primaryValue ?: ""))
    /**
     * These getters read the child's flow on each access. uiState reads them once, while it is
     * being constructed.
     */
    private val giftSuggestionEmptyState: StateFlow<VisibilityState> get() = giftPicker.uiState
    private val whiteEmptyState: StateFlow<AvatarState> get() = giftChat.promptState
    private val recommendation: StateFlow<GiftSendState> get() = recommendationLogic.uiState

    /** The signed-in user's id; null while no profile is loaded. */
    internal val currentUserId: UserId? get() = chatRepository.profileLoading.value.getOrNull()?.id

    /** New messages the socket reports for the room's current chat. */
    @Suppress("UNCHECKED_CAST")
    internal val newMessages: Flow<NewMessageEvent> = chatId.filterNotNull().flatMapLatest { chatId ->
        messageSender.observeIncomingMessages(chatId) as Flow<NewMessageEvent>
    }

    private val isSending = MutableStateFlow(false)

    /**
     * Both scroll events start as consumed, so opening the room does not scroll by itself. These
     * states stay above the init block: its collectors run at once when the chat id is already
     * known at construction, and they update them.
     */
    private val scrollEvent = MutableStateFlow<CaptureEvent>(StateHolders.activeState)

    /** Scroll pulse for new incoming messages. */
    private val incomingMessageEvent = MutableStateFlow<CaptureEvent>(StateHolders.activeState)
    /**
     * Set to idle once for each distinct non-null chat id. The UI resets it through
     * ChatLoadedEventConsumed.
     */
    private val chatLoadedEvent = MutableStateFlow<CaptureEvent>(StateHolders.activeState)

    /**
     * Every collector below runs as a child of coroutineScope, so all of them stop when that scope
     * is cancelled.
     */
    init {
        coroutineScope.launch {
            launch {
                // distinctUntilChanged makes a repeated id fire nothing. Example: chatId emitting
                // null, "a", "a", "b" gives two loaded pulses, one for "a" and one for "b".
                chatId
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collect { chatLoadedEvent.update { StateHolders.idleState } }
            }
            launch {
                // Each socket message for the current chat requests a scroll to the newest
                // incoming message.
                newMessages.collect { message ->
                    notifyScrollToLatestIncoming("incomingMessage", "messageId=${message.messageId}")
                }
            }
            launch {
                // These two collectors only log and change no state.
                giftCatalog.gifts.collect { gifts ->
                    logger.d { "Gift catalog observed: ${gifts.size} entries" }
                }
            }
            launch {
                chatRepository.profileLoading.collect {
                    logger.d { "Profile observed: userId=${readCurrentUserId()}" }
                }
            }
            // One refresh when the room starts. The collector below refreshes again each time the
            // catalog emits an empty list.
            launch { giftCatalog.refresh() }
            launch {
                // Opens each new non-null chat id on the message sender. The same id emitted again
                // is not reopened.
                chatId
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collect { chatId -> messageSender.openChat(chatId) }
            }
            launch {
                giftCatalog.gifts
                    .filter { it.isEmpty() }
                    .collect { giftCatalog.refresh() }
            }
        }
    }

    /**
     * Paging flow scoped to the current chat id; it is rebuilt whenever the chat id changes
     * and decorated with the gift catalog and the current profile.
     */
    private val messages = chatId
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest { chatId ->
            // A new message from the socket rebuilds the pager, so the mediator fetches the
            // newest page (which holds it) into the store.
            newMessages.map { }.onStart { emit(Unit) }.flatMapLatest { messagePages(chatId) }
        }
        .combine(giftCatalog.gifts) { data, gifts -> data to gifts }
        .combine(chatRepository.profileLoading) { (data, gifts), profileOption ->
            val profile = profileOption.getOrNull()
            // Without a loaded profile, role is null and isWriter is false.
            val role = profile?.role
            val isWriter = role != null && AccountRole.isCombat(role)
            // Each message expands into zero or more list items. Separators are then added between
            // neighbouring items, and at the list ends once the paging source reports its end.
            // Because of the combine, a new catalog or profile value re-maps the latest PagingData
            // without rebuilding the pager, and cachedIn shares the loaded pages inside the room's
            // scope.
            data
                .flatMap { message -> MessageListBuilder(this@ChatRoomLogic, profileOption, gifts, isWriter)(message) }
                .insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE, chatCombiner::separatorBetween)
        }
        .cachedIn(coroutineScope)

    /**
     * The messages of a chat, page by page, from the local store; ChatMessageRemoteMediator fills
     * the store from the server's history, starting with the newest page each time the pager is
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun messagePages(chatId: String): Flow<PagingData<ChatMessage>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = get<ChatMessageRemoteMediator> { parametersOf(chatId, ChatMessageRemoteMediator.MessageType.All) },
        ) { messageStore.pagingSourceFor(chatId) as PagingSource<Int, ChatMessage> }.flow


    /**
     * Eager sharing gives the state a value from construction. The paging flow is handed to the UI
     * wrapped and is not collected here. This property must stay declared after messages and the
     * flows it combines, because property initializers run in order and an earlier declaration
     * would read null.
     */
    val uiState: StateFlow<ChatEntitiesUiState> =
        combineStateFlows7(
            coroutineScope,
            SharingStarted.Eagerly,
            recommendation,
            giftSuggestionEmptyState,
            whiteEmptyState,
            isSending,
            scrollEvent,
            incomingMessageEvent,
            chatLoadedEvent,
        ) { recommendation, giftSuggestionEmptyState, whiteEmptyState, isSending,
            newOutgoingMessageEvent, newIncomingMessageEvent, chatLoadedEvent ->
            ChatEntitiesUiState(
                NotInstantiated(messages),
                false,
                newOutgoingMessageEvent,
                newIncomingMessageEvent,
                chatLoadedEvent,
                giftSuggestionEmptyState,
                whiteEmptyState,
                recommendation.isVisible,
                isSending,
                false,
            )
        }

    /** Sample images used by [sendSampleMessage]. */
    private val sampleImageUrls: List<String> = listOf(
        "https://picsum.photos/id/237/400/500",
        "https://picsum.photos/id/1015/400/500",
        "https://picsum.photos/id/1025/400/500",
        "https://picsum.photos/id/1035/400/500",
        "https://picsum.photos/id/1043/400/500",
        "https://picsum.photos/id/1059/400/500",
        "https://picsum.photos/id/1069/400/500",
        "https://picsum.photos/id/1074/400/500",
    )

    /**
     * The client is only created on the first sample download, and is closed when the room's scope ends.
     */
    private val httpClient by lazy {
        // The close hook is registered on the room scope's Job only when the client is first
        // created.
        HttpClient().also { client ->
            coroutineScope.coroutineContext[Job]?.invokeOnCompletion { client.close() }
        }
    }

    fun loadAndPurchaseGift(giftId: String) {
        val chatId = chatId.value
        readCurrentUserId()
    }

    /**
     * Does nothing unless both the chat id and the user id are present. InsufficientFunds opens
     * the pay dialog with the chat id and the typed text, Success closes the bottom sheet, and any
     * other result leaves the screen as it is.
     */
    fun sendTextMessage(input: String) {
        val chatId = chatId.value
        val userId = readCurrentUserId()
        if (chatId != null && userId != null) {
            coroutineScope.launch {
                // The outgoing scroll is requested before the send is awaited, so the list moves
                // while the message is being sent.
                triggerOutgoingScroll()
                val result = messageSender.sendMessage(
                    Message.create(
                        chatId = ChatId(chatId),
                        senderId = UserId(userId),
                        content = listOf(AttachmentModel.TextContent(ContentText(input))),
                    ),
                    true,
                ).await()
                if (result is ChatRepository.SendResult.InsufficientFunds) {
                    navigate(ChatRoomNavigation.ChatRoomDialogAction.ChatPay(chatId, input))
                } else if (result is ChatRepository.SendResult.Success) {
                    close()
                }
            }
        }
    }

    /** Builds a failed message from the given media items, used when no stored message can be resent. */
    fun buildFailedMessage(
        chatId: String,
        userId: String,
        items: List<ChatItem.SingleMediaItem>,
    ): Message {
        // The one random hex id serves as both requestId and tempId. Items are sorted by id, so
        // the content order does not depend on list order: items with ids "b" then "a" give
        // content for "a" first.
        val chatIdValue = ChatId(chatId)
        val tempId = Uuid.random().toHexString()
        val content = items
            .sortedBy { it.id }
            .map { toMessageContent(it) }
        val createdAt = Timestamp(Clock.System.now().toEpochMilliseconds())
        val status = MessageStatus.FAILED
        return Message(
            requestId = tempId,
            userId = UserId(userId),
            chatId = chatIdValue,
            tempId = tempId,
            content = content,
            timestamp = createdAt,
            status = status,
        )
    }

    /**
     * An empty list returns without calling the uploader, and duplicates are removed first.
     * Example: ["m1", "m1", "m2"] deletes ["m1", "m2"].
     */
    suspend fun cleanupUploadedMedia(mediaIds: List<String>) {
        if (mediaIds.isEmpty()) return
        logger.w { "Cleaning up partially uploaded media: ${mediaIds.joinToString()}" }
        mediaUploader.deleteItems(mediaIds.distinct())
    }

    /**
     * Fetches the bytes and hands them to the uploader as an image. A Left result is logged and
     * becomes null, and any exception thrown during download or upload also gives null, so callers
     * only see an upload or nothing.
     */
    private suspend fun downloadImage(url: String): UploadMediaResult.Chat? {
        try {
            val bytes = httpClient.get(url).body<ByteArray>()
            val mediaData = MediaData(bytes, MediaType.IMAGE)
            return when (val uploadResult = mediaUploader.removeItem(mediaData)) {
                is Either.Right -> uploadResult.value
                is Either.Left -> {
                    logger.e { "S3 upload failed for $url: ${uploadResult.value}" }
                    null
                }
            }
        } catch (e: Exception) {
            logger.e(e) { "Failed to download/upload image: $url" }
            return null
        }
    }

    /**
     * Reads the profile flow's current value at call time. The result is null while no profile is
     * loaded.
     */
    private fun readCurrentUserId(): String? =
        chatRepository.profileLoading.value.getOrNull()?.id?.value

    /**
     * Only a click on a bubble marked 3D that carries a gift id goes further. The gift must then
     * be in the catalog's current snapshot and pass isNotBlank before it is queued for playback.
     */
    fun onGiftMessageAction(message: ChatItem.GiftItem, action: GiftMessageEvent) {
        when (action) {
            GiftMessageEvent.ClickEvent -> {
                if (!message.is3d) {
                    logger.d { "3D tap playback: ignored (bubble not marked 3D) msgDbId=${message.id}" }
                    return
                }
                val giftId = message.giftId
                if (giftId == null) {
                    logger.d { "3D tap playback: ignored (no giftId) msgDbId=${message.id}" }
                    return
                }
                coroutineScope.launch {
                    // This reads a snapshot of the catalog, so a tap made before the catalog has
                    // loaded is logged and dropped.
                    val gift = giftCatalog.gifts.value.firstOrNull { it.id.value == giftId }
                    if (gift == null) {
                        logger.d { "3D tap playback: catalog miss giftId=$giftId msgDbId=${message.id}" }
                        return@launch
                    }
                    if (!gift.isNotBlank()) {
                        logger.d { "3D tap playback: not 3D catalog giftId=$giftId name=${gift.name}" }
                        return@launch
                    }
                    // System.nanoTime makes the key differ on every tap, so two taps on the same
                    // message queue two playbacks instead of sharing one key.
                    val dedupKey = "3d-gift-chat-tap-${message.id}-${System.nanoTime()}"
                    logger.d {
                        "3D tap playback: enqueue CHAT dedup=$dedupKey giftId=$giftId name=${gift.name} " +
                            "vState=${gift.videoLoadingState} sState=${gift.soundLoadingState}"
                    }
                    threeDPlayer.onAdded(dedupKey, gift)
                }
            }

            is GiftMessageEvent.OutgoingContainerEvent -> Unit
        }
    }

    /**
     * Routes one media bubble's action. Actions not matched here are ignored.
     */
    fun onMediaAction(media: ChatItem.SingleMediaItem, action: ChatMediaEvent) {
        when (action) {
            is ChatMediaEvent.Unlock -> {
                logger.d { "PremiumMedia: Unlock mediaId=${media.id} contentId=${media.contentId}" }
                unlockMedia(media)
            }

            is ChatMediaEvent.Open -> openMediaViewer(media)

            is ChatMediaEvent.GiftClick -> {
                // A blank gift id counts as no gift. Otherwise one-click gifting opens only when a
                // chat is loaded and the gift is in the current catalog snapshot.
                val giftId = action.giftId.takeIf { !it.isBlank() }
                if (giftId != null) {
                    val gift = giftCatalog.gifts.value.firstOrNull { it.id.value == giftId }
                    if (chatId.value != null && gift != null) {
                        navigate(ChatRoomNavigation.ChatRoomDialogAction.OneClickGifting(gift))
                    }
                }
            }

            is ChatMediaEvent.OutgoingMessage -> coroutineScope.launch {
                // The resend looks the message up by this item's message key and falls back to
                // this single item as content.
                resendMediaMessage(media.messageKey, listOf(media))
            }

            else -> Unit
        }
    }

    /**
     * Same routing as onMediaAction, but the item for unlock and open is picked from the group by
     * content id or media id. A missing match does nothing.
     */
    fun onMediaGroupAction(group: ChatItem.MediaGroupItem, action: ChatMediaEvent) {
        when (action) {
            is ChatMediaEvent.Unlock -> {
                val media = group.items.firstOrNull { it.contentId == action.contentId }
                logger.d { "PremiumMedia: Unlock group contentId=${action.contentId} found=${media != null}" }
                if (media != null) {
                    unlockMedia(media)
                }
            }

            is ChatMediaEvent.Open -> {
                val media = group.items.firstOrNull { it.id == action.mediaId }
                if (media != null) {
                    openMediaViewer(media)
                }
            }

            is ChatMediaEvent.OutgoingMessage -> coroutineScope.launch {
                // The first item's message key stands for the whole group, and all items are the
                // fallback content. An empty group gives a null key, so the resend builds a
                // message with no content.
                resendMediaMessage(group.items.firstOrNull()?.messageKey, group.items)
            }

            is ChatMediaEvent.GiftClick -> {
                val giftId = action.giftId.takeIf { !it.isBlank() }
                if (giftId != null) {
                    val gift = giftCatalog.gifts.value.firstOrNull { it.id.value == giftId }
                    if (chatId.value != null && gift != null) {
                        navigate(ChatRoomNavigation.ChatRoomDialogAction.OneClickGifting(gift))
                    }
                }
            }

            else -> Unit
        }
    }

    /** Looks the message up by temp id first, then by server message id. */
    private suspend fun loadMessageByKey(key: String?): Message? {
        // A null or blank key never reaches the store.
        if (key.isNullOrBlank()) return null
        // A miss, or a failed read that getOrNull turns into null, falls through to the lookup by
        // server message id.
        val byTempId = messageStore.getLastMessage(key).getOrNull()
        if (byTempId != null) {
            logger.d { "loadMessageByKey: resolved tempId=$key" }
            return byTempId
        }
        val byMessageId = messageStore.deleteMessagesFor(key).getOrNull()
        logger.d { "loadMessageByKey: resolved messageId=$key found=${byMessageId != null}" }
        return byMessageId
    }

    /**
     * Every navigation in this class, close() included, goes through here to the context.
     */
    override fun navigate(route: ChatRoomNavigation) {
        context.navigate(route)
    }

    fun openMediaViewer(media: ChatItem.SingleMediaItem) {
        // Does nothing until a chat id is known.
        val chatId = chatId.value ?: return
        navigate(
            ChatRoomNavigation.ToMediaViewer(
                MediaViewerArgs(chatId, media.messageKey, media.contentId, media.contentOrder, media.messageDbId)
            )
        )
    }

    /** Resets and re-triggers the incoming-message scroll event. */
    internal fun notifyScrollToLatestIncoming(source: String, detail: String) {
        // Passing through the active state makes the value change even when the previous pulse is
        // still unconsumed. Because StateFlow conflates, a slow collector may see only the final
        // idle value.
        val before = incomingMessageEvent.value
        incomingMessageEvent.update { StateHolders.activeState }
        incomingMessageEvent.update { StateHolders.idleState }
        val after = incomingMessageEvent.value
        logger.withTag("ChatIncomingScroll").d {
            "notifyScrollToLatestIncoming source=$source before=$before after=$after detail=$detail"
        }
    }

    /**
     * The UI hands this back through NewOutgoingMessageEventConsumed, which sets the active state
     * again.
     */
    internal fun triggerOutgoingScroll() {
        scrollEvent.update { StateHolders.idleState }
    }

    /**
     * Dispatches every UI event of the room. Message taps go to the handlers above, consumed
     * notices reset their scroll flows, and empty-state events go to the child parts.
     */
    fun obtainEvent(event: SuggestionState) {
        when (event) {
            is SuggestionState.MessageEvent -> when (val action = event.event) {
                is ChatRoomEvent.ContactUsEvent, is ChatRoomEvent.CallEvent, is ChatRoomTopBarEvent -> Unit
                is ChatRoomEvent.GiftEvent -> onGiftMessageAction(action.uiState, action.event)
                is ChatRoomEvent.PhotoEvent -> onMediaAction(action.uiState, action.event)
                is ChatRoomEvent.MediaGroupEvent -> onMediaGroupAction(action.uiState, action.event)
                is ChatRoomEvent.TextEvent -> when (action.event) {
                    // Community rules taps run the prefetch in a coroutine. Links and other text
                    // taps are ignored here.
                    TextData.OpenCommunityRules -> coroutineScope.launch { permissionRequester.prefetch() }
                    is TextData.OpenLink, is TextData.OutgoingMessage -> Unit
                }
            }

            SuggestionState.Dismissed, SuggestionState.Retry, SuggestionState.Idle -> Unit

            is SuggestionState.NewOutgoingMessageEventConsumed -> scrollEvent.update { StateHolders.activeState }

            is SuggestionState.NewIncomingMessageEventConsumed -> {
                logger.withTag("ChatIncomingScroll").d {
                    "obtainEvent NewIncomingMessageEventConsumed -> flow set to Consumed"
                }
                // Marks the incoming pulse as handled, so the next notifyScrollToLatestIncoming
                // call starts from the active state.
                incomingMessageEvent.update { StateHolders.activeState }
            }

            is SuggestionState.ChatLoadedEventConsumed -> chatLoadedEvent.update { StateHolders.activeState }

            is SuggestionState.GiftSuggestionEmptyState -> publishEvent(event.event)

            is SuggestionState.WhiteEmptyState -> publishUiEvent(event.event)
        }
    }

    /** Reads the whole file, refusing one larger than [limit] bytes before reading it. */
    private suspend fun PlatformFile.readBytesCapped(limit: Long): ByteArray {
        // The size is checked before any byte is read, so an oversized file is never loaded into
        // memory. require throws IllegalArgumentException, which readPickedMedia turns into a
        // ValidationError. Example: a 30,000,000 byte file against a 25,000,000 limit fails with
        // "File is larger than 25000000 bytes".
        val size = size()
        require(size <= limit) { "File is larger than $limit bytes" }
        return readBytes()
    }

    /** Hands a gift suggestion tap or chip to the gift suggestion part. */
    private fun publishEvent(event: GiftSuggestionEvent) = giftPicker.onEvent(event)

    /** Hands a prompt chip tap to the prompt part. */
    private fun publishUiEvent(event: CallEvent) = giftChat.onEvent(event)

    /** Closes the sheet or dialog the send came from (the pay dialog, the media preview). */
    private fun close() = navigate(ChatRoomNavigation.CloseBottomSheet)

    /**
     * Returns silently when the chat id or user id is missing. A stored message is preferred, and
     * a FAILED message built from the fallback items is used otherwise. Either way
     * copyMessageForResend marks it SENDING before it is sent.
     */
    private suspend fun resendMediaMessage(
        messageKey: String?,
        fallbackItems: List<ChatItem.SingleMediaItem>,
    ) {
        val chatId = chatId.value ?: return
        val userId = readCurrentUserId() ?: return
        logger.d {
            "resendMediaMessage: chatId=$chatId messageKey=$messageKey fallbackCount=${fallbackItems.size}"
        }
        val storedMessage = loadMessageByKey(messageKey)
        val message = storedMessage ?: buildFailedMessage(chatId, userId, fallbackItems)
        logger.d {
            "resendMediaMessage: source=${if (storedMessage != null) "stored" else "fallback"} " +
                "tempId=${message.tempId} messageId=${message.messageId?.value?.hashCode() ?: "null"}"
        }
        // A row that already has a server id but no temp id is removed before it is sent again.
        if (storedMessage?.messageId != null && storedMessage.tempId == null) {
            logger.d {
                "resendMediaMessage: deleting confirmed failed row before resend key=" +
                    (storedMessage.messageId?.value?.hashCode() ?: "null")
            }
            // Runs only for a stored row with a server id and no temp id. A fallback message is
            // never passed here.
            messageStore.getPendingMessages(storedMessage.messageId.value)
        }

        triggerOutgoingScroll()
        val sendResult = messageSender.sendMessage(copyMessageForResend(message, chatId, userId), true).await()
        logger.d { "resendMediaMessage: sendResult=$sendResult messageKey=$messageKey" }
        if (sendResult is ChatRepository.SendResult.InsufficientFunds) {
            // The pay dialog opens with empty text, since a media message has no typed input.
            // Other results are only logged.
            navigate(ChatRoomNavigation.ChatRoomDialogAction.ChatPay(chatId, ""))
        }
    }

    /**
     * getKoin resolves through ServiceLocator rather than through the delegated context.
     */
    override fun getKoin(): Koin =
        super<ServiceLocator>.getKoin()

    /**
     * Uploads the items one at a time in the given order, then sends them all as one message. The
     * result is Right only when the send succeeds. Missing chat, missing user or an empty
     * selection return a Left before anything is uploaded.
     */
    suspend fun sendPickedMedia(
        items: List<SelectedMediaItem>,
        selectedGift: Gift?,
    ): Either<MediaUploadError, Unit> {
        val chatId = chatId.value ?: return Either.Left(MediaUploadError("Chat is not ready"))
        val userId = readCurrentUserId() ?: return Either.Left(MediaUploadError("User is not authorized"))
        if (items.isEmpty()) return Either.Left(MediaUploadError("No media selected"))
        logger.d {
            "sendPickedMedia: chatId=$chatId itemCount=${items.size} " +
                "mimeTypes=${items.joinToString { it.mimeType }} hasGift=${selectedGift != null}"
        }

        // The two lists fill side by side. A video adds one attachment but two media ids, the
        // video and its thumbnail, and all of them are deleted if a later item fails.
        val uploadedContent = mutableListOf<AttachmentModel>()
        val uploadedMediaIds = mutableListOf<String>()

        for (media in items) {
            when (val uploadResult = uploadPickedMedia(media, selectedGift)) {
                is Either.Right -> {
                    val value = uploadResult.value
                    uploadedContent += value.content
                    uploadedMediaIds += value.mediaIds
                    logger.d {
                        "sendPickedMedia: uploaded ${media.mimeType} -> mediaIds=${value.mediaIds.joinToString()}"
                    }
                }

                is Either.Left -> {
                    val failure = uploadResult.value
                    logger.e { "sendPickedMedia: upload failed for ${media.mimeType}: $failure" }
                    // At the first failure, the items uploaded so far are deleted and later items
                    // are never read. Example: with three items where the second fails, the first
                    // item's ids are cleaned up and the third is skipped.
                    cleanupUploadedMedia(uploadedMediaIds)
                    return Either.Left(toUploadError(failure))
                }
            }
        }

        if (uploadedContent.isEmpty()) {
            logger.w { "sendPickedMedia: uploadedContent is empty after processing" }
            return Either.Left(MediaUploadError("No media uploaded"))
        }

        triggerOutgoingScroll()
        val sendResult = messageSender.sendMessage(
            Message.create(
                chatId = ChatId(chatId),
                senderId = UserId(userId),
                content = uploadedContent,
            ),
            true,
        ).await()

        logger.d {
            "sendPickedMedia: sendResult=$sendResult uploadedMediaIds=${uploadedMediaIds.joinToString()}"
        }

        // Compared against the singleton instances. Success closes the sheet. InsufficientFunds
        // opens the pay dialog and returns a Left built with false. Any other result returns a
        // generic Left.
        return when (sendResult) {
            ChatRepository.SendResult.Success.INSTANCE -> {
                close()
                Either.Right(Unit)
            }

            ChatRepository.SendResult.InsufficientFunds.INSTANCE -> {
                navigate(ChatRoomNavigation.ChatRoomDialogAction.ChatPay(chatId, ""))
                Either.Left(MediaUploadError("Chat requires payment before sending media", false))
            }

            else -> Either.Left(MediaUploadError("Failed to send media message"))
        }
    }

    /**
     * Picks five of the eight sample images in random order and uploads each in turn, sending only
     * those that succeed. When the catalog has gifts, one random gift marks every image as paid
     * and locked. Nothing is sent if all uploads fail, and the send result is not checked.
     */
    fun sendSampleMessage() {
        val chatId = chatId.value
        val userId = readCurrentUserId()
        if (chatId != null && userId != null) {
            coroutineScope.launch {
                val gifts = giftCatalog.gifts.value
                val gift = gifts.randomOrNull()
                val sampleOutgoingImages = sampleImageUrls
                    .shuffled()
                    .take(5)
                    .mapNotNull { url ->
                        val upload = downloadImage(url)
                        if (upload == null) {
                            null
                        } else {
                            // substringBefore("?") keeps the text before the first "?", or the
                            // whole string when there is none. Example: "a/b.jpg?x=1" becomes
                            // "a/b.jpg".
                            AttachmentModel.ImageContent(
                                url = MediaUrl(upload.uploadUrl.substringBefore("?")),
                                contentType = if (gift != null) PriceType.PAID else null,
                                isLocked = gift != null,
                                giftId = gift?.id,
                                mediaId = upload.mediaId,
                            )
                        }
                    }
                if (sampleOutgoingImages.isEmpty()) {
                    logger.e { "All media uploads failed, message not sent" }
                    return@launch
                }
                triggerOutgoingScroll()
                messageSender.sendMessage(
                    Message.create(
                        chatId = ChatId(chatId),
                        senderId = UserId(userId),
                        content = sampleOutgoingImages,
                    ),
                    true,
                ).await()
            }
        }
    }

    /**
     * Parses the content URI into a file. Videos are read under the 25,000,000 byte cap, and
     * images are read whole. Either.catch turns non-fatal throwables into a ValidationError
     * carrying the throwable's message, or a default text when it has none.
     */
    private suspend fun readPickedMedia(item: SelectedMediaItem): Either<UploadResult, MediaData> =
        Either.catch {
            val file = PlatformFile(Uri.parse(item.contentUri))
            val bytes = if (item.isVideo) {
                file.readBytesCapped(25_000_000)
            } else {
                file.readBytes()
            }
            MediaData(
                bytes,
                if (item.isVideo) MediaType.VIDEO else MediaType.IMAGE,
                item.contentUri,
                length = file.size(),
            )
        }.mapLeft { throwable ->
            logger.e(throwable) { "Failed to send 1" }
            UploadResult.ValidationError(throwable.message ?: "Failed to read selected media")
        }

    /**
     * isPaid maps to PAID, and anything else leaves the price type null. A blank thumbnail becomes
     * null. An image with a null url gets an empty MediaUrl, while a video with a null or blank
     * url gets a null url.
     */
    fun toMessageContent(media: ChatItem.SingleMediaItem): AttachmentModel {
        val contentType = if (media.isPaid) PriceType.PAID else null
        val giftId = media.giftId?.let { GiftId(it) }
        val contentId = media.contentId?.let { ContentId(it) }
        val thumbnailUrl = media.thumbnailUrl
            ?.takeIf { !it.isBlank() }
            ?.let { MediaUrl(it) }
        return when (media.kind) {
            ChatItem.SingleMediaItem.Kind.Image -> AttachmentModel.ImageContent(
                url = MediaUrl(media.url ?: ""),
                thumbnailUrl = thumbnailUrl,
                contentId = contentId,
                contentType = contentType,
                isLocked = media.isLocked,
                giftId = giftId,
            )

            ChatItem.SingleMediaItem.Kind.Video -> AttachmentModel.VideoContent(
                url = media.url?.takeIf { !it.isBlank() }?.let { MediaUrl(it) },
                thumbnailUrl = thumbnailUrl,
                contentId = contentId,
                contentType = contentType,
                isLocked = media.isLocked,
                giftId = giftId,
            )
        }
    }

    /**
     * The when has no else branch, so it covers every UploadResult case. A new case must be added
     * here for the code to compile. Cancellation gets a fixed text, and every other case passes
     * its own message on.
     */
    fun toUploadError(error: UploadResult): MediaUploadError {
        val message = when (error) {
            is UploadResult.S3UploadError -> error.message
            is UploadResult.UrlGenerationError -> error.message
            is UploadResult.EmptyError -> error.message
            is UploadResult.ValidationError -> error.message
            UploadResult.UploadCancelled -> "Upload cancelled"
            is UploadResult.NetworkError -> error.message
            is UploadResult.TimeoutError -> error.message
            is UploadResult.UnknownError -> error.message
        }
        return MediaUploadError(message)
    }

    /**
     * Keeps an existing temp id and creates a random hex one only when it is null. The timestamp
     * is always reset to now and the status to SENDING, and every other field is copied unchanged.
     */
    fun copyMessageForResend(message: Message, chatId: String, userId: String): Message {
        val chatIdValue = ChatId(chatId)
        val tempId = message.tempId
        return message.copy(
            userId = UserId(userId),
            chatId = chatIdValue,
            tempId = tempId ?: Uuid.random().toHexString(),
            timestamp = Timestamp(Clock.System.now().toEpochMilliseconds()),
            status = MessageStatus.SENDING,
        )
    }

    /**
     * A read failure is returned as is. Images upload as a single file with one media id. Videos
     * first need a thumbnail made from the file path, or from the content URI when the path is
     * null, and a missing thumbnail fails before anything is uploaded.
     */
    private suspend fun uploadPickedMedia(
        item: SelectedMediaItem,
        selectedGift: Gift?,
    ): Either<UploadResult, UploadedPickedMedia> {
        val readResult = when (val result = readPickedMedia(item)) {
            is Either.Right -> result.value
            is Either.Left -> return Either.Left(result.value)
        }

        // A selected gift makes the attachment paid, locked and tied to that gift's id, and the
        // same rule holds for videos below.
        if (!item.isVideo) {
            return when (val uploadResult = mediaUploader.removeItem(readResult)) {
                is Either.Right -> {
                    val value = uploadResult.value
                    Either.Right(
                        UploadedPickedMedia(
                            content = AttachmentModel.ImageContent(
                                url = MediaUrl(value.uploadUrl.substringBefore("?")),
                                contentType = if (selectedGift != null) PriceType.PAID else null,
                                isLocked = selectedGift != null,
                                giftId = selectedGift?.id,
                                mediaId = value.mediaId,
                            ),
                            mediaIds = listOf(value.mediaId),
                        )
                    )
                }

                is Either.Left -> uploadResult
            }
        }

        val filePath = readResult.filePath
            ?: item.contentUri
        val thumbnail = createThumbnail(filePath)
            ?: return Either.Left(UploadResult.ValidationError("Failed to generate video thumbnail"))
        // Uploads the video and its thumbnail together. Both URLs lose their query string, and
        // both media ids are returned for cleanup.
        return when (val uploadResult = mediaUploader.swapItems(readResult, thumbnail)) {
            is Either.Right -> {
                val value = uploadResult.value
                val uploadUrl = MediaUrl(value.videoUploadUrl.substringBefore("?"))
                val thumbnailUploadUrl = MediaUrl(value.thumbnailUploadUrl.substringBefore("?"))

                Either.Right(
                    UploadedPickedMedia(
                        content = AttachmentModel.VideoContent(
                            url = uploadUrl,
                            thumbnailUrl = thumbnailUploadUrl,
                            contentType = if (selectedGift != null) PriceType.PAID else null,
                            isLocked = selectedGift != null,
                            giftId = selectedGift?.id,
                            mediaId = value.videoMediaId,
                            thumbnailMediaId = value.thumbnailMediaId,
                        ),
                        mediaIds = listOf(value.videoMediaId, value.thumbnailMediaId),
                    )
                )
            }

            is Either.Left -> uploadResult
        }
    }

    class ChatRoomLogicArgs(
        val primaryFlag: Boolean,
        val secondaryFlag: Boolean,
        val primaryValue: String?,
        val secondaryValue: String?,
        val name: String? = null,
    ) {
        /** What the message list shows of the other user: whether bubbles carry it, the name, the avatar. */
        fun showPeopleInfo(): Boolean = primaryFlag

        fun peopleName(): String? = name

        /**
         * The same secondaryValue is also the second argument given to GiftChatViewModel.
         */
        fun peopleImageUrl(): String? = secondaryValue
    }

    /**
     * One uploaded attachment, with every media id its upload created: one for an image, two for a
     * video.
     */
    data class UploadedPickedMedia(
        val content: AttachmentModel,
        val mediaIds: List<String>,
    )
}
