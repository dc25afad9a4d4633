package app.core

import kotlin.uuid.Uuid
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/**
 * One chat message as the app keeps it: built from the REST/socket replies (MessageMapper), read
 * back from the messages tables, and turned into chat-room items (MessageListBuilder).
 * [messageId] is the server's id; [tempId] is the client's id until the server has answered.
 * [dbId] is the local row id, and [sensitive] is false once the message or its chat was marked
 * non-sensitive. SocketRoom sends it over the socket as JSON.
 */
@Serializable
data class ChatMessage(
    val requestId: String = "",
    val userId: UserId,
    val chatId: ChatId,
    val messageId: MessageId? = null,
    val tempId: String? = null,
    val type: String = "message",
    val content: List<AttachmentModel>,
    val timestamp: Timestamp,
    val status: MessageStatus,
    val violationType: String? = null,
    val dbId: Long? = null,
    val sensitive: Boolean = true,
) {
    companion object {
        /** A local draft that has not been sent yet: a fresh temp id, the current time, SENDING. */
        fun create(chatId: ChatId, senderId: UserId, content: List<AttachmentModel>): ChatMessage {
            val tempId = Uuid.random().toHexString()
            return ChatMessage(
                requestId = tempId,
                userId = senderId,
                chatId = chatId,
                tempId = tempId,
                content = content,
                timestamp = Timestamp(Clock.System.now().toEpochMilliseconds()),
                status = MessageStatus.SENDING,
            )
        }
    }
}

/** The same message under the name the repository and chat-room code use. */
typealias Message = ChatMessage
