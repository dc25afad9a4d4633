package app.core

/**
 * A log writer: LoggerBase hands it each message whose severity passes the config.
 */
abstract class BaseLogger {
    open fun isLoggable(tag: String, severity: LogLevel2): Boolean = true

    abstract fun log(severity: LogLevel2, message: String, tag: String, error: Throwable?)
}

typealias LogWriter = BaseLogger

fun defaultLogWriter(): LogWriter = createFormatter()

fun defaultTag(): String = ""
