package app.core

import kotlinx.serialization.Serializable

/**
 * Delivery state of a chat message. The backend sends SENT, RECEIVED or READ; SENDING and FAILED
 * only exist locally. The name is what the messages table stores.
 */
@Serializable
enum class MessageStatus {
    SENDING,
    SENT,
    RECEIVED,
    READ,
    FAILED,
}
