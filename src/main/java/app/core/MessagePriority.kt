package app.core

/** How urgently an in-app message (MessageItem) is shown. */
enum class MessagePriority {
    Low,
    Normal,
    High,
}
