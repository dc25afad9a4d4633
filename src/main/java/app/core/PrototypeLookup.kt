package app.core

/**
 * Prototype lookup operations on script values.
 */
public interface PrototypeLookup : AgentSession {

    public suspend fun collectAll(array: List<Any?>?, scope: SessionScope): Any?

    /**
     * Reads the `prototype` property of [scope], resolves it with
     * [prototypeOf] and checks it against [value] via
     * [ChainCheckUtil.checkChain]. Returns false if it resolves to null.
     */
    public suspend fun hasInstance(value: ScriptValue, scope: SessionScope): Boolean {
        val R = scope.getProperty("prototype")
        // A null resolution returns false; a non-null result that is not a ScriptValue throws
        // ClassCastException from the cast.
        val left = prototypeOf(R, scope) as ScriptValue? ?: return false
        return ChainCheckUtil.checkChain(left, value, scope)
    }
}
