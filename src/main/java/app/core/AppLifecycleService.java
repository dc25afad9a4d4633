/*
 * Pairs open and close calls with a StateFlow that callers collect to follow the service's state.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface AppLifecycleService {
    void open();
    void close();
    StateFlow getStateFlow();
}
