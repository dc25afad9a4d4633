package app.core

import kotlinx.serialization.Serializable

/**
 * The connection mode as the profile settings store and send it (`connectionMode`).
 */
@Serializable
enum class LocalChatMode {
    CHAT_MODE,
    VIDEO_MODE,
}
