/*
 * Declares load, filter, select and clear operations, plus state and error streams exposed as
 * StateFlow.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface ViewModelContract {
    Object load(Continuation continuation);

    void setFilter(String filter);

    void select(String id);

    void clear();

    StateFlow observeState();

    StateFlow observeErrors();

}
