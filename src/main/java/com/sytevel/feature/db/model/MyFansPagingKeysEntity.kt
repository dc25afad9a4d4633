/*
 * Holds one row of paging state per filter: the current, previous and next keys, plus flags for a
 * previous page, a next page and no data.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "my_fans_paging_keys",
    indices = [Index(value = ["filter"])],
)
/**
 * Because filter is the primary key, each filter can have only one row.
 */
data class MyFansPagingKeysEntity(
    @ColumnInfo(name = "filter") @PrimaryKey val filter: String,
    @ColumnInfo(name = "current_paging_key") val currentPagingKey: String?,
    @ColumnInfo(name = "previous_paging_key") val previousPagingKey: String?,
    @ColumnInfo(name = "has_previous_paging_key") val hasPreviousPagingKey: Boolean,
    @ColumnInfo(name = "next_paging_key") val nextPagingKey: String?,
    @ColumnInfo(name = "has_next_paging_key") val hasNextPagingKey: Boolean,
    @ColumnInfo(name = "has_no_data") val hasNoData: Boolean,
)
