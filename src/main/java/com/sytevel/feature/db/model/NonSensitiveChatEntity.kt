package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Marks one chat as non-sensitive. The row's presence is the only data stored.
 */
@Entity(tableName = "non_sensitive_chat")
data class NonSensitiveChatEntity(
    @PrimaryKey @ColumnInfo(name = "chat_id") val chatId: String,
)
