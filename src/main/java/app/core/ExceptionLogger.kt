/*
 * Turns an uncaught coroutine exception into one error-level log entry, written through the logger
 * held by the given engine service.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import co.touchlab.kermit.Severity

/**
 * Extending AbstractCoroutineContextElement under the CoroutineExceptionHandler key lets an
 * instance be added to a coroutine context.
 */
internal class ExceptionLogger(
    private val engineService: AgoraServiceImpl,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val logger = engineService.logger
        // Falls back to toString when the exception has no message.
        val message = exception.message ?: exception.toString()
        val tag = logger.tag
        val severity = Severity.Error
        // Only logged when the configured minimum severity allows errors.
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, message)
        }
    }
}
