/*
 * Holds one chat conversation decoded with kotlinx.serialization, with the server's "_id" key
 * mapped to id, member ids alongside user entries, and timestamps kept as raw strings. Optional
 * fields default to null, or false for isRequestFolder, so payloads that omit them still decode.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationSource(
    @SerialName("_id") val id: String,
    val chatId: String,
    val usersIds: List<String>,
    val type: String,
    val createdAt: String,
    val updatedAt: String,
    val users: List<ChatMessage2>,
    val lastMessage: MessageResponse? = null,
    val hasMutualMessage: Boolean? = null,
    val unreadMessages: Int? = null,
    val mutualFollowing: Boolean? = null,
    val isRequestFolder: Boolean = false,
) {
    /**
     * The log text labels the instance ServerChatData and lists all twelve properties in
     * declaration order.
     */
    override fun toString(): String =
        "ServerChatData(id=$id, chatId=$chatId, usersIds=$usersIds, type=$type, createdAt=$createdAt" +
            ", updatedAt=$updatedAt, users=$users, lastMessage=$lastMessage, hasMutualMessage=$hasMutualMessage" +
            ", unreadMessages=$unreadMessages, mutualFollowing=$mutualFollowing, isRequestFolder=$isRequestFolder)"
}
