package app.core

/**
 * The name the logging call sites use for [TaggedLogger]: `Logger.withTag(...)` reaches its
 * companion, the shared default logger.
 */
typealias Logger = TaggedLogger
