/*
 * Holds the values needed to insert one chat message, with optional server and temporary
 * identifiers and its content strings.
 */
package app.core

data class MessageInsertionParams(
    val messageId: String?,
    val tempId: String?,
    val requestId: String,
    val userId: String?,
    val chatId: String,
    val type: String,
    val timestampValue: Long,
    val status: String,
    val createdAt: Long,
    val contents: List<String>,
    val violationType: String?,
    val inferUserId: Boolean
)
