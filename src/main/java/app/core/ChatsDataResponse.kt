/*
 * Holds one chat-list entry decoded by kotlinx.serialization: the other participant, the latest
 * message, and per-chat counters and flags.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the input, but decoding fails if chatId, user,
 * lastMessage, timestamp, isOnline or status is missing.
 */
@Serializable
@SerialName("l.o.l.a.yx1")
data class ChatsDataResponse(
    val chatId: String,
    val user: ChatParticipant,
    val lastMessage: MessageResponse,
    val timestamp: Long,
    val isOnline: Boolean,
    val unreadCount: Int = 0,
    val coinAmount: Int = 0,
    val lastMessageIsMedia: Boolean = false,
    val isPinned: Boolean = false,
    val status: String,
    val hasMutualMessage: Boolean = false,
    val mutualFollowing: Boolean = false,
    val isRequestFolder: Boolean = false
)
