/*
 * Returns the current system wall-clock time in epoch milliseconds as a script number; arguments
 * are ignored.
 */
package app.core

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

internal class EpochNowLambda {
    @OptIn(ExperimentalTime::class)
    object EpochNow: ScriptLambda {
        override suspend operator fun invoke(scope: SessionScope, args: List<ScriptValue?>): ScriptValue {
            return toJsNumber(Clock.System.now().toEpochMilliseconds())
        }
    }
}
