/*
 * Tests whether the current string ends with the first argument.
 */
package app.core

class EndsWith : StdLibFunction {
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        val pattern = (args[0] as ScriptValue).evaluate() as String
        // Without a second argument the whole string is checked; with length 4, "hello" is cut to
        // "hell" first.
        val length = if (1 < args.size && args[1] != NoValue) {
            (args[1] as ScriptValue?)?.let { toIndex(it)?.toInt() }
        } else null
        return (current().evaluate() as String).let {
            if (length == null) it.endsWith(pattern)
            else it.take(length).endsWith(pattern)
        }.toJsBoolean()
    }
}
