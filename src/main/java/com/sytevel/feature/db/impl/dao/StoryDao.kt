/*
 * Caches stories in Room, inserting one at a time with replace on key conflict, and reads or
 * deletes them for all users or for one user_id.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.StoryEntity

@Dao
interface StoryDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertStory(story: StoryEntity)

    @Query("SELECT * FROM stories")
    suspend fun getAllStories(): List<StoryEntity>

    @Query("DELETE FROM stories WHERE user_id = :userId")
    suspend fun deleteStoriesForUser(userId: String)

    @Query("DELETE FROM stories")
    suspend fun deleteAllStories()

    /**
     * Newest first by created_at; empty when the user has no stories.
     */
    @Query("SELECT * FROM stories WHERE user_id = :userId ORDER BY created_at DESC")
    suspend fun getStoriesForUser(userId: String): List<StoryEntity>

}
