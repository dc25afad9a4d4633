/*
 * Combines two parent interfaces and adds access to an untyped state flow.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface ChatRoomTopBarHost extends CallScopeOwner, Dismissable {
    StateFlow getStateFlow();
}
