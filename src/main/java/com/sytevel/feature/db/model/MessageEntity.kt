package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "messages",
    indices = [
        Index(value = ["chat_id"]),
        Index(value = ["timestamp_value"]),
        Index(value = ["message_id"]),
        Index(value = ["temp_id"]),
        Index(value = ["user_id"]),
    ]
)
/**
 * message_id and temp_id are nullable and their indexes are not unique, so a row may lack either,
 * and neither one picks out a single row; an id of 0 lets SQLite assign the key on insert.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "message_id") val messageId: String?,
    @ColumnInfo(name = "temp_id") val tempId: String?,
    @ColumnInfo(name = "request_id") val requestId: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "chat_id") val chatId: String,
    @ColumnInfo(name = "type") val type: String = "message",
    @ColumnInfo(name = "timestamp_value") val timestampValue: Long,
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "created_at") val createdAt: Long = 0L,
    @ColumnInfo(name = "violation_type") val violationType: String? = null,
)
