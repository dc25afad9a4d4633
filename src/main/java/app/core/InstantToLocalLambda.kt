/*
 * Turns an epoch-millisecond argument into a local date-time in the session builder's zone and
 * stores it on that builder.
 */
package app.core

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.toLocalDateTime

internal class InstantToLocalLambda {
    @OptIn(ExperimentalTime::class)
    object InstantToLocal: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            val builder = DateTimeBridge.builderFor(scope)
            // toLong truncates fractional milliseconds; the zone comes from this scope's builder.
            builder.setDateTime(
                epochMillis = Instant.fromEpochMilliseconds(
                    (scope.resolve(args[0]) as Number).toLong()
                ).toLocalDateTime(
                    DateTimeBridge.builderFor(scope).zone
                )
            )
            return UndefinedValue
        }
    }
}
