package app.core

/** What the ignore-chat sheet sends to its view model. */
sealed interface IgnoreChatEvent {
    /** The user confirmed ignoring the chat. */
    data object IgnoreClick : IgnoreChatEvent
}
