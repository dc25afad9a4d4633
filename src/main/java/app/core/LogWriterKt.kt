/*
 * Wraps a list of log writers in a LogWriterStore, exposed as a LogWriterProvider.
 */
package app.core

fun createLogWriter(logWriters: List<LogWriter>): LogWriterProvider {
    return LogWriterStore(logWriters)
}
