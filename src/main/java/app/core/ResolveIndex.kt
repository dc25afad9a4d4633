/*
 * Turns the first argument into an Int index and resolves it with ValueOps.index in the same
 * scope.
 */
package app.core

suspend fun ResolveIndex(
    scope: SessionScope,
    args: List<ScriptValue>,
): ScriptValue {
    val index = scope.toNumber(args[0])

    return ValueOps.index(scope, index.toInt())
}
