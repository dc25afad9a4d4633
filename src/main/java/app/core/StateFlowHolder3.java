/*
 * Exposes one StateFlow that callers can collect; what state it carries is up to implementations.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateFlowHolder3 {
    StateFlow getStateFlow();
}
