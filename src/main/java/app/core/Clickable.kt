/*
 * Compose modifiers for plain clicks, for throttled clicks with or without the current indication,
 * and for detecting a run of rapid clicks. The throttled variants wrap onClick in a lambda that
 * goes through a remembered ClickThrottle, so the throttle keeps its state across recompositions.
 * The ripple and no-ripple paths differ only in the indication they pass. multiClick keeps a click
 * count and a last-click time in remembered state, and multiClickInternal's click handler updates
 * both through the small read and write helpers.
 */
package app.core

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import kotlin.time.Clock as SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

private fun readIntState(state: MutableIntState): Int = state.intValue

private fun writeIntState(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun readLongState(state: MutableLongState): Long = state.longValue

private fun writeLongState(state: MutableLongState, value: Long) {
    state.longValue = value
}

private fun readClickCount(state: MutableIntState): Int = readIntState(state)

private fun writeClickCount(state: MutableIntState, value: Int) {
    writeIntState(state, value)
}

private fun readLastClickTime(state: MutableLongState): Long = readLongState(state)

private fun writeLastClickTime(state: MutableLongState, value: Long) {
    writeLongState(state, value)
}

// Counts clicks that follow each other within `duration` ms and fires onMultiClick once `count` is reached.
private fun Modifier.multiClickInternal(
    duration: Long,
    count: Int,
    onMultiClick: () -> Unit,
    lastClickTime: MutableLongState,
    clickCount: MutableIntState
): Modifier = composed {
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        // This is wall-clock epoch milliseconds, and the last time starts at 0, so the first click
        // starts a new run.
        val currentTime = SystemClock.System.now().toEpochMilliseconds()
        // A gap strictly greater than duration restarts the run, but a gap exactly equal to it
        // still counts. For example, with duration 2000, clicks at 0, 500 and 1000 ms give counts
        // 1, 2 and 3, while a click 2500 ms after the last resets the count to 1.
        if (currentTime - readLastClickTime(lastClickTime) > duration) {
            writeClickCount(clickCount, 1)
        } else {
            writeClickCount(clickCount, readClickCount(clickCount) + 1)
        }
        writeLastClickTime(lastClickTime, currentTime)
        // The check is for equality only, so a count of 0 or below never fires, because the
        // counter is at least 1 here.
        if (readClickCount(clickCount) == count) {
            onMultiClick()
            // After the reset to 0, the next click counts as 1 whatever its gap, so a new run
            // toward count begins.
            writeClickCount(clickCount, 0)
        }
    }
}

/**
 * The factory is wrapped in composed so that clickableInternal can run as a composable, and its
 * inspector info lists only onClick.
 */
internal fun Modifier.clickable(
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["onClick"] = onClick
    }
) { clickableInternal(onClick) }

@Composable
private fun Modifier.clickableInternal(
    onClick: () -> Unit
) = run {
    clickable(onClick = onClick)
}

/**
 * This throttled clickable keeps the current indication and has a default window of 300 ms. Its
 * inspector entry is named clickable and leaves out duration.
 */
internal fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    duration: Duration = 300.milliseconds,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) { clickableSingleInternal(enabled, onClickLabel, role, duration, onClick) }

/**
 * This works like clickableSingle but passes no indication, so presses show no visual feedback.
 */
internal fun Modifier.clickableSingleNoRipple(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    duration: Duration = 300.milliseconds,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) { clickableSingleNoRippleInternal(enabled, onClickLabel, role, duration, onClick) }

@Composable
private fun Modifier.clickableSingleNoRippleInternal(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    duration: Duration,
    onClick: () -> Unit
) = run {
    // Each call site gets one throttler, kept across recompositions so that its state outlives a
    // single composition.
    val clickThrottler = remember { ClickThrottle.createThrottler() }
    val noRippleInteractionSource = remember { MutableInteractionSource() }
    // Drops clicks that arrive within `duration` of the previous one
    val throttledClick = remember(clickThrottler, duration, onClick) {
        {
            // The lambda is rebuilt when duration or onClick changes, so the newest onClick is
            // used and the same throttler is kept.
            clickThrottler.throttleFor(duration) {
                onClick()
            }
        }
    }
    Modifier.clickable(
        interactionSource = noRippleInteractionSource,
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = throttledClick
    )
}

@Composable
private fun Modifier.clickableSingleInternal(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    duration: Duration,
    onClick: () -> Unit
) = run {
    val clickThrottler = remember { ClickThrottle.createThrottler() }
    // This reads the indication currently provided in the composition, so presses show whatever
    // feedback the surroundings supply.
    val indication = LocalIndication.current
    val throttledInteractionSource = remember { MutableInteractionSource() }
    // Drops clicks that arrive within `duration` of the previous one
    val throttledClick = remember(clickThrottler, duration, onClick) {
        {
            clickThrottler.throttleFor(duration) {
                onClick()
            }
        }
    }
    Modifier.clickable(
        interactionSource = throttledInteractionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = throttledClick
    )
}

/**
 * Each call returns a new Throttler, so every remembered call site has its own throttling state.
 */
private fun ClickThrottle.Companion.createThrottler(): ClickThrottle = Throttler()

@Composable
fun Modifier.multiClick(count: Int = 10, timeout: Long = 2000L, onMultiClick: () -> Unit): Modifier {
    // Both states are remembered outside composed and passed in, so the count and last time
    // survive recomposition at this call site.
    val clickCount = remember { mutableIntStateOf(0) }
    val lastClickTime = remember { mutableLongStateOf(0L) }
    return composed {
        multiClickInternal(timeout, count, onMultiClick, lastClickTime, clickCount)
    }
}
