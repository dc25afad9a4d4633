/*
 * Lowercases the current value with the root locale, raising a script error if it is not a
 * CharSequence.
 */
package app.core

import java.util.Locale

class LowerCase : StdLibFunction {
    override suspend fun invoke(scope: SessionScope, args: List<Any?>): Any? = try {
        with(scope) { (current() as CharSequence).toString().lowercase(Locale.ROOT).toJsString() }
    } catch (e: ClassCastException) {
        with(scope) { "Cannot convert ${current()} to ${CharSequence::class}".toJsString().throwError() }
    }
}
