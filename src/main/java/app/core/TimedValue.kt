/*
 * Pairs a value of any type T with a kotlin.time Duration.
 */
package app.core

import kotlin.time.Duration

data class TimedValue<T>(
    public val value: T,
    public val duration: Duration
)
