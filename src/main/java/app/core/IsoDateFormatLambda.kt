/*
 * Builds a date-time from the scope chain resolved under the key date and returns it as an
 * ISO-formatted script string.
 */
package app.core

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format

internal class IsoDateFormatLambda {
    object IsoDateFormat: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope): ScriptValue {
            val chain = scope.resolveChain(toJsString("date"))

            val dateTime = DateTimeBridge.buildDateTime(scope, chain.toList())

            return toJsString(dateTime.value.format(LocalDateTime.Formats.ISO))
        }
    }
}
