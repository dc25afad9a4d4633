package app.core

/**
 * Represents a chat entity with its basic properties
 *
 * @property chatId The unique identifier for the chat
 * @property type The type of chat
 * @property lastMessage The last message in the chat, if any
 * @property user The user associated with the chat
 * @property isOnline Whether the user is currently online
 * @property unreadMessages The number of unread messages
 * @property stories The stories associated with the chat
 */
data class Chat(
    val chatId: ChatId,
    val tempChatId: String?,
    val type: ChatType,
    val lastMessage: Message?,
    val user: UserSummary,
    val isOnline: Boolean,
    val unreadMessages: UnreadCount,
    val hasMutualMessage: Boolean,
    val mutualFollowing: Boolean,
    val stories: List<UserStoryDomain>,
    val isRequestFolder: Boolean = false
)
