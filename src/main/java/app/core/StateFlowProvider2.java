package app.core;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds a state flow to the CallScopeOwner and Dismissable contracts.
 */
public interface StateFlowProvider2 extends CallScopeOwner, Dismissable {
    StateFlow getStateFlow();
}
