package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The call history screen as the main stack and CallHistoryUI see it; its bottom sheet shows the
 * create-account dialog. PrivateCallRootComponent implements it.
 */
interface CallHistoryComponent : BottomSheetNavigator {
    val state: StateFlow<HistoryStateValue>

    fun handleEvent(event: CallHistoryEvent)
}
