package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.UserCardActionEntity

@Dao
interface CardActionDao {

    @Query("SELECT * FROM user_card_actions")
    suspend fun getAllActions(): List<UserCardActionEntity>

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAction(action: UserCardActionEntity)

    /**
     * Returns each target user this currentUserId has acted on, once. Actions of other users are
     * not read.
     */
    @Query("SELECT DISTINCT target_user_id FROM user_card_actions WHERE current_user_id = :currentUserId")
    suspend fun deleteActionsForUser(currentUserId: String): List<String>

    @Query("DELETE FROM user_card_actions")
    suspend fun deleteAll()

}
