/*
 * Extension calls that turn a severity and a lazily built message into a write on the logger.
 * Every level call goes through logAt, which compares the level with config.minSeverity and only
 * then runs the message lambda and hands the text to processLog. The short names (v, d, i, w, e)
 * and the long ones (verbose to error) map to the same five severities.
 */
package app.core

/**
 * Writes the message when the caller has already checked `config.minSeverity`.
 */
fun LoggerBase.processLog(severity: LogLevel2, tag: String, throwable: Throwable?, message: String) {
    log(severity, tag, throwable, message)
}

/**
 * Same as processLog: it does no severity check, so callers must filter first.
 */
fun LoggerBase.write(severity: LogLevel2, tag: String, throwable: Throwable?, message: String) {
    log(severity, tag, throwable, message)
}

/**
 * Inline, so the lambda is not allocated. With minSeverity Info, a Debug call fails Info <= Debug,
 * and the message is never built.
 */
inline fun TaggedLogger.logAt(severity: LogLevel2, throwable: Throwable?, tag: String, message: () -> String) {
    if (config.minSeverity <= severity) {
        processLog(severity, tag, throwable, message())
    }
}

/**
 * An omitted throwable is null, and an omitted tag is the logger's own tag.
 */
inline fun TaggedLogger.v(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Verbose, throwable, tag, message)

inline fun TaggedLogger.d(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Debug, throwable, tag, message)

inline fun TaggedLogger.i(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Info, throwable, tag, message)

inline fun TaggedLogger.w(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Warn, throwable, tag, message)

inline fun TaggedLogger.e(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Error, throwable, tag, message)

/**
 * Long-name twins of v to e, with the same severity and defaults.
 */
inline fun TaggedLogger.verbose(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Verbose, throwable, tag, message)

inline fun TaggedLogger.debug(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Debug, throwable, tag, message)

inline fun TaggedLogger.info(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Info, throwable, tag, message)

inline fun TaggedLogger.warn(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Warn, throwable, tag, message)

inline fun TaggedLogger.error(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) =
    logAt(LogLevel2.Error, throwable, tag, message)

/** The same calls with the tag given first. */
inline fun TaggedLogger.d(tag: String, message: () -> String) = logAt(LogLevel2.Debug, null, tag, message)

/**
 * As with d above, a leading string picks this tag-first form, since a String is not a Throwable;
 * no throwable is attached.
 */
inline fun TaggedLogger.i(tag: String, message: () -> String) = logAt(LogLevel2.Info, null, tag, message)

inline fun TaggedLogger.w(tag: String, message: () -> String) = logAt(LogLevel2.Warn, null, tag, message)

inline fun TaggedLogger.e(tag: String, message: () -> String) = logAt(LogLevel2.Error, null, tag, message)

/**
 * The process-wide logger, with the default tag.
 */
typealias AppLogger = TaggedLogger

typealias Logger3 = TaggedLogger

/**
 * Returns the companion object itself as a TaggedLogger.
 */
val TaggedLogger.DefaultLogger.DEFAULT: TaggedLogger
    get() = this

fun TaggedLogger.DefaultLogger.taggedLogger(tag: String): TaggedLogger = withTag(tag)

/**
 * The message string is built before the call, so it costs even when the severity check drops it.
 */
fun TaggedLogger.debug(message: String) = logAt(LogLevel2.Debug, null, tag) { message }
