/*
 * Handles exceptions that escape coroutines in the scope it is installed in. Each exception is
 * logged, then handed to the crash reporter on a fresh background scope.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import co.touchlab.kermit.Logger

internal class ScopeExceptionHandler(
    private val logger: Logger,
    private val crashReporter: CrashReporter,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logger.e(exception) { "Uncaught exception in coroutine scope" }
        // Report to Crashlytics asynchronously in a separate scope
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            // Catching here stops a failing reporter from raising a second uncaught exception
            // inside the reporting coroutine, whose scope has no handler of its own.
            try {
                crashReporter.recordException(exception)
            } catch (e: Exception) {
                logger.e(e) { "Failed to record exception to Crashlytics" }
            }
        }
    }
}
