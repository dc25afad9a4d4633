/*
 * Forwards each override to a SessionScope fetched from supplier at the point of use, so one
 * operation can reach more than one returned scope. The scope argument is ignored except where
 * setProperty resolves a descriptor. Reads rely on evaluate, and writes go through assignValue.
 */
package app.core

/**
 * [JsScopeLike] that delegates to the [SessionScope] returned by [supplier],
 * which is invoked anew on each call.
 */
internal class JobProvider(
    @JvmField val supplier: () -> SessionScope,
) : JsScopeLike {

    override suspend fun hasProperty(
        value: ScriptValue,
        scope: SessionScope,
    ): Any? =
        supplier().evaluate(value)

    override suspend fun getInherited(
        value: ScriptValue,
        scope: SessionScope,
    ): Any? =
        if (supplier().evaluate(value) as Boolean) {
            supplier().putValue(value)
        } else {
            super.getInherited(value, supplier())
        }

    override suspend fun callFunction(
        value: ScriptValue,
        scope: SessionScope,
    ): Any? =
        supplier().evaluate(value)

    override suspend fun allowsSet(
        value: ScriptValue,
        scope: SessionScope,
    ): Boolean {
        // The probe result is discarded, and setting is reported as allowed in every case.
        supplier().probe(value, true)
        return true
    }

    override suspend fun setProperty(
        value: ScriptValue,
        descriptor: Assignable,
        scope: SessionScope,
        preserveFlag: Boolean?,
        requestFlag: Boolean?,
        completionFlag: Boolean?,
    ) {
        // The descriptor is resolved against the caller's scope, then stored via assign.
        assign(value, descriptor.resolve(scope), scope)
    }

    override suspend fun assign(
        target: ScriptValue,
        source: ScriptValue,
        scope: SessionScope,
    ) {
        supplier().assignValue(target, source, null)
    }

    override suspend fun evaluateExpression(value: ScriptValue): ValueWithFlags? {
        val scope = supplier()
        // A false result yields null. Otherwise the getInherited value is wrapped with all three
        // flags true.
        return if (scope.evaluate(value) as Boolean) {
            ValueWithFlags(
                Assignable.ValueHolder(getInherited(value, scope) as ScriptValue),
                true,
                true,
                true,
            )
        } else {
            null
        }
    }
}
