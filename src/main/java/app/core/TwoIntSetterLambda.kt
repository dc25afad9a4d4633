package app.core

// Sets the day of the date-time builder from the first argument.
internal class TwoIntSetterLambda : suspend (SessionScope, List<ScriptValue>) -> Any {
    override suspend fun invoke(
        executor: SessionScope,
        arguments: List<ScriptValue>,
    ): ScriptValue.Undefined {
        val builder = executor.dateTimeBuilderBridge()
        // An empty argument list throws here, and the cast fails if the value is not a Number.
        val day = executor.toNumber(arguments[0]) as Number
        // For a Double, toInt drops the fraction, so 15.2 becomes 15, and NaN becomes 0.
        builder.update(day = day.toInt())
        return ScriptValue.Undefined
    }
}
