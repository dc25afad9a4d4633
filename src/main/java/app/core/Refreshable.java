/*
 * Declares a Continuation-taking refresh call and a plain, synchronous reset.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface Refreshable {
    Object refresh(Continuation continuation);

    void reset();
}
