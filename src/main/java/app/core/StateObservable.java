/*
 * Lets call events be registered and exposes the resulting state as a StateFlow.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateObservable {
    void register(CallEvent callEvent);

    StateFlow getState();
}
