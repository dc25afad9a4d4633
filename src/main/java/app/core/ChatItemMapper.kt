/*
 * Builds the chat-list row state for a Chat from its user and its last message. The first content
 * item of the last message picks the icon and the read-status branch. The whole content list gives
 * the gift label. The timestamp becomes relative time text. The sender and the unread count choose
 * the last-message type.
 */
package app.core

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Reads the receiver as epoch milliseconds and returns the formatter's nullable relative-time
 * text.
 */
@OptIn(ExperimentalTime::class)
fun Long.formatDuration(): String? =
    RelativeTimeFormatter.formatRelativeTo(Instant.fromEpochMilliseconds(this))

/**
 * Maps a domain [Chat] to the [ChatItemUiState] shown in the chat list,
 * with its display fields already formatted.
 */
fun Chat.toChatItem(
    personalUserId: String?,
    isSupport: Boolean = false,
    isVipSupport: Boolean = false
): ChatItemUiState {
    // A chat counts as support only when its user id is exactly "support"; the VIP support flag
    // stays false otherwise (ChatItemUiState works out the support flag from the user id itself).
    val isSupportChat = user.id.value == "support"
    // True only when this is the support chat and the caller passed isVipSupport.
    val showVipSupport = isSupportChat && isVipSupport

    val lastMessage = this.lastMessage
    val lastMessageContent = lastMessage?.content?.firstOrNull()
    val lastMessageUserId = lastMessage?.userId
    // True when the last message's sender id equals this chat's user id; false when there is no
    // last message.
    val lastMessageFromPersonal = user.id == lastMessageUserId

    // A null label, including for a missing message, becomes an empty string on the next line.
    val giftModel = (lastMessage?.content ?: emptyList()).giftLabel(lastMessageFromPersonal)
    val lastMessageText = giftModel ?: ""
    val lastMessageIcon = if (lastMessageContent is AttachmentModel.GiftContent) IconSet.IconGroup.giftIcon else null
    // Empty when there is no last message or the formatter returns null.
    val lastMessageTimeText = lastMessage?.timestamp?.value?.formatDuration() ?: ""
    val lastMessageStatus = lastMessage?.status
    // The branch order matters. If the chat user sent the last message, the type is Incoming, with
    // an unread count such as 3 → "3", or null when the count is zero. Non-text content, including
    // no message at all, is also Incoming. Only text from the other side shows a read status.
    val lastMessageType = when {
        lastMessageFromPersonal && unreadMessages.value > 0 -> ChatItemUiState.LastMessageType.Incoming(unreadCount = unreadMessages.value.toString())
        lastMessageFromPersonal -> ChatItemUiState.LastMessageType.Incoming(unreadCount = null)
        lastMessageContent !is AttachmentModel.TextContent -> ChatItemUiState.LastMessageType.Incoming(unreadCount = null)
        else -> {
            Logger.withTag("ChatsHubMapper").d { "Mapping chatId=$chatId, personalUserId=$personalUserId, lastMessageUserId=$lastMessageUserId, lastMessageStatus=$lastMessageStatus, content=$lastMessageContent" }
            // Any status other than READ, including null, shows as Unread.
            if (lastMessageStatus == MessageStatus.READ) ChatItemUiState.LastMessageType.ReadStatus.Read else ChatItemUiState.LastMessageType.ReadStatus.Unread
        }
    }

    return ChatItemUiState(
        chatId = chatId.value,
        userId = user.id.value,
        name = user.name.value,
        age = user.age.value,
        avatar = user.avatar.displayUrl.value,
        lastMessage = lastMessageText,
        lastMessageIcon = lastMessageIcon,
        lastMessageType = lastMessageType,
        timestamp = lastMessageTimeText,
        isOnline = isOnline,
        coinAmount = user.earnings.value,
        isPinned = false,
        isVipSupport = showVipSupport,
        minUserDomain = user,
    )
}
