package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * DAO for chat filter state persistence.
 */
@Dao
interface ChatFiltersDao {
    /**
     * Sets the new chat id on every filter row stored under the temporary chat id.
     */
    @Query(
        "UPDATE chat_filters SET chat_id = :newChatId " +
            "WHERE temp_chat_id = :tempChatId"
    )
    suspend fun updateChatId(tempChatId: String, newChatId: String)

    @Query("DELETE FROM chat_filters WHERE filter = :filter")
    suspend fun setFilter(filter: String)

    @Query("DELETE FROM chat_filters")
    suspend fun clearFilters()

}
