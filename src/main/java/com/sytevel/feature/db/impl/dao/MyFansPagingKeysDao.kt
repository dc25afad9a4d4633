/*
 * Holds paging keys for the fans list per filter, read once or observed as a Flow, and removed per
 * filter or all at once.
 */
package com.sytevel.feature.db.impl.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytevel.feature.db.model.MyFansPagingKeysEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MyFansPagingKeysDao {

    /**
     * A row that conflicts on its key is deleted and the new one inserted, so keys written again
     * overwrite instead of adding.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertKeys(keys: MyFansPagingKeysEntity)

    /**
     * Emits the first row for this filter, or null while none exists, and re-emits whenever the
     * table changes.
     */
    @Query("SELECT * FROM my_fans_paging_keys WHERE filter = :filter")
    fun observeKeys(filter: String): Flow<MyFansPagingKeysEntity?>

    /**
     * Same query as observeKeys, read once: null when the filter has no row.
     */
    @Query("SELECT * FROM my_fans_paging_keys WHERE filter = :filter")
    suspend fun getKeysByFilter(filter: String): MyFansPagingKeysEntity?

    @Query("DELETE FROM my_fans_paging_keys WHERE filter = :filter")
    suspend fun deleteByFilter(filter: String)

    @Query("DELETE FROM my_fans_paging_keys")
    suspend fun clearAll()
}
