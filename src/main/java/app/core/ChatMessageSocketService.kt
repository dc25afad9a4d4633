package app.core

import kotlin.time.Duration
import kotlinx.coroutines.flow.SharedFlow

/**
 * The chat part of the socket (SocketRoom): the message events the server pushes, and sending
 * and read receipts with an acknowledgment.
 */
interface ChatMessageSocketService : SharedStateBase {
    /** message_accepted and message_received. */
    val messageUpdateFlow: SharedFlow<NewMessageEvent?>
    val messageReadFlow: SharedFlow<MessageReadEvent?>
    val messageTranslatedFlow: SharedFlow<MessageTranslatedEvent?>
    val messageStatusFlow: SharedFlow<MessageStatusEvent?>
    val mediaUnlockedFlow: SharedFlow<MediaUnlockedEvent?>

    override suspend fun startListening()

    suspend fun sendMessage(message: ChatMessage, timeout: Duration?): SendMessageResponse?

    suspend fun markMessageRead(messageId: String)
}

/** SocketRoom's name for the same interface. */
typealias SocketRoomBinding = ChatMessageSocketService

/** SocketRoom's names for the socket's chat events. */
typealias ChatUpdate = NewMessageEvent
typealias MessageReadUpdate = MessageReadEvent
typealias TranslatedMessageUpdate = MessageTranslatedEvent
typealias MessageStatusUpdate = MessageStatusEvent
