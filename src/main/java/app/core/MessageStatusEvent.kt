/*
 * Serializable record of a chat message status change; only chatId and timestamp are required.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MessageStatusEvent(
    val chatId: String,
    val messageId: String?,
    val timestamp: Long,
    val violationType: String?,
    val userId: String?,
)
