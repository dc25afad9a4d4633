package app.core

/** The kind of an in-app message (MessageItem), which sets its card and where it may show. */
sealed interface MessageType {
    data object Default : MessageType

    data object Success : MessageType

    data object Error : MessageType

    data object Warning : MessageType

    /** A message about a chat event; the notification filters show it only where it fits. */
    data class Chat(val event: InAppNotificationCategory) : MessageType

    /** A user's activity, such as coming back online. */
    data class Activity(val event: InAppNotificationCategory) : MessageType
}
