/*
 * Accepts a log level and message and does nothing for any of the five listed levels.
 */
package app.core

import app.core.WorkManagerLogLevels.LogLevelCompanion as LogLevel

object LogFilter {
    // Messages are dropped at every level.
    fun checkLevel(level: LogLevel, message: String) {
        when (level) {
            LogLevel.ERROR -> {}
            LogLevel.WARN -> {}
            LogLevel.INFO -> {}
            LogLevel.DEBUG_LEVEL -> {}
            LogLevel.VERBOSE -> {}
        }
    }
}
