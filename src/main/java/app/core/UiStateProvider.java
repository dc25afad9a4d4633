/*
 * Exposes UI state as a StateFlow that callers can read or collect.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface UiStateProvider {
    StateFlow getState();
}
