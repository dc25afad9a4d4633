/*
 * Single suspend-style operation whose result arrives through the supplied Kotlin continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface AttributionSource {
    Object invokeSuspend(Continuation continuation);
}
