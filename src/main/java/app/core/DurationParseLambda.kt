/*
 * Parses an ISO-8601 instant string into epoch milliseconds, returned as a script number, without
 * touching builder state.
 */
package app.core

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

internal class DurationParseLambda {
    @OptIn(ExperimentalTime::class)
    object DurationParse: ScriptLambda {
        override suspend operator fun invoke(
            scope: SessionScope,
            args: List<ScriptValue?>
        ): ScriptValue {
            // Non-String values throw ClassCastException.
            val raw = scope.resolveString(args[0]) as String
            return toJsNumber(Instant.parse(raw).toEpochMilliseconds())
        }
    }
}
