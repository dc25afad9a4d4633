/*
 * Repeats a body inside a scoped session until the guard's result is truthy, after running an
 * optional setup step once; a trailing step follows every pass, and labelled break/continue
 * signals are handled.
 */
package app.core

class GuardedStep(
    private val loopPredicate: Callable2?,
    private val exceptionCatcher: Callable2?,
    private val guard: Callable2?,
    private val body: Callable2,
    private var defaultLabel: String? = null
) : Callable2(), StringListener {

    /**
     * A received string replaces the label matched against break and continue signals.
     */
    override fun onString(s: String?) {
        defaultLabel = s
    }
    /**
     * Without a guard the condition is always true; otherwise the loop stops once the guard's
     * result is truthy.
     */
    private val predicateLambda: suspend (SessionScope) -> Boolean = if (guard == null) {
        { true }
    } else {
        { s ->
            val guardResult = guard.fetch(s)
            !s.isTruthy(guardResult)
        }
    }

    fun currentLabel(): String? = defaultLabel

    // Runs the body while the predicate holds. Break/continue signals carrying this
    // step's label are consumed; the trailing step runs after every pass, even on failure.
    private suspend fun runLoop(sess: SessionScope) {
        while (predicateLambda(sess)) {
            try {
                body.fetch(sess)
            } catch (e: ContinueSignal) {
                if (e.label != currentLabel()) throw e
            } catch (e: BreakSignal) {
                if (e.label != currentLabel()) throw e
                return
            } finally {
                exceptionCatcher?.fetch(sess)
            }
        }
    }

    override suspend fun doFetch(sess: SessionScope): StepResult {

        sess.runScoped {

            // Runs once, before the first guard check.
            loopPredicate?.fetch(this)
            runLoop(this)
            EmptyResult

        }

        return EmptyResult
    }
}
