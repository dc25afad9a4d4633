/*
 * Counts down to an end instant and publishes the whole seconds left through a StateFlow,
 * rechecking once per second. The state moves from Idle to Running, then to Paused or Completed,
 * and stop returns it to Idle. A paused countdown resumes against its original end instant, so
 * time spent paused still counts. The running flow becomes true only once zero is reached, and
 * stop clears it.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toDuration

@OptIn(ExperimentalTime::class)
class PrivateCallCountdown : PrivateCallContract {

    /**
     * Each countdown loop is launched in this scope, and the job field holds the current one.
     */
    private val scope = CoroutineScope(Job())
    private var job: Job? = null
    private val countdownSeconds = 60
    private var state: PlaybackState = PlaybackState.Idle
    private val _remaining = MutableStateFlow<Int?>(null)
    override val remaining: StateFlow<Int?> = _remaining.asStateFlow()

    private val _running = MutableStateFlow(false)
    override val running: StateFlow<Boolean> = _running.asStateFlow()

    override fun start(endTime: Instant?) {
        // If paused, reuse existing endTimestamp
        state.let { currentState ->
            if (currentState is PlaybackState.Paused) {
                // Keeps the original end instant: for example, with 40 seconds left, a pause of 10
                // seconds leaves 30 seconds after resuming.
                startCountdown(currentState.endTimestamp)
                return
            }
            // Start is ignored while Running or Completed, so stop must be called before a new
            // countdown.
            if (currentState !is PlaybackState.Idle) {
                return
            }

            val endTimestamp = endTime ?: (Clock.System.now() +
                countdownSeconds.toDuration(DurationUnit.SECONDS))
            startCountdown(endTimestamp)
        }
    }

    private fun startCountdown(endTimestamp: Instant) {
        // Cancels any earlier loop so that only one loop writes remaining.
        job?.cancel()

        val now = Clock.System.now()
        // Rounds up: 59.7 seconds left shows as 60.
        val initialRemaining = maxOf(0, ceil((endTimestamp - now).toDouble(DurationUnit.SECONDS)).toInt())

        // If we start already expired, go directly to Completed
        if (initialRemaining == 0) {
            state = PlaybackState.Completed
            _remaining.value = 0
            // Expiry on start signals the same way as reaching zero in the loop.
            _running.value = true
            return
        }

        state = PlaybackState.Running(endTimestamp)
        _remaining.value = initialRemaining

        job = scope.launch {
            while (true) {
                val currentNow = Clock.System.now()
                // Each tick reads the clock again, so the wait in delay does not add up over the
                // ticks.
                val newRemaining = maxOf(0, ceil((endTimestamp - currentNow).toDouble(DurationUnit.SECONDS)).toInt())

                synchronized(this@PrivateCallCountdown) {
                    // The check runs under the lock, so a loop that stop has cancelled cannot
                    // overwrite the cleared values.
                    if (!isActive) return@launch
                    _remaining.value = newRemaining

                    if (newRemaining == 0) {
                        state = PlaybackState.Completed
                        _running.value = true
                        return@launch
                    }
                }
                delay(1_000)
            }
        }
    }


    override fun pause() {
        val currentState = state
        if (currentState !is PlaybackState.Running) return

        val now = Clock.System.now()
        // This truncates, so 12.8 seconds gives 12, while the shown value rounds up; resuming uses
        // endTimestamp, not this count.
        val remainingSeconds = maxOf(
            0,
            (currentState.endTimestamp - now).inWholeSeconds.toInt()
        )

        job?.cancel()
        job = null

        // The remaining flow keeps its last value while paused.
        state = PlaybackState.Paused(
            remainingSeconds = remainingSeconds,
            endTimestamp = currentState.endTimestamp
        )
    }

    override fun stop() {
        synchronized(this) {
            job?.cancel()
            job = null
            state = PlaybackState.Idle
            _remaining.value = null
            _running.value = false
        }
    }
}
