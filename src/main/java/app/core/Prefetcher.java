/*
 * Declares one suspending prefetch call that returns an untyped result.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface Prefetcher {
    Object prefetch(Continuation continuation);
}
