/*
 * Exposes the connection state as a StateFlow that observers can read or collect.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface ConnectionStateSource {
    StateFlow getConnectionState();
}
