/*
 * Compiles scripts through the parent runtime, then wraps each handler to run inside
 * runWithoutAutocapture with isolated set to true.
 */
package app.core

internal class WrappingScriptRuntime(runtime: ScriptEngine) : RuntimeScriptProvider(runtime) {

    override fun compile(script: String, debugName: String?): Handler {
        val handler = super.compile(script, debugName)
        return Handler {  session ->
            session.runWithoutAutocapture(isolated = true) {
                handler.handle(it)
            }
        }
    }
}
