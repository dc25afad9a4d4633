/*
 * Reports uncaught coroutine exceptions as push_processing_error events, using the exception
 * message or an empty string when there is none. It extends AbstractCoroutineContextElement under
 * the CoroutineExceptionHandler key, so it can be added directly to a coroutine context.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ErrorReportingHandler(
    private val factory: AndroidNotificationFactory,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // runCatching stops a failing tracker from throwing out of the handler.
        runCatching {
            factory.eventTracker.sendEvent(
                "push_processing_error",
                mapOf(
                    "info" to "AndroidNotificationFactory -> coroutineExceptionHandler",
                    "exceptionMessage" to (exception.message ?: "")
                ),
            )
        }
    }
}
