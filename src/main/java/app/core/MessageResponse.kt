/*
 * Holds one chat message for kotlinx.serialization under a fixed serial name; content entries,
 * status and violationType may be null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.ga8")
data class MessageResponse(
    val messageId: String,
    val chatId: String,
    val senderId: String,
    val content: List<Content?>,

    val timestamp: String,
    val status: MessageStatus?,
    val violationType: String?
)
