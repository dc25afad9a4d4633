/*
 * Binds one positional script argument: callArgument takes the value at its index and passes it to
 * the destruction Step, falling back to the default when absent.
 */
package app.core

class ScriptInvoker(
    val destruction: Step,
    override val default: ResultResolver? = null,
) : ScriptArgument {
    override suspend fun evaluate(scope: ScriptRuntime): ScriptValue = UndefinedValue

    override suspend fun callArgument(
        index: Int,
        argumentValues: List<ScriptValue>,
        scope: ScriptRuntime,
    ) {
        // For example, index 2 with two values gives null, so the default path runs.
        val valueExpression = argumentValues.getOrNull(index)
        if (valueExpression == null) {
            // No argument at this position: fall back to the default value, if any
            val value = default?.invoke(scope)
            destruction.execute(value, null, scope = scope, retro = null)
        } else {
            // A present default is wrapped as a script function for retro, not evaluated.
            destruction.execute(
                valueExpression,
                null,
                scope = scope,
                retro = default?.let { ScriptFunctionFactory.create(it::invoke) },
            )
        }
    }
}
