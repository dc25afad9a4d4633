/*
 * Singleton ScriptValue whose every shown member forwards to JsUndefined. It therefore reads,
 * enumerates, deletes and reports its type exactly as that value does.
 */
package app.core

object JsValueDelegate : ScriptValue {
    /**
     * This fixed target supplies all behaviour, so changing it changes every forwarded call at
     * once.
     */
    private val delegate: ScriptValue = JsUndefined

    override suspend fun getInherited(key: ScriptValue, runtime: SessionScope): ScriptValue {
        return delegate.getInherited(key, runtime)
    }

    override fun unwrap(runtime: SessionScope): Any? {
        return delegate.unwrap(runtime)
    }

    override suspend fun getOwnProperty(key: ScriptValue, runtime: SessionScope): PropertyDescriptor? {
        return delegate.getOwnProperty(key, runtime)
    }

    override val type: String
        get() = delegate.type

    /**
     * Both flags pass through unchanged, so the target alone decides which keys are listed.
     */
    override suspend fun getOwnKeys(runtime: SessionScope, includeNonEnumerable: Boolean, includeSymbols: Boolean): List<ScriptValue> {
        return delegate.getOwnKeys(runtime, includeNonEnumerable, includeSymbols)
    }

    override suspend fun getPrototype(runtime: SessionScope): ScriptValue {
        return delegate.getPrototype(runtime)
    }

    override suspend fun deleteProperty(key: ScriptValue, runtime: SessionScope): Boolean {
        return delegate.deleteProperty(key, runtime)
    }
}
