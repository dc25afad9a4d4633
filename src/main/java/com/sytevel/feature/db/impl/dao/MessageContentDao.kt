package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.MessageContentEntity

/**
 * Content rows are matched either by their own id or by the messageId they belong to. The list
 * deletes expand into an IN clause, and an empty list matches no rows, so nothing is deleted.
 */
@Dao
interface MessageContentDao {
    /** Get all message contents */
    @Query("SELECT * FROM message_contents")
    suspend fun getAllContents(): List<MessageContentEntity>

    /** Get message content by ID */
    @Query("SELECT * FROM message_contents WHERE id = :contentId")
    suspend fun getContentById(contentId: String): MessageContentEntity?

    /** Insert or replace message contents */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContents(contents: List<MessageContentEntity>)

    /** Delete message content by ID */
    @Query("DELETE FROM message_contents WHERE id = :contentId")
    suspend fun deleteContentById(contentId: String)

    /** Delete message contents by IDs */
    @Query("DELETE FROM message_contents WHERE id IN (:contentIds)")
    suspend fun deleteByIds(contentIds: List<String>)

    /** Delete message contents by message IDs */
    @Query("DELETE FROM message_contents WHERE messageId IN (:messageIds)")
    suspend fun deleteByMessageIds(messageIds: List<String>)

    /** Delete temporary message contents by temp message IDs */
    @Query("DELETE FROM message_contents WHERE messageId IN (:tempIds)")
    suspend fun deleteTempContents(tempIds: List<String>)

}
