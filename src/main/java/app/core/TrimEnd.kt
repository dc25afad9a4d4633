/*
 * Removes only trailing whitespace from the current value's text and returns a script string.
 */
package app.core

suspend fun TrimEnd(
    scope: SessionScope,
    args: List<ScriptValue>,
) = run {
    val sequence = try {
        scope.currentValue() as CharSequence
    } catch (e: ClassCastException) {
        scope.throwError("Cannot convert ${scope.currentValue()} to ${CharSequence::class}".toJsString())
    }

    // Leading whitespace stays in place.
    sequence.trimEnd().toJsString()
}
