package app.core

// Sets the month of the date-time builder from the first argument.
internal class ItemIntSetterLambda : suspend (SessionScope, List<ScriptValue>) -> Any {
    override suspend fun invoke(
        executor: SessionScope,
        arguments: List<ScriptValue>,
    ): ScriptValue.Undefined {
        val builder = executor.dateTimeBuilderBridge()
        // An empty argument list throws here, and the cast fails if the value is not a Number.
        val month = executor.toNumber(arguments[0]) as Number
        // For a Double, toInt drops the fraction, so 4.9 becomes 4, and NaN becomes 0.
        builder.update(month = month.toInt())
        return ScriptValue.Undefined
    }
}
