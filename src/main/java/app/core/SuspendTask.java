/*
 * A single suspending operation, resumed through the given Continuation with an Object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
   Object execute(Continuation continuation);
}
