/*
 * Exposes a StateFlow through which callers read and collect the current state.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface ObservableState {
    StateFlow getState();
}
