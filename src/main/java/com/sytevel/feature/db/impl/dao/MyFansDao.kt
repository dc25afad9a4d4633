package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sytevel.feature.db.model.MyFansEntity

@Dao
interface MyFansDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertFans(entities: List<MyFansEntity>)

    @Query(
        "SELECT * FROM my_fans WHERE filter = :filter " +
                "ORDER BY position ASC"
    )
    suspend fun getFansByFilter(filter: String): List<MyFansEntity>

    @Query("DELETE FROM my_fans WHERE filter = :filter")
    suspend fun deleteByFilter(filter: String)

    @Query("DELETE FROM my_fans")
    suspend fun deleteAll()

    /**
     * Only this filter's rows are replaced, inside one transaction. Fans under other filters
     * stay, and an empty list just clears this filter.
     */
    @Transaction
    suspend fun replaceFansForFilter(filter: String, entities: List<MyFansEntity>) {
        deleteByFilter(filter)
        if (entities.isEmpty()) return
        insertFans(entities)
    }

    /**
     * Ascending position, the same order as getFansByFilter. Limit 20 with offset 20 returns this
     * filter's second page of 20.
     */
    @Query("SELECT * FROM my_fans WHERE filter = :filter ORDER BY position ASC LIMIT :limit OFFSET :offset")
    suspend fun getFansPage(filter: String, limit: Int, offset: Int): List<MyFansEntity>

    @Query("SELECT COUNT(*) FROM my_fans WHERE filter = :filter")
    suspend fun countByFilter(filter: String): Long

    /**
     * Highest stored position for this filter, or null when the filter has no rows.
     */
    @Query("SELECT MAX(position) FROM my_fans WHERE filter = :filter")
    suspend fun getMaxPositionByFilter(filter: String): Long?

}
