/*
 * Caches profile posts per owner_id, read by position ascending; a refresh swaps one owner's
 * posts, and a page query with a per-owner count lets the list load in steps.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sytevel.feature.db.model.ProfilePostEntity

@Dao
interface ProfilePostsDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertPosts(entities: List<ProfilePostEntity>)

    @Query("SELECT * FROM profile_posts WHERE owner_id = :ownerId ORDER BY position ASC")
    suspend fun getPostsByOwner(ownerId: String): List<ProfilePostEntity>

    @Query("DELETE FROM profile_posts WHERE owner_id = :ownerId")
    suspend fun deleteByOwner(ownerId: String)

    @Query("DELETE FROM profile_posts")
    suspend fun deleteAll()

    /**
     * Deleting and reinserting run in one transaction and touch only this owner_id; other owners
     * keep their posts, and an empty list just clears this owner.
     */
    @Transaction
    suspend fun replacePostsForOwner(ownerId: String, entities: List<ProfilePostEntity>) {
        deleteByOwner(ownerId)
        if (entities.isEmpty()) return
        insertPosts(entities)
    }

    /**
     * With limit 10 and offset 20 this returns this owner's posts ranked 21 to 30 by position.
     */
    @Query("SELECT * FROM profile_posts WHERE owner_id = :ownerId ORDER BY position ASC LIMIT :limit OFFSET :offset")
    suspend fun getPostsPage(ownerId: String, limit: Int, offset: Int): List<ProfilePostEntity>

    @Query("SELECT COUNT(*) FROM profile_posts WHERE owner_id = :ownerId")
    suspend fun getPostsCount(ownerId: String): Long

}
