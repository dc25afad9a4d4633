package app.core

import kotlin.time.Instant
import kotlinx.coroutines.flow.StateFlow

/**
 * The private-call countdown (PrivateCallCountdown): [remaining] seconds while it runs, and
 * [running] turns true once it reaches zero.
 */
interface PrivateCallContract {
    val remaining: StateFlow<Int?>
    val running: StateFlow<Boolean>

    fun start(endTime: Instant?)

    fun pause()

    fun stop()
}
