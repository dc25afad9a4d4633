/*
 * Runs a script handler synchronously through runUndispatched and rejects runtimes that allow
 * suspension. The result is cast to ScriptValue.
 */
package app.core

public fun ScriptHandler.runScript(runtime: ScriptRuntime): ScriptValue =
    runUndispatched(runtime) { scriptRuntime: ScriptRuntime ->
        // Synchronous runs must not suspend
        if (scriptRuntime.isSuspendAllowed) {
            throw IllegalStateException("Synchronous invocation is only available in runtimes with suspending calls disabled. See ScriptRuntime.isSuspendAllowed")
        }
        handle(scriptRuntime)
    } as ScriptValue
