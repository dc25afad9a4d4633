package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The call history screen as the main stack and CallHistoryUI see it. PrivateCallRootComponent
 * implements it.
 */
interface CallHistoryComponent {
    val state: StateFlow<HistoryStateValue>

    fun handleEvent(event: CallHistoryEvent)
}
