/*
 * Wraps an optional Logger and assigns itself to TraceCounters.logger on construction, so
 * TraceCounters holds the most recently built wrapper. The inline log helpers check the level
 * before evaluating their message lambdas. The plain overrides forward to the delegate with no
 * level check.
 */
package app.core

class LoggerWrapper(val delegate: Logger?) : Logger {
    init {
        TraceCounters.logger = this
    }

    inline fun logError(throwable: Throwable, message: () -> String) {
        if (delegate != null && isLoggable(LogMode.ERROR)) {
            delegate.error(message())
            delegate.error(throwable.stackTraceString())
        }
    }

    inline fun logDebug(message: () -> String) {
        if (delegate != null && isLoggable(LogMode.DEBUG)) {
            delegate.debug(message())
        }
    }

    /**
     * A call passes when the delegate's configured mode compares at or below the requested mode.
     * With no delegate, no mode passes.
     */
    fun isLoggable(logMode: LogMode): Boolean =
        delegate != null && delegate.getLogMode() <= logMode

    inline fun logErrorMessage(message: () -> String) {
        if (delegate != null && isLoggable(LogMode.ERROR)) {
            delegate.error(message())
        }
    }

    override fun debug(message: String) {
        delegate?.debug(message)
    }

    inline fun logInfo(message: () -> String) {
        if (delegate != null && isLoggable(LogMode.INFO)) {
            delegate.info(message())
        }
    }

    override fun error(message: String) {
        delegate?.error(message)
    }

    inline fun logWarn(message: () -> String) {
        if (delegate != null && isLoggable(LogMode.WARN)) {
            delegate.warn(message())
        }
    }

    /**
     * With no delegate this reports INFO, even though isLoggable returns false for every mode.
     */
    override fun getLogMode(): LogMode = delegate?.getLogMode() ?: LogMode.INFO

    override fun info(message: String) {
        delegate?.info(message)
    }

    override fun warn(message: String) {
        delegate?.warn(message)
    }
}
