/*
 * Adapts one suspend function to AgentSession: opening runs it inside the scope entered for
 * source, processing calls it directly, and continuing defers it.
 */
package app.core

/**
 * Wraps a suspend [body] so it can be used as an [AgentSession].
 */
@JvmInline
private value class CallableImpl(
    val body: suspend (SessionScope, List<ScriptValue>) -> Any?
) : AgentSession {
    override suspend fun openSession(
        source: ScriptValue?,
        args: List<ScriptValue>,
        scope: SessionScope
    ): Any? = scope.enterSession(source) {
        processMessages(args, it)
    }

    override suspend fun continueSession(
        source: ScriptValue?,
        args: List<ScriptValue>,
        scope: SessionScope
    ): Any? {
        // body is not called here; the node only captures source, args and body, and scope is not
        // passed along.
        return BoundFunctionNode(source, args, body)
    }

    override suspend fun processMessages(
        args: List<ScriptValue>,
        scope: SessionScope
    ): Any? {
        return body(scope, args)
    }
}
