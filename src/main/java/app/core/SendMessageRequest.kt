/*
 * A serializable chat message made of a chat ID, attachments and a timestamp, under an explicit
 * serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.xfb")
data class SendMessageRequest(
    val chatId: String,
    val content: List<AttachmentModel>,
    val timestamp: Long,
)
