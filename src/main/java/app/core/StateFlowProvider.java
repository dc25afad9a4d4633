/*
 * Exposes one StateFlow through getStateFlow.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateFlowProvider {
    StateFlow getStateFlow();
}
