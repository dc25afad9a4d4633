package app.core

/**
 * Log levels of the background work manager, lowest first.
 */
object WorkManagerLogLevels {
    enum class LogLevelCompanion { VERBOSE, DEBUG_LEVEL, INFO, WARN, ERROR }
}
