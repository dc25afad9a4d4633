/*
 * Serializable navigation arguments naming the call to rate and its user.
 */
package ai.lola.app.feature.rate_conversation.navigation

import app.core.CallId
import app.core.UserSummary
import kotlinx.serialization.Serializable

@Serializable
data class RateConversationArgs(
    val callId: CallId,
    val user: UserSummary
)
