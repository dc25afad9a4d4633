package app.core

/**
 * Exhaustive when: adding a mode to either enum breaks compilation here.
 */
fun LocalChatMode.fromLocalMode(): ChatMode =
    when (this) {
        LocalChatMode.CHAT_MODE -> ChatMode.CHAT_MODE
        LocalChatMode.VIDEO_MODE -> ChatMode.VIDEO_MODE
    }

fun ChatMode.toLocalMode(): LocalChatMode =
    when (this) {
        ChatMode.CHAT_MODE -> LocalChatMode.CHAT_MODE
        ChatMode.VIDEO_MODE -> LocalChatMode.VIDEO_MODE
    }
