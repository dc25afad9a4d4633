package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The chat repository (found as ChatRepository and ChatRepository3): sends messages over the chat
 * socket and keeps the local message store in step with the socket's new (received), accepted,
 * status, read, translated and media-unlocked events, and streams a chat's messages from the store.
 */
class ChatRepository2(
    internal val messageStore: MessageStore,
    private val chatMessageSocketService: ChatMessageSocketService,
    internal val authSession: AuthSession,
    internal val profileRepository: PersonalProfileRepository,
    internal val lifecycleService: AppLifecycleService,
    internal val navigationManager: NavigationManager,
    internal val messageDisplay: MessageDisplay,
    private val chatStorageApi: ChatStorageApi,
    private val coroutineScope: BaseCoroutineScope.IoScope,
    private val analytics: ChatSendAnalytics,
) : ChatRepository {
    internal val logger = TaggedLogger.withTag("ChatRepository")

    /** Store updates from the socket and from sending run one at a time. */
    internal val mutex = Mutex()

    internal val socket: ChatMessageSocketService get() = chatMessageSocketService

    internal val scope: CoroutineScope get() = coroutineScope

    /** Every new message the socket reports. */
    internal val messageEvents = MutableSharedFlow<NewMessageEvent>(extraBufferCapacity = 64)

    /** Chat ids whose last message changed. */
    internal val lastMessageRefreshSignal = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** Chat ids whose messages got a translation. */
    internal val translatedMessages = MutableSharedFlow<String>(extraBufferCapacity = 64)

    init {
        coroutineScope.launch { refreshSignalCollector() }
        coroutineScope.launch { MessageSendLoop(this@ChatRepository2).run() }
        coroutineScope.launch { ReceiptLoop(this@ChatRepository2).run() }
        coroutineScope.launch { signalCollectJob() }
        coroutineScope.launch { debouncedMessageCollector() }
        coroutineScope.launch { TranslationSubscriber(this@ChatRepository2).invoke(this) }
        // A chat whose last message changed is fetched again and stored, so what is stored of it
        // (whether both users have written, its last message) follows the messages.
        coroutineScope.launch {
            lastMessageRefreshSignal.collect { id ->
                authSession.fetchChatById(id).getOrNull()?.let { mutex.withLock { chatStorageApi.insertChats(listOf(it), null, false) } }
            }
        }
    }

    override suspend fun checkChatAccess(chatId: String): ChatRepository.ChatAccessResult =
        authSession.fetchChatById(chatId).fold(
            { error ->
                logger.w { "Chat access check failed for chatId=$chatId: $error" }
                ChatRepository.ChatAccessResult.Failed.INSTANCE
            },
            { chat ->
                if (chat == null) ChatRepository.ChatAccessResult.Failed.INSTANCE
                else ChatRepository.ChatAccessResult.Success.INSTANCE
            },
        )

    override fun observeChatState(chatId: String): Flow<*> = messageStore.observeChat(chatId)

    override fun observeChatStatus(chatId: String): Flow<*> =
        profileRepository.profileLoading.transformLatest(RemoteMessagesFlowLambda(this, chatId))

    override fun observeChatText(chatId: String): Flow<String> = translatedMessages.filter { it == chatId }

    override fun observeMessages(chatId: String): Flow<*> =
        profileRepository.profileLoading.transformLatest(ChatMessagesFlowLambda(this, chatId))

    override fun observeParticipants(chatId: String): Flow<MinUserDomain?> = flow {
        emit(chatStorageApi.getStoredChat(chatId).getOrNull()?.user)
    }

    override fun observeGiftPacks(chatId: String, from: Long, to: Long): Flow<PagingData<ChatMessage>> =
        pager { messageStore.selectPagedRange(chatId, from, to) }

    override fun observeMessageRange(chatId: String, from: Long, to: Long): Flow<PagingData<ChatMessage>> =
        pager { messageStore.pagingSourceByRange(chatId, from, to) }

    override fun observeIncomingMessages(chatId: String): Flow<NewMessageEvent> =
        messageEvents.filter { it.chatId == chatId }

    override fun getTextEffects(): SharedFlow<String> = translatedMessages

    /**
     * Stores the message as SENDING, sends it over the socket and stores the outcome: SENT with the
     * server's id, or FAILED. A 402 answer means the balance does not cover the message.
     */
    override fun sendMessage(message: ChatMessage, followChat: Boolean): Deferred<ChatRepository.SendResult> =
        coroutineScope.async {
            mutex.withLock { messageStore.upsertMessage(message.copy(status = MessageStatus.SENDING), false, null) }
            val response = try {
                socket.sendMessage(message, 30.seconds)
            } catch (e: Exception) {
                logger.e(e) { "Sending message tempId=${message.tempId} failed" }
                null
            }
            val result = when {
                response?.success == true -> ChatRepository.SendResult.Success.INSTANCE
                response?.status == 402 -> ChatRepository.SendResult.InsufficientFunds.INSTANCE
                else -> ChatRepository.SendResult.Failed.INSTANCE
            }
            analytics.trackChatSendClick(result.toString())
            val stored = if (result is ChatRepository.SendResult.Success) {
                val messageId = response?.messageId ?: response?.payload?.messageId
                message.copy(
                    messageId = messageId?.let { MessageId(it) } ?: message.messageId,
                    content = response?.content ?: message.content,
                    status = MessageStatus.SENT,
                )
            } else {
                message.copy(status = MessageStatus.FAILED)
            }
            mutex.withLock { messageStore.upsertMessage(stored, false, null) }
            lastMessageRefreshSignal.tryEmit(message.chatId.value)
            result
        }

    /**
     * Stores a new message that the socket reports for the signed-in user, whether or not its
     * chat's room is open, so every reader of the chat's messages (the room, the call's list) has
     * it. The sender is the chat's other user; the room's newest-page fetch finds the same row by
     * the server's id.
     */
    internal suspend fun storeReceivedMessage(event: NewMessageEvent) {
        val userId = profileRepository.profileLoading.value.getOrNull()?.id?.value ?: return
        val messageId = event.messageId ?: return
        if (userId !in event.recipients) return
        val chat = chatStorageApi.getStoredChat(event.chatId).getOrNull() ?: authSession.fetchChatById(event.chatId).getOrNull()
        val message = ChatMessage(
            userId = chat?.user?.id ?: return,
            chatId = ChatId(event.chatId),
            messageId = MessageId(messageId),
            content = event.content,
            timestamp = Timestamp(event.timestamp),
            status = MessageStatus.RECEIVED,
        )
        mutex.withLock { messageStore.upsertMessage(message, false, null) }
    }

    /** Leaving a chat refreshes its last message for the chat list. */
    override fun closeChat(chatId: String): Job = coroutineScope.launch {
        lastMessageRefreshSignal.emit(chatId)
    }

    override fun refreshChat(chatId: String): Job = coroutineScope.launch {
        authSession.fetchChatById(chatId)
        lastMessageRefreshSignal.emit(chatId)
    }

    override fun openChat(chatId: String): Job = coroutineScope.launch {
        socket.startListening()
        mutex.withLock { messageStore.markRead(chatId) }
    }

    /** Drops the failed copy and sends the message again. */
    override fun retryMessage(message: ChatMessage): Job = coroutineScope.launch {
        message.tempId?.let { tempId -> mutex.withLock { messageStore.clearCache(tempId) } }
        sendMessage(message.copy(status = MessageStatus.SENDING), true).await()
    }

    override fun deleteMessage(message: ChatMessage): Job = coroutineScope.launch {
        mutex.withLock { messageStore.deleteMessage(message) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun pager(source: () -> PagingSource<*, *>): Flow<PagingData<ChatMessage>> =
        Pager(PagingConfig(pageSize = 20)) { source() as PagingSource<Int, ChatMessage> }.flow
}
