package app.core

/**
 * The logger for code that has none injected (DAO bodies): the shared default TaggedLogger.
 */
object LoggerProvider {
    val logger: TaggedLogger
        get() = TaggedLogger
}

fun logger(): TaggedLogger = LoggerProvider.logger

val LoggerConfig.level: LogLevel2
    get() = minSeverity
