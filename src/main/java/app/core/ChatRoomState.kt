package app.core

/** UI state of the chat room's "let's talk" block. */
data class ChatRoomState(val content: LetsTalk = LetsTalk.None) {
    sealed interface LetsTalk {
        data object None : LetsTalk

        data class Content(val messages: List<String>) : LetsTalk
    }
}
