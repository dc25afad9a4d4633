/*
 * Evaluates a compiled script for an animated float, falling back to the property's own value when
 * compilation failed or the script yields nothing or throws. Call compile before evaluate, or
 * evaluate only reads the property.
 */
package app.core

class CompiledExpression(private val expr: String, private val property: AnimatedFloat
) : Expression {
    private var compiled: CompiledScript? = null

    override fun compile(state: LayerState) {
        // A compile error is logged and leaves compiled null, so evaluate keeps reading the plain
        // property.
        compiled = runCatching {
            ExpressionCompiler.compile(state.expression, expr)
        }.onFailure {
            IoReceiver.instance.errorLogger?.log("Expression compilation fail: \n$expr\n", it)
        }.getOrNull()
    }

    override fun evaluate(state: LayerState): Any? {
        val compiled = this.compiled ?: return property.read(state)
        val previous = state.dataSourceValue
        // The property is exposed as the current data source while the expression runs.
        state.dataSourceValue = property
        try {
            val value =  runCatching {
                compiled.execute(state.expression.scope())
                    ?.ofKotlin<Any>(state.expression.scope())
            }.getOrNull() ?: property.read(state)
            return value
        } finally {
            // Runs in finally, so the previous data source is put back even when the fallback read
            // throws.
            state.dataSourceValue = previous
        }
    }
}
