package app.core

/**
 * Log levels, from the most to the least verbose; a logger passes a message when its mode is at
 * or below the message's level.
 */
enum class LogMode {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
