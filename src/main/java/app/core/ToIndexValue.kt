/*
 * Converts the first argument to an index and returns it through indexToValue.
 */
package app.core

class ToIndexValue : StdLibFunction {
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        return toIndex(args[0] as ScriptValue)!!.toInt().indexToValue()
    }
}
