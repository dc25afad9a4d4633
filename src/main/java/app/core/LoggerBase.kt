/*
 * Base logger that sends each message to every configured logger accepting its tag and severity;
 * its config can only be changed when it is a LoggerConfigImpl.
 */
package app.core

public abstract class LoggerBase(
    public open val config: LoggerConfig
) {
    /**
     * Throws IllegalStateException for any other config type.
     */
    public fun requireMutableConfig(): LoggerConfigImpl {
        val currentConfig = config
        if (currentConfig !is LoggerConfigImpl) {
            throw IllegalStateException("Logger config is not mutable")
        }
        return currentConfig
    }

    public fun log(
        severity: LogLevel2,
        tag: String,
        throwable: Throwable?,
        message: String,
    ) {
        // config.items is read again on every call, so changes to the list affect later messages;
        // a null throwable is passed on as is.
        for (logger in config.items) {
            if (logger.isLoggable(tag, severity)) {
                logger.log(
                    tag = tag,
                    severity = severity,
                    message = message,
                    error = throwable,
                )
            }
        }
    }
}
