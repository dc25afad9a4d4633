package app.core

/**
 * Holds the log writers and the default log level; replacing the writers is synchronized.
 */
class LogWriterStore(logWriters: List<LogWriter>) : LogWriterProvider {
    override val logWriter: LogSeverity = LogWriterFactory.defaultLevel()
    @set:Synchronized
    @Volatile
    override var logWriters: List<LogWriter> = logWriters
}
