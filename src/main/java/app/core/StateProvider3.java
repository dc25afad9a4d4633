/*
 * Exposes a single state flow for observers to collect.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateProvider3 {
   StateFlow getState();
}
