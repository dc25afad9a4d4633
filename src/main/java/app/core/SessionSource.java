/*
 * Contract for a session provider exposing connection state as a StateFlow, a suspend token fetch
 * by string, and clear and release operations.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface SessionSource {
    StateFlow getConnectionState();

    Object fetchToken(String str, Continuation continuation);
    void clear();

    void release();
}
