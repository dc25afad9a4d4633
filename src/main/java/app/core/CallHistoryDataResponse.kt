/*
 * Serializable call-history entry with a user, a type and an optional duration.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CallHistoryDataResponse(
    val id: String,
    val user: ChatMessage2,
    val type: String,
    val duration: Int?
)
