/*
 * Declares three suspending fetches: a list by endpoint, and details and an item by id.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object fetchList(String endpoint, Continuation continuation);

    Object fetchDetails(String id, Continuation continuation);

    Object fetchItem(String id, Continuation continuation);
}
