package app.core

/** Kind of a chat; the app only opens one-to-one (private) chats. */
enum class ChatType {
    PRIVATE,
}
