/*
 * Stores and reads the chat list in Room: users, stories, chats, messages, message contents and
 * chat filters. Sync data enters through insertChatsWithRelatedData, which goes through
 * insertChunk to insertMessageParams and then to one of the message insert queries. At each step
 * the incoming rows are merged with what is already stored, so a stored text translation, a
 * message's stored createdAt and a real mascot URL are kept. The query methods serve paged and
 * filtered chat lists, counts that use the same filters, and Flows that emit again when the tables
 * change.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.core.ChatInsertionData
import app.core.ChatSyncBatch
import app.core.LoggerProvider
import app.core.d
import app.core.ChatWithUserAndStoriesAndMessage
import app.core.mergeStatus
import com.sytevel.feature.db.model.ChatEntity
import com.sytevel.feature.db.model.ChatFiltersEntity
import com.sytevel.feature.db.model.MessageContentEntity
import com.sytevel.feature.db.model.MessageEntity
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlin.time.Clock

/**
 * Declared as an abstract class rather than an interface so it can hold concrete open methods with
 * merge logic next to the Room-generated queries.
 */
@Dao
abstract class ChatDao {

    @Transaction
    open suspend fun insertChatsWithRelatedData(chatInsertionDataList: List<ChatInsertionData>) {
        val start = Clock.System.now().toEpochMilliseconds()
        // Chunks are processed one after another inside that same transaction; for example, 25
        // items give chunks of 10, 10 and 5, so chunks=3 in the log.
        val chunkSize = 10
        val chunks = chatInsertionDataList.chunked(chunkSize)
        chunks.forEach { chunk ->
            insertChunk(chunk)
        }
        // The elapsed time is wall-clock milliseconds, so it includes the whole call, not just
        // database time.
        val elapsed = Clock.System.now().toEpochMilliseconds() - start
        LoggerProvider.logger.d {
            "insertChatsWithRelatedData done: total=${chatInsertionDataList.size}, "  +
                "chunks=${chunks.size}, elapsed=${elapsed}ms"
        }
    }

    /**
     * Each item is handled in this order: user, stories, chat, message, filters. The user row
     * therefore exists before the chat that points to it is written.
     */
    open suspend fun insertChunk(chunk: List<ChatInsertionData>) {
        chunk.forEach { chatInsertionData ->
            val userId = insertUser(chatInsertionData.user)
            // insertUser ignores conflicts, and Room returns -1 when no row was inserted. In that
            // case the stored user is loaded, merged with the incoming one and updated instead.
            if (userId == -1L) {
                // getChatById queries the users table by id, so this returns the stored
                // UserEntity.
                val existingUser = getChatById(chatInsertionData.user.id)
                val updatedUser = mergeUsers(chatInsertionData.user, existingUser)
                updateUser(updatedUser)
            }

            chatInsertionData.stories.forEach { insertStory(it) }
            // The chat is written with REPLACE, so an existing chat row with the same key is
            // replaced.
            insertChat(chatInsertionData.chat)
            chatInsertionData.messageParams?.let {
                insertMessageParams(it)
                // This runs after insertMessageParams, which set updated_at from the stored row's
                // createdAt if there was one. This call writes the batch's own createdAt, and
                // being later, it wins.
                updateChatUpdatedAt(chatId = chatInsertionData.chat.chatId, updatedAt = it.createdAt)
            }
            // insertChatFilters uses Room's default ABORT strategy, so a conflicting filter row
            // throws and rolls back the whole outer transaction.
            chatInsertionData.filters?.let { insertChatFilters(it) }
        }
    }

    /**
     * Writes one message row. It tries an UPDATE of the matching row first and falls back to
     * INSERT OR REPLACE when no row matched.
     */
    @Transaction
    open suspend fun insertMessage(
        messageId: String?,
        tempId: String?,
        requestId: String,
        userId: String?,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long
    ) {
        // The lookup tries messageId first and falls back to tempId. This lets a message stored
        // under a temp id be found once the server id arrives.
        val existing = if (messageId != null) {
            getMessage(messageId) ?: tempId?.let { getMessageByTempId(it) }
        } else {
            tempId?.let { getMessageByTempId(it) }
        }
        // The stored status is passed along with the incoming one, so the status written comes
        // from mergeStatus and not from the caller alone.
        val mergedStatus = mergeStatus(existing?.status, status)

        // Despite its name, this runs an UPDATE and returns how many rows changed. For example,
        // the first sync of message "m1" changes 0 rows, and a repeat sync changes 1.
        val inserted = insertMessageIgnore(
            messageId = messageId,
            tempId = tempId,
            requestId = requestId,
            userId = userId,
            chatId = chatId,
            type = type,
            timestampValue = timestampValue,
            status = mergedStatus,
            createdAt = createdAt
        )
        // Only write the row again when the first statement touched nothing.
        if (inserted != 0) return

        // INSERT OR REPLACE removes any row that conflicts on a unique constraint before inserting
        // this one.
        upsertMessage(
            messageId = messageId,
            tempId = tempId,
            requestId = requestId,
            userId = userId,
            chatId = chatId,
            type = type,
            timestampValue = timestampValue,
            status = mergedStatus,
            createdAt = createdAt
        )
    }

    /**
     * Writes one synced message and its contents, then sets the chat's updated_at and last-message
     * fields.
     */
    @Transaction
    open suspend fun insertMessageParams(messageParams: ChatSyncBatch) {
        val messageId = messageParams.messageId
        val tempMessageId = messageParams.tempId
        val requestId = messageParams.requestId
        val userId = messageParams.userId
        val chatId = messageParams.chatId
        val type = messageParams.type
        val timestamp = messageParams.timestampValue

        // Unlike insertMessage, this lookup does not fall back to tempId when a messageId is given
        // but not found.
        val existing = when {
            messageId != null -> getMessage(messageId)
            tempMessageId != null -> getMessageByTempId(tempMessageId)
            else -> null
        }
        val mergedStatus = mergeStatus(existing?.status, messageParams.status)
        // When a row already exists, its createdAt is kept, so syncing the same message again does
        // not move it in time.
        val createdAt = existing?.createdAt ?: messageParams.createdAt

        // When inferUserId is set, the message's user is not taken from the batch. It is either
        // looked up from the chats table or left NULL.
        if (messageParams.inferUserId) {
            if (tempMessageId != null) {
                // Here chatId is passed as both tempChatId and chatId. The user is found by the
                // chat whose humanReadableId equals chatId.
                insertMessageWithTempChat(
                    messageId = messageId,
                    tempId = tempMessageId,
                    requestId = requestId,
                    tempChatId = chatId,
                    chatId = chatId,
                    type = type,
                    timestampValue = timestamp,
                    status = mergedStatus,
                    createdAt = createdAt
                )
            } else {
                insertMessageNoTempChat(
                    messageId = messageId,
                    tempId = tempMessageId,
                    requestId = requestId,
                    chatId = chatId,
                    type = type,
                    timestampValue = timestamp,
                    status = mergedStatus,
                    createdAt = createdAt
                )
            }
        } else {
            // This path only runs when inferUserId is false and uses the batch's own userId.
            insertMessage(
                messageId = messageId,
                tempId = tempMessageId,
                requestId = requestId,
                userId = userId,
                chatId = chatId,
                type = type,
                timestampValue = timestamp,
                status = mergedStatus,
                createdAt = createdAt
            )
        }

        // Contents are read before the deletes below so their translations can be carried into the
        // new rows. A message found by temp id is matched through a join on messages.id.
        val existingContents = when {
            messageId != null -> getMessageById(messageId)
            tempMessageId != null -> getMessageByRequestId(tempMessageId)
            else -> emptyList()
        }
        val contentsToInsert = mergeMessageContents(messageParams.contents, existingContents)

        if (messageId != null) deleteMessage(messageId)
        if (tempMessageId != null) deleteTempMessage(tempMessageId)

        // If the merged list is empty, no content rows are written.
        if (contentsToInsert.isNotEmpty()) insertMessageContents(contentsToInsert)
        // Passing createdAt lets updateChatUpdatedAt find the last message by matching
        // inserted_at, which was written with that same value.
        updateChatUpdatedAt(chatId = chatId, updatedAt = createdAt)
    }

    /**
     * The result always has the same size and order as newContent. Existing entries without an
     * incoming entry of the same contentOrder are dropped.
     */
    fun mergeMessageContents(
        newContent: List<MessageContentEntity>,
        existingContent: List<MessageContentEntity>
    ): List<MessageContentEntity> {
        // When nothing is stored yet, the incoming list is returned unchanged.
        if (existingContent.isEmpty()) return newContent
        // If two stored entries share a contentOrder, associateBy keeps the last one.
        val existingByOrder = existingContent.associateBy { it.contentOrder }
        return newContent.map { incoming ->
            val existing = existingByOrder[incoming.contentOrder]
            // Only a TEXT entry matched to a stored TEXT entry is merged. For example, a stored
            // order 0 with translation "Hola" and an incoming order 0 with a null translation
            // gives a copy with "Hola".
            if (incoming.contentType == "TEXT" && existing?.contentType == "TEXT") {
                val incomingTranslate = incoming.textTranslate
                if (incomingTranslate.isNullOrBlank() && !existing.textTranslate.isNullOrBlank()) {
                    incoming.copy(textTranslate = existing.textTranslate)
                } else {
                    incoming
                }
            } else {
                incoming
            }
        }
    }

    /**
     * The check is a case-insensitive substring match; null returns false.
     */
    private fun isMascotPlaceholder(value: String?): Boolean =
        value?.contains("placeholder.mascot.url", ignoreCase = true) == true

    /**
     * Non-blank incoming values override stored ones. Blank or whitespace-only values keep the
     * stored field. humanReadableId, isFollowing, online and updatedAt are always taken from the
     * incoming user.
     */
    private fun mergeUsers(newUserEntity: UserEntity, existingUserEntity: UserEntity?): UserEntity {
        if (existingUserEntity == null) return newUserEntity

        val incomingUsername = newUserEntity.username.trimToNull()
        val incomingAvatarUrl = newUserEntity.avatarUrl.trimToNull()
        val incomingAvatarThumbnail = newUserEntity.avatarThumbnailUrl.trimToNull()
        val incomingMascot = newUserEntity.avatarMascotUrl.trimToNull()
        // Mascot URL precedence is: a blank incoming value keeps the stored one; a real incoming
        // URL wins; an incoming placeholder loses to a stored real URL; otherwise the placeholder
        // is kept.
        val mergedMascot = when {
            incomingMascot.isNullOrBlank() -> existingUserEntity.avatarMascotUrl
            !isMascotPlaceholder(incomingMascot) -> incomingMascot
            !existingUserEntity.avatarMascotUrl.isNullOrBlank() &&
                !isMascotPlaceholder(existingUserEntity.avatarMascotUrl) ->
                existingUserEntity.avatarMascotUrl
            else -> incomingMascot
        }

        // Because this copies the stored entity, columns not listed here keep their stored values.
        return existingUserEntity.copy(
            humanReadableId = newUserEntity.humanReadableId,
            username = incomingUsername ?: existingUserEntity.username,
            isFollowing = newUserEntity.isFollowing,
            avatarUrl = incomingAvatarUrl ?: existingUserEntity.avatarUrl,
            avatarThumbnailUrl = incomingAvatarThumbnail ?: existingUserEntity.avatarThumbnailUrl,
            avatarMascotUrl = mergedMascot,
            online = newUserEntity.online,
            updatedAt = newUserEntity.updatedAt
        )
    }

    /**
     * For example, "  " becomes null and " a " becomes "a".
     */
    private fun String?.trimToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Returns the new row id, or -1 when a row with the same key already existed.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertUser(user: UserEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertStory(story: StoryEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMessageContents(contents: List<MessageContentEntity>)

    /**
     * This has no conflict strategy, so Room's default ABORT applies.
     */
    @Insert
    abstract suspend fun insertChatFilters(filter: ChatFiltersEntity)

    /**
     * The WHERE clause matches by messageId or by tempId, skipping whichever is null. If both are
     * null, no row matches and 0 is returned.
     */
    @Query("""
        UPDATE messages SET
            message_id = :messageId,
            temp_id = :tempId,
            request_id = :requestId,
            user_uuid = :userId,
            chat_uuid = :chatId,
            created_at_sec = :timestampValue,
            status = :status,
            message_type = :type,
            inserted_at = :createdAt
        WHERE (:messageId IS NOT NULL AND message_id = :messageId)
            OR (:tempId IS NOT NULL AND temp_id = :tempId)
        """)
    abstract suspend fun insertMessageIgnore(
        messageId: String?,
        tempId: String?,
        requestId: String,
        userId: String?,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long
    ): Int

    @Query("""
        INSERT OR REPLACE INTO messages (
            message_id,
            temp_id,
            request_id,
            user_uuid,
            chat_uuid,
            created_at_sec,
            status,
            message_type,
            inserted_at
        )
        VALUES (
            :messageId,
            :tempId,
            :requestId,
            :userId,
            :chatId,
            :timestampValue,
            :status,
            :type,
            :createdAt
        )
        """)
    abstract suspend fun upsertMessage(
        messageId: String?,
        tempId: String?,
        requestId: String,
        userId: String?,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long
    )

    /**
     * The user column is always written as NULL. OR IGNORE leaves an existing conflicting row
     * unchanged.
     */
    @Query("""
        INSERT OR IGNORE INTO messages (
            message_id,
            temp_id,
            request_id,
            user_uuid,
            chat_uuid,
            created_at_sec,
            status,
            message_type,
            inserted_at
        )
        VALUES (
            :messageId,
            :tempId,
            :requestId,
            NULL,
            :chatId,
            :timestampValue,
            :status,
            :type,
            :createdAt
        )
        """)
    abstract suspend fun insertMessageNoTempChat(
        messageId: String?,
        tempId: String?,
        requestId: String,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long
    )

    /**
     * The user comes from a subquery on chats by humanReadableId. If no chat matches, the subquery
     * yields NULL.
     */
    @Query("""
        INSERT OR IGNORE INTO messages (
            message_id,
            temp_id,
            request_id,
            user_uuid,
            chat_uuid,
            created_at_sec,
            status,
            message_type,
            inserted_at
        )
        VALUES (
            :messageId,
            :tempId,
            :requestId,
            (SELECT user_id FROM chats WHERE humanReadableId = :tempChatId),
            :chatId,
            :timestampValue,
            :status,
            :type,
            :createdAt
        )
        """)
    abstract suspend fun insertMessageWithTempChat(
        messageId: String?,
        tempId: String?,
        requestId: String,
        tempChatId: String,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long
    )

    /**
     * The chat is matched by its humanReadableId; its id is replaced and humanReadableId is
     * cleared, so the same tempChatId will not match again.
     */
    @Query("UPDATE chats SET id = :newChatId, humanReadableId = NULL WHERE humanReadableId =:tempChatId")
    abstract suspend fun replaceTempChatId(
        tempChatId: String,
        newChatId: String,
    )

    /**
     * Only updated_at changes here; the last-message columns stay as they are.
     */
    @Query("UPDATE chats SET updated_at = :updatedAt WHERE id = :chatId")
    abstract suspend fun touchChat(
        chatId: String,
        updatedAt: Long,
    )

    /**
     * Both subqueries pick a message in the chat whose inserted_at equals updatedAt. If none
     * matches they yield NULL, and LIMIT 1 picks one row when there are ties. last_message_temp
     * also requires a non-null temp_id.
     */
    @Query("UPDATE chats SET updated_at = :updatedAt, last_message_uuid = (SELECT message_id FROM messages WHERE chat_uuid = :chatId AND message_id IS NOT NULL AND inserted_at = :updatedAt LIMIT 1), last_message_temp = (SELECT temp_id FROM messages WHERE chat_uuid = :chatId AND message_id IS NOT NULL AND temp_id IS NOT NULL AND inserted_at = :updatedAt LIMIT 1) WHERE id = :chatId")
    abstract suspend fun updateChatUpdatedAt(
        chatId: String,
        updatedAt: Long,
    )

    /**
     * Here chatId is matched against humanReadableId, not id.
     */
    @Query("UPDATE chats SET messages_count = :count, updated_at = :updatedAt WHERE humanReadableId = :chatId")
    abstract suspend fun updateChatCount(
        chatId: String, count: Long, updatedAt: Long
    )

    /**
     * Matched by id. A null chatId compares as NULL in SQL and updates no row, and a null
     * tempChatId clears humanReadableId.
     */
    @Query("UPDATE chats SET humanReadableId = :tempChatId, key_prev = :previousKey, has_prev_key = :hasPreviousKey, key_curr = :currentKey, key_next = :nextKey, has_next_key = :hasNextKey WHERE id = :chatId")
    abstract suspend fun updateChatKeys(
        chatId: String?,
        tempChatId: String?,
        previousKey: String?,
        hasPreviousKey: Boolean,
        currentKey: String?,
        nextKey: String?,
        hasNextKey: Boolean,
    )

    @Query("UPDATE chats SET isRequestFolder = :isRequestFolder WHERE id = :chatId")
    abstract suspend fun updateRequestFolder(chatId: String, isRequestFolder: Boolean)

    @Query("DELETE FROM messages WHERE message_id = :messageId")
    abstract suspend fun deleteMessage(messageId: String)

    @Query("DELETE FROM messages WHERE temp_id = :tempId")
    abstract suspend fun deleteTempMessage(tempId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertChat(chat: ChatEntity)

    @Query("SELECT * FROM users WHERE id = :id")
    abstract suspend fun getChatById(id: String): UserEntity?

    @Update
    abstract suspend fun updateUser(user: UserEntity): Int

    /**
     * Looks up by message_id; getMessageByTempId does the same by temp_id.
     */
    @Query("SELECT * FROM messages WHERE message_id = :messageId")
    abstract suspend fun getMessage(messageId: String): MessageEntity?

    @Query("SELECT * FROM messages WHERE temp_id = :tempId")
    abstract suspend fun getMessageByTempId(tempId: String): MessageEntity?

    @Query("SELECT * FROM message_content WHERE messageId = :messageId ORDER BY content_order ASC")
    abstract suspend fun getMessageById(messageId: String): List<MessageContentEntity>

    /**
     * Returns the contents of the message with this temp_id, in content_order.
     */
    @Query("""
        SELECT mc.*
        FROM message_content mc
        JOIN messages m ON mc.messageId = m.id
        WHERE m.temp_id = :tempId
        ORDER BY mc.content_order ASC
    """)
    abstract suspend fun getMessageByRequestId(tempId: String): List<MessageContentEntity>

    @Query("DELETE FROM chats")
    internal abstract suspend fun deleteAll()

    @Query("DELETE FROM chats WHERE id = :chatId")
    internal abstract suspend fun deleteChat(chatId: String)

    /**
     * This only reads: it returns the chat whose humanReadableId matches and deletes nothing.
     */
    @Query("SELECT * FROM chats WHERE humanReadableId = :tempChatId")
    internal abstract suspend fun deleteTempChat(tempChatId: String): ChatWithUserAndStoriesAndMessage?

    @Query("SELECT * FROM chats WHERE id = :chatId")
    abstract suspend fun getChat(chatId: String): ChatWithUserAndStoriesAndMessage?

    @Query("SELECT * FROM chats")
    abstract suspend fun getAllChats(): List<ChatEntity>

    /**
     * Counts every chat, with no filters.
     */
    @Query("SELECT COUNT(*) FROM chats")
    abstract suspend fun getChatsCount(): Long

    /**
     * A null argument turns off its condition. This is the same WHERE as getChats, so the count
     * matches its pages.
     */
    @Query("""
        SELECT COUNT(*) FROM chats
        WHERE (:isRequestFolder IS NULL OR isRequestFolder = :isRequestFolder)
            AND (:filter IS NULL OR id IN (SELECT chat_id FROM chat_filters WHERE filter = :filter))
    """)
    abstract suspend fun countChats(filter: String?, isRequestFolder: Int?): Long

    /**
     * As a Room Flow, this emits the full list again whenever the chats table changes.
     */
    @Query("SELECT * FROM chats ORDER BY updated_at DESC")
    abstract fun observeChats(): Flow<List<ChatWithUserAndStoriesAndMessage>>

    /**
     * If several chats share this user_id, Room returns only the first row.
     */
    @Query("SELECT * FROM chats WHERE user_id = :userId")
    abstract suspend fun getChatByUserId(userId: String): ChatWithUserAndStoriesAndMessage?

    @Query("SELECT * FROM chats WHERE user_id = :userId")
    abstract fun observeChatByUserId(userId: String): Flow<ChatWithUserAndStoriesAndMessage?>

    /**
     * When pinSupportChat is true, support chats sort first; ties and all other chats sort by
     * updated_at, newest first.
     */
    @Query("""
        SELECT * FROM chats
        WHERE (:isRequestFolder IS NULL OR isRequestFolder = :isRequestFolder)
            AND (:filter IS NULL OR id IN (SELECT chat_id FROM chat_filters WHERE filter = :filter))
        ORDER BY CASE WHEN :pinSupportChat AND is_support = 1 THEN 0 ELSE 1 END, updated_at DESC
        LIMIT :limit OFFSET :offset
    """)
    /**
     * OFFSET is a row count, so with limit 20, offset 40 returns rows 41 to 60.
     */
    abstract suspend fun getChats(
        filter: String?,
        limit: Int,
        offset: Int,
        pinSupportChat: Boolean,
        isRequestFolder: Int?
    ): List<ChatWithUserAndStoriesAndMessage>

    /**
     * Unlike getChats, this applies no filter and does not pin support chats.
     */
    @Query("SELECT * FROM chats ORDER BY updated_at DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getChatsPage(limit: Int, offset: Int): List<ChatWithUserAndStoriesAndMessage>
}
