/*
 * Declares a suspending load call that returns an untyped result through a continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface Loadable {
    Object load(Continuation continuation);
}
