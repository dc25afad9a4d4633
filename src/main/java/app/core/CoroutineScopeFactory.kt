/*
 * Builds the application-wide coroutine scope inside a Koin scope, and takes the crash reporter
 * from that scope for its exception handler.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.scope.Scope
import co.touchlab.kermit.Logger

internal fun Scope.createScope(): ApplicationCoroutineScope {
    val crashReporter = get<CrashReporter>()
    val logger = Logger.withTag("ApplicationCoroutineScope")

    // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the whole
    // scope.
    return ApplicationCoroutineScope(CoroutineScope(
        context = SupervisorJob() +
            Dispatchers.Main.immediate +
            ScopeExceptionHandler(logger = logger, crashReporter = crashReporter),
    ))
}
