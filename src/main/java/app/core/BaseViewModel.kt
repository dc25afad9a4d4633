package app.core

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base class for all ViewModels with automatic coroutine scope and error handling
 * Uses Koin by-inject for Crashlytics integration.
 */
abstract class BaseViewModel : InstanceKeeper.Instance, CoroutineLauncher, KoinComponent {

    // Get CrashReporter from Koin via by-inject
    private val service: CrashReporter by inject()

    /**
     * Only exceptions that reach the scope uncaught (from launch, not async) arrive here; the
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CrashReportingHandler()
    open val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + exceptionHandler)

    // Logger with tag from class name
    open val logger = Logger3.withTag(this::class.simpleName ?: "LolaInstance")

    /** Launches in [scope]; subclasses call it bare. */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, block)

    override fun onDestroy() {
        super<InstanceKeeper.Instance>.onDestroy()
        // After cancel, coroutines still running in this scope are cancelled and later launches in
        // it never start.
        scope.cancel()
    }
    private inner class CrashReportingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.e(exception) { "Uncaught exception in LolaInstance scope" }
            
            // Forward to Crashlytics
            runCatching {
                // The reporter is injected lazily, so it is first resolved here; runCatching stops
                // a failing reporter from throwing out of the handler.
                service.recordException(exception)
            }.onFailure { e ->
                logger.e(e) { "Failed to record exception to Crashlytics from LolaInstance" }
            }
        }
    }
}

/** The name most view models extend this base under. */
typealias BaseInstance = BaseViewModel
