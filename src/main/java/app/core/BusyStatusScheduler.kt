package app.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * Clears the busy status now or after a delay; [BusyStatusResetter] implements it. Kotlin form of
 * BusyStatusScheduler.java, whose Continuation methods and `$default` helpers Kotlin callers
 * can't use. An omitted delay is one day.
 */
interface BusyStatusScheduler {
    suspend fun clearBusyStatusOrSchedule(delay: Duration = 1.days)

    suspend fun clearWithDelay(delay: Duration = 1.days)
}
