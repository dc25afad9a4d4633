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
import com.sytevel.feature.db.model.MessageContentEntity
import com.sytevel.feature.db.model.NonSensitiveChatEntity
import com.sytevel.feature.db.model.NonSensitiveMessageEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

class ChatMessageRepository(private val database: LolaRoomDatabase) : ChatMessageStorage {

    private val logger = TaggedLogger.withTag("ChatMessageStorage")


    /**
     * Most writing methods run on this dispatcher; several reads use ioDispatcher instead.
     */
    private val dbDispatcher = AppDispatchers.ioDispatcher

    private val ioDispatcher = Dispatchers.IO

    private val nonSensitiveMessageDao: NonSensitiveMessageDao =
        database.nonSensitiveMessageDao()

    private val nonSensitiveChatDao: NonSensitiveChatDao =
        database.nonSensitiveChatDao()


    override fun selectPagedRange(
        chatId: String,
        leftBound: Long,
        rightBound: Long
    ): PagingSource<Int, Message> {
        // leftBound is a span back from now, while rightBound is passed through as an absolute
        // dateTo. For example, leftBound = 86_400_000 gives dateFrom = now minus one day.
        val dateFrom = Clock.System.now().toEpochMilliseconds() - leftBound
        return GiftMessagesWithTimespanPagingSource(
            database = database,
            chatId = chatId,
            dateFrom = dateFrom,
            dateTo = rightBound,
            mapper = ::toMessageModel
        )
    }

    override fun pagingSourceByRange(
        chatId: String,
        leftBound: Long,
        rightBound: Long
    ): PagingSource<Int, Message> {
        // Same bound arithmetic as selectPagedRange; only the paging source type differs.
        val dateFrom = Clock.System.now().toEpochMilliseconds() - leftBound
        return NonGiftMessagesWithTimespanPagingSource(
            database = database,
            chatId = chatId,
            dateFrom = dateFrom,
            dateTo = rightBound,
            mapper = ::toMessageModel
        )
    }


    suspend fun insertMessagesInTransaction(
        messages: List<MessageContentSqlParams>,
        isBlocked: Boolean
    ): Unit = withContext(dbDispatcher) {
        MessageInsertProcessor.insertMessagesInTransaction(messages, isBlocked)
    }

    suspend fun insertPagingKeys(
        tempOrChatId: Either<String, String>,
        keys: PagingKeys
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        logger.debug { "Inserting paging keys: tempOrChatId=$tempOrChatId, keys=$keys" }

        return@withContext try {
            // chatId gets the id from whichever side is present. tempChatId is set only for Left,
            // so Right("c1") gives chatId "c1" and tempChatId null.
            database.chatDao().updateChatKeys(
                chatId = when (tempOrChatId) {
                    is Either.Left -> tempOrChatId.value
                    is Either.Right -> tempOrChatId.value
                },
                tempChatId = tempOrChatId.leftOrNull(),
                hasNoMessages = keys.hasNoData,
                lastLoadUpKey = keys.nextKey,
                lastLoadDownKey = keys.currentKey,
                hasNextLoad = keys.hasNext,
                lastTimestamp = keys.previousKey
            )
            logger.debug { "Successfully inserted paging keys: tempOrChatId=$tempOrChatId, keys=$keys" }
            Unit.right()
        } catch (e: Exception) {
            logger.debug { "Failed to insert paging keys: tempOrChatId=$tempOrChatId, keys=$keys" }
            DatabaseError("Failed to get unread chats count", e).left()
        }
    }

    private suspend fun queryExistingMedia(
        messages: List<MessageContentSqlParams>
    ): ExistingMediaRows {
        val mediaMessages = messages.filter { it.contentType == "MEDIA" }
        // No MEDIA items means no DAO calls, and every merge then returns its input unchanged.
        if (mediaMessages.isEmpty()) return ExistingMediaRows(emptyMap(), emptyMap())

        val dao = database.messageContentDao()
        // Blank ids are dropped so they never become lookup keys, and distinct keeps repeated ids
        // out of the query arguments.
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
                // Rows from both id lists go into one list. associateBy keeps the last row per
                // key, so a temp-id row overrides a message-id row with the same lookup key.
                addAll(dao.deleteByMessageIds(messageIds))
            }
            if (tempIds.isNotEmpty()) {
                addAll(dao.deleteTempContents(tempIds))
            }
        }

        // Only MEDIA rows with a usable key are kept. toMap and associateBy both keep the last row
        // when keys repeat.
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
        val result = mutableListOf<AttachmentModel>()
        
        for (entity in entities) {
            // Rows whose contentType matches none of these branches are skipped. TEXT, SYSTEM and
            // ALERT rows with null text and GIFT rows with null giftId are skipped too.
            when (entity.contentType) {
                "TEXT" -> {
                    entity.textContent?.let { text ->
                        val translate = entity.textTranslate?.let { ContentText(it) }
                        val moderated = entity.moderatedText
                        result.add(AttachmentModel.TextContent(ContentText(text), translate, moderated))
                    }
                }
                "MEDIA" -> {
                    // The media type is matched case-insensitively. A missing or unknown value
                    // falls back to IMAGE instead of failing the whole message.
                    val mediaType = entity.mediaType?.let { 
                        try { MediaKind.valueOf(it.uppercase()) } catch (e: Exception) { MediaKind.IMAGE } 
                    } ?: MediaKind.IMAGE
                    // An unknown payment type becomes null rather than an error.
                    val paymentType = entity.paymentType?.let { 
                        try { PriceType.valueOf(it.uppercase()) } catch (e: Exception) { null } 
                    }
                    val unlockedBy = MessageMapper.decodeList(entity.unlockedBy)
                    
                    when (mediaType) {
                        MediaKind.IMAGE -> result.add(
                            AttachmentModel.ImageContent(
                                Url(entity.mediaUrl ?: ""), 
                                entity.thumbnailUrl?.let { Url(it) }, 
                                entity.contentId?.let { 
                                    ContentId(it) 
                                }, 
                                paymentType, 
                                entity.isLocked, 
                                entity.giftId?.let { GiftContentIdentifier(it) },
                                unlockedBy = unlockedBy
                            )
                        )
                        MediaKind.VIDEO -> result.add(
                            AttachmentModel.VideoContent(
                                entity.mediaUrl?.let { Url(it) }, 
                                entity.thumbnailUrl?.let { Url(it) }, 
                                entity.contentId?.let { 
                                    ContentId(it) 
                                }, 
                                paymentType, 
                                entity.isLocked, 
                                entity.giftId?.let { GiftContentIdentifier(it) },
                                unlockedBy = unlockedBy
                            )
                        )
                        MediaKind.AUDIO, MediaKind.FILE -> {
                            // Other media types become image content
                            result.add(AttachmentModel.ImageContent(Url(entity.mediaUrl ?: "")))
                        }
                    }
                }
                "CALL" -> {
                    // The call type is parsed, but no content is added for it
                    entity.callType?.let { callTypeStr ->
                        try {
                            CallType.valueOf(callTypeStr)
                        } catch (e: Exception) {
                            CallType.Companion
                        }
                    }
                }
                "SYSTEM" -> {
                    entity.textContent?.let { text ->
                        result.add(AttachmentModel.SystemContent(text, entity.textTranslate))
                    }
                }
                "GIFT" -> {
                    entity.giftId?.let { giftId ->
                        result.add(AttachmentModel.GiftContent(GiftContentIdentifier(giftId), entity.paidContentId))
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
    private fun toMessageModel(messageWithContent: MessageWithContent): Message {
        // Only visibleContent is mapped into the model.
        val contentList = toContentModels(messageWithContent.visibleContent)
        
        return Message(
            type = messageWithContent.message.type,
            requestId = messageWithContent.message.requestId,
            userId = UserId.fromString(messageWithContent.message.userId),
            chatId = ChatId(messageWithContent.message.chatId),
            rowId = messageWithContent.message.rowId,
            messageId = messageWithContent.message.messageId?.let { MessageId(it) },
            tempId = messageWithContent.message.tempId,
            content = contentList,
            timestamps = Timestamp(messageWithContent.message.timestampValue),
            status = MessageStatus.valueOf(messageWithContent.message.status),
            violationType = messageWithContent.message.violationType,
            nonSensitiveMarker = messageWithContent.noMarkers
        )
    }

    override suspend fun getMessageById(messageId: String): Either<DatabaseFailure, Message?> = withContext(ioDispatcher) {
        try {
            logger.debug { "getMessageById: $messageId" }
            val dao = database.messageDao()
            val messageWithContent = dao.getMessageById(messageId)

            // A missing row gives Right(null), not a failure.
            messageWithContent?.let { toMessageModel(it) }.right()
        } catch (e: Exception) {
            DatabaseError("Failed to get message", e).left()
        }
    }

    override suspend fun getMessageByTempId(tempId: String): Either<DatabaseFailure, Message?> =
        withContext(ioDispatcher) {
            try {
                val dao = database.messageDao()
                val messageWithContent = dao.getContentsByTempId(tempId)

                messageWithContent?.let { toMessageModel(it) }.right()
            } catch (e: Exception) {
                DatabaseError("Failed to get message by temp ID", e).left()
            }
        }

    override suspend fun deleteMessagesFor(personalUserId: String): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = database.messageDao()
                dao.removeStaleTempMessage(personalUserId)
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to delete message", e).left()
            }
        }

    override fun observeMessages(
        chatId: ChatId,
        personalUserId: String
    ): Flow<List<Message>> {
        return database.messageDao().observeChatMessages(chatId, personalUserId)
    }


    override suspend fun upsertMessage(
        message: Message,
        needApprove: Boolean,
        action: String?
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            logger.debug { "Upsert debug: 1 - Starting upsert for message: ${message.messageId?.value ?: message.tempId}" }
            
            // Convert domain model to DTO
            val messageDto = MessageMapper.toDto(message)
            val now = Clock.System.now().toEpochMilliseconds()
            
            // Convert content list to MessageContentEntity list, merging in existing local media state
            val contentEntityPartials = MessageMapper.toEntities(
                contentList = message.content,
                messageId = message.messageId?.value,
                tempId = message.tempId
            )
            // Existing media rows are fetched once for the whole message before mapping, so each
            // content item is merged from in-memory maps rather than its own query.
            val existingMediaRows = queryExistingMedia(contentEntityPartials)
            val contentEntities = contentEntityPartials.map { partial ->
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
            
            // Check message existence for the debug log
            val messageDao = database.messageDao()
            // These lookups only feed the debug log. The DAO upsert below runs whatever they
            // return.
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
            messageDao.upsertMessageWithContents(
                message = messageDto.messageId,
                tempId = messageDto.tempId,
                requestId = messageDto.requestId,
                userId = messageDto.userId,
                chatId = messageDto.chatId,
                type = messageDto.type,
                timestampValue = messageDto.timestamp,
                status = messageDto.status,
                viewedAt = messageDto.timestamp,
                contentEntities = contentEntities,
                needApprove = needApprove,
                action = action,
                violationType = messageDto.violationType
            )

            logger.debug { "Upsert debug: 3 - Message and content upserted successfully via DAO transaction" }
            Unit.right()
        } catch (e: Exception) {
            logger.error(e) { "Failed to upsert message: ${e.message}" }
            // Any exception, including one from the merge or mapping steps, becomes a
            // DatabaseError. It is not rethrown.
            DatabaseError("Failed to upsert message: ${e.message}", e).left()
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
        if (incoming.contentType != "MEDIA") {
            return incoming
        }

        val resolvedContentId = incoming.contentId?.takeIf(String::isNotBlank)
        // Lookup order matters. A match by non-blank content id comes first; only then is the
        // (messageId, tempId, contentOrder) key tried. With no match, the incoming params are
        // returned as they are.
        val existing = resolvedContentId?.let { existingRows.byContentId[it] }
            ?: existingRows.byMessageKey[
                ExistingMediaLookupKey(
                    messageId = incoming.messageId?.takeIf(String::isNotBlank),
                    tempId = incoming.tempId?.takeIf(String::isNotBlank),
                    contentOrder = incoming.contentOrder
                )
            ]
            ?: return incoming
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

        // Params are data-class values, so this is structural equality. The log line fires only
        // when something was actually taken from the stored row.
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
     * Left is treated as a temp chat id and Right as a chat id. No chat row gives None.
     */
    override suspend fun saveResult(either: Either<String, String>): Option<PagingKeys> {
        val chatInfo = when (either) {
            is Either.Left -> database.chatDao().deleteTempChat(either.value)
            is Either.Right -> database.chatDao().getChat(either.value)
        }
        // The chat row's stored key fields are copied into PagingKeys here.
        return chatInfo?.chat?.let {
            PagingKeys(
                currentKey = it.id,
                previousKey = it.lastTimestamp,
                hasPrevious = it.lastPageLoadUpKey,
                nextKey = it.lastPageLoadDownKey,
                hasNext = it.hasNextPageLoad
            )
        }.toOption()
    }

    override suspend fun applyResult(
        tempOrChatId: Either<String, ChatId>,
        keys: PagingKeys,
        data: List<MessageContentEntity>,
        isBlocked: Boolean
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        // The processor receives this repository and runs on dbDispatcher.
        MessageInsertProcessor(
            tempOrChatId, keys, data, isBlocked, this@ChatMessageRepository
        ).invoke()
    }

    /**
     * There is no dispatcher switch here, so this runs on the caller's context.
     */
    override suspend fun findById(messageId: String): Either<DatabaseFailure, Unit> {
        return try {
            logger.debug { "Update as read: messageId=$messageId" }
            val affectedRows = database.messageDao().deleteMessageById(messageId)
            logger.debug { "Update as read: affectedRows=$affectedRows" }
            Unit.right()
        } catch (e: Exception) {
            logger.debug { "Update as read failed: $e" }
            DatabaseError("Failed to update as read from", e).left()
        }
    }

    override suspend fun insertMessage(
        message: Message,
        needApprove: Boolean,
        action: String?
    ): Either<DatabaseFailure, Unit> {
        logger.debug { "insertMessage: Delegating to upsertMessage for message: ${message.messageId?.value ?: message.tempId}" }
        return upsertMessage(message, needApprove, action)
    }

    override suspend fun markRead(chatId: ChatId): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = database.messageDao()
                dao.deleteMessagesByChat(chatId)
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to delete messages", e).left()
            }
        }

    override suspend fun deleteAll(chatId: ChatId): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = nonSensitiveMessageDao
                dao.insertMessage(NonSensitiveMessageEntity(chatId))
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to mark message as non-sensitive", e).left()
            }
        }

    override suspend fun updateReaction(
        messageId: MessageId,
        requestId: String
    ): Either<DatabaseFailure, String?> = withContext(ioDispatcher) {
        try {
            val dao = database.messageDao()
            dao.hasMessage(messageId, requestId).right()
        } catch (e: Exception) {
            DatabaseError("Failed to get latest message", e).left()
        }
    }

    override suspend fun countUnread(chatId: ChatId): Either<DatabaseFailure, Message?> =
        withContext(ioDispatcher) {
            try {
                val dao = database.messageDao()
                val messageWithContent = dao.getChatMessagesSnapshot(chatId)

                messageWithContent?.let { toMessageModel(it) }.right()
            } catch (e: Exception) {
                DatabaseError("Failed to get latest message", e).left()
            }
        }

    override suspend fun getPendingMessages(personalUserId: String): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                database.messageDao().deleteMessage(personalUserId)
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to delete message", e).left()
            }
        }

    override suspend fun removeStale(chatId: ChatId): Either<DatabaseFailure, Unit> =
        withContext(dbDispatcher) {
            try {
                val dao = nonSensitiveChatDao
                dao.insertChat(NonSensitiveChatEntity(chatId))
                Unit.right()
            } catch (e: Exception) {
                DatabaseError("Failed to mark chat as non-sensitive", e).left()
            }
        }

    override suspend fun removeMessage(
        messageId: MessageId,
        contentId: ContentId
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            val dao = database.messageDao()
            dao.migrateTempMessage(messageId, contentId)
            Unit.right()
        } catch (e: Exception) {
            DatabaseError("Failed to update message ID by temp ID", e).left()
        }
    }

    override fun observeUserChatMessages(chatId: ChatId, personalUserId: String): Flow<List<Message>> {
        return database.messageDao().observeUserChatMessages(chatId, personalUserId)
    }

    override suspend fun updateStatus(
        msgId: MessageId,
        type: String
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            val dao = database.messageDao()
            dao.updateViolationType(msgId, type)
            Unit.right()
        } catch (e: Exception) {
            DatabaseError("Failed to set violation type", e).left()
        }
    }

    override fun observeStatus(chatId: ChatId, personalUserId: String): Flow<List<Message>> {
        val dao = database.messageDao()
        return dao.observeMessageCount(chatId, personalUserId)
    }


    override suspend fun updateTimestamp(
        contentId: String,
        giftId: String?
    ): Either<DatabaseFailure, Unit> = withContext(dbDispatcher) {
        try {
            val dao = database.messageContentDao()
            val updated = dao.deleteContentById(contentId)
            // No matching rows is treated as success with no write.
            if (updated.isEmpty()) {
                logger.warn { "markPaidContentUnlocked: content not found for contentId=$contentId" }
                return@withContext Unit.right()
            }
            // A blank user id is treated as unresolved. The rows are then still written, with
            // unlockedBy left as stored and only giftId possibly changed.
            val unlockingUserId = dao.getContentById(contentId)?.takeIf { it.isNotBlank() }
            if (unlockingUserId == null) {
                logger.warn { "markPaidContentUnlocked: failed to resolve unlocking user for contentId=$contentId" }
            }
            val refreshed = updated.map { entity ->
                val nextUnlockedBy = unlockingUserId?.let {
                    // The unlocking user is appended and duplicates are removed, so repeating the
                    // call is harmless. For example, ["a"] plus "b" gives ["a","b"], and ["a"]
                    // plus "a" stays ["a"].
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

    override fun observeChatMessageCount(chatId: ChatId): Flow<List<Message>> {
        val chatMessageQuery = database.messageDao()
        return chatMessageQuery.observeChatContents(chatId).map { it.map { toMessageModel(it) } }
    }

    override fun pagingSourceFor(chatId: String): PagingSource<Int, Message> {
        val chatQueryTables = listOf(
            "messages",
            "message_content",
            "non_sensitive_messages",
            "non_sensitive_chat"
        )
        // Paging uses limit/offset. A write to any of the listed tables invalidates the source so
        // pages reload.
        return DaoPagingSource(
            database = database,
            countQuery = { database.messageDao().getChatMessageCount(chatId) },
            dataQuery = { limit, offset ->
                val messageDao = database.messageDao()
                val results = messageDao.getMessagesByChat(
                    chatId,
                    limit,
                    offset
                )
                val headMsg = results.firstOrNull()?.message
                val tailMsg = results.lastOrNull()?.message
                val head = headMsg?.messageId ?: headMsg?.tempId
                val tail = tailMsg?.messageId ?: tailMsg?.tempId
                val minTs = results.minOfOrNull { it.message.timestampValue }
                val maxTs = results.maxOfOrNull { it.message.timestampValue }
                logger.debug {
                    "DB page: chatId=$chatId offset=$offset limit=$limit fetched=${results.size}" +
                        " tsRange=[$minTs,$maxTs] head=$head tail=$tail"
                }
                results
            },
            mapper = ::toMessageModel,
            invalidationTables = chatQueryTables
        )
    }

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

            // Only image and video content are handled. Any other type logs a warning and returns
            // success without writing.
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

            val unlockedBy = when (message) {
                is AttachmentModel.ImageContent -> MessageMapper.encodeList(message.unlockedBy)
                is AttachmentModel.VideoContent -> MessageMapper.encodeList(message.unlockedBy)
                else -> null
            }

            // Every matched row is forced to MEDIA and isLocked = false. Blank or null incoming
            // URLs keep the stored URL.
            val unlockedRows = rows.map { entity ->
                when (message) {
                    is AttachmentModel.ImageContent -> entity.copy(
                        contentType = "MEDIA",
                        giftId = message.giftId?.value ?: entity.giftId,
                        mediaUrl = message.url.value.ifBlank { entity.mediaUrl },
                        mediaType = "IMAGE",
                        contentId = message.contentId?.value ?: entity.contentId,
                        paymentType = message.paymentType?.name?.lowercase() ?: entity.paymentType,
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
                        paymentType = message.paymentType?.name?.lowercase() ?: entity.paymentType,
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
     * Ids are normalised so blank and null compare equal. contentOrder tells apart several media
     * items of one message.
     */
    private data class ExistingMediaLookupKey(
        val messageId: String?,
        val tempId: String?,
        val contentOrder: Long
    )

    /**
     * byContentId serves the first lookup in mergeLocalMediaState, and byMessageKey the fallback.
     */
    private data class ExistingMediaRows(
        val byContentId: Map<String, MessageContentEntity>,
        val byMessageKey: Map<ExistingMediaLookupKey, MessageContentEntity>
    )

}

/**
 * Returns null for both null and blank input. For example, "  " gives null and "a" gives "a".
 */
private fun String?.ifNotBlank(): String? = this?.takeIf(String::isNotBlank)
