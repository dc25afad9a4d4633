/*
 * Serializable payload of a matching result event; only user and timestamp must be present, and
 * the other fields fall back to null or a price of 0.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class MatchingResultEventResponse(
    val callId: String? = null,
    val chatId: String? = null,
    val user: MatchingUserResponse,
    val timestamp: Long,
    val price: Int = 0,
    val agoraCredentials: AgoraCredentialsResponse? = null,
    val matchType: MatchType? = null
)
