package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.CallHistoryPagingKeysEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CallHistoryPagingKeysDao {

    @Query("SELECT * FROM call_history_paging_keys LIMIT 1")
    suspend fun getAllKeys(): CallHistoryPagingKeysEntity?

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertKeys(keys: CallHistoryPagingKeysEntity)

    @Query("DELETE FROM call_history_paging_keys")
    suspend fun clearAll()

    /**
     * Emits the stored key row, or null while none exists, and emits again whenever the
     * call_history_paging_keys table changes.
     */
    @Query("SELECT * FROM call_history_paging_keys LIMIT 1")
    fun observeKeys(): Flow<CallHistoryPagingKeysEntity?>
}
