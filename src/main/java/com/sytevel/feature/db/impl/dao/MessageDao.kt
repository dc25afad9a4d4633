/*
 * Stores and reads chat messages and their content rows through Room. It pairs paging, snapshot
 * and Flow queries with upsert logic that reconciles one message known by a server id
 * (message_id), a local temporary id (temp_id) or a request id. The two main write paths are
 * _upsertMessageWithContent for one message and upsertMessages for a batch. Both look up the
 * stored row, keep its created_at, combine statuses with mergeStatus, then update or insert the
 * message row and rewrite its content rows. Update queries match rows by their id columns, so a
 * message first saved under a temp_id is moved onto its message_id rather than duplicated, and the
 * clearing queries keep rows in SENDING or FAILED status.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.core.LogLevel
import app.core.level
import app.core.logger
import app.core.MessageMerger.mergeMessages
import app.core.mergeStatus
import com.sytevel.feature.db.model.IncomingMessage
import com.sytevel.feature.db.model.MessageContentEntity
import com.sytevel.feature.db.model.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlin.time.Clock

@Dao
interface MessageDao {

    // region Queries

    @Query("""
        SELECT * FROM messages 
        WHERE chat_id = :chatId
        ORDER BY timestamp_value DESC 
        LIMIT :limit OFFSET :offset
    """)
    /**
     * Pages one chat newest first, and the offset counts from the newest row. For example, limit
     * 20 with offset 40 returns the 41st to 60th newest rows, and rows inserted between calls
     * shift later pages.
     */
    suspend fun getMessagesByChat(chatId: String, limit: Int, offset: Int): List<MessageEntity>

    @Query("""
        SELECT * FROM messages 
        WHERE chat_id = :chatId
        AND timestamp_value BETWEEN :minTimestamp AND :startTimestamp
        ORDER BY timestamp_value DESC 
        LIMIT :limit OFFSET :offset
    """)
    /**
     * BETWEEN is inclusive at both ends, so rows stamped exactly minTimestamp or startTimestamp
     * are included; results run newest first, so paging with offset walks back from
     * startTimestamp.
     */
    suspend fun getMessagesBefore(chatId: String, minTimestamp: Long, limit: Int, offset: Int, startTimestamp: Long): List<MessageEntity>

    @Query("""
        SELECT * FROM messages 
        WHERE chat_id = :chatId
        AND timestamp_value >= :minTimestamp 
        ORDER BY timestamp_value DESC 
        LIMIT :limit OFFSET :offset
    """)
    /**
     * Returns rows stamped at or after minTimestamp newest first, so the first page holds the
     * latest rows, not those closest to minTimestamp.
     */
    suspend fun getMessagesAfter(chatId: String, minTimestamp: Long, limit: Int, offset: Int, startTimestamp: Long): List<MessageEntity>

    /**
     * Matches on message_id only; getContentsByTempId covers the temp_id key, and
     * _upsertMessageWithContent reads both when both ids are known.
     */
    @Query("SELECT * FROM message_content WHERE message_id = :messageId")
    suspend fun getContentsByMessageId(messageId: String): List<MessageContentEntity>

    /**
     * Same filter as findMessageByMessageId without LIMIT 1; Room maps the first returned row to
     * the nullable result and returns null when nothing matches.
     */
    @Query("SELECT * FROM messages WHERE message_id = :messageId")
    suspend fun getMessageById(messageId: String): MessageEntity?

    @Query("SELECT * FROM messages WHERE message_id = :messageId LIMIT 1")
    suspend fun findMessageByMessageId(messageId: String): MessageEntity?

    @Query("SELECT * FROM messages WHERE temp_id = :tempId LIMIT 1")
    suspend fun findMessageByTempId(tempId: String): MessageEntity?

    @Query("SELECT * FROM messages")
    suspend fun getAllMessages(): List<MessageEntity>

    /**
     * Read alongside getContentsByMessageId while a message still has a temp_id, so content saved
     * before the server id arrived takes part in the merge.
     */
    @Query("SELECT * FROM  message_content WHERE temp_id= :tempId")
    suspend fun getContentsByTempId(tempId: String): List<MessageContentEntity>

    @Query("""
        SELECT * FROM messages 
        WHERE chat_id = :chatId
        ORDER BY timestamp_value ASC 
    """)
    /**
     * One-shot read of a whole chat, oldest first and with no row limit.
     */
    suspend fun getChatMessagesSnapshot(chatId: String): List<MessageEntity>

    @Query("""
        SELECT * FROM message_content 
        WHERE message_id IN (
            SELECT message_id FROM messages 
            WHERE chat_id = :chatId OR chat_id IN (
                SELECT chat_id FROM chats WHERE user_id = :personalUserId
            )
        )
    """)
    /**
     * Covers the given chat plus every chat whose chats.user_id equals personalUserId. Room
     * re-runs the query and emits a new list whenever messages, message_content or chats change,
     * because all three tables appear in it.
     */
    fun observeChatMessages(chatId: String, personalUserId: String): Flow<List<MessageContentEntity>>

    @Query("""
        SELECT * FROM messages 
        WHERE chat_id = :chatId OR chat_id IN (
            SELECT chat_id FROM chats WHERE user_id = :personalUserId
        ) 
        ORDER BY timestamp_value DESC 
        LIMIT 100
    """)
     /**
      * Same scope as observeChatMessages but on message rows, capped at the 100 newest, so older
      * rows drop out of the emitted list as new ones arrive.
      */
     fun observeLatestMessages(chatId: String, personalUserId: String): Flow<List<MessageEntity>>

    /**
     * Unlike observeLatestMessages, this covers one chat only, runs oldest first and has no cap.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId ORDER BY timestamp_value ASC")
    fun observeMessagesByChat(chatId: String): Flow<List<MessageEntity>>

    @Query("""
        SELECT COUNT(*) FROM messages 
        WHERE chat_id = :chatId
    """)
    /**
     * Counts every row of the chat, including temp rows and rows in SENDING or FAILED status.
     */
    suspend fun getChatMessageCount(chatId: String): Int

    @Query("""
        SELECT COUNT(*) FROM messages 
        WHERE chat_id = :chatId OR chat_id IN (
            SELECT chat_id FROM chats WHERE user_id = :personalUserId
        )
    """)
    /**
     * Same scope as observeLatestMessages but uncapped, so the count can exceed the 100 rows that
     * flow emits.
     */
    fun observeMessageCount(chatId: String, personalUserId: String): Flow<Int>

    // endregion

    // region Insert

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertContents(contents: List<MessageContentEntity>)

    /**
     * Update the row matching the message by message_id/temp_id/request_id with merged status,
     * or insert a new row when no row was updated.
     */
    @Transaction
    suspend fun _insertMessage(message: MessageEntity) {
        // Each log block checks the configured level first, so the long interpolated text is only
        // built when Debug output is on; the same pattern repeats through the file.
        logger().let { logger ->
            val tag = logger.tag
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug, tag, null,
                    "insertMessage start: messageId=${message.messageId}, tempId=${message.tempId}, requestId=${message.requestId}, userId=${message.userId}, chatId=${message.chatId}, type=${message.type}, ts=${message.timestampValue}, status=${message.status}, createdAt=${message.createdAt}"
                )
            }
        }
        val messageId = message.messageId
        val tempId = message.tempId
        // Looks up by message_id first. Because of the elvis operator, it falls back to temp_id
        // when messageId is null or its lookup finds nothing; with neither id, existing is null.
        val existing = messageId?.let { findMessageByMessageId(it) } ?: tempId?.let { findMessageByTempId(it) }
        // For a new message existing is null, so mergeStatus receives null as the stored status.
        val finalStatus = mergeStatus(existing?.status, message.status)
        // An empty requestId becomes null before matching. The WHERE clause needs request_id IS
        // NOT NULL and a NULL parameter equals nothing, so the request-id branch is switched off,
        // whereas "" would match every row stored with an empty request id. The direct path of
        // _upsertMessageWithContent stores "" when no request id is given. The matched row is also
        // written with request_id NULL.
        val affectedRows = _updateMessageRow(
            message.messageId,
            message.tempId,
            message.requestId?.ifEmpty { null },
            message.userId,
            message.chatId,
            message.type,
            message.timestampValue,
            finalStatus,
            message.createdAt
        )
        logger().let { logger ->
            val tag = logger.tag
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(LogLevel.Debug, tag, null, "_updateByMessageOrTemp affected rows=${affectedRows} (0 means insert next)")
            }
        }
        // _updateMessageRow can match several rows, one per id column that hits, so the count may
        // exceed 1; only zero leads to an insert.
        if (affectedRows != 0) {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Update completed for messageId=${message.messageId}, tempId=${message.tempId}")
                }
            }
        } else {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "No existing row matched. Performing insert via _insertMessage")
                }
            }
            // The insert passes requestId unchanged, so an empty string is stored as is. Unlike
            // the update above, it also writes violationType.
            val rowsInserted = _insertMessageRow(
                message.messageId,
                message.tempId,
                message.requestId,
                message.userId,
                message.chatId,
                message.type,
                message.timestampValue,
                finalStatus,
                message.createdAt,
                message.violationType
            )
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug, tag, null,
                        "Insert completed for messageId=${message.messageId}, tempId=${message.tempId}, rowsInserted=${rowsInserted}"
                    )
                }
            }
        }
        logger().let { logger ->
            val tag = logger.tag
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug, tag, null,
                    "insertMessage done: chatId=${message.chatId}, messageId=${message.messageId}, tempId=${message.tempId}"
                )
            }
        }
    }

    @Query("""
        INSERT OR REPLACE INTO messages (message_id, temp_id, request_id, user_id, chat_id, type, timestamp_value, status, created_at, violation_type)
        VALUES (:messageId, :tempId, :requestId, :userId, :chatId, :type, :timestampValue, :status, :createdAt, :violationType)
    """)
    /**
     * Returns the SQLite row id of the new row. OR REPLACE first removes any row that conflicts
     * with the table's unique constraints, so the returned id can differ from the replaced row's.
     */
    suspend fun _insertMessageRow(
        messageId: String?,
        tempId: String?,
        requestId: String?,
        userId: String?,
        chatId: String?,
        type: String?,
        timestampValue: Long,
        status: String?,
        createdAt: Long,
        violationType: String?
    ): Long

    /**
     * Replace the message row by message_id/temp_id with one row per chat of the given user.
     */
    suspend fun _upsertMessageFields(
        messageId: String?,
        tempId: String?,
        requestId: String?,
        userId: String?,
        userIdToInfer: String,
        type: String?,
        timestampValue: Long,
        status: String,
        createdAt: Long,
        violationType: String?
    ) {
        // Rows are removed by message_id and by temp_id before any copies are written, so no
        // earlier row of this message stays in another chat.
        if (messageId != null) {
            _deleteMessageByMessageId(messageId)
        }
        if (tempId != null) {
            _removeTempMessage(tempId)
        }
        // One copy is written per chat of userIdToInfer. For example, a user in chats A and B
        // yields two rows with the same message_id, one with chat_id A and one with chat_id B.
        val chatIds = _getUserChatIds(userIdToInfer)
        // With no chats the method returns after the deletes, so the message is removed and no row
        // replaces it.
        if (chatIds.isEmpty()) return
        for (chatId in chatIds) {
            // temp_id is kept only when there is no message_id. The method has no @Transaction of
            // its own; _upsertMessageWithContent calls it inside its transaction.
            _insertMessageRow(
                messageId,
                if (messageId != null) null else tempId,
                requestId,
                userId,
                chatId,
                type,
                timestampValue,
                status,
                createdAt,
                violationType
            )
        }
    }

    @Transaction
    suspend fun _upsertMessageWithContent(
        messageId: String?,
        tempId: String?,
        requestId: String?,
        userId: String?,
        chatId: String,
        type: String?,
        timestampValue: Long,
        status: String,
        createdAt: Long,
        contents: List<MessageContentEntity>,
        inferUserId: Boolean,
        userIdToInferChatId: String?,
        violationType: String?
    ) {
        logger().let { logger ->
            val tag = logger.tag
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug, tag, null,
                    "upsertMessageWithContent start: chatId=${chatId}, messageId=${messageId}, tempId=${tempId}, requestId=${requestId}, userId=${userId}, type=${type}, ts=${timestampValue}, status=${status}, createdAt=${createdAt}, contents=${contents.size}, inferUserId=${inferUserId}, inferChatFromUserId=${userIdToInferChatId}"
                )
            }
        }
        // When the server id arrives for a row stored under a temp_id, that row gets its
        // message_id first. The lookup below then finds it by message_id and carries over its
        // created_at and status, instead of a second row being created.
        if (messageId != null && tempId != null) {
            val tempExists = findMessageByTempId(tempId)
            if (tempExists != null) {
                logger().let { logger ->
                    val tag = logger.tag
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(LogLevel.Debug, tag, null, "Migrating tempId=${tempId} -> messageId=${messageId} (prevent duplicates)")
                    }
                }
                migrateTempMessage(tempId, messageId)
            }
        }

        // A set messageId is looked up by message_id only, with no temp_id fallback here; the
        // migration above covers the temp case.
        val existing = when {
            messageId != null -> findMessageByMessageId(messageId)
            tempId != null -> findMessageByTempId(tempId)
            else -> null
        }
        // Keeps the stored created_at; the incoming createdAt is used only for a message not yet
        // stored.
        val finalCreatedAt = existing?.createdAt ?: createdAt
        val mergedStatus = mergeStatus(existing?.status, status)
        logger().let { logger ->
            val tag = logger.tag
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(LogLevel.Debug, tag, null, "existingMessage=${existing != null}; finalCreatedAt=${finalCreatedAt}")
            }
        }
        val finalStatus =  mergedStatus

        // Exactly one of three write paths runs: inferUserId, copies into every chat of
        // userIdToInferChatId, or a direct update-or-insert into chatId.
        if (inferUserId) {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug, tag, null,
                        "Upsert path: inferUserId via ${if (tempId != null) "tempChatId" else "chatId"}; chatId=${chatId}"
                    )
                }
            }
            // Both branches of this path discard the update count, so no message row is written
            // when nothing matches. In the temp branch chatId is passed as both tempChatId and
            // chatId.
            if (tempId != null) {
                _updateByMessageOrTempInferChat(messageId, tempId, requestId, chatId, chatId, type, timestampValue, finalStatus, violationType, finalCreatedAt)
            } else {
                _updateByMessageOrChatId(messageId, tempId, requestId, chatId, type, timestampValue, finalStatus, violationType, finalCreatedAt)
            }
        } else if (userIdToInferChatId != null) {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Upsert path: inferChatIdFromUserId=${userIdToInferChatId}")
                }
            }
            // Without a userId, the inferring user is stored as the author.
            val userIdForUpsert = userId ?: userIdToInferChatId
            _upsertMessageFields(
                messageId = messageId,
                tempId = tempId,
                requestId = requestId,
                userId = userIdForUpsert,
                userIdToInfer = userIdToInferChatId,
                type = type,
                timestampValue = timestampValue,
                status = finalStatus,
                createdAt = finalCreatedAt,
                violationType = violationType
            )
        } else {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Upsert path: direct insert/update; chatId=${chatId}")
                }
            }
            // Defaults fill the non-null fields: requestId "" (which _insertMessage ignores when
            // matching), userId "" and type "message". tempId is dropped once a messageId exists,
            // matching the CASE rule in the update queries.
            _insertMessage(
                MessageEntity(
                    messageId = messageId,
                    tempId =  if (messageId != null) null else tempId,
                    requestId = requestId ?: "",
                    userId = userId ?: "",
                    chatId = chatId,
                    type = type ?: "message",
                    timestampValue = timestampValue,
                    status = finalStatus,
                    createdAt = finalCreatedAt
                )
            )
        }

        // Existing contents are read before the deletes below. Moving the read after them would
        // merge against an empty list and drop stored items. When both ids are set, contents keyed
        // by tempId are read and cleared as well.
        val existingContents =
            if (messageId != null) getContentsByMessageId(messageId) + (tempId?.let { getContentsByTempId(it) } ?: emptyList())
            else if (tempId != null) getContentsByTempId(tempId)
            else emptyList()

        // mergeMessages gets the incoming list first and the stored list second; its result
        // replaces all stored content of this message.
        val mergedContents = mergeMessages(contents, existingContents)
        if (messageId != null) {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Clearing existing content by messageId=${messageId}")
                }
            }
            // Content is cleared under both keys, so rows saved under the temp_id are not left
            // beside the merged copy.
            _deleteContentsByMessageId(messageId)
        }
        if (tempId != null) {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Clearing existing content by tempId=${tempId}")
                }
            }
            _deleteContentsByTempId(tempId)
        }
        // If the merge yields nothing, the deletes above leave the message with no content.
        if (mergedContents.isNotEmpty()) {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Inserting ${mergedContents.size} content item(s)")
                }
            }
            _insertContents(mergedContents)
        }
        // Bump chat updated_at when the message has a server id
        if (messageId != null) {
            logger().let { logger ->
                val tag = logger.tag
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, null, "Bumping chat updated_at for chatId=${chatId} at ${finalCreatedAt}")
                }
            }
            // Uses finalCreatedAt, the stored created_at when the message already existed, not the
            // current time; messages that only have a temp_id do not touch the chat.
            updateChatTimestamp(chatId, finalCreatedAt)
        }
        logger().let { logger ->
            val tag = logger.tag
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(LogLevel.Debug, tag, null, "upsertMessageWithContent done: chatId=${chatId}, messageId=${messageId}, tempId=${tempId}")
            }
        }
    }

    // endregion

    // region Update

    @Query("UPDATE chats SET updated_at = :updatedAt WHERE chat_id = :chatId")
    suspend fun updateChatTimestamp(chatId: String, updatedAt: Long)

    /**
     * Matches by temp_id only, so a null or unknown tempId updates nothing. COALESCE keeps the
     * stored message_id, request_id, type and violation_type when the argument is null, and
     * temp_id is cleared as soon as the row has any message_id. For example, a row with temp_id
     * 't1' and message_id NULL, called with messageId 'm1', ends with message_id 'm1' and temp_id
     * NULL. created_at keeps its stored value unless that is NULL.
     */
    @Query("""
        UPDATE messages SET 
            message_id = COALESCE(:messageId, message_id),
            temp_id = CASE WHEN COALESCE(:messageId, message_id) IS NULL THEN :tempId ELSE NULL END,
            request_id = COALESCE(:requestId, request_id),
            user_id = :chatId,
            chat_id = :tempChatId,
            type = COALESCE(:type, type),
            timestamp_value = :timestampValue,
            status = :status,
            violation_type = COALESCE(:violationType, violation_type),
            created_at = COALESCE(created_at, :createdAt)
        WHERE temp_id IS NOT NULL AND temp_id = :tempId 
    """)
    /**
     * Room binds arguments by name, so the SQL writes chatId into user_id and tempChatId into
     * chat_id; timestamp_value and status are always overwritten.
     */
    suspend fun _updateByMessageOrTempInferChat(
        messageId: String?,
        tempId: String?,
        requestId: String?,
        tempChatId: String,
        chatId: String,
        type: String?,
        timestampValue: Long,
        status: String,
        violationType: String?,
        createdAt: Long
    ): Int

    /**
     * Matches a row whose message_id, temp_id or request_id equals the argument, and null
     * arguments never match. chat_id, timestamp_value and status are always overwritten, other
     * columns keep stored values on null, and created_at keeps the stored value unless it is NULL.
     */
    @Query("""
        UPDATE messages SET
            message_id = COALESCE(:messageId, message_id),
            temp_id = CASE WHEN COALESCE(:messageId, message_id) IS NULL THEN :tempId ELSE NULL END,
            request_id = COALESCE(:requestId, request_id),
            user_id = COALESCE(:userId, user_id),
            chat_id = :chatId,
            type = COALESCE(:type, type),
            timestamp_value = :timestampValue,
            status = :status,
            violation_type = COALESCE(:violationType, violation_type),
            created_at = COALESCE(created_at, :createdAt)
        WHERE ((message_id IS NOT NULL AND message_id = :messageId) OR (temp_id IS NOT NULL AND temp_id = :tempId) OR (request_id IS NOT NULL AND request_id = :requestId))
    """)
    /**
     * Returns the number of rows changed; both callers in this interface ignore it.
     */
    suspend fun _updateByMessageOrChatId(
        messageId: String?,
        tempId: String?,
        requestId: String?,
        chatId: String,
        type: String?,
        timestampValue: Long,
        status: String,
        violationType: String?,
        createdAt: Long
    ): Int

    /**
     * Update an existing message or chat identified by existing row with merged status
     * Returns number of affected rows; caller should insert if update affected no rows
     */
    @Query(
        """
            UPDATE messages SET
                message_id = :messageId,
                temp_id = :tempId ,
                request_id = :requestId,
                user_id = :userId,
                chat_id = :chatId,
                type = :type,
                timestamp_value = :timestampValue,
                status = :status,
                created_at = :createdAt
            WHERE ((message_id IS NOT NULL AND message_id = :messageId) OR (temp_id IS NOT NULL AND temp_id = :tempId) OR (request_id IS NOT NULL AND request_id = :requestId))
        """
    )
    /**
     * Unlike the two queries above, every listed column is overwritten even with a null argument,
     * and violation_type is left as stored. Callers must pass the already merged status and
     * created_at.
     */
    suspend fun _updateMessageRow(
        messageId: String?,
        tempId: String?,
        requestId: String?,
        userId: String?,
        chatId: String?,
        type: String?,
        timestampValue: Long,
        status: String,
        createdAt: Long
    ): Int

    // endregion

    // region Delete

    @Query("""
        DELETE FROM message_content WHERE message_id IN (
            SELECT message_id FROM messages 
            WHERE chat_id = :chatId
        )
    """)
    /**
     * The subquery reads messages, so this must run before deleteMessagesByChat removes those
     * rows. Content with a NULL message_id never matches IN.
     */
    suspend fun deleteContentsByChat(chatId: String)

    // Delete contents authoritatively for a message (by message_id)
    @Query("DELETE FROM message_content WHERE message_id = :messageId")
    suspend fun _deleteContentsByMessageId(messageId: String)

    // Delete local temp contents (match tempId)
    @Query("DELETE FROM message_content WHERE temp_id = :tempId")
    suspend fun _deleteContentsByTempId(tempId: String)

    /**
     * The status constants are inlined into the SQL text, so they must be compile-time constants.
     * Rows with NULL status are deleted, while SENDING and FAILED rows stay.
     */
    @Query("""
        DELETE FROM messages 
        WHERE chat_id = :chatId
        AND (status IS NULL OR (status != '${MessageStatusTypes.SENDING}' AND status != '${MessageStatusTypes.FAILED}'))
    """)
    /**
     * Removes message rows only; their content rows stay unless deleteContentsByChat ran first.
     */
    suspend fun deleteMessagesByChat(chatId: String)

    @Query("DELETE FROM messages WHERE message_id = :messageId")
    suspend fun _deleteMessageByMessageId(messageId: String)

    /**
     * Empties the messages table only; message_content rows remain.
     */
    @Query("DELETE FROM messages")
    suspend fun deleteAll()

    /**
     * Remove a local temporary message row
     */
    @Query("DELETE FROM messages WHERE temp_id = :tempId")
    suspend fun _removeTempMessage(tempId: String)

    /**
     * Migrate temp message row:
     * - Update the existing row with temp_id to hold the final message_id
     */
    @Query("UPDATE messages SET message_id = :newMessageId WHERE temp_id = :tempId")
    suspend fun  migrateTempMessage(tempId: String, newMessageId: String)

    /**
     * Uses the same scope as observeLatestMessages and the same SENDING/FAILED exemption as
     * deleteMessagesByChat, and also leaves content rows in place.
     */
    @Query("DELETE FROM messages WHERE (chat_id = :chatId OR chat_id IN (SELECT chat_id FROM chats WHERE user_id = :personalUserId)) AND (status is NULL OR (status != '${MessageStatusTypes.SENDING}' AND status != '${MessageStatusTypes.FAILED}'))")
    suspend fun clearChatMessages(chatId: String, personalUserId: String)

    /**
     * Remove a stale temporary message row if it exists and has no content in its chat
     */
    @Query("""
        DELETE FROM messages 
        WHERE temp_id = :tempId 
        AND NOT EXISTS (
            SELECT 1 FROM message_content c WHERE c.message_id = messages.message_id
        )
    """)
    /**
     * Content is matched on message_id only. For a temp row whose message_id is NULL the subquery
     * finds nothing, so the row is deleted even if content exists under its temp_id.
     */
    suspend fun removeStaleTempMessage(tempId: String)

    // endregion

    // region Other

    @Query("SELECT COUNT(*) > 0 from messages WHERE message_id = :messageId")
    suspend fun  _hasMessage(messageId: String?): Boolean

    /**
     * The clear, every chunk and the chat timestamp bump share one transaction, so an exception in
     * any chunk rolls back the clear as well.
     */
    @Transaction
    suspend fun upsertMessages(messages: List<IncomingMessage>, clearChat: Boolean) {
        val t0 = Clock.System.now().toEpochMilliseconds()
        logger().let { logger ->
            val tag = logger.tag
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(LogLevel.Debug, tag, null, "upsertMessages start: count=${messages.size}, clearChat=${clearChat}")
            }
        }
        // When clearing, drop only refreshable rows of the chat (preserving sending/failed)
        if (clearChat) {
            // The chat to clear comes from the first message only; messages of other chats in the
            // list are upserted but their chats are not cleared.
            val chatId = messages.firstOrNull()?.chatId
            if (chatId != null) {
                logger().let { logger ->
                    val tag = logger.tag
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(
                            LogLevel.Debug, tag, null,
                            "Clearing refreshable messages for chatId=$chatId before bulk upsert (preserving sending/failed)"
                        )
                    }
                }

                // Clearing runs before the empty check; with an empty list there is no first
                // message, so nothing is cleared.
                deleteMessagesByChat(chatId)
            }
        }

        if (messages.isEmpty()) return

        // Process in batches. Keep UPSERT semantics to merge updates.
        val batchSize = 5
        // Messages are processed in batches of five. For example, 12 messages give chunks of 5, 5
        // and 2, so the log reports 3 chunks; each chunk call runs inside this method's
        // transaction.
        val chunks = messages.chunked(batchSize)
        for (chunk in chunks) {
            _upsertMessageChunk(chunk)
        }

        if (clearChat) {
            // The last message in list order, not the one with the latest createdAt, sets the
            // chat's updated_at, and only when clearChat is true.
            val lastMessage = messages.last()
            updateChatTimestamp(lastMessage.chatId,  lastMessage.createdAt)
        }
        // elapsed only feeds the debug log.
        val elapsed = Clock.System.now().toEpochMilliseconds() - t0
        logger().let { logger ->
            val tag = logger.tag
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug, tag, null,
                    "upsertMessages done: count=${messages.size}, chunks=${chunks.size}, elapsed=${elapsed}ms"
                )
            }
        }
    }

    @Transaction
    suspend fun _upsertMessageChunk(chunk: List<IncomingMessage>)  {
        // Messages run in list order, so a later entry with the same id sees the row an earlier
        // one wrote.
        for (m in chunk) {
            // Resolve existing row and merge status/timestamps
            val existing = when {
                // As in _upsertMessageWithContent, a set messageId is looked up by message_id
                // only.
                m.messageId != null -> findMessageByMessageId(m.messageId)
                m.tempId != null -> findMessageByTempId(m.tempId)
                else -> null
            }
            // The stored created_at wins; the incoming one is used only for a new row.
            val finalCreatedAt = existing?.createdAt ?: m.createdAt
            val finalStatus =  mergeStatus( existing?.status, m.status)

            // Update row by message_id/temp_id/request_id, or insert a new one
            if (m.isUpdate) {
                    // Updates never insert, so when no row matches, the message row is skipped but
                    // its content below is still written. Non-update messages go to
                    // _insertMessage, which repeats the lookup and merges finalStatus with the
                    // stored status once more.
                    if (m.tempId == null) {
                        // Without a tempId, the row is matched by message_id or request_id.
                        _updateByMessageOrChatId(
                            messageId = m.messageId,
                            tempId = m.tempId,
                            requestId = m.requestId,
                            chatId = m.chatId,
                            type = m.type,
                            timestampValue = m.timestampValue,
                            status = finalStatus,
                            violationType = m.violationType,
                            createdAt = finalCreatedAt
                        )
                    } else {
                        // With a tempId, only the temp_id row is updated, and chatId is written
                        // into both user_id and chat_id.
                        _updateByMessageOrTempInferChat(
                            messageId = m.messageId,
                            tempId = m.tempId,
                            requestId = m.requestId,
                            tempChatId = m.chatId,
                            chatId = m.chatId,
                            type = m.type,
                            timestampValue = m.timestampValue,
                            status = finalStatus,
                            violationType = m.violationType,
                            createdAt = finalCreatedAt
                        )
                    }
                } else {
                    // Insert new message row
                    _insertMessage(
                        MessageEntity(
                            messageId = m.messageId,
                            tempId = m.tempId,
                            requestId = m.requestId,
                            userId = m.userId?:"",
                            chatId = m.chatId,
                            type = m.type,
                            timestampValue = m.timestampValue,
                            status = finalStatus,
                            createdAt = finalCreatedAt,
                            violationType = m.violationType
                        )
                    )
                }

            // Content maintenance (clear by id when provided, then insert all)
            if (m.messageId != null) {
                // Content is replaced, not merged. Stored content under either id is deleted and
                // m.contents inserted as given, so an empty list leaves the message without
                // content.
                _deleteContentsByMessageId(m.messageId)
            }
            if (m.tempId  != null) {
                _deleteContentsByTempId(m.tempId )
            }
            val contents = m.contents
            if (contents.isNotEmpty()) {
                _insertContents(contents)
            }
        }
    }

    /**
     * Also supplies the chats that receive copies in _upsertMessageFields.
     */
    @Query("SELECT chat_id FROM chats WHERE user_id = :userId")
    suspend fun _getUserChatIds(userId: String): List<String>

    /**
     * A null violationType clears the column, and rows without a message_id are never matched.
     */
    @Query("UPDATE messages SET violation_type = :violationType WHERE message_id = :messageId ")
    suspend fun updateViolationType(messageId: String, violationType: String?)

    // endregion
}
