package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Runs [action] when [event] is triggered, then reports it as consumed. */
@Composable
internal fun EventEffect(
    event: TriggerOutcome,
    onConsumed: () -> Unit,
    action: suspend CoroutineScope.() -> Unit,
) {
    // Keyed on event, so a new event cancels a running action. A cancelled or throwing action
    // skips onConsumed, and the event stays pending.
    LaunchedEffect(event) {
        if(event !is TriggerOutcome.TriggeredOutcome) return@LaunchedEffect
        action()
        onConsumed()
    }
}

/** Runs [action] with the event's value when [event] is triggered, then reports it as consumed. */
@Composable
internal fun <T : Any?> EventEffectWithValue(
    event: AmountUpdateValue,
    onConsumed: () -> Unit,
    action: suspend (T) -> Unit,
) {
    LaunchedEffect(event) {
        if(event !is Trigger) return@LaunchedEffect
        // The cast is unchecked under erasure. A wrong T fails only where action uses the value.
        @Suppress("UNCHECKED_CAST")
        val value = event.value as T
        action(value)
        onConsumed()
    }
}
