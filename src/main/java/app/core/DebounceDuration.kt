package app.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * How long the current screen must stay unchanged before the root treats it as settled.
 */
object DebounceDuration {
    fun value(): Duration = 500.milliseconds
}
