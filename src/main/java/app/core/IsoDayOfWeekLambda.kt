/*
 * Script callback that returns the bridged date-time's weekday as a script number.
 */
package app.core

import kotlinx.datetime.isoDayNumber

// isoDayNumber % 7 gives Sunday = 0 through Saturday = 6.
internal class IsoDayOfWeekLambda : suspend (SessionScope, List<ScriptValue>) -> Any {
    override suspend fun invoke(
        executor: SessionScope,
        arguments: List<ScriptValue>,
    ): Any {
        val dateTimePart = executor.dateTimeBridge()
        // Only ISO Sunday, 7, changes: 7 % 7 = 0, while Monday's 1 stays 1.
        return dateTimePart.dayOfWeek.isoDayNumber.rem(7).toJsNumber()
    }
}
