/*
 * Declares a flow of events plus a suspending send that takes a report-reason response.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Event source stream interface
 */
public interface EventSource {
    Flow getEvents();

    Object send(ReportReasonOptionsResponse event, Continuation continuation);
}
