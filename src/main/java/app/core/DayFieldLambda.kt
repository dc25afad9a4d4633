package app.core

internal class DayFieldLambda {
    object DayField: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val builder = DateTimeBridge.builderFor(scope)
            // Sets only the minute, truncating fractions; an empty argument list throws
            // IndexOutOfBoundsException.
            builder.setDateFields(
                minute = (scope.resolve(args[0]) as Number).toInt()
            )
            return UndefinedValue
        }
    }
}
