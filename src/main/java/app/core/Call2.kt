/*
 * Opens a session on a resolved agent for the first argument and the flattened current chain.
 */
package app.core

class Call2 : StdLibFunction {
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        val agent = ValueOps.resolveValue(toJsRuntime().actionHandler().handle(SymbolValue.defered(), this), this) as AgentSession
        return agent.openSession(args[0] as ScriptValue, StateMachineDefaults.flattenChain(current()), this)
    }
}
