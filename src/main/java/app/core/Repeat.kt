/*
 * Repeats the current value's text as many times as the first argument says and returns the result
 * as a script string.
 */
package app.core

suspend fun Repeat(
    scope: SessionScope,
    args: List<ScriptValue>,
) = run {
    val sequence = try {
        scope.currentValue() as CharSequence
    } catch (e: ClassCastException) {
        scope.throwError("Cannot convert ${scope.currentValue()} to ${CharSequence::class}".toJsString())
    }
    val count = scope.toNumber(args[0])

    // A count that becomes negative after toInt makes repeat throw, and a count of zero gives an
    // empty string.
    sequence.repeat(count.toInt()).toJsString()
}
