/*
 * Serializable message event payload, in which messageId may be null and content holds
 * AttachmentModel items.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class NewMessageEvent(
    val chatId: String,
    val messageId: String?,
    val recipients: List<String>,
    val content: List<AttachmentModel>,
    val timestamp: Long,
    val status: String
)
