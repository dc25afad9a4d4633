package app.core;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes observable state and takes events as input.
 */
public interface StateStore<T> extends RouteDispatcher2<T> {
    StateFlow getState();

    void onEvent(StoreEvent event);
}
