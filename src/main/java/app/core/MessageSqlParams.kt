/*
 * Groups one message's ids, chat, type, timestamp, status and optional violation type in one
 * value.
 */
package app.core

data class MessageSqlParams(
    val messageId: String?,
    val tempId: String?,
    val requestId: String,
    val userId: String,
    val chatId: String,
    val type: String,
    val timestampValue: Long,
    val status: String,
    val violationType : String?,
)
