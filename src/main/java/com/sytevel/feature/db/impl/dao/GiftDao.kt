/*
 * Caches gifts in Room, read once or as a Flow that Room re-queries after each write to the gifts
 * table.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.GiftEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GiftDao {
    /** Observe all gifts with reactive updates */
    @Query("SELECT * FROM gifts")
    fun observeGifts(): Flow<List<GiftEntity>>

    @Query("SELECT * FROM gifts")
    suspend fun getAllGifts(): List<GiftEntity>

    /**
     * Null when no gift has this id.
     */
    @Query("SELECT * FROM gifts WHERE id = :id")
    suspend fun getGiftById(id: String): GiftEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGift(gift: GiftEntity)

    @Query("DELETE FROM gifts")
    suspend fun deleteAllGifts()

    /**
     * Removing an id that is not stored changes nothing and raises no error.
     */
    @Query("DELETE FROM gifts WHERE id = :id")
    suspend fun deleteGiftById(id: String)

}
