/*
 * Stores each content block of a chat message as its own Room row in message_content, linked to
 * its message by message_id or temp_id, both of which are nullable. Composite indices pair either
 * id with content_order, so the blocks of one message can be found and sorted by position.
 * Optional columns cover text with its translation and moderated text, a gift id, media, call
 * data, and paid or locked content.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Message Content Entity
 * Each content block is a separate row
 */
@Entity(
    tableName = "message_content",
    indices = [
        Index(value = ["message_id"]),
        Index(value = ["temp_id"]),
        Index(value = ["message_id", "content_order"]),
        Index(value = ["temp_id", "content_order"])
    ]
)
data class MessageContentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "message_id") val messageId: String?,
    @ColumnInfo(name = "temp_id") val tempId: String?,
    @ColumnInfo(name = "content_type") val contentType: String,
    @ColumnInfo(name = "text_content") val textContent: String?,
    @ColumnInfo(name = "text_translate") val textTranslate: String?,
    @ColumnInfo(name = "gift_id") val giftId: String?,
    @ColumnInfo(name = "media_url") val mediaUrl: String?,
    @ColumnInfo(name = "media_type") val mediaType: String?,
    @ColumnInfo(name = "call_type") val callType: String?,
    @ColumnInfo(name = "call_duration") val callDuration: Long?,
    @ColumnInfo(name = "content_order") val contentOrder: Long = 0, // Order within the message
    @ColumnInfo(name = "moderated_text") val moderatedText: String?,
    @ColumnInfo(name = "content_id") val contentId: String? = null, // ID of the content block
    @ColumnInfo(name = "payment_type") val paymentType: String? = null,
    @ColumnInfo(name = "is_locked") val isLocked: Boolean? = null, // Whether content is locked
    @ColumnInfo(name = "unlocked_by") val unlockedBy: String? = null,
    @ColumnInfo(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @ColumnInfo(name = "paid_content_id") val paidContentId: String? = null
)
