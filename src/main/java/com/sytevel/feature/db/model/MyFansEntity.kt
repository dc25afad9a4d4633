/*
 * Stores a user's earnings and position for each filter value, so one user can appear once under
 * each filter.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The (filter, user_id) key allows one row per pair, and deleting the UserEntity row cascades to
 * that user's rows under every filter.
 */
@Entity(
    tableName = "my_fans",
    primaryKeys = ["filter", "user_id"],
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE),
    ],
    indices = [Index(value = ["user_id"]), Index(value = ["filter"]), Index(value = ["position"])],
)
data class MyFansEntity(
    @ColumnInfo(name = "filter") val filter: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "earnings") val earnings: Long,
    @ColumnInfo(name = "position") val position: Long,
)
