/*
 * Helpers for rate-us bookkeeping: build an attempt record, read the current epoch milliseconds,
 * and stamp local data with a time.
 */
package app.core

// Создание события
fun RateUsAttempt.Companion.createTrigger(
    triggerType: RateUsTrigger,
    status: RateUsResult,
    timestampMillis: Long
): RateUsAttempt {
    return RateUsAttempt(triggerType, status, timestampMillis)
}

fun now(): Long = kotlin.time.Clock.System.now().toEpochMilliseconds()

fun RateUsLocalData.withTimestamp(timestampMillis: Long) = copy(lastAttemptTimeMillis = timestampMillis)
