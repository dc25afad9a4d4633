package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.CallHistoryPagingKeysEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CallHistoryPagingKeysDao {

    @Query("SELECT * FROM call_history_paging_keys ORDER BY page DESC")
    suspend fun getAllKeys(): List<CallHistoryPagingKeysEntity>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertKeys(keys: CallHistoryPagingKeysEntity)

    @Query("DELETE FROM call_history_paging_keys")
    suspend fun clearAll()

    /**
     * Emits the current key rows, newest page first, and emits again whenever the
     * call_history_paging_keys table changes.
     */
    @Query("SELECT * FROM call_history_paging_keys ORDER BY page DESC")
    fun observeKeys(): Flow<List<CallHistoryPagingKeysEntity?>?>?
}
