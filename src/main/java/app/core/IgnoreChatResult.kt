package app.core

/** How ignoring a chat ended; the ignore-chat sheet hands it to whoever opened it. */
sealed interface IgnoreChatResult {
    data object Success : IgnoreChatResult

    data class Failure(val message: String) : IgnoreChatResult
}
