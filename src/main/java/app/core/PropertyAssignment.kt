/*
 * Evaluates an assignment node: fetch computes the right-hand value, then assignProperty stores it
 * under a name, either on the object that an optional expression resolves to or in the session
 * scope. With a modifier, the current value is read first and combined with the new one. That read
 * is an inherited lookup on the object, or a scope lookup otherwise. The binding kind reaches only
 * scope assignments.
 */
package app.core

class PropertyAssignment(
    private val target: BindingKind? = null,
    val variableName: String,
    val variable: ResultResolver? = null,
    val assignableValue: ResultResolver,
    private val modifier: (suspend (SessionScope, ScriptValue, ScriptValue) -> ScriptValue)?
) : ResultResolver() {

    companion object {
        /**
         * Stores [assignableValue] under [variableName], either on the object that [variable] resolves to
         * or in the runtime scope. When [modifier] is set, it combines the current value with [assignableValue] first.
         */
        suspend fun assignProperty(
            target: BindingKind?,
            variableName: String,
            variable: ResultResolver?,
            assignableValue: ScriptValue,
            modifier: (suspend (SessionScope, ScriptValue, ScriptValue) -> ScriptValue)?,
            runtime: SessionScope
        ): ScriptValue {
            val key = toJsString(variableName)
            val resolvedObject: ScriptValue?
            val existing: ScriptValue?

            if (variable != null) {
                resolvedObject = variable.execute(runtime)
                if (resolvedObject != null) {
                    existing = resolvedObject.getInherited(key, runtime)
                } else {
                    existing = null
                }
            } else {
                resolvedObject = null
                existing = runtime.lookup(key)
            }

            // A modified assignment needs a current value, so a missing key throws here, and so
            // does an object expression that resolved to null.
            if (modifier != null && existing == null) {
                throw IllegalStateException("Cant modify $variableName as it is undefined")
            }

            val finalValue = if (existing != null && modifier != null) {
                modifier.invoke(runtime, existing, assignableValue)
            } else {
                assignableValue
            }

            if (variable == null) {
                runtime.assignTo(key, finalValue, target)
                return finalValue
            }

            // Only scope-like objects accept the write. Any other result, including null, raises a
            // script error.
            if (resolvedObject is JsScopeLike) {
                resolvedObject.assign(key, finalValue, runtime)
                return finalValue
            }

            val jsRt = runtime.toJsRuntime()
            throw jsRt.getActionHandler().raise(
                StateMachineDefaults.flattenChain(toJsString("Cannot set properties of $resolvedObject")),
                runtime
            ) as Throwable
        }
    }

    /**
     * The right-hand side runs before the object expression, so its side effects happen first.
     */
    override suspend fun fetch(runtime: SessionScope): ScriptValue {
        val value = assignableValue.execute(runtime)
        return assignProperty(target, variableName, variable, value, modifier, runtime)
    }
}
