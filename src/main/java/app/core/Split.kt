/*
 * Splits the current string on the first argument into a script list.
 */
package app.core

class Split : StdLibFunction {
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        val pattern = (args[0] as ScriptValue).evaluate() as String
        var result = (current().evaluate() as CharSequence).split(pattern)
        // An empty pattern gives empty end pieces, as "ab" yields "", a, b, ""; these are dropped.
        if (pattern.isEmpty()) result = result.subList(1, result.size - 1)
        return result.map { it.toJsString() }.toJsList()
    }
}
