package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    /**
     * Suspending call; the result comes back through the continuation.
     */
    Object execute(Continuation continuation);
}
