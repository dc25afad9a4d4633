package app.core

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import arrow.core.right

/**
 * Paging mediator for one chat that asks the network for pages of 20 messages and writes each
 * page, with its cursor keys, into the message store. Only newer-to-older forward paging is
 * supported: REFRESH starts from the newest page, APPEND continues from the stored next cursor,
 * and PREPEND always reports the end.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ChatMessageRemoteMediator(
    private val chatId: String,
    private val messageType: MessageType,
    val chatMessagesApi: ChatMessagesApi,
    val chatMessageResponseMapper: ChatMessageResponseMapper,
    val chatMessagesLocalApi: MessageStore,
) : RemoteMediator<Int, Message>() {
    /**
     * Its value is sent as the type filter of every page request; All sends null.
     */
    sealed interface MessageType {
        val value: String?
        data object All : MessageType {
            override val value: String? = null
        }
    }

    val logger = TaggedLogger.DEFAULT.withTag("ChatRoomRemoteMediator")

    /**
     * Asks Paging to run a REFRESH from the network as soon as paging starts, rather than showing
     * stored rows without fetching.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        @Suppress("detekt.UnusedParameter") state: PagingState<Int, Message>,
    ): MediatorResult {
        try {
            // Get paging keys from database
            val dbPagingKeys = chatMessagesLocalApi.saveResult(chatId.right()).getOrNull()
            // A failed read also gives null here, and APPEND then behaves as if no keys were
            // stored.
            logger.d { "ChatEntities: 1 $loadType, padingKeys: $dbPagingKeys" }

            // Handle different load types using expression
            // REFRESH loads the latest page, APPEND continues from the stored cursor
            val sentCursor: String?
            val response = when (loadType) {
                // REFRESH always asks without a cursor; sentCursor is kept only for the debug log
                // further down.
                LoadType.REFRESH -> {
                    logger.d { "ChatEntities: 2 REFRESH" }
                    sentCursor = null
                    chatMessagesApi.getChatMessages(
                        chatId = chatId,
                        pageRequest = PageRequest(
                            limit = 20,
                            nextCursor = null,
                            type = messageType.value,
                        ),
                    )
                }

                // Returns before anything is stored, so the stored keys stay unchanged.
                LoadType.PREPEND -> {
                    // No backward paging supported
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    logger.d { "ChatEntities: 2 APPEND" }
                    // Stops only when stored keys exist and say there is no next page. With no
                    // stored keys the request goes out with a null cursor, which is the same
                    // request a REFRESH makes.
                    if (dbPagingKeys != null && !dbPagingKeys.hasNext) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    sentCursor = dbPagingKeys?.nextKey
                    chatMessagesApi.getChatMessages(
                        chatId = chatId,
                        pageRequest = PageRequest(
                            limit = 20,
                            nextCursor = dbPagingKeys?.nextKey,
                            type = messageType.value,
                        ),
                    )
                }
            }

            // Update paging keys with new cursor information
            val data = response.getOrNull()
            // The keys are built before the response is checked. On failure data is null and
            // hasNext becomes false, but the Error return below happens before these keys are
            // saved.
            val pagingKeys = if (loadType == LoadType.REFRESH) { // LoadType.REFRESH
                logger.d { "ChatEntities: 3 REFRESH" }
                PagingKeys(
                    currentKey = null,
                    previousKey = data?.prevCursor,
                    hasPrevious = data?.hasPrevious ?: false,
                    nextKey = data?.nextCursor,
                    hasNext = data?.hasNext ?: false,
                )
            } else { // LoadType.APPEND
                logger.d { "ChatEntities: 3 APPEND" }
                // APPEND keeps the current and previous keys from the stored row and replaces only
                // the forward cursor and its hasNext flag.
                PagingKeys(
                    currentKey = dbPagingKeys?.currentKey,
                    nextKey = data?.nextCursor,
                    hasNext = data?.hasNext ?: false,
                    previousKey = dbPagingKeys?.previousKey,
                    hasPrevious = dbPagingKeys?.hasPrevious ?: false,
                )
            }

            // Handle error responses
            val data1 = when (response) {
                is ApiResult.Success -> response.data
                else -> return MediatorResult.Error(IllegalStateException("ChatEntities: load=$loadType failed: $response"))
            }
            // These three values are not used outside this block. The gift-content listing runs
            // only if the logger evaluates the message.
            val size = data1.data.size
            val first = data1.data.firstOrNull()
            val last = data1.data.lastOrNull()
            logger.d {
                val giftIds =
                    data1
                        .data
                        .flatMap { message -> message.content }
                        .filterIsInstance<Content.Gift>()
                        .joinToString { "${it.giftId} ${it.paidContentId}" }
                "ChatEntities: load=$loadType, sentCursor=$sentCursor, size=$size" + ", giftContentId: $giftIds"
            }

            // Messages that fail to map are logged and dropped. As a result, fewer rows can be
            // stored than the server sent, but the paging state still follows the server's
            // hasNext.
            val mapped =
                data1.data.mapNotNull { message ->
                    chatMessageResponseMapper
                        .map(message)
                        .onLeft { logger.w { "Failed to map message = $message with error = $it" } }
                        .getOrNull()
                }

            // Falls back to tempId when a mapped message has no messageId. Like the timestamp
            // range, it is used only in the log line.
            val headId = mapped.firstOrNull()?.messageId ?: mapped.firstOrNull()?.tempId
            val tailId = mapped.lastOrNull()?.messageId ?: mapped.lastOrNull()?.tempId
            val minTs = mapped.minOfOrNull { it.timestamp.value }
            val maxTs = mapped.maxOfOrNull { it.timestamp.value }
            logger.d {
                "ChatEntities: inserting ${mapped.size} mapped messages; " +
                    "tsRange=[$minTs,$maxTs], head=$headId, tail=$tailId; newKeys=$pagingKeys"
            }
            // Store the mapped messages with the new paging keys; existing ones are wiped only on refresh
            chatMessagesLocalApi.applyResult(
                chatId.right(),
                pagingKeys,
                mapped,
                loadType == LoadType.REFRESH,
            )

            // The end is reached unless hasNext is exactly true. For example, a null hasNext
            // counts as the end. The PREPEND branch cannot run here because that case already
            // returned earlier.
            when (loadType) {
                LoadType.REFRESH -> return MediatorResult.Success(endOfPaginationReached = data1.hasNext != true)
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> return MediatorResult.Success(endOfPaginationReached = data1.hasNext != true)
            }
        } catch (exception: Throwable) {
            // Exceptions are logged and rethrown instead of being turned into
            // MediatorResult.Error, so they reach the Paging library unchanged.
            logger.e(exception) { "ChatEntities: error: $exception" }
            throw exception
        }
    }
}
