/*
 * Exposes one StateFlow through getState.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateProvider {
    StateFlow getState();
}
