package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sytevel.feature.db.model.MessageContentEntity

/**
 * Content rows are matched by their content_id, their message_id or their temp_id. The list
 * queries expand into an IN clause, and an empty list matches no rows.
 */
@Dao
interface MessageContentDao {

    /** Get all message contents */
    @Query("SELECT * FROM message_content")
    suspend fun getAllContents(): List<MessageContentEntity>

    /** User id of the chat that holds the content, or null */
    @Query("""
        SELECT c.user_id
        FROM message_content mc
        JOIN messages m
          ON (
            (mc.message_id IS NOT NULL AND mc.message_id = m.message_id)
            OR (mc.temp_id IS NOT NULL AND mc.temp_id = m.temp_id)
          )
        JOIN chats c
          ON c.chat_id = m.chat_id
        WHERE mc.content_id = :contentId
        LIMIT 1
        """)
    suspend fun getContentById(contentId: String): String?

    /** Insert or replace message contents */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContents(contents: List<MessageContentEntity>)

    /** Update message contents, matched by id */
    @Update
    suspend fun updateContents(contents: List<MessageContentEntity>)

    /** Message contents with this content id */
    @Query("SELECT * FROM message_content WHERE content_id = :contentId")
    suspend fun deleteContentById(contentId: String): List<MessageContentEntity>

    /** Message contents with these content ids */
    @Query("SELECT * FROM message_content WHERE content_id IN (:contentIds)")
    suspend fun deleteByIds(contentIds: List<String>): List<MessageContentEntity>

    /** Message contents of these message ids */
    @Query("SELECT * FROM message_content WHERE message_id IN (:messageIds)")
    suspend fun deleteByMessageIds(messageIds: List<String>): List<MessageContentEntity>

    /** Message contents of these temp message ids */
    @Query("SELECT * FROM message_content WHERE temp_id IN (:tempIds)")
    suspend fun deleteTempContents(tempIds: List<String>): List<MessageContentEntity>

    @Query("DELETE FROM message_content")
    suspend fun deleteAll()
}
