/*
 * Serializable event carrying a translated message's content with its chat, recipient ids and
 * timestamp.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.ra8")
data class MessageTranslatedEvent(
    val messageId: String,
    val chatId: String,
    val recipients: List<String>,
    val content: AttachmentModel,
    val timestamp: Long
)
