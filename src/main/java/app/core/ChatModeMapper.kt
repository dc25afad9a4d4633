/*
 * Converts chat modes one-to-one between LocalChatMode and ChatMode; neither when has an else
 * branch, so any new constant must be mapped here.
 */
package app.core

object ChatModeMapper {
    fun fromLocalMode(mode: LocalChatMode): ChatMode =
        when (mode) {
            LocalChatMode.CHAT_MODE -> ChatMode.CHAT_MODE
            LocalChatMode.VIDEO_MODE -> ChatMode.VIDEO_MODE
        }

    fun toLocalMode(mode: ChatMode): LocalChatMode =
        when (mode) {
            ChatMode.CHAT_MODE -> LocalChatMode.CHAT_MODE
            ChatMode.VIDEO_MODE -> LocalChatMode.VIDEO_MODE
        }
}
