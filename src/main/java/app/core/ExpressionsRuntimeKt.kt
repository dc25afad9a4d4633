/*
 * Helpers that reach the expressions runtime's layer state and convert values to script values.
 */
package app.core

/**
 * Fails with a cast exception when the root job is not an ExpressionsRuntime.
 */
fun ScriptRuntime.getExpressionState(): LayerState =
    (CoroutineUtils.findRootJob(this) as ExpressionsRuntime).state

fun Any.wrapValue(runtime: ScriptRuntime): ScriptValue = runtime.toScriptValue(this)
