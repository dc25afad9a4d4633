/*
 * Writes the truncated integer value of the first argument into the builder's second field through
 * setDateFields, returning undefined.
 */
package app.core

internal class OffsetFieldLambda {
    object OffsetField: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val builder = DateTimeBridge.builderFor(scope)
            builder.setDateFields(
                second = (scope.resolve(args[0]) as Number).toInt()
            )
            return UndefinedValue
        }
    }
}
