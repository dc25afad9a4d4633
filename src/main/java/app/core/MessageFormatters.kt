package app.core

/**
 * Builds a SeverityAwareLogger around the formatter, DefaultMessageFormatter unless one is passed.
 */
internal fun createFormatter(messageStringFormatter: MessageFormatter = DefaultMessageFormatter): BaseLogger =
    SeverityAwareLogger(messageStringFormatter)
