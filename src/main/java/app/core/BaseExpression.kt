/*
 * Resolves a property's value for a layer state, and prefers a parsed expression over the plain
 * value. The expression is parsed once, lazily, from the subclass's source string. handle
 * evaluates it and dispatches on the type of the result, while update only forwards the state to
 * it. The class also holds a settable parent context and a mutable property map, both exposed
 * through the handler interface.
 */
package app.core

abstract class BaseExpression : StateHandler, Drawable2 {
    private var parentContext: ExtendedRuntime? = null
    private val properties: HashMap<String, Any?> = HashMap<String, Any?>()

    abstract fun evaluateRaw(raw: Any): Any

    // Uses the expression result when there is one, otherwise the plain value
    override fun handle(state: LayerState): Any {
        // An unmasked state never consults the expression.
        if (!state.masked) return evaluate(state)
        val expr = getExpression() ?: return evaluate(state)
        val evaluated = expr.evaluate(state) ?: return evaluate(state)
        if (evaluated !is StateHandler) {
            if (evaluated is AnimatedFloat) return evaluated.evaluate(state)
            if (evaluated is BaseState) {
                val animValue = evaluated.value
                return animValue?.evaluate(state) ?: evaluate(state)
            }
            // Any other result goes to the subclass converter, and a throw there falls back to the
            // plain value.
            return try {
                evaluateRaw(evaluated)
            } catch (t: Throwable) {
                evaluate(state)
            }
        }
        val h = evaluated as StateHandler
        // If the expression returns this same object, calling handle on it would recurse without
        // end, so the plain evaluate is used instead.
        return if (this === h) (h as BaseExpression).evaluate(state) else h.handle(state)
    }

    override fun update(state: LayerState) {
        getExpression()?.update(state)
    }

    abstract fun getExpressionSource(): String?

    override fun getParentContext(): ExtendedRuntime? = parentContext

    fun setParentContext(parentContext: ExtendedRuntime?) {
        this.parentContext = parentContext
    }

    override fun getProperties(): MutableMap<String, Any?> = properties

    /**
     * Parsing happens on first access. A null source yields a null expression, which is cached
     * too, so handle keeps falling back to the plain value.
     */
    private val expressionLazy: Expression? by lazy { createExpression(this) }

    open fun getExpression(): Expression? = expressionLazy

    companion object {
        fun createExpression(property: BaseExpression): Expression? {
            val str = property.getExpressionSource() ?: return null
            return parseExpression(str, property)
        }
    }
}
