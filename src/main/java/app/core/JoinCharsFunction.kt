/*
 * Builds a string from a list of character codes, turning codes listed by LineTerminatorCodes into
 * newlines and rejecting any code outside 0 to 65535.
 */
package app.core

private suspend fun joinCharsFunction(scope: SessionScope, args: List<ScriptValue>): ScriptValue {
    return (args[0] as Iterable<ScriptValue?>).map { value ->
        val byte = scope.evaluateNumber(value).toInt()
        if (LineTerminatorCodes.codes().contains(byte)) {
            "\n"
        } else {
            require(byte in 0..0xFFFF) { "Invalid Char code: $byte" }
            byte.toChar().toString()
        }
    }
        .joinToString("")
        .toJsString()
}
