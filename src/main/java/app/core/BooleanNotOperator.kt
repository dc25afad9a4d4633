package app.core

/**
 * Built-in `Boolean`: evaluates the first argument in the session scope and returns the negated result as a script boolean.
 */
class BooleanNotOperator : ActionHandler("Boolean") {
    override suspend fun call(args: List<Any?>, context: SessionScope): Any? =
        execute(args, context)

    override suspend fun execute(args: List<Any?>, context: SessionScope): Any? {
        // Only the first argument is evaluated. A non-Boolean result throws ClassCastException.
        val value = context.evaluate(args.getOrNull(0)) as Boolean
        return (!value).toJsBoolean()
    }
}
