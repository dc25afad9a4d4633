package app.core

/**
 * What a logger reads from its config: the lowest severity that is written and the writers.
 */
interface LoggerConfig {
    val minSeverity: LogLevel2
    val items: List<BaseLogger>
}

typealias LogConfig = LoggerConfig

val LoggerConfig.minLevel: LogLevel2
    get() = minSeverity

/**
 * A config whose writers can be replaced; LogWriterStore is the one the default logger holds.
 */
interface LogWriterProvider : LoggerConfig {
    val logWriter: LogSeverity
    var logWriters: List<LogWriter>

    override val minSeverity: LogLevel2
        get() = logWriter

    override val items: List<BaseLogger>
        get() = logWriters

    fun addWriters(writers: List<LogWriter>) {
        logWriters = logWriters + writers
    }
}

typealias LoggerConfigImpl = LogWriterProvider

object LogWriterFactory {
    fun defaultLevel(): LogSeverity = LogSeverity.Verbose
}

/** The same reading for kermit's own loggers. */
val co.touchlab.kermit.LoggerConfig.minLevel: LogLevel2
    get() = minSeverity
