/*
 * Serializable request body naming one message by id; toString prints ChatMessageRead.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MessageReadRequest(
    val messageId: String
) {
    override fun toString(): String = "ChatMessageRead(messageId=$messageId)"
}
