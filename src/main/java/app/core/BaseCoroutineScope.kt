package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Base coroutine scope with built-in exception handling and Crashlytics integration.
 *
 * Features:
 * - Exception handler that catches uncaught exceptions
 * - Crash reporting to Crashlytics
 * - Adds a Job when the given context has none
 */
sealed class BaseCoroutineScope(
    scopeContext: CoroutineContext,
    crashlytics: CrashReporter,
) : CoroutineScope {

    private val logger = TaggedLogger.DEFAULT.withTag("BaseCoroutineScope")

    /**
     * Exception handler that reports all uncaught exceptions to Crashlytics.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->

        // Log the exception
        logger.e(throwable) { "Uncaught exception in coroutine scope" }

        // Report to Crashlytics in a separate scope on the Default dispatcher
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            // The detached scope lets reporting run even while the failing scope is being
            // cancelled.
            try {
                crashlytics.recordException(throwable)
            } catch (e: Exception) {
                // The reporting scope has no handler, so an escaping exception would reach the
                // thread's default handler.
                logger.e(e) { "Failed to record exception to Crashlytics" }
            }
        }
    }

    /**
     * Complete coroutine context including exception handler and job.
     * If a Job is already present in context, only adds the exception handler.
     */
    private val context: CoroutineContext = if (scopeContext[Job.Key] != null) {
        // A caller-supplied Job is kept, so the caller owns cancellation and this scope stops when
        // that Job is cancelled.
        scopeContext + exceptionHandler
    } else {
        // A SupervisorJob: one failed child does not cancel this scope or its other children,
        // and later launches still run.
        scopeContext + exceptionHandler + SupervisorJob()
    }

    /**
     * Always the same context, so every launch shares one Job.
     */
    override val coroutineContext: CoroutineContext get() = context

    override fun toString(): String = "BaseCoroutineScope(coroutineContext=$coroutineContext)"

    /**
     * Main scope - runs on Dispatchers.Main (UI thread)
     */
    class MainScope(context: CoroutineContext, crashlytics: CrashReporter) :
        BaseCoroutineScope(
            scopeContext = context + Dispatchers.Main,
            crashlytics
        )

    /**
     * Default scope - runs on Dispatchers.Default (CPU-intensive operations)
     */
    class DefaultScope(context: CoroutineContext, crashlytics: CrashReporter) :
        BaseCoroutineScope(
            scopeContext = context + Dispatchers.Default,
            crashlytics
        )

    /**
     * IO scope - runs on Dispatchers.IO (blocking I/O operations)
     */
    class IoScope(context: CoroutineContext, crashlytics: CrashReporter) :
        BaseCoroutineScope(
            scopeContext = context + Dispatchers.IO,
            crashlytics
        )
}
