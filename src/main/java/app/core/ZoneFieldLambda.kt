/*
 * Writes the truncated first argument into the builder's hour field through setTimeFields and
 * returns undefined; non-numbers throw ClassCastException.
 */
package app.core

internal class ZoneFieldLambda {
    object ZoneField: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val builder = DateTimeBridge.builderFor(scope)
            builder.setTimeFields(
                hour = (scope.resolve(args[0]) as Number).toInt()
            )
            return UndefinedValue
        }
    }
}
