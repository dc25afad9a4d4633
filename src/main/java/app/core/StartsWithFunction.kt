/*
 * Checks whether the receiver string starts with the search string, optionally from a given
 * position.
 */
package app.core

private suspend fun startsWithFunction(scope: SessionScope, args: List<ScriptValue>): ScriptValue {
    val searchString = scope.evaluate(args[0]) as String
    val position = if (args.size > 1 && args[1] != Absent) {
        scope.evaluateNumber(args[1])?.toInt()
    } else {
        null
    }

    val thisValue = try {
        scope.receiver() as CharSequence
    } catch (e: ClassCastException) {
        // A receiver that is not a CharSequence is reported through throwError.
        scope.throwError(
            "Cannot convert ${scope.receiver()} to ${CharSequence::class}".toJsString(),
        )
    }

    val result = if (position == null) {
        thisValue.startsWith(searchString)
    } else {
        // Negative positions count as 0; for receiver "hello", search "ll" and position 2, drop
        // leaves "llo", so the result is true.
        thisValue.drop(position.coerceAtLeast(0)).startsWith(searchString)
    }
    return result.toJsBoolean()
}
