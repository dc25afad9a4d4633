/*
 * Removes only leading whitespace from the current value's text and returns a script string.
 */
package app.core

suspend fun TrimStart(
    scope: SessionScope,
    args: List<ScriptValue>,
) = run {
    val sequence = try {
        scope.currentValue() as CharSequence
    } catch (e: ClassCastException) {
        scope.throwError("Cannot convert ${scope.currentValue()} to ${CharSequence::class}".toJsString())
    }

    // Trailing whitespace is kept, and an all-blank value becomes empty.
    sequence.trimStart().toJsString()
}
