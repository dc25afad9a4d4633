package app.core

internal class HourFieldLambda {
    object HourField: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val builder = DateTimeBridge.builderFor(scope)
            // Sets only the hour from a numeric argument; a non-Number throws ClassCastException.
            builder.setDateFields(
                hour = (scope.resolve(args[0]) as Number).toInt()
            )
            return UndefinedValue
        }
    }
}
