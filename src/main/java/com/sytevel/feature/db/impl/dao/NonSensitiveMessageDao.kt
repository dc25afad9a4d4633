/*
 * Stores non-sensitive message rows with no filtering: each insert replaces a row whose key
 * conflicts, getAllMessages returns the whole table in no set order, and deleteAll clears it.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.NonSensitiveMessageEntity

@Dao
interface NonSensitiveMessageDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertMessage(entity: NonSensitiveMessageEntity)

    @Query("SELECT * FROM non_sensitive_messages")
    suspend fun getAllMessages(): List<NonSensitiveMessageEntity>

    @Query("DELETE FROM non_sensitive_messages")
    suspend fun deleteAll()
}
