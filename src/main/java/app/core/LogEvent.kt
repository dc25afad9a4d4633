package app.core

/** One log entry as the loggers pass it on; [LogRecord] is the mutable form. */
interface LogEvent
