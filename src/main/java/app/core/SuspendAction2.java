/*
 * Suspending action with no arguments other than its Kotlin Continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendAction2 {
    Object run(Continuation continuation);
}
