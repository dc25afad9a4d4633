package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * user_id is the primary key, so each user has at most one row here. The blocked state lives in
 * blocked, so a row can exist with it false.
 */
@Entity(
    tableName = "blocked_profiles",
    indices = [
        Index(value = ["user_id"], unique = true)
    ]
)
data class BlockedProfileEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "blocked")
    val blocked: Boolean,
    @ColumnInfo(name = "created_at")
    val blockedAtMillis: Long
)
