/*
 * Exposes one state flow through getState2 for observers.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface MediaPickerStateProvider {
   StateFlow getState2();
}
