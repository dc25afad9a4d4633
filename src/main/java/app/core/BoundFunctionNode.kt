/*
 * Wraps a suspend body with leading arguments already bound to it. Calling the node adds the
 * call's values after those arguments, and continuing it returns a new node with more arguments
 * bound.
 */
package app.core

class BoundFunctionNode(
    val source: ScriptValue?,
    val args: List<Any?>,
    val body: suspend ScriptRuntime.(List<Any?>) -> Any?
) : Callable3 {
    override suspend fun processMessages(values: List<Any?>, source: ScriptRuntime): Any? {
        // this.source is the stored ScriptValue, not the runtime parameter. With args [1] and
        // values [2, 3], the body receives [1, 2, 3].
        return source.withScope(this.source) { body(this, args + values) }
    }

    override suspend fun continueSession(target: ScriptValue?, values: List<Any?>, scope: ScriptRuntime): Any? {
        return BoundFunctionNode(this.source, args + values, body)
    }

    override suspend fun openSession(target: ScriptValue?, values: List<Any?>, scope: ScriptRuntime): Any? {
        return processMessages(values, scope)
    }
}
