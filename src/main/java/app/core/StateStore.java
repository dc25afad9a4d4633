package app.core;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes observable state and takes events as input.
 */
public interface StateStore extends RouteDispatcher2 {
    StateFlow getState();

    void onEvent(StoreEvent event);
}
