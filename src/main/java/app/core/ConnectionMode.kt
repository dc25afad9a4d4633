package app.core

/**
 * The settings, hub and main screens name the connection mode ConnectionMode; it is [ChatMode].
 */
typealias ConnectionMode = ChatMode
