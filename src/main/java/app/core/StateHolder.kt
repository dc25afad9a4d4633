/*
 * Wraps a DualTransitionState in Compose mutable state and exposes it read-only, so Compose tracks
 * each read of state.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StateHolder(state: DualTransitionState) {
    private val mutableDualTransitionState: MutableState<DualTransitionState> = mutableStateOf(state)
    val state: DualTransitionState get() = mutableDualTransitionState.value
}
