/*
 * Exposes one StateFlow that callers can read or collect.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateFlowHolder2 {
   StateFlow getStateFlow();
}
