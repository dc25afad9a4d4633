/*
 * Serializable chat-creation request with user ids and a type string.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CreateChatRequest(
    val usersIds: List<String>,
    val type: String
)
