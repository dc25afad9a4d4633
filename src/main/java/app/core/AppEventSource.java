/*
 * Accepts AppUpdateState submissions, can be reset, and exposes a SharedFlow that callers collect.
 */
package app.core;

import kotlinx.coroutines.flow.SharedFlow;

public interface AppEventSource {
    void submit(AppUpdateState appUpdateState);

    void reset();

    SharedFlow getStateFlow();
}
