/*
 * Converts in both directions between java.time.Instant and kotlin.time.Instant by copying the
 * epoch seconds and the nanosecond part, so no precision is lost either way.
 */
package app.core

import java.time.Instant
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
fun Instant.toKotlinInstant(): kotlin.time.Instant {
    return kotlin.time.Instant.fromEpochSeconds(epochSecond, nano)
}

@OptIn(ExperimentalTime::class)
fun kotlin.time.Instant.toInstant(): Instant {
    return Instant.ofEpochSecond(this.epochSeconds, this.nanosecondsOfSecond.toLong())
}
