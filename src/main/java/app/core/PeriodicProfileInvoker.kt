package app.core

/** Starts a repeating timer on the runtime of [source]. */
class PeriodicProfileInvoker {
    suspend operator fun invoke(source: SessionScope, items: List<Any?>): Any? {
        val runtime = source.toJsRuntime()
        // Same as ProfileInvoker, but the callback repeats until its coroutine is cancelled.
        return ModuleRegistry.launchTimer(runtime, items, PeriodicEmptyCall(source)::invokeWithDelay)
    }
}
