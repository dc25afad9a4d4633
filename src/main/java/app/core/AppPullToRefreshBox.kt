/*
 * Wraps the Material3 PullToRefreshBox so that its spinner follows a locally remembered flag
 * instead of the caller's isRefreshing value. A LaunchedEffect keyed on the caller's value sets
 * that flag and a start time when refreshing begins, and clears both once refreshing has ended and
 * the minimum display time has passed. The top-level getters and setters only read or write the
 * MutableState holders, and the private wrappers at the end forward to them. When enabled is
 * false, a pull does not call onRefresh and no indicator is drawn.
 */
package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlin.time.Clock

@Composable
fun AppPullToRefreshBox(
    modifier: Modifier = Modifier,
    isRefreshing: () -> Boolean,
    enabled: Boolean = true,
    state: PullToRefreshState = rememberPullToRefreshState(),
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val refreshing = isRefreshing()
    val entityText = remember { mutableStateOf(false) }
    val maturity = remember { mutableStateOf<Long?>(null) }
    // Once refreshing stops, the indicator stays visible until at least one second has passed since it started.
    LaunchedEffect(refreshing) {
        // A change in refreshing restarts this effect and cancels any pending delay, so a new
        // refresh during the wait leaves the flag true.
        if (refreshing) {
            setRefreshingState(entityText, true)
            setStartTimeState(maturity, Clock.System.now().toEpochMilliseconds())
        } else {
            val startTimeState = getStartTimeState(maturity)
            if (startTimeState != null) {
                // Example: a refresh started at 10,000 ms and stopped at 10,300 ms gives an
                // elapsed time of 300 and a remainder of 700, so the flag clears 700 ms later;
                // after an elapsed 1,200 ms the delay is skipped.
                val elapsed = Clock.System.now().toEpochMilliseconds() - startTimeState
                val remaining = 1000 - elapsed
                if (remaining > 0) {
                    delay(timeMillis = remaining)
                }
            } else {
                // With no recorded start, as on a first composition where refreshing is already
                // false, the code still waits a full second before clearing the flag.
                delay(timeMillis = 1000)
            }
            setRefreshingState(entityText, false)
            setStartTimeState(maturity, null)
        }
    }

    // Here isRefreshing is the delayed local flag, not the caller's value.
    PullToRefreshBox(
        isRefreshing = getRefreshing(entityText),
        onRefresh = { if (enabled) onRefresh() },
        modifier = modifier,
        state = state,
        indicator = { if (enabled) IndicatorContent(state, entityText, this) },
        content = content,
        )
}

fun getRefreshing(value: MutableState<Boolean>): Boolean {
    return value.value
}

fun setRefreshing(value: MutableState<Boolean>, value2: Boolean) {
    value.value = value2
}

fun getStartTime(value: MutableState<Long?>): Long? {
    return value.value
}

fun setStartTime(value: MutableState<Long?>, value2: Long?) {
    value.value = value2
}

@Composable
fun IndicatorContent(state: PullToRefreshState, entityText: MutableState<Boolean>, scope: BoxScope) {
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = getRefreshing(entityText),
        modifier = with(scope) {
            Modifier.align(Alignment.TopCenter)
        },
        color = AppTheme.colors.brand.primary
    )
}

private fun setStartTimeState(maturity: MutableState<Long?>, startTime: Long?) {
    setStartTime(maturity, startTime)
}

private fun getStartTimeState(maturity: MutableState<Long?>): Long? {
    return getStartTime(maturity)
}

private fun setRefreshingState(entityText: MutableState<Boolean>, refreshing: Boolean) {
    setRefreshing(entityText, refreshing)
}
