/*
 * Returns the character code at the given index of the current string as a number.
 */
package app.core

class CharAt : StdLibFunction {
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        return (current().evaluate() as String)[toIndex(args[0] as ScriptValue)!!.toInt()].code.toJsNumber()
    }
}
