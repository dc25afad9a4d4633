/*
 * Keeps paging keys per profile owner, read once or observed as a Flow, and dropped per owner or
 * all at once.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.ProfilePostsPagingKeysEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfilePostsPagingKeysDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertKeys(keys: ProfilePostsPagingKeysEntity)

    /**
     * Emits null while the owner has no row and re-queries whenever the profile_posts_paging_keys
     * table changes, even when the change is for another owner.
     */
    @Query("SELECT * FROM profile_posts_paging_keys WHERE owner_id = :ownerId")
    fun observeKeys(ownerId: String): Flow<ProfilePostsPagingKeysEntity?>

    @Query("SELECT * FROM profile_posts_paging_keys WHERE owner_id = :ownerId")
    suspend fun getKeys(ownerId: String): ProfilePostsPagingKeysEntity?

    @Query("DELETE FROM profile_posts_paging_keys WHERE owner_id = :ownerId")
    suspend fun deleteByOwner(ownerId: String)

    @Query("DELETE FROM profile_posts_paging_keys")
    suspend fun clearAll()
}
