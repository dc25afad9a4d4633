package app.core

import kotlinx.serialization.Serializable

/** Where the gift shop was opened from; picks the gift config block and the coin shop it leads to. */
@Serializable
enum class ChatSource {
    CHAT,
    CALL,
    RATE_CONVERSATION,
}
