package app.core

// Sets the hour of the date-time builder from the first argument.
internal class FourIntSetterLambda : suspend (SessionScope, List<ScriptValue>) -> Any {
    override suspend fun invoke(
        executor: SessionScope,
        arguments: List<ScriptValue>,
    ): ScriptValue.Undefined {
        val builder = executor.dateTimeBuilderBridge()
        // An empty argument list throws here, and the cast fails if the value is not a Number.
        val hour = executor.toNumber(arguments[0]) as Number
        // For a Double, toInt drops the fraction, so 13.7 becomes 13, and NaN becomes 0.
        builder.update(hour = hour.toInt())
        return ScriptValue.Undefined
    }
}
