/*
 * Caches call history in Room, read highest position first, whole or a page at a time, and swapped
 * as a whole set through replaceAll.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sytevel.feature.db.model.CallHistoryEntity

@Dao
interface CallHistoryDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertCalls(entities: List<CallHistoryEntity>)

    @Query("SELECT * FROM call_history ORDER BY position DESC")
    suspend fun getAllCalls(): List<CallHistoryEntity>

    @Query("DELETE FROM call_history")
    suspend fun deleteAll()

    /**
     * The delete and the insert commit together in one transaction; an empty list leaves the table
     * empty rather than keeping the old calls.
     */
    @Transaction
    suspend fun replaceAll(entities: List<CallHistoryEntity>) {
        deleteAll()
        if (entities.isEmpty()) return
        insertCalls(entities)
    }

    @Query("SELECT * FROM call_history ORDER BY position DESC LIMIT :limit OFFSET :offset")
    suspend fun getCallPage(limit: Int, offset: Int): List<CallHistoryEntity>

    @Query("SELECT COUNT(*) FROM call_history")
    suspend fun getCallCount(): Long

}
