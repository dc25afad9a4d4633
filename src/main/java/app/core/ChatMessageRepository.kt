/*
 * Stores and reads chat messages through a Room database, turning each domain Message into a
 * message row plus ordered content rows on write, and rebuilding rows with their content and
 * non-sensitive markers on read. Before a write, incoming media content is matched against the
 * stored media rows for the same content id or message key, and their local state (URLs, lock
 * flag, unlock list) is merged in. That way a refresh does not overwrite what the device already
 * has. Reads go through withContents and toMessageModel, which back the single lookups, the Flow
 * observers and the paging sources alike. Chat paging keys are written by insertPagingKeys and
 * read back by saveResult, and applyResult hands a fetched page to PagingInsertCoroutine together
 * with this repository.
 */
package app.core

import androidx.paging.PagingSource
import app.core.DatabaseFailure.DatabaseError
import arrow.core.Either
import arrow.core.Option
import arrow.core.left
import arrow.core.right
import arrow.core.toOption
import com.sytevel.feature.db.impl.dao.NonSensitiveChatDao
import com.sytevel.feature.db.impl.dao.NonSensitiveMessageDao
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.IncomingMessage
import com.sytevel.feature.db.model.MessageContentEntity
import com.sytevel.feature.db.model.MessageEntity
import com.sytevel.feature.db.model.NonSensitiveChatEntity
import com.sytevel.feature.db.model.NonSensitiveMessageEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * The Room-backed [MessageStore]: chat messages and their content rows in the messages and
 * message_content tables, with the chats' paging keys.
 */
class ChatMessageRepository(internal val database: LolaRoomDatabase) : MessageStore {

    internal val logger = TaggedLogger.withTag("ChatMessageStorage")


    /**
     * Dispatcher for the methods that insert, upsert, delete or update rows inside withContext;
     * the lookups deleteMessagesFor, getLastMessage, saveResult, updateReaction and countUnread
     * use ioDispatcher instead.
     */
    private val dbDispatcher = AppDispatchers.ioDispatcher

    /**
     * Dispatcher for the read paths deleteMessagesFor, getLastMessage, saveResult, updateReaction
     * and countUnread.
     */
    private val ioDispatcher = Dispatchers.IO

    /**
     * DAO for the per-message non-sensitive markers; withContents reads them and deleteAll writes
     * them.
     */
    private val nonSensitiveMessageDao: NonSensitiveMessageDao =
        database.nonSensitiveMessageDao()

    /**
     * DAO for the per-chat non-sensitive markers; withContents reads them and removeStale writes
     * them.
     */
    private val nonSensitiveChatDao: NonSensitiveChatDao =
        database.nonSensitiveChatDao()


    /**
     * Gift-message paging source. leftBound is a lookback in milliseconds from now, and rightBound
     * is passed through unchanged as the upper timestamp. Now is read once per call, so a window
     * that should move needs a new source.
     */
    override fun selectPagedRange(
        chatId: String,
        leftBound: Long,
        rightBound: Long
    ): PagingSource<Int, Message> {
        // Example: at now = 1,000,000 ms with leftBound = 60,000, the lower bound is 940,000; a
        // negative leftBound would put it after now.
        val dateFrom = Clock.System.now().toEpochMilliseconds() - leftBound
        return GiftMessagesWithTimespanPagingSource(
            database = database,
            chatId = chatId,
            fromTimestamp = dateFrom,
            toTimestamp = rightBound,
            mapMessageWithContentToDomain = ::toMessage
        )
    }

    /**
     * Uses the same window arithmetic as selectPagedRange, but the source built here serves the
     * non-gift messages, each row mapped through toMessage.
     */
    override fun pagingSourceByRange(
        chatId: String,
        leftBound: Long,
        rightBound: Long
    ): PagingSource<Int, Message> {
        val dateFrom = Clock.System.now().toEpochMilliseconds() - leftBound
        return NonGiftMessagesWithTimespanPagingSource(
            database = database,
            chatId = chatId,
            fromTime = dateFrom,
            toTime = rightBound,
            mapMessageWithContentToDomain = ::toMessage
        )
    }


    /**
     * Stores the messages with their content rows in one DAO transaction; [clearChat] first drops
     * the chat's refreshable messages.
     */
    suspend fun insertMessagesInTransaction(
        messages: List<Message>,
        clearChat: Boolean
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
        // contentEntitiesFor reads the existing media rows, so this mapping already does database
        // work before the upsert. createdAt copies the message timestamp, and isUpdate is false
        // for every row.
        val incoming = messages.map { message ->
            IncomingMessage(
                messageId = message.messageId?.value,
                tempId = message.tempId,
                requestId = message.requestId,
                userId = message.userId.value,
                chatId = message.chatId.value,
                type = message.type,
                timestampValue = message.timestamp.value,
                status = message.status.name,
                createdAt = message.timestamp.value,
                isUpdate = false,
                violationType = message.violationType,
                contents = contentEntitiesFor(message)
            )
        }
        // The whole batch goes to one DAO call. An exception from the mapping above or from this
        // call ends in the catch, so the caller only ever sees Left or Right(Unit).
        database.messageDao().upsertMessages(incoming, clearChat)
        Unit.right()
        } catch (e: Exception) {
            DatabaseError("Failed to insert messages", e).left()
        }
    }

    /**
     * Writes the five paging values onto the chat row, and either side of the Either carries the
     * id string. Example: Left("t1") writes chatId "t1" with tempChatId "t1", while Right("c9")
     * writes chatId "c9" with tempChatId null.
     */
    suspend fun insertPagingKeys(
        tempOrChatId: Either<String, String>,
        keys: PagingKeys
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        logger.debug { "Inserting paging keys: tempOrChatId=$tempOrChatId, keys=$keys" }

        return@withContext try {
            database.chatDao().updateChatKeys(
                chatId = when (tempOrChatId) {
                    is Either.Left -> tempOrChatId.value
                    is Either.Right -> tempOrChatId.value
                },
                tempChatId = tempOrChatId.leftOrNull(),
                previousKey = keys.previousKey,
                hasPreviousKey = keys.hasPrevious,
                currentKey = keys.currentKey,
                nextKey = keys.nextKey,
                hasNextKey = keys.hasNext
            )
            logger.debug { "Successfully inserted paging keys: tempOrChatId=$tempOrChatId, keys=$keys" }
            Unit.right()
        } catch (e: Exception) {
            // The exception itself is not logged here; it is only carried inside the returned
            // DatabaseError.
            logger.debug { "Failed to insert paging keys: tempOrChatId=$tempOrChatId, keys=$keys" }
            DatabaseError("Failed to insert paging keys", e).left()
        }
    }

    /**
     * Loads the stored MEDIA rows that incoming content could match and indexes them two ways for
     * mergeLocalMediaState. Only MEDIA params count, and null or blank ids are dropped and
     * duplicates removed. Each DAO call therefore gets a distinct, non-empty list, and a call is
     * skipped when its list is empty.
     */
    private suspend fun queryExistingMedia(
        messages: List<MessageContentSqlParams>
    ): ExistingMediaRows {
        val mediaMessages = messages.filter { it.contentType == "MEDIA" }
        // With no incoming media there is nothing to merge, so no DAO call is made at all.
        if (mediaMessages.isEmpty()) return ExistingMediaRows(emptyMap(), emptyMap())

        val dao = database.messageContentDao()
        val contentIds = mediaMessages.mapNotNull { it.contentId?.takeIf(String::isNotBlank) }.distinct()
        val messageIds = mediaMessages.mapNotNull { it.messageId?.takeIf(String::isNotBlank) }.distinct()
        val tempIds = mediaMessages.mapNotNull { it.tempId?.takeIf(String::isNotBlank) }.distinct()

        // Rows found by content id are only used for the content id lookup
        val rowsByContentId = if (contentIds.isEmpty()) {
            emptyList()
        } else {
            dao.deleteByIds(contentIds)
        }

        // Rows found by message id or temp id are only used for the message key lookup
        val rowsByMessageKey = buildList {
            if (messageIds.isNotEmpty()) {
                // Rows matched by message id are added first and rows matched by temp id after
                // them. If both produce the same lookup key, associateBy below keeps the temp-id
                // row.
                addAll(dao.deleteByMessageIds(messageIds))
            }
            if (tempIds.isNotEmpty()) {
                addAll(dao.deleteTempContents(tempIds))
            }
        }

        // Only returned rows that are themselves MEDIA are kept. In byContentId, rows with a blank
        // or null id are skipped and toMap keeps the last row per id. In byMessageKey, blank ids
        // become null so the key equals the one mergeLocalMediaState builds from incoming params.
        return ExistingMediaRows(
            byContentId = rowsByContentId
                .filter { it.contentType == "MEDIA" }
                .mapNotNull { entity -> entity.contentId?.takeIf(String::isNotBlank)?.let { it to entity } }
                .toMap(),
            byMessageKey = rowsByMessageKey
                .filter { it.contentType == "MEDIA" }
                .associateBy { entity ->
                    ExistingMediaLookupKey(
                        messageId = entity.messageId?.takeIf(String::isNotBlank),
                        tempId = entity.tempId?.takeIf(String::isNotBlank),
                        contentOrder = entity.contentOrder
                    )
                }
        )
    }
    
    // Converts stored content rows into content models
    private fun toContentModels(entities: List<MessageContentEntity>): List<AttachmentModel> {
        // Rows with an unknown content type, or with the field their type needs set to null, add
        // nothing, so the result can be shorter than the input.
        val result = mutableListOf<AttachmentModel>()
        
        for (entity in entities) {
            when (entity.contentType) {
                "TEXT" -> {
                    entity.textContent?.let { text ->
                        val translate = entity.textTranslate?.let { ContentText(it) }
                        val moderated = entity.moderatedText
                        result.add(AttachmentModel.TextContent(ContentText(text), translate, moderated))
                    }
                }
                "MEDIA" -> {
                    // Parsing ignores case, so "video" becomes VIDEO. A null or unrecognised value
                    // falls back to IMAGE rather than failing the whole message.
                    val mediaType = entity.mediaType?.let { 
                        try { MediaKind.valueOf(it.uppercase()) } catch (e: Exception) { MediaKind.IMAGE } 
                    } ?: MediaKind.IMAGE
                    // An unrecognised payment type becomes null instead of throwing.
                    val paymentType = entity.paymentType?.let { 
                        try { PriceType.valueOf(it.uppercase()) } catch (e: Exception) { null } 
                    }
                    // unlockedBy is stored in MessageMapper's encoded form, the same codec
                    // updateTimestamp and updateMessageContent use when writing it.
                    val unlockedBy = MessageMapper.decodeList(entity.unlockedBy)
                    
                    when (mediaType) {
                        // An image with no stored URL gets an empty MediaUrl, while the video
                        // branch below keeps a null URL.
                        MediaKind.IMAGE -> result.add(
                            AttachmentModel.ImageContent(
                                MediaUrl(entity.mediaUrl ?: ""), 
                                entity.thumbnailUrl?.let { MediaUrl(it) }, 
                                entity.contentId?.let { 
                                    ContentId(it) 
                                }, 
                                paymentType, 
                                entity.isLocked, 
                                entity.giftId?.let { GiftId(it) },
                                unlockedBy = unlockedBy
                            )
                        )
                        MediaKind.VIDEO -> result.add(
                            AttachmentModel.VideoContent(
                                entity.mediaUrl?.let { MediaUrl(it) }, 
                                entity.thumbnailUrl?.let { MediaUrl(it) }, 
                                entity.contentId?.let { 
                                    ContentId(it) 
                                }, 
                                paymentType, 
                                entity.isLocked, 
                                entity.giftId?.let { GiftId(it) },
                                unlockedBy = unlockedBy
                            )
                        )
                        MediaKind.AUDIO, MediaKind.FILE -> {
                            // Other media types become image content
                            result.add(AttachmentModel.ImageContent(MediaUrl(entity.mediaUrl ?: "")))
                        }
                    }
                }
                "CALL" -> {
                    // The call type is parsed, but no content is added for it
                    entity.callType?.let { callTypeStr ->
                        try {
                            // Unlike the media fields, the call type is matched without
                            // uppercasing, so a lowercase stored name does not parse.
                            CallType.valueOf(callTypeStr)
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                "SYSTEM" -> {
                    entity.textContent?.let { text ->
                        result.add(AttachmentModel.SystemContent(text, entity.textTranslate))
                    }
                }
                "GIFT" -> {
                    // Gift content needs a gift id; paidContentId is passed through and may be
                    // null.
                    entity.giftId?.let { giftId ->
                        result.add(AttachmentModel.GiftContent(GiftId(giftId), entity.paidContentId))
                    }
                }
                "ALERT" -> {
                    entity.textContent?.let { text ->
                        result.add(AttachmentModel.AlertContent(text, entity.textTranslate))
                    }
                }
            }
        }
        
        return result
    }
    
    // Helper function to convert MessageWithContent to Message
    fun toMessageModel(messageWithContent: MessageWithContent): Message {
        // Only visibleContent is mapped into the model, in the stored content order.
        val contentList = toContentModels(
            messageWithContent.visibleContent.filterIsInstance<MessageContentEntity>().sortedBy { it.contentOrder }
        )

        // status goes through MessageStatus.valueOf with no fallback, so a stored status name
        // outside the enum throws from here into the caller's catch.
        return Message(
            type = messageWithContent.message.type,
            requestId = messageWithContent.message.requestId,
            userId = UserId(messageWithContent.message.userId),
            chatId = ChatId(messageWithContent.message.chatId),
            dbId = messageWithContent.message.id,
            messageId = messageWithContent.message.messageId?.let { MessageId(it) },
            tempId = messageWithContent.message.tempId,
            content = contentList,
            timestamp = Timestamp(messageWithContent.message.timestampValue),
            status = MessageStatus.valueOf(messageWithContent.message.status),
            violationType = messageWithContent.message.violationType,
            sensitive = messageWithContent.noMarkers
        )
    }

    /**
     * Reads a message row's content rows (by message id and by temp id) and the non-sensitive
     * markers of the message and of its chat.
     */
    private suspend fun withContents(entity: MessageEntity): MessageWithContent {
        // The marker lists returned by the DAOs are filtered in memory on every call. A message
        // without a server id gets no message markers, and content rows come back in two lists,
        // one per id kind.
        val dao = database.messageDao()
        val byMessageId = entity.messageId?.let { dao.getContentsByMessageId(it) }.orEmpty()
        val byTempId = entity.tempId?.let { dao.getContentsByTempId(it) }.orEmpty()
        val messageMarkers = entity.messageId
            ?.let { id -> nonSensitiveMessageDao.getAllMessages().filter { it.messageId == id } }
            .orEmpty()
        val chatMarkers = nonSensitiveChatDao.getAllChats().filter { it.chatId == entity.chatId }
        return MessageWithContent(entity, byMessageId, byTempId, messageMarkers, chatMarkers)
    }

    /**
     * This is the shared row mapper for the single lookups, the Flow observers and the gift and
     * non-gift paging sources.
     */
    private suspend fun toMessage(entity: MessageEntity): Message = toMessageModel(withContents(entity))

    /** A Left is a temp chat id and a Right a chat id; ids may come as plain strings or ChatId. */
    internal fun Either<*, *>.toTempOrChatId(): Either<String, String> = fold(
        { idString(it).left() },
        { idString(it).right() }
    )

    /**
     * A ChatId gives its value; any other id, including null, goes through toString, so null
     * becomes the text "null".
     */
    private fun idString(id: Any?): String = when (id) {
        is ChatId -> id.value
        else -> id.toString()
    }

    /** deleteMessagesFor: the message with this server id, or Right(null) when there is none. */
    override suspend fun deleteMessagesFor(id: String): Either<DatabaseFailure, Message?> = withContext(ioDispatcher) {
        try {
            logger.debug { "getMessageById: $id" }
            val dao = database.messageDao()
            val entity = dao.findMessageByMessageId(id)

            entity?.let { toMessage(it) }.right()
        } catch (e: Exception) {
            DatabaseError("Failed to get message", e).left()
        }
    }

    /** getLastMessage: the message with this temp id, or Right(null) when there is none. */
    override suspend fun getLastMessage(id: String): Either<DatabaseFailure, Message?> =
        withContext(ioDispatcher) {
            try {
                val dao = database.messageDao()
                val entity = dao.findMessageByTempId(id)

                entity?.let { toMessage(it) }.right()
            } catch (e: Exception) {
                DatabaseError("Failed to get message by temp ID", e).left()
            }
        }

    /** clearCache: removes a stale temporary message row. */
    override suspend fun deleteMessage(message: Message): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = database.messageDao()
                // A message can carry both ids, and then both blocks run, each removing the
                // content rows before the message row. A message with neither id leaves the
                // database untouched and still returns Right.
                message.messageId?.value?.let { messageId ->
                    dao._deleteContentsByMessageId(messageId)
                    dao._deleteMessageByMessageId(messageId)
                }
                message.tempId?.let { tempId ->
                    dao._deleteContentsByTempId(tempId)
                    dao._removeTempMessage(tempId)
                }
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to delete message", e).left()
            }
        }

    override suspend fun clearCache(id: String): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = database.messageDao()
                // The id is passed as given and the DAO result is ignored, so a missing row still
                // yields Right.
                dao.removeStaleTempMessage(id)
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to delete message", e).left()
            }
        }

    /** observeMessages: the chat's latest message, whenever the chat's messages change. */
    override fun observeMessages(
        id: String,
        value: String
    ): Flow<Message?> {
        // The query takes both parameters, but only rows whose chatId equals id are considered and
        // only the first of them is mapped. Each emission re-reads content and markers through
        // toMessage.
        return database.messageDao().observeLatestMessages(id, value)
            .map { rows -> rows.firstOrNull { it.chatId == id }?.let { toMessage(it) } }
    }


    /**
     * Writes one message and its content rows through a single DAO call. flag is passed as
     * inferUserId and extra as userIdToInferChatId; how they are used is decided in the DAO.
     */
    override suspend fun upsertMessage(
        message: Message,
        flag: Boolean,
        extra: String?
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            logger.debug { "Upsert debug: 1 - Starting upsert for message: ${message.messageId?.value ?: message.tempId}" }
            
            // Convert domain model to DTO
            val messageDto = MessageMapper.toDto(message)
            // Built before the DAO call, so the merged media state comes from the rows read at
            // this moment.
            val contentEntities = contentEntitiesFor(message)
            
            // Check message existence for the debug log
            val messageDao = database.messageDao()
            // These lookups feed only the log line below and do not change what is written. They
            // run only when the message has at least one id.
            if (message.messageId != null || message.tempId != null) {
                val existingByMessageId = message.messageId?.let { messageId ->
                    messageDao.findMessageByMessageId(messageId.value) != null
                } ?: false
                val existingByTempId = message.tempId?.let { tempId ->
                    messageDao.findMessageByTempId(tempId) != null
                } ?: false

                logger.debug {
                    "Upsert debug: 2 - Existence check: byMessageId=$existingByMessageId, " +
                    "byTempId=$existingByTempId, key=${message.messageId ?: message.tempId}"
                }
            }

            // Existence checking is handled by the DAO
            logger.debug { "Upsert debug: 2b - Calling DAO upsert method (existence checking handled in DAO)" }
            // createdAt copies the message timestamp, as in insertMessagesInTransaction.
            messageDao._upsertMessageWithContent(
                messageId = messageDto.messageId,
                tempId = messageDto.tempId,
                requestId = messageDto.requestId,
                userId = messageDto.userId,
                chatId = messageDto.chatId,
                type = messageDto.type,
                timestampValue = messageDto.timestampValue,
                status = messageDto.status,
                createdAt = messageDto.timestampValue,
                contents = contentEntities,
                inferUserId = flag,
                userIdToInferChatId = extra,
                violationType = messageDto.violationType
            )

            logger.debug { "Upsert debug: 3 - Message and content upserted successfully via DAO transaction" }
            Unit.right()
        } catch (e: Exception) {
            // Unlike most methods here, the failure is logged with its exception, and the message
            // text is added to the DatabaseError.
            logger.error(e) { "Failed to upsert message: ${e.message}" }
            DatabaseError("Failed to upsert message: ${e.message}", e).left()
        }
    }

    /**
     * The message's content rows, with the locally stored media state of existing rows merged in.
     */
    private suspend fun contentEntitiesFor(message: Message): List<MessageContentEntity> {
        // Convert content list to MessageContentEntity list, merging in existing local media state
        val contentEntityPartials = MessageMapper.toEntities(
            contentList = message.content,
            messageId = message.messageId?.value,
            tempId = message.tempId
        )
        // Must run before the map, so every partial is merged against the rows read for this
        // message; one lookup serves all of the message's content.
        val existingMediaRows = queryExistingMedia(contentEntityPartials)
        // Every field of the merged params is copied one to one into the entity, so content order
        // and non-media rows pass through unchanged.
        return contentEntityPartials.map { partial ->
            val merged = mergeLocalMediaState(partial, existingMediaRows)
            MessageContentEntity(
                messageId = merged.messageId,
                tempId = merged.tempId,
                contentType = merged.contentType,
                textContent = merged.textContent,
                textTranslate = merged.textTranslate,
                giftId = merged.giftId,
                mediaUrl = merged.mediaUrl,
                mediaType = merged.mediaType,
                callType = merged.callType,
                callDuration = merged.callDuration,
                contentOrder = merged.contentOrder,
                moderatedText = merged.moderatedText,
                contentId = merged.contentId,
                paymentType = merged.paymentType,
                isLocked = merged.isLocked,
                unlockedBy = merged.unlockedBy,
                thumbnailUrl = merged.thumbnailUrl,
                paidContentId = merged.paidContentId
            )
        }
    }

    /**
     * Merges the locally stored state of a media row into incoming media content: blank or missing
     * incoming fields are filled from the existing row, and a locally unlocked row stays unlocked.
     */
    private fun mergeLocalMediaState(
        incoming: MessageContentSqlParams,
        existingRows: ExistingMediaRows
    ): MessageContentSqlParams {
        // Text, gift, call and other non-media content is returned as it came, never merged.
        if (incoming.contentType != "MEDIA") {
            return incoming
        }

        // A blank content id counts as none, so the lookup falls back to the message key and the
        // stored content id is kept.
        val resolvedContentId = incoming.contentId?.takeIf(String::isNotBlank)
        // The lookup tries the content id first, then the message id, temp id and content order
        // together. With no match, the incoming params are returned unchanged.
        val existing = resolvedContentId?.let { existingRows.byContentId[it] }
            ?: existingRows.byMessageKey[
                ExistingMediaLookupKey(
                    messageId = incoming.messageId?.takeIf(String::isNotBlank),
                    tempId = incoming.tempId?.takeIf(String::isNotBlank),
                    contentOrder = incoming.contentOrder
                )
            ]
            ?: return incoming
        // Incoming values win when present, and URLs and thumbnails also fall back when blank.
        // Example: an incoming mediaUrl "" with a stored "u1" keeps "u1", while an incoming "u2"
        // replaces it.
        val merged = incoming.copy(
            mediaUrl = incoming.mediaUrl.ifNotBlank() ?: existing.mediaUrl.ifNotBlank(),
            isLocked = if (existing.isLocked == false && incoming.isLocked == true) {
                existing.isLocked
            } else {
                incoming.isLocked ?: existing.isLocked
            },
            giftId = incoming.giftId ?: existing.giftId,
            mediaType = incoming.mediaType ?: existing.mediaType,
            contentId = resolvedContentId ?: existing.contentId,
            paymentType = incoming.paymentType ?: existing.paymentType,
            unlockedBy = incoming.unlockedBy ?: existing.unlockedBy,
            thumbnailUrl = incoming.thumbnailUrl.ifNotBlank() ?: existing.thumbnailUrl.ifNotBlank()
        )

        // Compared by data-class equality, so the log fires only when some field actually changed.
        if (merged != incoming) {
            logger.debug {
                "Preserving local media state for contentId=${resolvedContentId ?: existing.contentId} " +
                    "incomingUrl=${incoming.mediaUrl} existingUrl=${existing.mediaUrl} mergedUrl=${merged.mediaUrl} " +
                    "incomingPreview=${incoming.thumbnailUrl} existingPreview=${existing.thumbnailUrl} " +
                    "mergedPreview=${merged.thumbnailUrl} " +
                    "incomingLocked=${incoming.isLocked} existingLocked=${existing.isLocked} mergedLocked=${merged.isLocked}"
            }
        }

        return merged
    }


    /**
     * Left is treated as a temp chat id and Right as a chat id. No chat row gives a Left.
     */
    override suspend fun saveResult(result: Either<*, *>): Either<DatabaseFailure, PagingKeys> =
        withContext(ioDispatcher) {
            try {
                // The two sides go to different DAO calls: a temp id goes through deleteTempChat
                // and a chat id through getChat. Both results are then read the same way.
                val chatInfo = when (val tempOrChatId = result.toTempOrChatId()) {
                    is Either.Left -> database.chatDao().deleteTempChat(tempOrChatId.value)
                    is Either.Right -> database.chatDao().getChat(tempOrChatId.value)
                }
                // A missing result or a result without a chat row yields a DatabaseError with no
                // cause rather than empty keys.
                chatInfo?.chat?.let {
                    PagingKeys(
                        currentKey = it.currentPagingKey,
                        previousKey = it.previousPagingKey,
                        hasPrevious = it.hasPreviousPagingKey,
                        nextKey = it.nextPagingKey,
                        hasNext = it.hasNextPagingKey
                    ).right()
                } ?: DatabaseError("No chat row for $result", null).left()
            } catch (e: Exception) {
                DatabaseError("Failed to get paging keys", e).left()
            }
        }

    /**
     * Only Message elements of data are kept, and any other element is dropped silently before the
     * page steps run. The ids are normalised by toTempOrChatId, so ChatId values arrive as plain
     * strings.
     */
    override suspend fun applyResult(
        tempOrChatId: Either<*, *>,
        keys: PagingKeys,
        data: List<*>,
        isBlocked: Boolean
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        // The page's steps run on dbDispatcher with this repository.
        PagingInsertCoroutine(
            isBlocked, data.filterIsInstance<Message>(), tempOrChatId.toTempOrChatId(), this@ChatMessageRepository, keys
        ).invoke()
    }

    /**
     * findById: marks the message with this server id as read and returns it. There is no
     * dispatcher switch here, so this runs on the caller's context.
     */
    override suspend fun findById(id: String): Either<DatabaseFailure, Message?> {
        return try {
            logger.debug { "Update as read: messageId=$id" }
            val dao = database.messageDao()
            // When no row has this id, nothing is written and the result is Right(null).
            val existing = dao.findMessageByMessageId(id)
            // The DAO merges the status, so a message is never moved back from READ.
            existing?.let { dao._insertMessage(it.copy(status = MessageStatus.READ.name)) }
            logger.debug { "Update as read: found=${existing != null}" }
            // The updated message, or Right(null) when no message has this id.
            existing?.let { dao.findMessageByMessageId(id) }?.let { toMessage(it) }.right()
        } catch (e: Exception) {
            logger.debug { "Update as read failed: $e" }
            DatabaseError("Failed to update as read from", e).left()
        }
    }

    /**
     * Behaves exactly like upsertMessage, with flag and extra passed straight through.
     */
    override suspend fun insertMessage(
        message: Message,
        flag: Boolean,
        extra: String?
    ): Either<DatabaseFailure, Unit> {
        logger.debug { "insertMessage: Delegating to upsertMessage for message: ${message.messageId?.value ?: message.tempId}" }
        return upsertMessage(message, flag, extra)
    }

    /** markRead: drops the chat's refreshable messages (sending and failed ones stay). */
    override suspend fun markRead(id: String): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = database.messageDao()
                // Only the chat with this id is affected; which of its rows count as refreshable
                // is decided in the DAO.
                dao.deleteMessagesByChat(id)
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to delete messages", e).left()
            }
        }

    /** deleteAll: marks the message with this id as non-sensitive. */
    override suspend fun deleteAll(id: String): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = nonSensitiveMessageDao
                // Only a marker row keyed by id is added, and the message row itself is not
                // touched. withContents picks the marker up on the next read.
                dao.insertMessage(NonSensitiveMessageEntity(id))
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to mark message as non-sensitive", e).left()
            }
        }

    /** updateReaction: whether a message with this server id is stored. */
    override suspend fun updateReaction(
        id: String,
        value: String
    ): Either<DatabaseFailure, Boolean> = withContext(ioDispatcher) {
        try {
            val dao = database.messageDao()
            // value is unused; only the id is checked.
            dao._hasMessage(id).right()
        } catch (e: Exception) {
            DatabaseError("Failed to get latest message", e).left()
        }
    }

    /** countUnread: the chat's newest message, or Right(null) for an empty chat. */
    override suspend fun countUnread(id: String): Either<DatabaseFailure, Message?> =
        withContext(ioDispatcher) {
            try {
                val dao = database.messageDao()
                // The snapshot is oldest first, so its last row is the newest message.
                val latest = dao.getChatMessagesSnapshot(id).lastOrNull()

                latest?.let { toMessage(it) }.right()
            } catch (e: Exception) {
                DatabaseError("Failed to get latest message", e).left()
            }
        }

    /** getPendingMessages: deletes the message with this server id and its content rows. */
    override suspend fun getPendingMessages(id: String): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                // Removes rows by server id only, the message row first and then its content rows;
                // a row known only by a temp id is not touched here.
                database.messageDao()._deleteMessageByMessageId(id)
                database.messageDao()._deleteContentsByMessageId(id)
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to delete message", e).left()
            }
        }

    /** removeStale: marks the chat as non-sensitive. */
    override suspend fun removeStale(id: String): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = nonSensitiveChatDao
                // withContents filters chat markers by chatId, so after this insert every message
                // of the chat sees the marker on its next read.
                dao.insertChat(NonSensitiveChatEntity(id))
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to mark chat as non-sensitive", e).left()
            }
        }

    /** removeMessage: gives the row stored under temp id [id] the server message id [value]. */
    override suspend fun removeMessage(
        id: String,
        value: String
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            val dao = database.messageDao()
            // Whatever the DAO returns is ignored, so an unknown temp id still yields Right.
            dao.migrateTempMessage(id, value)
            Unit.right()
        } catch (e: Exception) {
            DatabaseError("Failed to update message ID by temp ID", e).left()
        }
    }

    /** observeLatest: the newest messages of this chat and of the user's chats. */
    override fun observeLatest(id: String, value: String): Flow<List<Message>> {
        // Unlike observeMessages, every row of the emission is mapped, not only this chat's, and
        // content and markers are re-read for each row every time.
        return database.messageDao().observeLatestMessages(id, value).map { rows -> rows.map { toMessage(it) } }
    }

    override suspend fun updateStatus(
        id: String,
        value: String
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            val dao = database.messageDao()
            // id and value are handed to the DAO in this order without checks; a missing row is
            // not reported.
            dao.updateViolationType(id, value)
            Unit.right()
        } catch (e: Exception) {
            DatabaseError("Failed to set violation type", e).left()
        }
    }

    /** observeStatus: the stored message count, re-emitted on every change. */
    override fun observeStatus(id: String, value: String): Flow<Int> {
        val dao = database.messageDao()
        // Emits straight from the DAO with no mapping and no dispatcher switch.
        return dao.observeMessageCount(id, value)
    }

    /**
     * Marks paid content unlocked. It takes the rows returned for contentId, adds the unlocking
     * user to each row's unlockedBy, optionally replaces giftId, and writes the rows back. Unknown
     * content is logged and still returns Right.
     */
    override suspend fun updateTimestamp(
        contentId: String,
        giftId: String?
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            val dao = database.messageContentDao()
            // The rows returned for this content id are the ones rewritten below; an empty list
            // ends the call early.
            val updated = dao.deleteContentById(contentId)
            if (updated.isEmpty()) {
                logger.warn { "markPaidContentUnlocked: content not found for contentId=$contentId" }
                return@withContext Unit.right()
            }
            // A null or blank user id is not fatal: the rows are still rewritten, and only
            // unlockedBy keeps its stored value.
            val unlockingUserId = dao.getContentById(contentId)?.takeIf { it.isNotBlank() }
            if (unlockingUserId == null) {
                logger.warn { "markPaidContentUnlocked: failed to resolve unlocking user for contentId=$contentId" }
            }
            val refreshed = updated.map { entity ->
                val nextUnlockedBy = unlockingUserId?.let {
                    // Example: stored ["a"] plus "b" gives ["a","b"], while stored ["a"] plus "a"
                    // stays ["a"] because of distinct, so repeated calls do not grow the list.
                    MessageMapper.decodeList(entity.unlockedBy).orEmpty().plus(it).distinct()
                }
                entity.copy(
                    giftId = giftId?.takeIf { it.isNotBlank() } ?: entity.giftId,
                    unlockedBy = nextUnlockedBy?.let { MessageMapper.encodeList(it) } ?: entity.unlockedBy
                )
            }
            dao.updateContents(refreshed)
            logger.debug {
                "markPaidContentUnlocked: updatedRows=${refreshed.size} contentId=$contentId giftId=$giftId unlockingUserId=$unlockingUserId"
            }
            Unit.right()
        } catch (e: Exception) {
            logger.error(e) { "markPaidContentUnlocked failed for contentId=$contentId" }
            DatabaseError("Failed to mark paid content unlocked: ${e.message}", e).left()
        }
    }


    /** observeChat: all of the chat's messages, oldest first, re-emitted on every change. */
    override fun observeChat(id: String): Flow<List<Message>> {
        // Every emission maps all rows, re-reading content and markers for each message.
        val chatMessageQuery = database.messageDao()
        return chatMessageQuery.observeMessagesByChat(id).map { rows -> rows.map { toMessage(it) } }
    }

    /**
     * Offset-based paging over the chat's messages. The count and the page load both go to the
     * DAO, and each loaded row is expanded by withContents before the mapper turns it into a
     * Message.
     */
    override fun pagingSourceFor(chatId: String): PagingSource<Int, Message> {
        // These are the four tables a page load reads: message rows, content rows and both marker
        // tables, matching what withContents queries.
        val chatQueryTables = listOf(
            "messages",
            "message_content",
            "non_sensitive_messages",
            "non_sensitive_chat"
        )
        return DaoPagingSource(
            database = database,
            count = { database.messageDao().getChatMessageCount(chatId).toLong() },
            pagedLoad = { limit, offset ->
                val messageDao = database.messageDao()
                val results = messageDao.getMessagesByChat(
                    chatId,
                    limit,
                    offset
                )
                val headMsg = results.firstOrNull()
                val tailMsg = results.lastOrNull()
                val head = headMsg?.messageId ?: headMsg?.tempId
                val tail = tailMsg?.messageId ?: tailMsg?.tempId
                val minTs = results.minOfOrNull { it.timestampValue }
                val maxTs = results.maxOfOrNull { it.timestampValue }
                logger.debug {
                    "DB page: chatId=$chatId offset=$offset limit=$limit fetched=${results.size}" +
                        " tsRange=[$minTs,$maxTs] head=$head tail=$tail"
                }
                results.map { withContents(it) }
            },
            mapper = { toMessageModel(it as MessageWithContent) },
            tables = chatQueryTables
        )
    }

    /**
     * Applies an unlocked image or video from the caller to every stored row with this content id,
     * setting isLocked to false and taking the caller's fields where they are present. Unknown
     * content is logged and still returns Right.
     */
    override suspend fun updateMessageContent(
        contentId: String,
        message: AttachmentModel
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            val dao = database.messageContentDao()
            val rows = dao.deleteContentById(contentId)

            if (rows.isEmpty()) {
                logger.warn { "unlockPaidContent: content not found for contentId=$contentId" }
                return@withContext Unit.right()
            }

            // Only image and video can be applied; any other content type is logged, leaves the
            // rows untouched and still returns Right.
            val contentType = when (message) {
                is AttachmentModel.ImageContent -> "image"
                is AttachmentModel.VideoContent -> "video"
                else -> {
                    logger.warn { "unlockPaidContent: unsupported unlocked content type for contentId=$contentId" }
                    return@withContext Unit.right()
                }
            }
            logger.debug {
                "unlockPaidContent: contentId=$contentId matchedRows=${rows.size} type=$contentType" +
                    " lockedBefore=${rows.map { it.isLocked }.distinct()}"
            }

            // When encodeList gives a value, it replaces the stored list instead of being merged
            // with it, unlike updateTimestamp.
            val unlockedBy = when (message) {
                is AttachmentModel.ImageContent -> MessageMapper.encodeList(message.unlockedBy)
                is AttachmentModel.VideoContent -> MessageMapper.encodeList(message.unlockedBy)
                else -> null
            }

            // A null or blank incoming URL keeps the stored one, whereas a non-null thumbnail is
            // taken even when blank. The media type is forced to the matching kind, and the
            // payment type is stored as the enum name in lowercase.
            val unlockedRows = rows.map { entity ->
                when (message) {
                    is AttachmentModel.ImageContent -> entity.copy(
                        contentType = "MEDIA",
                        giftId = message.giftId?.value ?: entity.giftId,
                        mediaUrl = message.url?.value?.ifBlank { entity.mediaUrl } ?: entity.mediaUrl,
                        mediaType = "IMAGE",
                        contentId = message.contentId?.value ?: entity.contentId,
                        paymentType = message.contentType?.name?.lowercase() ?: entity.paymentType,
                        isLocked = false,
                        unlockedBy = unlockedBy ?: entity.unlockedBy,
                        thumbnailUrl = message.thumbnailUrl?.value ?: entity.thumbnailUrl
                    )
                    is AttachmentModel.VideoContent -> entity.copy(
                        contentType = "MEDIA",
                        giftId = message.giftId?.value ?: entity.giftId,
                        mediaUrl = message.url?.value?.ifBlank { entity.mediaUrl } ?: entity.mediaUrl,
                        mediaType = "VIDEO",
                        contentId = message.contentId?.value ?: entity.contentId,
                        paymentType = message.contentType?.name?.lowercase() ?: entity.paymentType,
                        isLocked = false,
                        unlockedBy = unlockedBy ?: entity.unlockedBy,
                        thumbnailUrl = message.thumbnailUrl?.value ?: entity.thumbnailUrl
                    )
                    else -> entity
                }
            }
            dao.updateContents(unlockedRows)

            logger.debug {
                "unlockPaidContent: updated ${unlockedRows.size} local rows for contentId=$contentId" +
                    " lockedAfter=${unlockedRows.map { it.isLocked }.distinct()}" +
                    " urlsAfter=${unlockedRows.map { it.mediaUrl }.distinct()}"
            }

            Unit.right()
        } catch (e: Exception) {
            logger.error(e) { "unlockPaidContent failed for contentId=$contentId" }
            DatabaseError("Failed to unlock paid content: ${e.message}", e).left()
        }
    }

    /**
     * Key for matching media rows that lack a usable content id. Blank ids are null on both sides,
     * so a row with only a temp id matches incoming content with the same temp id and content
     * order.
     */
    private data class ExistingMediaLookupKey(
        val messageId: String?,
        val tempId: String?,
        val contentOrder: Long
    )

    /**
     * The two indexes built by queryExistingMedia; mergeLocalMediaState tries byContentId first.
     */
    private data class ExistingMediaRows(
        val byContentId: Map<String, MessageContentEntity>,
        val byMessageKey: Map<ExistingMediaLookupKey, MessageContentEntity>
    )

}

/**
 * Null or blank becomes null, so the result can be chained with ?: to fall back to another value;
 * for example, "  " gives null and "u1" gives "u1".
 */
private fun String?.ifNotBlank(): String? = this?.takeIf(String::isNotBlank)
