/*
 * Returns the second field of the scope's current date-time as a script number, ignoring
 * arguments.
 */
package app.core

internal class SecondGetterLambda {
    object SecondGetter: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val dateTime = DateTimeBridge.dateOf(scope)

            return toJsNumber(dateTime.second)
        }
    }
}
