/*
 * Records one call per row, keyed by call_id. Each row is tied to a user row and removed
 * automatically when that user is deleted.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * user_id is indexed for lookups by user and for the cascade. position has its own index for
 * queries that sort or filter on it.
 */
@Entity(
    tableName = "call_history",
    primaryKeys = ["call_id"],
    indices = [
        Index(value = ["user_id"]),
        Index(value = ["position"])
    ],
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            childColumns = ["user_id"],
            parentColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class CallHistoryEntity(
    @ColumnInfo(name = "call_id")
    val callId: String,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "call_type")
    val callType: String,
    val duration: Long,
    val position: Long,
)
