package app.core

internal class MinuteFieldLambda {
    object MinuteField: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val builder = DateTimeBridge.builderFor(scope)
            // Sets only the minute through setTimeFields; fractional arguments are truncated
            // toward zero.
            builder.setTimeFields(
                minute = (scope.resolve(args[0]) as Number).toInt()
            )
            return UndefinedValue
        }
    }
}
