package app.core

import kotlinx.serialization.Serializable

/**
 * The socket's acknowledgment of a sent chat message, as SendMessageResponseSerializer reads it:
 * a status code, the stored content, an error code, a payload and the server's message id.
 */
@Serializable(with = SendMessageResponseSerializer::class)
data class SendMessageResponse(
    val status: Int? = null,
    val content: List<AttachmentModel>? = null,
    val code: String? = null,
    val payload: SendMessagePayload? = null,
    val messageId: String? = null,
    val success: Boolean? = null,
) {
    data class SendMessagePayload(val message: String?, val messageId: String?)
}
