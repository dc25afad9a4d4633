/*
 * Uppercases the current value's text and returns it as a script string, sending any non-text
 * value to scope.throwError.
 */
package app.core

import java.util.Locale

suspend fun ToUpperCase(
    scope: SessionScope,
    args: List<ScriptValue>,
): ScriptValue {
    val sequence = try {
        scope.currentValue() as CharSequence
    } catch (e: ClassCastException) {
        scope.throwError("Cannot convert ${scope.currentValue()} to ${CharSequence::class}".toJsString())
    }

    // Locale.ROOT keeps letter mapping independent of the default locale.
    return sequence.toString().uppercase(Locale.ROOT).toJsString()
}
