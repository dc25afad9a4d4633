package app.core

import com.sytevel.feature.db.model.MessageContentEntity

/**
 * One message row and its content blocks as ChatDao.insertMessageParams writes them. With
 * inferUserId the row's user_id is taken from the chat instead of userId.
 */
data class ChatSyncBatch(
    val messageId: String?,
    val tempId: String?,
    val requestId: String,
    val userId: String?,
    val chatId: String,
    val type: String,
    val timestampValue: Long,
    val status: String,
    val createdAt: Long,
    val inferUserId: Boolean,
    val contents: List<MessageContentEntity>,
)
