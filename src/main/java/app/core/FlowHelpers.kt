/*
 * Provides helpers for a script runtime's iteration protocol: shared argument keys, {value, done}
 * step objects, an iterator factory, a membership check, and a call that advances an iterator
 * through its inherited next.
 */
package app.core

val callbackKey = NodeUtils.createArgument("callback", DefaultValueHolder(UndefinedValue))

val countKey = NodeUtils.createArgument("count", DefaultValueHolder(toJsNumber(0)))

/**
 * The ending step carries only done set to true, with no value key.
 */
fun doneResult(): JsScopeLike = ObjectBuilder("Object").apply {
    put(toJsString("done"), toJsBoolean(true))
}.build()

fun valueResult(value: ScriptValue): JsScopeLike =
    ObjectBuilder("Object").apply {
        put(toJsString("value"), value)
        put(toJsString("done"), toJsBoolean(false))
    }.build()

// Builds an object whose "next" hands the caller's scope and a running index (starting at 0) to block.
suspend fun collectIndexed(
    scope: SessionScope,
    block: suspend (SessionScope, Int) -> ScriptValue,
): JsScopeLike {
    // Starts at -1 because next pre-increments, so the first call passes 0 and the second passes
    // 1.
    var idx = -1
    val iterator = ObjectBuilder("Object").apply {
        defineFunction(toJsString("next"), emptyArray()) { callScope, _ -> block(callScope, ++idx) }
    }.build()
    val jsRuntime = scope.runtime()
    val actionHandler = jsRuntime.actionHandler()
    // The object returned by the action handler is bound as the prototype before the iterator is
    // returned.
    val prototype = actionHandler.handle(FunctionRegistry.emptyValue(), scope)
    FunctionRegistry.bind(iterator, scope, prototype)
    return iterator
}

suspend fun containsItem(self: ScriptValue, scope: SessionScope): Boolean {
    val jsRuntime = scope.runtime()
    val actionHandler = jsRuntime.actionHandler()
    // A null result from the handler ends the check with false.
    val chain = actionHandler.handle(FunctionRegistry.emptyValue(), scope) ?: return false
    return ChainCheckUtil.checkChain(chain as ScriptValue, self, scope) as Boolean
}

inline suspend fun awaitNext(self: ScriptValue, scope: SessionScope): ScriptValue {
    val next = self.getInherited(toJsString("next"), scope) as ScriptValue
    val nextFn = ValueOps.unwrap(next, scope) as AgentSession
    // A null step becomes UndefinedValue.
    val step = nextFn.openSession(self, emptyList(), scope) as ScriptValue?
    return step ?: UndefinedValue
}
