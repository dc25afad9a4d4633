package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Marks one message as non-sensitive. The row's presence is the only data stored.
 */
@Entity(tableName = "non_sensitive_messages")
data class NonSensitiveMessageEntity(
    @PrimaryKey @ColumnInfo(name = "message_id") val messageId: String,
)
