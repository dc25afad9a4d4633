package app.core

/**
 * The chat hub and the user profile name the connection mode ChatModeA; it is [ChatMode].
 */
typealias ChatModeA = ChatMode
