/*
 * Holds the serializable arguments needed to open a chat room.
 */
package ai.lola.app.feature.chats.chat_room.navigation

import app.core.MinUserDomain
import kotlinx.serialization.Serializable

/**
 * Only userId, isSpamFolder and minUserDomain lack defaults, so every caller must supply them.
 */
@Serializable
data class ChatRoomArgs(
    val userId: String,
    val avatar: String? = null,
    val name: String? = null,
    val age: Int? = null,
    val earnings: Int? = null,
    val isRequestFolder: Boolean = false,
    val isSpamFolder: Boolean,
    val minUserDomain: MinUserDomain
)
