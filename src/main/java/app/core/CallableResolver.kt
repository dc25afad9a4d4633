package app.core

/**
 * Produces [ResultResolver]s that perform invocations.
 *
 *  - [compileInvocation] creates an invocation, choosing a strategy based on
 *    the shape of the callee.
 *  - [applyFunction] looks up a property on a value and invokes it with
 *    arguments.
 */
object CallableResolver {

    /**
     * Build an invocation of [callableResolver] with [args].
     */
    fun compileInvocation(
        callableResolver: ResultResolver,
        args: List<ResultResolver>,
        optional: Boolean
    ): ResultResolver {
        // Member calls keep the receiver so the looked-up property runs with it as this; other
        // callees are invoked directly.
        return when (callableResolver) {
            is ChainedStage -> {
                // Resolve the receiver and the property, then call the property on the receiver with the arguments.
                val recv = callableResolver.receiver
                val idx = callableResolver.index
                val optAccess = callableResolver.passThrough

                asSuspendAction { vararg: SessionScope ->
                    val p = recv(vararg)
                    // With optional access, a null or undefined receiver short-circuits before the
                    // index or arguments are evaluated, so their side effects never run.
                    if ((p == null || p == UndefinedValue) && optAccess) return@asSuspendAction UndefinedValue
                    if (p == null) {
                        throw toJsRuntime(vararg).actionHandler.handle(StateMachineDefaults.flattenChain("Can't get properties of $p".toJsString()), vararg) as Throwable
                    }
                    val prop = idx(vararg)
                    // Arguments are evaluated left to right, after the property key.
                    val resolvedArgs = args.map { it(vararg) }
                    applyFunction(p, prop, p, resolvedArgs, optional, vararg)
                }
            }

            is VariableExpression -> {
                // A variable with a parent is treated as a member call on that parent, keyed by
                // its name.
                if (callableResolver.parent != null) {
                    val parent = callableResolver.parent!!
                    val noThrow = callableResolver.optional
                    return asSuspendAction { vararg: SessionScope ->
                        val p = parent(vararg)
                        if ((p == null || p == UndefinedValue) && noThrow) return@asSuspendAction UndefinedValue
                        if (p == null) {
                            throw toJsRuntime(vararg).actionHandler.handle(StateMachineDefaults.flattenChain("Can't get properties (${callableResolver.name}) of $p".toJsString()), vararg) as Throwable
                        }
                        // The variable name is the property looked up on the parent.
                        val prop = callableResolver.name.toJsString()
                        val resolvedArgs = args.map { it(vararg) }
                        applyFunction(p, prop, p, resolvedArgs, optional, vararg)
                    }
                }
                // Reached only when the variable has no parent.
                buildSafeInvocation(callableResolver, args, optional)
            }

            else -> buildSafeInvocation(callableResolver, args, optional)
        }
    }

    /**
     * Handle a plain invocation of the callee; when [noThrow] is set, a
     * null/undefined callee yields undefined.
     */
    private fun buildSafeInvocation(
        callableResolver: ResultResolver,
        args: List<ResultResolver>,
        noThrow: Boolean
    ): ResultResolver {
        return asSuspendAction { ctx ->
            val callableValue = callableResolver(ctx)
            // The callee is evaluated before the arguments, and a skipped call leaves the
            // arguments unevaluated.
            if (noThrow && (callableValue == null || callableValue is UndefinedValue)) return@asSuspendAction UndefinedValue

            val agent = callableValue.resolveAgentSession(ctx)
            val resolvedArgs = args.map { it(ctx) }
            agent.processMessages(resolvedArgs, ctx)
        }
    }


}
/**
 * Looks up [thisVal] on [functionValue] and calls the result with [base] as
 * receiver and [args].
 */
suspend fun applyFunction(functionValue: ScriptValue, thisVal: ScriptValue?, base: ScriptValue?, args: List<ScriptValue?>, noThrow: Boolean, ctx: SessionScope): ScriptValue? {
    val v = functionValue.getInherited(thisVal, ctx)
    val function: AgentSession? = v?.toAgentSession()

    // A missing or non-callable property gives undefined only under optional access; otherwise the
    // error names the key.
    if (function == null && noThrow) {
        return UndefinedValue
    }
    if (function != null) {
        return function.openSession(base, args, ctx)
    }
    throw toJsRuntime(ctx).actionHandler.handle(StateMachineDefaults.flattenChain("$thisVal is not a function".toJsString()), ctx) as Throwable
}
