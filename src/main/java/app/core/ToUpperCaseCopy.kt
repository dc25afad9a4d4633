/*
 * Follows the same steps as ToUpperCase: it casts the current value to text, uppercases it under
 * Locale.ROOT and returns a script string.
 */
package app.core

import java.util.Locale

suspend fun ToUpperCaseCopy(
    scope: SessionScope,
    args: List<ScriptValue>,
) = run {
    val sequence = try {
        scope.currentValue() as CharSequence
    } catch (e: ClassCastException) {
        // The error message names the value that was found and the CharSequence class.
        scope.throwError("Cannot convert ${scope.currentValue()} to ${CharSequence::class}".toJsString())
    }

    sequence.toString().uppercase(Locale.ROOT).toJsString()
}
