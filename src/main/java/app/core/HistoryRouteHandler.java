/*
 * Suspending loader that takes a parameter map and returns its result.
 */
package app.core;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface HistoryRouteHandler {
   Object load(Map params, Continuation continuation);
}
