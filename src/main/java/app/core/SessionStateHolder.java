/*
 * Declares a SessionScope that also gives a LayerState through getState.
 */
package app.core;

public interface SessionStateHolder extends SessionScope {
    LayerState getState();
}
