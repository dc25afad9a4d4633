package app.core

internal class YearFieldLambda {
    object YearField: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val builder = DateTimeBridge.builderFor(scope)
            // Sets only the year from the first argument; a non-Number throws ClassCastException.
            builder.setDateFields(
                year = (scope.resolve(args[0]) as Number).toInt()
            )
            return UndefinedValue
        }
    }
}
