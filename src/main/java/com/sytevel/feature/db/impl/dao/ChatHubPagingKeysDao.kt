/*
 * Saves and looks up chat hub paging keys by filter; an insert replaces a row whose key already
 * exists.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.ChatHubPagingKeysEntity

@Dao
interface ChatHubPagingKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKeys(keys: ChatHubPagingKeysEntity)

    /**
     * Null when no row has this filter; if several do, Room returns the first.
     */
    @Query("SELECT * FROM chat_hub_paging_keys WHERE filter = :filter")
    suspend fun getPagingKeys(filter: String): ChatHubPagingKeysEntity?

    @Query("DELETE FROM chat_hub_paging_keys WHERE filter = :filter")
    suspend fun deleteByFilter(filter: String): Int

    @Query("DELETE FROM chat_hub_paging_keys")
    suspend fun clearAll()
}
