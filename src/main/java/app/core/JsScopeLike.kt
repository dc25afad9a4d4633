/*
 * Declares what a script scope object supports: reading, defining and assigning properties,
 * evaluating expressions and executing. Of its own members, only evaluateExpression, readProperty,
 * setProperty and assign lack defaults.
 */
package app.core

interface JsScopeLike: ScriptValue {
    /**
     * By default a scope is enabled, has no keys, gets true from callFunction, executes to an
     * empty list and snapshots to an empty map.
     */
    fun isEnabled(): Boolean = true
    suspend fun evaluateExpression(expression: ScriptValue): Any
    suspend fun keys(scope: SessionScope): List<ScriptValue> = emptyList()

    suspend fun readProperty(
        name: ScriptValue,
        scope: SessionScope,
    ): Any?

    suspend fun callFunction(argument: ScriptValue, scope: SessionScope): Boolean = true

    suspend fun setProperty(
        name: ScriptValue,
        value: PropertyDescriptor,
        scope: SessionScope,
        writable: Boolean? = null,
        configurable: Boolean? = null,
        enumerable: Boolean? = null,
    ): Any?

    suspend fun assign(
        name: ScriptValue,
        value: ScriptValue,
        scope: SessionScope,
    ): Any?

    suspend fun execute(scope: SessionScope): List<ScriptValue> =
        emptyList()

    fun reset() {}

    suspend fun snapshot(): Map<String, ScriptValue> = emptyMap()
}
