/*
 * Stores non-sensitive chat rows in Room: inserts replace on key conflict, reads return every row
 * in no set order, and deleteAll empties the table.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.NonSensitiveChatEntity

@Dao
interface NonSensitiveChatDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertChat(entity: NonSensitiveChatEntity)

    @Query("SELECT * FROM non_sensitive_chat")
    suspend fun getAllChats(): List<NonSensitiveChatEntity>

    @Query("DELETE FROM non_sensitive_chat")
    suspend fun deleteAll()
}
