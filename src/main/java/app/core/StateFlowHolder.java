/*
 * Adds a state() accessor returning a Kotlin StateFlow to StateContract.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface StateFlowHolder extends StateContract {
  StateFlow state();
}
