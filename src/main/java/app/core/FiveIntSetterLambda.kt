package app.core

// Sets the minute of the date-time builder from the first argument.
internal class FiveIntSetterLambda : suspend (SessionScope, List<ScriptValue>) -> Any {
    override suspend fun invoke(
        executor: SessionScope,
        arguments: List<ScriptValue>,
    ): ScriptValue.Undefined {
        val builder = executor.dateTimeBuilderBridge()
        // An empty argument list throws here, and the cast fails if the value is not a Number.
        val minute = executor.toNumber(arguments[0]) as Number
        // For a Double, toInt drops the fraction, so 30.5 becomes 30, and NaN becomes 0.
        builder.update(minute = minute.toInt())
        return ScriptValue.Undefined
    }
}
