/*
 * Keeps blocked profiles in Room, replacing a row whose key already exists, and reads them newest
 * first by created_at, either as whole entities or as pages of the matching user rows.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.BlockedProfileEntity
import com.sytevel.feature.db.model.UserEntity

@Dao
interface BlockedProfileDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertProfiles(entities: List<BlockedProfileEntity>)

    @Query("SELECT * FROM blocked_profiles ORDER BY created_at DESC")
    suspend fun getAllBlockedProfiles(): List<BlockedProfileEntity>

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertProfile(entity: BlockedProfileEntity)

    @Query("UPDATE blocked_profiles SET blocked = :blocked WHERE user_id = :userId")
    suspend fun updateBlockedStatus(userId: String, blocked: Boolean)

    @Query("DELETE FROM blocked_profiles")
    suspend fun clearAll()

    /**
     * The inner join drops blocked rows that have no matching users row, so a page can hold fewer
     * than limit rows while getBlockedCount still counts them; limit 20, offset 40 gives the third
     * page.
     */
    @Query("SELECT u.* FROM blocked_profiles bp INNER JOIN users u ON u.id = bp.user_id ORDER BY bp.created_at DESC LIMIT :limit OFFSET :offset")
    suspend fun getBlockedPage(limit: Int, offset: Int): List<UserEntity>

    @Query("SELECT COUNT(*) FROM blocked_profiles")
    suspend fun getBlockedCount(): Long

    @Query("DELETE FROM blocked_profiles WHERE blocked = 0")
    suspend fun deleteUnblocked()

}
