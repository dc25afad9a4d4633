/*
 * Fetching runs the wrapped resolver and throws its ScriptValue result as a ScriptError.
 */
package app.core

class SuspendingDelegate(private val value: ResultResolver) : ResultResolver() {
    override suspend fun fetch(scriptRuntime: ScriptRuntime?): Any {
        throw ScriptError(value.execute(scriptRuntime) as ScriptValue)
    }
}
