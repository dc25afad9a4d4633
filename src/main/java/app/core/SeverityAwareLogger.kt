/*
 * Writes messages to the Android log only at Assert severity, through Log.wtf with or without the
 * throwable, and drops every other severity. If the Android call throws, the message goes to a
 * second logger instead.
 */
package app.core

import android.util.Log

class SeverityAwareLogger(
    private val messageStringFormatter: MessageFormatter,
) : BaseLogger() {
    /**
     * Built from the same formatter and used only in the catch below.
     */
    private val fallbackLogger = MessageLogger(messageStringFormatter)

    override fun log(
        severity: LogLevel2,
        message: String,
        tag: String,
        error: Throwable?,
    ) {
        val formattedMessage = messageStringFormatter.formatMessage(null, null, LogMessage(message))

        // On any exception, the fallback gets the raw message rather than formattedMessage, along
        // with the same severity, tag and error.
        try {
            if (error == null) {
                when (severity) {
                    LogLevel2.Verbose -> Unit
                    LogLevel2.Debug -> Unit
                    LogLevel2.Info -> Unit
                    LogLevel2.Warn -> Unit
                    LogLevel2.Error -> Unit
                    LogLevel2.Assert -> Log.wtf(tag, formattedMessage)
                }
            } else {
                when (severity) {
                    LogLevel2.Verbose -> Unit
                    LogLevel2.Debug -> Unit
                    LogLevel2.Info -> Unit
                    LogLevel2.Warn -> Unit
                    LogLevel2.Error -> Unit
                    LogLevel2.Assert -> Log.wtf(tag, formattedMessage, error)
                }
            }
        } catch (e: Exception) {
            // If Android Log fails, fall back to MessageLogger
            fallbackLogger.log(severity, message, tag, error)
        }
    }
}
