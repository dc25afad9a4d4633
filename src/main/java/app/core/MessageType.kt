package app.core

/** The kind of an in-app message (MessageItem), which sets its look. */
sealed interface MessageType {
    data object Default : MessageType

    data object Success : MessageType

    data object Error : MessageType

    data object Category : MessageType

    data object Message : MessageType

    data object Info : MessageType

    data object Warning : MessageType

    data object Alert : MessageType

    data object Unknown : MessageType

    data object Circle : MessageType

    /** A message about a chat event; the notification filters show it only where it fits. */
    data class Chat(val event: ChatEvent3) : MessageType
}
