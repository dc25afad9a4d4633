/*
 * Backs the script Symbol function. A plain call creates a SymbolValue, construction throws an
 * object built through the function prototype, and the well-known symbols are exposed as
 * properties.
 */
package app.core

class SymbolConstructor : ActionHandler(
    "Symbol",
    properties = SymbolValue.WELL_KNOWN.mapKeys { toJsString(it.key) }.toMutableMap(),
) {
    override suspend fun construct(args: List<Any?>, scope: SessionScope): Any? {
        val functionPrototype = scope.toJsRuntime().functionPrototype()
        throw functionPrototype.construct(ListFactory.of<Any?>(toJsString("Symbol is not a constructor")), scope) as Throwable
    }

    override suspend fun call(args: List<Any?>, scope: SessionScope): Any? {
        // With no argument the description is empty, and a null argument becomes "null".
        val description = if (args.size > 0) args[0] else ""
        return SymbolValue(description.toString())
    }
}
