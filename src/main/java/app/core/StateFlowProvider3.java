/*
 * Contract for objects that expose their current state as a kotlinx StateFlow.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateFlowProvider3 {
    StateFlow stateFlow();
}
