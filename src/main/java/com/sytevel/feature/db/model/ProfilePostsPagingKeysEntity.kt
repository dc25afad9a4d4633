/*
 * Holds one row of paging state per profile owner, with the same columns as the per-filter
 * paging-key table but keyed by owner_id.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "profile_posts_paging_keys",
    indices = [Index(value = ["owner_id"])],
)
/**
 * Because owner_id is the primary key, each owner can have only one row; the three boolean columns
 * are non-null, while all three keys may be null.
 */
data class ProfilePostsPagingKeysEntity(
    @ColumnInfo(name = "owner_id") @PrimaryKey val ownerId: String,
    @ColumnInfo(name = "current_paging_key") val currentPagingKey: String?,
    @ColumnInfo(name = "previous_paging_key") val previousPagingKey: String?,
    @ColumnInfo(name = "has_previous_paging_key") val hasPreviousPagingKey: Boolean,
    @ColumnInfo(name = "next_paging_key") val nextPagingKey: String?,
    @ColumnInfo(name = "has_next_paging_key") val hasNextPagingKey: Boolean,
    @ColumnInfo(name = "has_no_data") val hasNoData: Boolean,
)
