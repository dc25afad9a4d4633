/*
 * Passes app-update states to collectors through a hot shared flow, and refresh opens the app's
 * store page in a custom tab.
 */
package app.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.UrlLauncher

class AppUpdateEventBus(private val appInfo: DeviceInfo) : AppEventSource {
    private val _events = MutableSharedFlow<AppUpdateState>(extraBufferCapacity = 1)
    private val events: SharedFlow<AppUpdateState> = _events.asSharedFlow()

    override fun updateStates(): SharedFlow<AppUpdateState> = events

    override fun submit(event: AppUpdateState) {
        // tryEmit never suspends, so with no collectors the state is dropped, and a state is lost
        // when a slow collector already holds the single buffered slot.
        _events.tryEmit(event)
    }

    override fun refresh() {
        UrlLauncher.openInCustomTab(appInfo.storeUrl)
    }
}
