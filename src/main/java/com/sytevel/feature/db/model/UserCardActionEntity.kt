package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.datetime.Clock

@Entity(
    tableName = "user_card_actions",
    indices = [
        Index(value = ["target_user_id"]),
        Index(value = ["action_timestamp"]),
        Index(value = ["current_user_id", "target_user_id"], unique = true),
    ],
)
/**
 * The unique (current_user_id, target_user_id) index makes a second row for the same pair conflict
 * on insert; createdAt defaults to the clock's epoch milliseconds at the moment the object is
 * built.
 */
data class UserCardActionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "current_user_id") val currentUserId: String,
    @ColumnInfo(name = "target_user_id") val targetUserId: String,
    @ColumnInfo(name = "action_type") val actionType: String,
    @ColumnInfo(name = "is_cream") val isCream: Boolean,
    @ColumnInfo(name = "action_timestamp") val actionTimestamp: Long,
    @ColumnInfo(name = "created_at") val createdAt: Long = Clock.System.now().toEpochMilliseconds(),
)
