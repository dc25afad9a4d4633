/*
 * Extends NavigatorWithScope with a StateFlow of state and an entry point for events.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateStore<T> extends NavigatorWithScope<T> {
    StateFlow getState();

    void onEvent(StoreEvent event);
}
