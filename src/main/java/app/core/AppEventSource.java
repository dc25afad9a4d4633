/*
 * Accepts AppUpdateState submissions, exposes them as a SharedFlow that callers collect, and
 * refresh sends the user on to the app's store page.
 */
package app.core;

import kotlinx.coroutines.flow.SharedFlow;

public interface AppEventSource {
    void submit(AppUpdateState appUpdateState);

    void refresh();

    SharedFlow<AppUpdateState> updateStates();
}
