package com.sytevel.feature.db.model

/**
 * A message from a sync batch as MessageDao.upsertMessages stores it: isUpdate rewrites an
 * existing row, otherwise a row is inserted. contents replace the stored content blocks.
 */
data class IncomingMessage(
    val messageId: String?,
    val tempId: String?,
    val requestId: String,
    val userId: String?,
    val chatId: String,
    val type: String,
    val timestampValue: Long,
    val status: String,
    val createdAt: Long,
    val isUpdate: Boolean,
    val violationType: String?,
    val contents: List<MessageContentEntity>,
)
