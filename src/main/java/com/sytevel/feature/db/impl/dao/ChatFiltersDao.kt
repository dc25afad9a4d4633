package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * DAO for chat filter state persistence.
 */
@Dao
interface ChatFiltersDao {
    /**
     * Swaps a temporary chat id for the new one, but only in CHAT_ID filters. Other filter types
     * with the same text are left unchanged.
     */
    @Query(
        "UPDATE chat_filters SET text = :newChatId " +
            "WHERE type = 'CHAT_ID' AND text = :tempChatId"
    )
    suspend fun updateChatId(tempChatId: String, newChatId: String)

    @Query("DELETE FROM chat_filters WHERE text = :filter")
    suspend fun setFilter(filter: String)

    @Query("DELETE FROM chat_filters")
    suspend fun clearFilters()

}
