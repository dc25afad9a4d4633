/*
 * Turns a running count into a call-duration label in HH:MM:SS form. A ticker flow emits the
 * elapsed Duration once per interval. stateIn keeps that value in elapsedTime, starting at zero,
 * and uiState maps each value to a CallTimerState through formatElapsed. Both flows start eagerly
 * in the parent owner's coroutineScope, so counting begins when the view model is constructed and
 * ends when that scope is cancelled.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive

/**
 * CallTimerViewModel — только отображение времени.
 *
 * Таймер считается на минимальном интервале (по умолчанию 1с), чтобы показывать HH:MM:SS.
 */
public class CallTimerViewModel(
    private val parentContext: CallCoroutineOwner,
    args: CallTimerArgs
) : KoinAware, CallCoroutineOwner {

    /**
     * coroutineScope is a getter over the constructor property parentContext, so it can already be
     * read while this initializer runs.
     */
    private val elapsedTime: StateFlow<Duration> = tickerFlow()
        .stateIn(coroutineScope, SharingStarted.Eagerly, 0.seconds)

    public val uiState: StateFlow<CallTimerState> =
        mapStateFlow(coroutineScope, SharingStarted.Eagerly, elapsedTime) { it.toUiState() }

    private fun Duration.toUiState(): CallTimerState = CallTimerState(
        label = formatElapsed(this)
    )

    public fun onEvent(event: UiEvent) {
        TODO()
    }

    override val coroutineScope: CoroutineScope
        get() = parentContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    private fun tickerFlow(
        interval: Duration = 1.seconds
    ): Flow<Duration> = flow {
        var elapsed = Duration.ZERO
        // The loop ends once the collecting coroutine is cancelled.
        while (coroutineContext.isActive) {
            emit(elapsed)
            delay(interval)
            // elapsed is a running sum of intervals rather than a clock reading, so the emissions
            // are 0s, 1s, 2s and so on.
            elapsed += interval
        }
    }

    private fun formatElapsed(duration: Duration): String {
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
        // padStart only adds zeros, so 100 hours or more shows three digits.
        val total = duration.inWholeSeconds
        val hours = total / 3600
        val minutes = (total % 3600) / 60
        val seconds = total % 60

        return listOf(hours, minutes, seconds)
            .joinToString(":") { it.toString().padStart(2, '0') }
    }
}
