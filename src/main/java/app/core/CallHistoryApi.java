/*
 * Suspend-style lookup by page index and query, resuming through the given continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface CallHistoryApi {
    Object lookupAsync(int pageIndex, String query, Continuation resultContinuation);
}
