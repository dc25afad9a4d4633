/*
 * Suspending handler that runs against a ScriptRuntime; the Continuation parameter is Kotlin's
 * suspend form.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface CompiledScript {
    Object handle(ScriptRuntime scriptRuntime, Continuation continuation);
}
