/*
 * Single suspend-style operation whose result arrives through the supplied Kotlin continuation.
 */
package app.core;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface AttributionSource {
    Object loadAttributionMap(Continuation<? super Map<String, String>> continuation);
}
