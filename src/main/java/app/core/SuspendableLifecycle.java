/*
 * Lifecycle callbacks with no-op defaults. The default suspend hook completes at once by returning
 * Unit instead of suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendableLifecycle {
    default Object onSuspend(Continuation<? super Unit> continuation) {
        return onSuspendDefault(this, continuation);
    }

    default void stop() { }

    default void complete() { }

    default void start() { }

    static Object onSuspendDefault(SuspendableLifecycle lifecycle, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
