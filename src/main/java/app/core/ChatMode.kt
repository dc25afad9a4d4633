package app.core

/**
 * The connection mode the screens work with; [fromLocalMode] and [toLocalMode] convert the stored one.
 */
enum class ChatMode {
    CHAT_MODE,
    VIDEO_MODE,
}
