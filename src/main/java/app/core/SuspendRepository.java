/*
 * Suspend-style repository with delete, load-all and save calls, each completing through a
 * Continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendRepository {
    Object delete(ReportRequest reportRequest, Continuation continuation);

    Object loadAll(Continuation continuation);

    Object save(CreateSelfReportRequest createSelfReportRequest, Continuation continuation);
}
