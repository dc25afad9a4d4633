/*
 * Exposes a SharedFlow of events plus two Continuation-taking calls that each return Object.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventSource2 {
    SharedFlow getEvents();

    Object fetchLatest(Continuation continuation);

    Object observeUpdates(Continuation continuation);
}
