package app.core

/**
 * Does the same as TransformText: it casts the current value to text, runs TextOps.transform with
 * the scope and arguments, and returns a script string.
 */
suspend fun TransformTextAlt(scope: SessionScope, args: List<ScriptValue>): ScriptValue {
    val sequence = try {
        scope.currentValue() as CharSequence
    } catch (e: ClassCastException) {
        scope.throwError("Cannot convert ${scope.currentValue()} to ${CharSequence::class}".toJsString())
    }
    val transformed = TextOps.transform(sequence, scope, args)

    return transformed.toJsString()
}
