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
     * Removes only this user's actions. getAllActions still returns actions of every
     * currentUserId.
     */
    @Query("DELETE FROM user_card_actions WHERE currentUserId = :currentUserId")
    suspend fun deleteActionsForUser(currentUserId: String)

}
