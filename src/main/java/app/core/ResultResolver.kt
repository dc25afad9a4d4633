package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Fetches a value and, if it is a [DeferredOutcome], resolves it once more before returning.
 */
internal abstract class ResultResolver {
    suspend fun execute(environment: ScriptRuntime): ScriptValue {
        // Stops at once if the coroutine is already cancelled, before any fetch begins.
        coroutineContext.ensureActive()
        val initialResult = fetch(environment)
        // Only one level is resolved; if resolve returns another DeferredOutcome, it is returned
        // as is.
        return if (initialResult is DeferredOutcome) {
            @Suppress("UNCHECKED_CAST")
            val handler = initialResult as DeferredOutcome<Any>
            handler.resolve(environment)
        } else {
            initialResult
        }
    }

    abstract suspend fun fetch(context: ScriptRuntime): ScriptValue
}
