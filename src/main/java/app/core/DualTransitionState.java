/*
 * Keeps two Compose MutableTransitionState boolean flags in lockstep: both start at the same
 * value, and setTarget always moves both to the same target.
 */
package app.core;

import androidx.compose.animation.core.MutableTransitionState;

public final class DualTransitionState {
    public final MutableTransitionState primaryState;
    public final MutableTransitionState secondaryState;

    public DualTransitionState(boolean initialState) {
        this.primaryState = new MutableTransitionState<>(Boolean.valueOf(initialState));
        this.secondaryState = new MutableTransitionState<>(Boolean.valueOf(initialState));
    }

    public final MutableTransitionState getPrimaryState() {
        return this.primaryState;
    }

    public final MutableTransitionState getSecondaryState() {
        return this.secondaryState;
    }

    public final boolean isEitherActive() {
        // Reads the current state rather than the target, so it stays true until both transitions
        // have actually settled on false.
        return ((Boolean) this.primaryState.getCurrentState()).booleanValue() || ((Boolean) this.secondaryState.getCurrentState()).booleanValue();
    }

    public final void setTarget(boolean isActive) {
        this.primaryState.setTargetState(Boolean.valueOf(isActive));
        this.secondaryState.setTargetState(Boolean.valueOf(isActive));
    }
}
