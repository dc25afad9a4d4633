package app.core

/** Starts a one-shot timer on the runtime of [source]. */
class ProfileInvoker {
    suspend operator fun invoke(source: SessionScope, items: List<Any?>): Any? {
        val runtime = source.toJsRuntime()
        // The callback and the runtime are both derived from the same source.
        return ModuleRegistry.launchTimer(runtime, items, DelayedEmptyCall(source)::invokeWithDelay)
    }
}
