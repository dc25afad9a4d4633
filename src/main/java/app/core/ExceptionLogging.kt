/*
 * Logs an exception's message after the caller's prefix, then its stack trace, both as errors.
 */
package app.core

fun Exception.logException(logger: Logger, message: String) {
    this.message?.let { error ->
        logger.error("$message: $error")
    }
    this.stackTrace?.let {
        logger.error("Stack trace: ${this.stackTraceString()}")
    }
}
