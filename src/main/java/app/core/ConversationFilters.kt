/*
 * Turns raw conversation sources into chat list entries and repackages a page of them. Any source
 * with no usable other user is dropped from the page. The page's cursors are kept only when its
 * paging flags are exactly true.
 */
package app.core

fun ConversationSource.toConversationEntry(
    currentUserId: String?
): ChatsDataResponse? {
    // With a current user id, this picks the first user whose id differs from it; without one, it
    // picks the last user. If nothing is found, the function returns null and the page mapping
    // drops the entry.
    val remoteUser =
        if (currentUserId != null) {
            users.find { it.id != currentUserId }
        } else {
            users.lastOrNull()
        } ?: return null

    // With no last message, a placeholder with empty ids and content at the epoch is used.
    val lastMessageResponse =
        lastMessage ?: MessageResponse(
            messageId = "",
            chatId = chatId,
            senderId = "",
            content = emptyList(),
            timestamp = "1970-01-01T00:00:00Z",
            status = null,
            violationType = lastMessage?.violationType
        )

    // The timestamp is always 0 and the status is always "active". Nullable flags and counts fall
    // back to false or 0.
    return ChatsDataResponse(
        chatId = chatId,
        user = remoteUser,
        lastMessage = lastMessageResponse,
        timestamp = 0,
        isOnline = remoteUser.online ?: false,
        unreadCount = unreadMessages ?: 0,
        status = "active",
        hasMutualMessage = hasMutualMessage ?: false,
        mutualFollowing = mutualFollowing ?: false,
        isRequestFolder = isRequestFolder
    )
}

/**
 * A null or false hasNext/hasPrevious clears the matching cursor, even if the source carried one.
 */
fun ChatMessagesPage<ConversationSource>.filterConversationPage(
    currentUserId: String?
): ChatMessagesPage<ChatsDataResponse> =
    ChatMessagesPage(
        data = data.mapNotNull { it.toConversationEntry(currentUserId) },
        prevCursor = if (hasPrevious == true) prevCursor else null,
        nextCursor = if (hasNext == true) nextCursor else null,
        hasNext = hasNext,
        hasPrevious = hasPrevious
    )
