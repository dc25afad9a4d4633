/*
 * Serializable models for a matching result: a list of payloads, each holding call and chat ids, a
 * user, timestamp, price, credentials and a match type.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.sw7")
data class MatchingResultResponse(
    val payload: List<Payload>
) {
    @Serializable
    @SerialName("com.sytevel.core.api.contract.model.call.MatchingResultResponse.Payload")
    data class Payload(
        val callId: String,
        val chatId: String,
        val user: ChatMessage2,
        val timestamp: Long,
        val price: Int,
        val agoraCredentials: AgoraCredentialsResponse,
        val recordUrl: String? = null,
        val matchType: MatchType
    )
}
