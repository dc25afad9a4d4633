/*
 * Serializable incoming-call payload. Every field is nullable and defaults to null, so keys
 * missing from the input still decode.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class IncomingCallSocketEvent(
    val callId: String? = null,
    val chatId: String? = null,
    val user: ChatMessage2? = null,
    val timestamp: Long? = null,
    val price: Int? = null,
    val agoraCredentials: AgoraCredentialsResponse? = null,
    val callerId: String? = null,
) {
    companion object
}
