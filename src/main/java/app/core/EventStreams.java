/*
 * Extends SharedStateBase with three SharedFlow streams: events, errors and updates.
 */
package app.core;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventStreams extends SharedStateBase {
    SharedFlow getEvents();

    SharedFlow getErrors();

    SharedFlow getUpdates();
}
