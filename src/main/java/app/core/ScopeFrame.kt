/*
 * A scope frame for script evaluation that keeps its own bindings from AbstractEnvironment but
 * forwards most reads and writes to its parent SessionScope and shares the parent's coroutine
 * context. Only lookup, hasBindingAsync, declare and delete consult the local bindings first;
 * every other operation goes straight to the parent. Strictness combines the frame's own flag with
 * the parent's isStrictMode, and it decides whether declare and delete fail by throwing or
 * quietly.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * isLocal decides where Global declarations are stored, reference feeds thisBinding, and
 * isTopLevel is only reported back by isTopLevelFrame.
 */
class ScopeFrame(
    override val parent: SessionScope,
    val isLocal: Boolean,
    private val strict: Boolean,
    private val reference: ScriptValue?,
    private val isTopLevel: Boolean
) : AbstractEnvironment(), CoroutineScope {
    /**
     * Coroutines launched from this frame run under the same context as the parent scope.
     */
    override val coroutineContext: CoroutineContext
        get() = parent.coroutineContext

    override suspend fun getOwnValue(key: ScriptValue): Any =
        parent.getOwnValue(key)

    override suspend fun hasOwnValue(key: ScriptValue): Any =
        parent.hasOwnValue(key)

    /**
     * A key bound in this frame shadows the parent's; otherwise resolution falls through to the
     * parent.
     */
    override suspend fun lookup(key: ScriptValue): Any? {
        return if (super.hasBindingAsync(key)) super.lookup(key) else parent.lookup(key)
    }

    override suspend fun defineValue(key: ScriptValue, value: ScriptValue): Any =
        parent.defineValue(key, value)

    override suspend fun assign(key: ScriptValue, value: ScriptValue): Any =
        parent.assign(key, value)

    override suspend fun removeValue(key: ScriptValue): Any =
        parent.removeValue(key)

    override suspend fun callValue(value: Any?): Any =
        parent.callValue(value)

    override suspend fun getBindingValue(key: ScriptValue): Any =
        parent.getBindingValue(key)

    override suspend fun evaluate(key: ScriptValue): Any? =
        parent.evaluate(key)

    override suspend fun resolveOrThrow(key: ScriptValue): Any =
        parent.resolveOrThrow(key)

    override fun toScriptValue(value: Any): ScriptValue =
        parent.toScriptValue(value)

    override fun withProperties(properties: Map<String, Any?>): JsScopeLike =
        parent.withProperties(properties)

    override suspend fun setProperty(key: ScriptValue, value: ScriptValue): Any =
        parent.setProperty(key, value)

    /**
     * declare relies on this combined check for its strict-mode error on unknown keys.
     */
    override suspend fun hasBindingAsync(key: ScriptValue): Boolean {
        return super.hasBindingAsync(key) || parent.hasBindingAsync(key)
    }

    override suspend fun updateValue(key: ScriptValue, value: ScriptValue): Any? {
        return parent.updateValue(key, value)
    }

    override suspend fun requireBinding(key: ScriptValue): Any {
        return parent.requireBinding(key)
    }

    override suspend fun setValue(key: ScriptValue, value: ScriptValue): Any? {
        return parent.setValue(key, value)
    }

    override suspend fun declare(key: ScriptValue, value: ScriptValue, kind: Callback3?) {
        // Global declarations stay in a local frame, otherwise they go to the root scope.
        if (kind === Callback3.Global) {
            if (isLocal) {
                super.declare(key, value, kind)
            } else {
                unwrapToRoot(this).declare(key, value, kind)
            }

            return
        }

        when {
            // A non-null kind always creates or overwrites a local binding, and a key already
            // bound here is updated in place even with a null kind.
            kind !== null || key in bindings ->
                super.declare(key, value, kind)
            // Reached only with a null kind and a key not bound here, so it throws when the parent
            // lacks the key too: a strict frame, null kind and a key bound nowhere gives
            // ReferenceErrorException.
            isStrictMode() && !hasBindingAsync(key) ->
                throw ReferenceErrorException("Unresolved reference $key")
            else ->
                parent.declare(key, value, kind)
        }
    }

    override suspend fun findValue(key: ScriptValue): Any? {
        return parent.findValue(key)
    }

    /**
     * Keys not bound in this frame are left to the parent to delete.
     */
    override suspend fun delete(key: ScriptValue, flag: Boolean): Boolean {
        val binding = bindings[key] ?: return parent.delete(key, flag)

        // A local binding is removed when flag is set or its second component is null; otherwise
        // deletion fails, throwing in strict mode and returning false outside it.
        return if (flag || binding.second == null) {
            bindings.remove(key)
            true
        } else if (isStrictMode()) {
            throw SyntaxError("Delete of an unqualified identifier in strict mode.")
        } else {
            false
        }
    }

    override suspend fun allowsSet(key: ScriptValue, value: ScriptValue): Any {
        return parent.allowsSet(key, value)
    }

    /**
     * A child cannot relax strictness: a strict parent makes this frame strict even when strict is
     * false.
     */
    override fun isStrictMode(): Boolean {
        return strict || parent.isStrictMode()
    }

    override fun isTopLevelFrame(): Boolean {
        return isTopLevel
    }

    /**
     * The receiver is built from reference, which may be null, together with the current
     * strictness, so a frame under a strict parent passes true.
     */
    override fun thisBinding(): ScriptValue {
        return ScriptArgumentFactory.create(reference, isStrictMode())
    }
}
