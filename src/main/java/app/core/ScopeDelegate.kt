/*
 * Wraps a SessionScope and forwards to its parent by Kotlin delegation, overriding a few calls
 * with stricter rules. An assignment without a context must name a declared target, any delete
 * throws SyntaxError, and declarations reach the parent with strictness forced to true. runInScope
 * passes this wrapper as receiver, so code in the block goes through these overrides.
 */
package app.core

internal class ScopeDelegate(override val parent: SessionScope) : SessionScope by parent {
    override val isDelegating: Boolean = true
    /**
     * Typed Nothing, so this call can only end by throwing.
     */
    override suspend fun resolve(reference: ScriptValue): Nothing =
        parent.resolve(reference)
    override suspend fun assign(target: ScriptValue, value: ScriptValue, context: Callback3?) {
        // Without an explicit context the target must already be declared
        if (context == null && !isDeclared(target)) {
            throw ReferenceError("Unresolved reference $target")
        }
        parent.assign(target, value, context)
    }
    override suspend fun delete(reference: ScriptValue, force: Boolean): Boolean = throw SyntaxError("Delete of an unqualified identifier in strict mode.")
    override suspend fun declare(
        name: ScriptValue,
        attributes: Map<String, ScriptValue>,
        isConst: Boolean,
        isHoisted: Boolean,
        isStrict: Boolean,
        body: suspend SessionScope.() -> ScriptValue
    ): ScriptValue = parent.declare(name, attributes, isConst, isHoisted, true, body)
    override suspend fun <T> runInScope(block: suspend SessionScope.() -> T): T = block(this)
    override suspend fun validate(reference: ScriptValue): Nothing =
        parent.validate(reference)
    override fun asRequired(): ScriptValue = required(parent.asRequired(), isRequired = true)
}
