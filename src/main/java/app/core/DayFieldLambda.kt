package app.core

internal class DayFieldLambda {
    object DayField: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val builder = DateTimeBridge.builderFor(scope)
            // Sets only the day, truncating fractions; an empty argument list throws
            // IndexOutOfBoundsException.
            builder.setDateFields(
                day = (scope.resolve(args[0]) as Number).toInt()
            )
            return UndefinedValue
        }
    }
}
