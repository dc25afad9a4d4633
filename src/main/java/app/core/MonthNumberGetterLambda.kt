/*
 * Returns the scope's date-time month as a script number from 1 (January) to 12; arguments are
 * ignored.
 */
package app.core

import kotlinx.datetime.number

internal class MonthNumberGetterLambda {
    object MonthNumberGetter: ScriptLambda {
        override suspend operator fun invoke(
            scope: SessionScope,
            args: List<ScriptValue?>
        ): ScriptValue {
            val dateTime = DateTimeBridge.dateOf(scope)

            return toJsNumber(dateTime.month.number)
        }
    }
}
