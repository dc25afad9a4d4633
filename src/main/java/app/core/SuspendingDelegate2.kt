/*
 * Executes the wrapped resolver and looks up the default symbol on the result. An AgentSession
 * found there is opened with that base and no arguments; any other value returns as-is, and null
 * at either step gives null.
 */
package app.core

class SuspendingDelegate2(val value: ResultResolver) : ResultResolver() {
    override suspend fun fetch(scope: SessionScope): ScriptValue? {
        val base = value.execute(scope) ?: return null
        val symbolValue = SymbolValue.of(SymbolValue.defaultSymbol())
        val value = base.getInherited(symbolValue, scope) ?: return null
        val session = value as? AgentSession ?: return value
        return session.openSession(base, emptyList(), scope)
    }
}
