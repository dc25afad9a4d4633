/*
 * openSession runs in two steps: continueSession with an empty message list, then processMessages
 * on that result with the real messages. createSessionFlow wraps processMessages in a suspend
 * lambda that converts any non-null result with toObject.
 */
package app.core

public interface AgentSession: ScriptValue {

    public suspend fun openSession(session: ScriptValue, messages: List<ScriptValue>, scope: SessionScope): ScriptValue? {
        val sessionFactory = continueSession(session, emptyList<ScriptValue>(), scope)
        // The as cast requires continueSession to return an AgentSession; a null or any other type
        // throws here.
        return (sessionFactory as AgentSession).processMessages(messages, scope)
    }

    public suspend fun continueSession(session: ScriptValue, messages: List<ScriptValue>, scope: SessionScope): ScriptValue?
    public suspend fun processMessages(messages: List<ScriptValue>, scope: SessionScope): ScriptValue?

    override fun createSessionFlow(runtime: SessionScope) : suspend (List<ScriptValue>) -> ScriptValue? {
        return { messages ->
            val result = this.processMessages(messages, runtime)
            result?.toObject(runtime)
        }
    }
}
